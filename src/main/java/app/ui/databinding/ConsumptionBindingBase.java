/*
 * Holds the consumption layout's views as public final references, set once by the subclass
 * constructor after it has mapped the view tree. The local field count goes to ViewDataBinding,
 * which sizes its observer tracking from it; the subclass passes 0 because it observes nothing.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;

public abstract class ConsumptionBindingBase extends ViewDataBinding {
    public final LabeledValueView consumptionRateLabeledValue;

    public final LabeledValueView fertilizerRateLabeledValue;

    public final LinearLayout rootLayout;

    public final LabeledValueView methodLabeledValue;

    public final Button saveButton;

    public final TextView subtitleText;

    /**
     * Argument order must match the casts in the subclass: consumption rate comes from slot 4,
     * fertilizer rate from 3, root from 0, method from 2, save button from 5 and subtitle from 1.
     */
    protected ConsumptionBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                     LabeledValueView consumptionRateLabeledValue,
                                     LabeledValueView fertilizerRateLabeledValue,
                                     LinearLayout rootLayout, LabeledValueView methodLabeledValue,
                                     Button saveButton, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.consumptionRateLabeledValue = consumptionRateLabeledValue;
        this.fertilizerRateLabeledValue = fertilizerRateLabeledValue;
        this.rootLayout = rootLayout;
        this.methodLabeledValue = methodLabeledValue;
        this.saveButton = saveButton;
        this.subtitleText = subtitleText;
    }

}
