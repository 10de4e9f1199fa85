/*
 * Base for layouts with a subtitle, method, fertilizer rate and consumption rate values, and a
 * save button. It keeps those views and the root LinearLayout as public final fields that
 * subclasses fill through the constructor. FertilizationRateBinding supplies them from its mapped
 * views, so callers read the fields directly instead of looking views up by id.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;

public abstract class LabeledValuesBinding extends ViewDataBinding {

    public final LabeledValueView consumptionRateView;
    public final LabeledValueView fertilizerRateView;
    public final LinearLayout rootLayout;
    public final LabeledValueView methodView;
    public final Button saveButton;
    public final TextView subtitleText;

    /**
     * The int goes to ViewDataBinding as its count of observed local fields; the subclass shown
     * passes 0.
     */
    protected LabeledValuesBinding(Object object, View view, int i
            , LabeledValueView consumptionRateLabeledValue
            , LabeledValueView fertilizerRateLabeledValue
            , LinearLayout rootLayout
            , LabeledValueView methodLabeledValue
            , Button saveButton
            , TextView subtitleText) {
        super(object, view, i);
        this.consumptionRateView = consumptionRateLabeledValue;
        this.fertilizerRateView = fertilizerRateLabeledValue;
        this.rootLayout = rootLayout;
        this.methodView = methodLabeledValue;
        this.saveButton = saveButton;
        this.subtitleText = subtitleText;
    }
}
