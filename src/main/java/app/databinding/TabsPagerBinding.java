/*
 * Holds a TabLayout and a ViewPager of the common widget package as public final fields, which a
 * subclass sets once through this constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import ru.ralvovia.digitalagro.common.widget.ViewPager;

public abstract class TabsPagerBinding extends ViewDataBinding  {

    public final TabLayout tabs;
    public final ViewPager viewPager;

    protected TabsPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout tabs
        , ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabs = tabs;
        this.viewPager = viewPager;
    }
}
