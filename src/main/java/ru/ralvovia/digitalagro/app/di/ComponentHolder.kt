package ru.ralvovia.digitalagro.app.di

import agro.core.common.base.di.CoreDependencies
import app.core.BaseApplication
import app.storage.WeakLazy

/**
 * Holds the screens' component. It is built on first use from the application's component (which
 * is the CoreDependencies the screens' component reads) and kept while a screen holds it.
 */
class ComponentHolder private constructor() {

    companion object {
        private val component = WeakLazy<AppComponent> {
            AppComponentImpl.builder()
                .coreDependencies(BaseApplication.Companion.requireAppComponent() as CoreDependencies)
                .build()
        }

        @JvmStatic
        fun getInstance(): AppComponent = component.get()
    }
}
