/*
 * Holds typed references to the views of the item-type choice layout: one delimiter and three
 * labeled values, for account, field and task. A subclass finds the views and hands them to the
 * protected constructor. The constructor stores each view once in a public final field, so callers
 * reach the views directly without lookups.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.common.widget.DelimiterView;
import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;

public abstract class AbstractAccountCreationBinding extends ViewDataBinding {
    public final DelimiterView accountCreationDelimiter;
    public final LabeledValueView accountCreationLabeledValue;
    public final LabeledValueView fieldCreationLabeledValue;
    public final LabeledValueView taskCreationLabeledValue;

    protected AbstractAccountCreationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             DelimiterView accountCreationDelimiter,
                                             LabeledValueView accountCreationLabeledValue,
                                             LabeledValueView fieldCreationLabeledValue,
                                             LabeledValueView taskCreationLabeledValue) {
        // The local field count goes straight to ViewDataBinding; the subclass shown here passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountCreationDelimiter = accountCreationDelimiter;
        this.accountCreationLabeledValue = accountCreationLabeledValue;
        this.fieldCreationLabeledValue = fieldCreationLabeledValue;
        this.taskCreationLabeledValue = taskCreationLabeledValue;
    }
}
