/*
 * Holds typed references to the seven labeled values of the operations widget, one per operation
 * kind: fertilization, inspection, other, plant protection, sowing, thrashing and norroria. A
 * subclass resolves the views and passes them once to the constructor, which keeps each in a
 * public final field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;

public abstract class AbstractOperationsBinding extends ViewDataBinding {
    public final LabeledValueView fertilizationLabeledValue;
    public final LabeledValueView inspectionLabeledValue;
    public final LabeledValueView otherLabeledValue;
    public final LabeledValueView plantProtectionLabeledValue;
    public final LabeledValueView sowingLabeledValue;
    public final LabeledValueView thrashingLabeledValue;
    public final LabeledValueView norroriaLabeledValue;

    /**
     * All seven parameters share the LabeledValueView type, so the compiler cannot catch arguments
     * passed in the wrong order. This order differs from the layout slot order the subclass uses.
     */
    protected AbstractOperationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        LabeledValueView fertilizationLabeledValue,
                                        LabeledValueView inspectionLabeledValue,
                                        LabeledValueView otherLabeledValue,
                                        LabeledValueView plantProtectionLabeledValue,
                                        LabeledValueView sowingLabeledValue,
                                        LabeledValueView thrashingLabeledValue,
                                        LabeledValueView norroriaLabeledValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fertilizationLabeledValue = fertilizationLabeledValue;
        this.inspectionLabeledValue = inspectionLabeledValue;
        this.otherLabeledValue = otherLabeledValue;
        this.plantProtectionLabeledValue = plantProtectionLabeledValue;
        this.sowingLabeledValue = sowingLabeledValue;
        this.thrashingLabeledValue = thrashingLabeledValue;
        this.norroriaLabeledValue = norroriaLabeledValue;
    }
}
