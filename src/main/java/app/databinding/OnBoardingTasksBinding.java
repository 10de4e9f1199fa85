/*
 * Holds the views of a task list screen in public final fields that the subclass constructor sets
 * once: a create-task button, the noFieldTasksLayout ConstraintLayout, an OnBoardingView and the
 * tasks recycler. Binding state is left to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.common.widget.onboarding.OnBoardingView;
import ru.ralvovia.digitalagro.common.widget.recyclerview.AppRecyclerView;

public abstract class OnBoardingTasksBinding extends ViewDataBinding {

    public final Button createTaskButton;

    public final ConstraintLayout noFieldTasksLayout;

    public final OnBoardingView noTasksView;

    public final AppRecyclerView tasksRecycler;

    protected OnBoardingTasksBinding(Object bindingComponent, View root, int localFieldCount,
                                     Button creationTaskButton, ConstraintLayout noFieldTasksLayout, OnBoardingView noTasksView,
                                     AppRecyclerView tasksRecycler, TextView title) {
        super(bindingComponent, root, localFieldCount);
        // The constructor parameter named creationTaskButton is stored in the field named
        // createTaskButton.
        this.createTaskButton = creationTaskButton;
        this.noFieldTasksLayout = noFieldTasksLayout;
        this.noTasksView = noTasksView;
        this.tasksRecycler = tasksRecycler;
    }

}
