/*
 * Holds the inspection creation screen's button and labeled values as public final fields, filled
 * once from the views its implementation subclass maps from the layout. The local field count is
 * forwarded to ViewDataBinding, which sizes its observer slots from it.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;

public abstract class InspectionCreationBinding extends ViewDataBinding {
    public final Button creationTaskButton;

    public final LabeledValueView descriptionLabeledValue;

    public final LabeledValueView executionDatesLabeledValue;

    public final LabeledValueView executorLabeledValue;

    public final LabeledValueView fieldLabeledValue;

    public final LabeledValueView pointsLabeledValue;

    /**
     * Five LabeledValueView parameters share one type, so the compiler cannot catch a swapped
     * argument; the implementation passes slots 7, 6, 3, 4, 2, 5 and 1 in this order.
     */
    protected InspectionCreationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     Button creationTaskButton, LabeledValueView descriptionLabeledValue,
                                     LabeledValueView executionDatesLabeledValue,
                                     LabeledValueView executorLabeledValue, LabeledValueView fieldLabeledValue,
                                     LabeledValueView pointsLabeledValue, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.creationTaskButton = creationTaskButton;
        this.descriptionLabeledValue = descriptionLabeledValue;
        this.executionDatesLabeledValue = executionDatesLabeledValue;
        this.executorLabeledValue = executorLabeledValue;
        this.fieldLabeledValue = fieldLabeledValue;
        this.pointsLabeledValue = pointsLabeledValue;
    }

}
