package mobile.agro.app.task.di;

import mobile.agro.app.core.di.AppComponent;

/**
 * The task screens' component as DaggerTaskComponent builds it: every name the screens cast it to
 * (app.core.di.AppComponent, app.ui.di.TaskComponent, app.core.di.ComponentProvider), built over
 * the application's component.
 */
public interface TaskComponent extends app.ui.di.TaskComponent {

    interface Builder {
        Builder appComponent(AppComponent component);

        TaskComponent build();
    }
}
