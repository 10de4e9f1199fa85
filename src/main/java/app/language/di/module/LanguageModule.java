/*
 * Exposes a LanguageManagerImpl as the LocaleEvents interface after rejecting null, returning the
 * same object it was given.
 */
package app.language.di.module;

import app.domain.locale.LocaleEvents;
import app.language.impl.LanguageManagerImpl;

import kotlin.jvm.internal.Intrinsics;

/**
 * Модуль для создания компонентов для работы с языками.
 */
public final class LanguageModule {
    public final LocaleEvents provideLanguageManager(LanguageManagerImpl languageManagerImpl) {
        Intrinsics.checkNotNullParameter(languageManagerImpl, "languageManagerImpl");
        return languageManagerImpl;
    }
}
