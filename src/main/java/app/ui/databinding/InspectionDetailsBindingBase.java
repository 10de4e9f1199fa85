/*
 * Keeps the inspection details screen's button, labeled values and LayoutBase root as public final
 * references assigned once at construction. The subclass maps the view tree, casts each slot and
 * passes the views here in one call. ViewDataBinding receives the root view and the local field
 * count, which sizes its observer tracking.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;
import ru.ralvovia.digitalagro.common.widget.layout.LayoutBase;

public abstract class InspectionDetailsBindingBase extends ViewDataBinding {
    public final LabeledValueView commentLabeledValue;

    public final LabeledValueView completedPointsLabeledValue;

    public final LabeledValueView cropConditionLabeledValue;

    public final LabeledValueView emptyPointsLabeledValue;

    public final Button finishButton;

    public final LayoutBase rootLayout;

    public final LabeledValueView phenophaseLabeledValue;

    public final LabeledValueView recommendationLabeledValue;

    /**
     * Eight of these parameters are LabeledValueView or TextView, so a swapped argument still
     * compiles. The subclass passes comment from slot 7, completed points 4, crop condition 6,
     * description text 2, empty points 3, finish button 9, root 0, phenophase 5, recommendation 8
     * and title 1.
     */
    protected InspectionDetailsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                           LabeledValueView commentLabeledValue,
                                           LabeledValueView completedPointsLabeledValue,
                                           LabeledValueView cropConditionLabeledValue,
                                           TextView descriptionText,
                                           LabeledValueView emptyPointsLabeledValue, Button finishButton,
                                           LayoutBase rootLayout, LabeledValueView phenophaseLabeledValue,
                                           LabeledValueView recommendationLabeledValue,
                                           TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentLabeledValue = commentLabeledValue;
        this.completedPointsLabeledValue = completedPointsLabeledValue;
        this.cropConditionLabeledValue = cropConditionLabeledValue;
        this.emptyPointsLabeledValue = emptyPointsLabeledValue;
        this.finishButton = finishButton;
        this.rootLayout = rootLayout;
        this.phenophaseLabeledValue = phenophaseLabeledValue;
        this.recommendationLabeledValue = recommendationLabeledValue;
    }

}
