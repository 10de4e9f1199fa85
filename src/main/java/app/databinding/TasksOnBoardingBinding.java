/*
 * Binds a tasks screen whose ConstraintLayout root holds a title, a tasks recycler, a noFieldTasks
 * layout, a create-task button and an OnBoardingView, exposed through OnBoardingTasksBinding. No
 * variables are declared. The constructor maps the views, registers the binding on the root and
 * calls invalidateAll, and after that executeBindings only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.onboarding.OnBoardingView;
import ru.ralvovia.digitalagro.common.widget.recyclerview.AppRecyclerView;

public class TasksOnBoardingBinding extends OnBoardingTasksBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.tasksRecycler, 2);
        sViewsWithIds.put(R.id.noFieldTasks, 3);
        sViewsWithIds.put(R.id.creation_task_button, 4);
        // Slot 0 is the root, so six slots are mapped. The constructor passes slots 4, 3, 5, 2 and
        // 1 in the base constructor's parameter order: button, no-field-tasks layout, on-boarding
        // view, recycler and title.
        sViewsWithIds.put(R.id.noTasks, 5);
    }

    private final ConstraintLayout rootLayout;

    private long dirtyFlags;

    public TasksOnBoardingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TasksOnBoardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[4], (ConstraintLayout) bindings[3],
                (OnBoardingView) bindings[5], (AppRecyclerView) bindings[2], (TextView) bindings[1]);
        dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Starts the binding dirty, so hasPendingBindings reports true until the first
        // executeBindings call.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object variable, int fieldId
    ) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

}
