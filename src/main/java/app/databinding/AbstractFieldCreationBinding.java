/*
 * Holds typed references to the views of the field creation form: five labeled values for name,
 * area, culture, sort and date, a subtitle text and a save button. A subclass locates the views
 * and passes them in one constructor call. Each view is kept in a public final field that does not
 * change after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;

public abstract class AbstractFieldCreationBinding extends ViewDataBinding {
    public final LabeledValueView areaLabeledValue;
    public final LabeledValueView cultureLabeledValue;
    public final LabeledValueView dateLabeledValue;
    public final LabeledValueView nameLabeledValue;
    public final Button saveButton;
    public final LabeledValueView sortLabeledValue;
    public final TextView subtitleText;

    protected AbstractFieldCreationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           LabeledValueView areaLabeledValue,
                                           LabeledValueView cultureLabeledValue,
                                           LabeledValueView dateLabeledValue,
                                           LabeledValueView nameLabeledValue,
                                           Button saveButton,
                                           LabeledValueView sortLabeledValue,
                                           TextView subtitleText) {
        // The parameters come in alphabetical field order, not layout order. Five of them share
        // one type, so a swapped argument would compile and run but wire the wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.areaLabeledValue = areaLabeledValue;
        this.cultureLabeledValue = cultureLabeledValue;
        this.dateLabeledValue = dateLabeledValue;
        this.nameLabeledValue = nameLabeledValue;
        this.saveButton = saveButton;
        this.sortLabeledValue = sortLabeledValue;
        this.subtitleText = subtitleText;
    }
}
