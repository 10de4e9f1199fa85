/*
 * Holds the LayoutBase that a subclass passes in as contentLayout, set once in the constructor and
 * public to callers.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.common.widget.layout.LayoutBase;

public abstract class ContentLayoutBinding extends ViewDataBinding  {

    public final LayoutBase contentLayout;

    protected ContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
        , LayoutBase contentLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
    }
}
