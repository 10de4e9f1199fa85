/*
 * Keeps the task item's four labeled values and task button as public final fields, set once by
 * the subclass constructor after it maps the view tree.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;

public abstract class TaskItemBindingBase extends ViewDataBinding {
    public final LabeledValueView descriptionLabeledValue;

    public final LabeledValueView executionDatesLabeledValue;

    public final LabeledValueView executorLabeledValue;

    public final LabeledValueView fieldLabeledValue;

    public final Button taskButton;

    /**
     * Four parameters are LabeledValueView, so the compiler does not check their order. The
     * subclass passes description from slot 5, execution dates 3, executor 4, field 2, subtitle 1
     * and button 6.
     */
    protected TaskItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                  LabeledValueView descriptionLabeledValue,
                                  LabeledValueView executionDatesLabeledValue,
                                  LabeledValueView executorLabeledValue, LabeledValueView fieldLabeledValue,
                                  TextView subtitleText, Button taskButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionLabeledValue = descriptionLabeledValue;
        this.executionDatesLabeledValue = executionDatesLabeledValue;
        this.executorLabeledValue = executorLabeledValue;
        this.fieldLabeledValue = fieldLabeledValue;
        this.taskButton = taskButton;
    }

}
