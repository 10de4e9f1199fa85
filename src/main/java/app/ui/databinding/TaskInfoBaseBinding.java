/*
 * Base for task info layouts. It holds the subtitle, the field, execution dates, executor,
 * fertilizer and description values, and the task button as public final fields.
 * FertilizationInfoBinding fills them from its mapped views. FertilizationInfoFragment reads them
 * through getBinding() to set texts, labels, errors and click handling.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;

public abstract class TaskInfoBaseBinding extends ViewDataBinding {

    // views
    public final LabeledValueView descriptionView;
    public final LabeledValueView executionDatesView;
    public final LabeledValueView executorView;
    public final LabeledValueView fertilizerView;
    public final LabeledValueView fieldView;
    public final TextView subtitleText;
    public final Button taskButton;

    /**
     * Parameter names end in LabeledValue and field names end in View; each parameter is assigned
     * to the field with the same prefix.
     */
    protected TaskInfoBaseBinding(Object object, View view, int i
            , LabeledValueView descriptionLabeledValue
            , LabeledValueView executionDatesLabeledValue
            , LabeledValueView executorLabeledValue
            , LabeledValueView fertilizerLabeledValue
            , LabeledValueView fieldLabeledValue
            , TextView subtitleText, Button taskButton
    ) {
        super(object, view, i);
        this.descriptionView = descriptionLabeledValue;
        this.executionDatesView = executionDatesLabeledValue;
        this.executorView = executorLabeledValue;
        this.fertilizerView = fertilizerLabeledValue;
        this.fieldView = fieldLabeledValue;
        this.subtitleText = subtitleText;
        this.taskButton = taskButton;
    }
}
