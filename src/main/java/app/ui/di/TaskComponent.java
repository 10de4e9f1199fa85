package app.ui.di;

/** Another name for the task screens' component (app.core.di.AppComponent). */
public interface TaskComponent extends app.core.di.AppComponent {
}
