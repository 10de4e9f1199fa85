package app.core.module;

import android.content.Context;

/**
 * Provides the application context from SystemServices, on every get().
 */
public final class ContextFactory implements dagger.internal.Factory<Context> {
    private final SystemServices appComponent;

    public ContextFactory(SystemServices appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Context get() {
        return provide(appComponent);
    }

    public static Context provide(SystemServices appComponent) {
        Context context = appComponent.getContext();
        dagger.internal.Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }
}
