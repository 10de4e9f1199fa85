/*
 * Abstract binding whose only view is a LabeledValueView, kept as a public final field and set
 * once through the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;

public abstract class LabeledValueBaseBinding extends ViewDataBinding {

    public final LabeledValueView labeledValue;
    
    protected LabeledValueBaseBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
        ,final LabeledValueView labeledValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labeledValue = labeledValue;
    }
}
