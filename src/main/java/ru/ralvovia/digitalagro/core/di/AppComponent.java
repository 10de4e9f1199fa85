package ru.ralvovia.digitalagro.core.di;

/** Another name for the application's component as the task screens' component sees it. */
public interface AppComponent extends mobile.agro.app.core.di.AppComponent {
}
