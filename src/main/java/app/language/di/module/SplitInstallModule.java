/*
 * Keeps the application, checked for null at construction, and turns it into a SplitInstallManager
 * on request.
 */
package app.language.di.module;

import android.app.Application;

import com.google.android.play.core.splitinstall.SplitInstallManager;
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory;

import kotlin.jvm.internal.Intrinsics;

/**
 * Модуль для поставки реализации управляющего компонета для установки языков.
 */
public final class SplitInstallModule {
    private final Application application;

    public SplitInstallModule(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
    }

    public final SplitInstallManager provideSplitInstallManager() {
        // Nothing is cached: each call goes to the factory again, and a null result fails the
        // check below.
        SplitInstallManager splitInstallManager = SplitInstallManagerFactory.create(this.application);
        Intrinsics.checkNotNullExpressionValue(splitInstallManager, "SplitInstallManagerFactory.create(application)");
        return splitInstallManager;
    }
}
