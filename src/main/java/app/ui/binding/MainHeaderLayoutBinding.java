/*
 * Builds the binding for the main header layout: a LinearLayout root holding a toolbar, a title
 * text and a task tags view, with no binding variables. The public constructor collects four slots
 * with mapBindings, and the private one passes them to the parent. It then clears the root's tag,
 * registers the binding on the root and calls invalidateAll. The dirty flag, under this object's
 * lock, is set by invalidateAll, cleared by executeBindings and read by hasPendingBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.task.tags.TaskTagsView;

public class MainHeaderLayoutBinding extends MainHeaderViewBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.main_header_toolbar, 1);
        viewsWithIds.put(R.id.titleText, 2);
        // Toolbar, title and tags take slots 1, 2 and 3; slot 0 is the root.
        viewsWithIds.put(R.id.taskTags, 3);
    }
    
    private final LinearLayout rootLayout;
    
    /**
     * Starts nonzero so the binding is pending from creation.
     */
    private long dirtyFlags = -1L;

    public MainHeaderLayoutBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // 4 slots: the root plus three child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    // bindings holds the views found in the layout, indexed by their binding position
    private MainHeaderLayoutBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Worked order: the parent wants toolbar, tags, title, so the slots read are 1, 3, 2.
        super(bindingComponent, root, 0

,
(Toolbar) bindings[1]
,
(TaskTagsView) bindings[3]
,
(TextView) bindings[2]);
        // The root LinearLayout from slot 0; its tag is cleared once it has been found.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root so the library can look it up later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    protected void executeBindings() {
        // No expressions to evaluate; resetting the flag completes the pass.
        synchronized(this) {
                this.dirtyFlags = 0L;
        }
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observed fields exist, so this never asks for a rebind.
        return false;
    }
    
    @Override
    public boolean hasPendingBindings() {
            synchronized(this) {
                if (this.dirtyFlags != 0) {
                    return true;
                }
            }
        return false;
    }
    
    @Override
    public void invalidateAll() {
            synchronized(this) {
                this.dirtyFlags = 1L;
            }
            // Schedules the pass that will clear the flag set just above.
            requestRebind();
    }
}
