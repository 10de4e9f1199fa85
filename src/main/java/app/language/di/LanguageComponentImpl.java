/*
 * Wires the language component. The builder takes the required split install module and pairs it
 * with a new LanguageModule. Each getLocaleEvents call asks that module for a split install
 * manager, wraps it in a new LanguageManagerImpl and returns the manager, so separate calls do not
 * share one instance.
 */
package app.language.di;

import app.domain.locale.LocaleEvents;
import app.language.impl.LanguageManagerImpl;
import app.language.di.module.LanguageModule;
import app.language.di.module.SplitInstallModule;

import dagger.internal.Preconditions;
import com.google.android.play.core.splitinstall.SplitInstallManager;

public final class LanguageComponentImpl implements LanguageComponent {
    private final LanguageModule languageModule;
    private final SplitInstallModule splitInstallModule;

    static final class ComponentBuilderImpl implements ComponentBuilder {
        private SplitInstallModule splitInstallModule;

        ComponentBuilderImpl() {
        }

        public ComponentBuilder setSplitInstallModule(SplitInstallModule module) {
            if (module == null) {
                throw new NullPointerException();
            }
            this.splitInstallModule = module;
            return this;
        }

        public LanguageComponent build() {
            // Throws if setSplitInstallModule was never called; the LanguageModule needs no input
            // and is created here.
            Preconditions.checkBuilderRequirement(this.splitInstallModule, SplitInstallModule.class);
            return new LanguageComponentImpl(splitInstallModule, new LanguageModule());
        }
    }

    private LanguageComponentImpl(SplitInstallModule sim, LanguageModule module) {
        this.splitInstallModule = sim;
        this.languageModule = module;
    }

    @Override
    public LocaleEvents getLocaleEvents() {
        LanguageModule module = this.languageModule;
        SplitInstallManager splitInstallManager = this.splitInstallModule.provideSplitInstallManager();
        Preconditions.checkNotNull(splitInstallManager, "Cannot return null from a non-@Nullable @Provides method");
        LanguageManagerImpl languageManagerImpl = new LanguageManagerImpl(splitInstallManager);
        // The module's return value is not used. The call only passes the manager through its null
        // check, and the same object is returned below.
        module.provideLanguageManager(languageManagerImpl);
        Preconditions.checkNotNull(languageManagerImpl, "Cannot return null from a non-@Nullable @Provides method");
        return languageManagerImpl;
    }
}
