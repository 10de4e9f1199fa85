/*
 * Abstract base for the unit value form binding. The protected constructor stores the root
 * LayoutBase, the save button, the subtitle, the text input layout with its edit text, and the
 * unit labeled value view in public final fields, so callers reach the form's views directly
 * without lookups by id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;
import ru.ralvovia.digitalagro.common.widget.layout.LayoutBase;

public abstract class UnitValueFormBindingBase extends ViewDataBinding {

    protected UnitValueFormBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                       LayoutBase layout, Button saveButton, TextView subtitleText,
                                       TextInputEditText editTextInput, TextInputLayout textInputLayout,
                                       LabeledValueView unitLabeledValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.saveButton = saveButton;
        this.subtitleText = subtitleText;
        // The text field is exposed as editTextInput, and textInputLayout is its surrounding
        // Material input layout.
        this.editTextInput = editTextInput;
        this.textInputLayout = textInputLayout;
        this.unitLabeledValue = unitLabeledValue;
    }

    public final LayoutBase layout;

    public final Button saveButton;

    public final TextView subtitleText;

    public final TextInputEditText editTextInput;

    public final TextInputLayout textInputLayout;

    public final LabeledValueView unitLabeledValue;
}
