/*
 * Holds three LabeledValueView rows in public final fields that the subclass constructor fills
 * once, for layouts that show a set of labeled values. Binding state itself is left to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;

public abstract class LabeledValuesBinding extends ViewDataBinding {

    public final LabeledValueView firstValue;

    public final LabeledValueView secondValue;

    public final LabeledValueView thirdValue;

    protected LabeledValuesBinding(Object bindingComponent, View root, int localFieldCount,
                                   LabeledValueView firstValue, LabeledValueView secondValue, LabeledValueView thirdValue,
                                   TextView subtitle) {
        super(bindingComponent, root, localFieldCount);
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

}
