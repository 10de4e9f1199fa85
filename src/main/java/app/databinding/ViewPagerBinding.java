/*
 * Exposes a single ViewPager as the public viewPager field, set once by the subclass constructor;
 * all binding state is left to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.common.widget.ViewPager;

public abstract class ViewPagerBinding extends ViewDataBinding {

    public final ViewPager viewPager;

    protected ViewPagerBinding(Object bindingComponent, View root, int localFieldCount,
                               ViewPager pager) {
        super(bindingComponent, root, localFieldCount);
        this.viewPager = pager;
    }

}
