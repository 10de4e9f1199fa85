package app.language.di.module;

import android.app.Application;

import e.d.a.d.a.f.SplitInstallManager;
import e.d.a.d.a.f.SplitInstallManagerFactory;

import h.v.c.Intrinsics;

/**
 * Модуль для поставки реализации управляющего компонета для установки языков.
 */
public final class SplitInstallModule {
    /**
     * An Application is held rather than an activity, so the module keeps no short-lived context.
     */
    private final Application application;

    public SplitInstallModule(Application application) {
        Intrinsics.c(application, "application");
        this.application = application;
    }

    /**
     * Nothing is stored here. Every call goes to the factory again.
     */
    public final SplitInstallManager provideSplitInstallManager() {
        SplitInstallManager splitInstallManager = SplitInstallManagerFactory.create(this.application);
        Intrinsics.b(splitInstallManager, "SplitInstallManagerFactory.create(application)");
        return splitInstallManager;
    }
}
