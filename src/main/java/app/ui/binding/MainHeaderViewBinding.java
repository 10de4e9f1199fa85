/*
 * Abstract binding for the main_header_view_layout layout: it exposes the toolbar, task tags view
 * and title text as public final fields and supplies a static inflate that uses the library's
 * default component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.task.tags.TaskTagsView;

public abstract class MainHeaderViewBinding extends ViewDataBinding {

    public final Toolbar mainHeaderToolbar;
    public final TaskTagsView taskTags;
    public final TextView titleText;
    
    /**
     * The toolbar argument is stored as mainHeaderToolbar, and subclasses must pass toolbar, tags
     * and title in that order.
     */
    protected MainHeaderViewBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
        ,final Toolbar toolbar, final TaskTagsView taskTags, final TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainHeaderToolbar = toolbar;
        this.taskTags = taskTags;
        this.titleText = titleText;
    }

    /**
     * Inflates main_header_view_layout, attaching it to root only when attachToRoot is true, and
     * casts the result to this type.
     */
    public static MainHeaderViewBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return (MainHeaderViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_header_view_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
