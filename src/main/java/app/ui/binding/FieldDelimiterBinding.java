package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.common.widget.DelimiterView;
import ru.ralvovia.digitalagro.common.widget.field.FieldItemView;

public abstract class FieldDelimiterBinding extends ViewDataBinding {

    public final DelimiterView delimiterView;

    public final FieldItemView fieldItemView;

    /**
     * Holds a delimiter view and a field item view. No other views are kept.
     */
    protected FieldDelimiterBinding(Object _bindingComponent, View _root, int _localFieldCount, DelimiterView delimiterView, FieldItemView fieldItemView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delimiterView = delimiterView;
        this.fieldItemView = fieldItemView;
    }
}
