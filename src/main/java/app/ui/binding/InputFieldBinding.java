/*
 * Abstract binding for an input field layout: it exposes the LayoutBase, action button, subtitle
 * text, text input and its enclosing TextInputLayout as public final fields, set once in the
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.ralvovia.digitalagro.common.widget.layout.LayoutBase;

public abstract class InputFieldBinding extends ViewDataBinding {

    public final LayoutBase baseLayout;
    public final Button actionButton;
    public final TextView subtitleText;
    public final TextInputEditText textInputEditText;
    public final TextInputLayout inputLayout;
    
    /**
     * The label argument is stored as subtitleText, and subclasses must pass the views in exactly
     * this parameter order.
     */
    protected InputFieldBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
        ,final LayoutBase baseLayout, final LinearLayout rootLayout, final Button actionButton
        ,final TextView label, final TextInputEditText inputEditText, final TextInputLayout inputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseLayout = baseLayout;
        this.actionButton = actionButton;
        this.subtitleText = label;
        this.textInputEditText = inputEditText;
        this.inputLayout = inputLayout;
    }
}
