/*
 * Installs a language through the Play split install manager and reports progress to a callback as
 * locale events. If the language is already installed, installLanguage returns at once with a
 * plain locale event; otherwise it registers a listener and then starts the install. Once the
 * session id is known, the listener keeps only updates of its own session. It turns each status
 * into one event per session language through the static dispatch methods, which call the private
 * emit methods. It removes itself when the session ends as installed, failed or canceled.
 */
package app.language.impl;

import android.app.PendingIntent;

import app.domain.locale.LocaleEvents;

import com.google.android.play.core.splitinstall.SplitInstallManager;
import com.google.android.play.core.splitinstall.SplitInstallRequest;
import com.google.android.play.core.splitinstall.SplitInstallSessionState;
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener;
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

/**
 * Компонент для получения информации о языках.
 */
public final class LanguageManagerImpl implements LocaleEvents {
    /**
     * The one manager used both to query installed languages and to run and observe installs.
     */
    private final SplitInstallManager splitInstallManager;

    public void installLanguage(String lang, Function1<? super LocaleEvents.LocaleEvent, Unit> onStateUpdate) {
        Intrinsics.checkNotNullParameter(lang, "lang");
        Intrinsics.checkNotNullParameter(onStateUpdate, "onStateUpdate");
        // Membership is an exact string match against the installed set. On a match no request is
        // started and only a LocaleOnly event is sent, the same event a finished install sends.
        if (this.splitInstallManager.getInstalledLanguages().contains(lang)) {
            onStateUpdate.invoke(new LocaleEvents.LocaleEvent.LocaleOnly(lang));
            return;
        }
        SplitInstallRequest.Builder builder = SplitInstallRequest.newBuilder();
        // Locale.forLanguageTag parses lang as a BCP 47 tag, and the request asks for that one
        // language.
        builder.addLanguage(Locale.forLanguageTag(lang));
        SplitInstallRequest request = builder.build();
        // A one-element array lets the success callback store the session id where the anonymous
        // listener reads it; -1 means the id is not known yet.
        final int[] sessionId = {-1};
        SplitInstallStateUpdatedListener listener = new SplitInstallStateUpdatedListener() {
            @Override
            public void onStateUpdate(SplitInstallSessionState state) {
                // Until the id arrives every update passes, including those of other sessions;
                // after that, updates with another id are dropped. For example, with sessionId[0]
                // = 7, an update for session 9 returns here with no events and no unregistering.
                if (sessionId[0] != -1 && state.sessionId() != sessionId[0]) {
                    return;
                }
                Iterable languages = state.languages();
                Intrinsics.checkNotNullExpressionValue(languages, "state.languages()");
                // Для каждого языка сессии передаётся событие по текущему статусу установки.
                for (String language : (Iterable<String>) languages) {
                    // Only DOWNLOADING, REQUIRES_USER_CONFIRMATION, INSTALLING, INSTALLED and FAILED
                    // emit anything, and every other value is ignored. Each event carries the requested
                    // lang, and one event is sent per language in the session.
                    int status = state.status();
                    // Statuses are tested in nested order: DOWNLOADING,
                    // REQUIRES_USER_CONFIRMATION, INSTALLING, INSTALLED, then FAILED. A
                    // DOWNLOADING state listing three languages sends three TimedLocale events,
                    // each with the requested lang.
                    if (status != SplitInstallSessionStatus.DOWNLOADING) {
                        if (status != SplitInstallSessionStatus.REQUIRES_USER_CONFIRMATION) {
                            if (status != SplitInstallSessionStatus.INSTALLING) {
                                if (status != SplitInstallSessionStatus.INSTALLED) {
                                    // FAILED leads to IndexedLocale built from state.e().
                                    if (status == SplitInstallSessionStatus.FAILED) {
                                        Intrinsics.checkNotNullExpressionValue(state, "state");
                                        LanguageManagerImpl.dispatchFailed(LanguageManagerImpl.this, state, lang,
                                                onStateUpdate);
                                    }
                                } else {
                                    LanguageManagerImpl.dispatchInstalled(LanguageManagerImpl.this,
                                            lang,
                                            onStateUpdate);
                                }
                            } else {
                                Intrinsics.checkNotNullExpressionValue(state, "state");
                                LanguageManagerImpl.dispatchDownloaded(LanguageManagerImpl.this, state, lang,
                                        onStateUpdate);
                            }
                        } else {
                            Intrinsics.checkNotNullExpressionValue(state, "state");
                            LanguageManagerImpl.dispatchRequiresConfirmation(LanguageManagerImpl.this, state,
                                    lang,
                                    onStateUpdate);
                        }
                    } else {
                        Intrinsics.checkNotNullExpressionValue(state, "state");
                        LanguageManagerImpl.dispatchDownloading(LanguageManagerImpl.this, state, lang,
                                onStateUpdate);
                    }
                }
                // This check runs after the events, so the final INSTALLED or FAILED event is
                // delivered before the listener is removed. CANCELED sends no event and only
                // unregisters, and an update with no languages still reaches this check.
                if (state.status() == SplitInstallSessionStatus.INSTALLED || state.status() == SplitInstallSessionStatus.FAILED || state.status() == SplitInstallSessionStatus.CANCELED) {
                    LanguageManagerImpl.this.splitInstallManager.unregisterListener(this);
                }
            }
        };
        SplitInstallManager splitInstallManager = this.splitInstallManager;
        // The listener is registered before startInstall, so updates from the start of the session
        // reach it; once startInstall reports the session id, only that session's are handled.
        splitInstallManager.registerListener(listener);
        // If startInstall fails, no session exists, so the listener is removed here. On success
        // only the id is stored, and later updates drive everything else.
        splitInstallManager.startInstall(request)
                .addOnSuccessListener(id -> sessionId[0] = id)
                .addOnFailureListener(e -> splitInstallManager.unregisterListener(listener));
    }

    public LanguageManagerImpl(SplitInstallManager splitInstallManager) {
        Intrinsics.checkNotNullParameter(splitInstallManager, "splitInstallManager");
        this.splitInstallManager = splitInstallManager;
    }

    /**
     * DOWNLOADING leads to TimedLocale carrying state.c() and lang.
     */
    private final void emitDownloading(SplitInstallSessionState state, String lang,
                                       Function1<? super LocaleEvents.LocaleEvent, Unit> onStateUpdate) {
        // The event carries the bytes downloaded so far as a raw count, for example 1048576 after
        // one mebibyte, not a percentage.
        long progress = state.bytesDownloaded();
        onStateUpdate.invoke(new LocaleEvents.LocaleEvent.TimedLocale(progress, lang));
    }

    /**
     * These static bridges let the anonymous listener reach the private emit methods through the
     * instance it is given.
     */
    public static final void dispatchDownloading(LanguageManagerImpl languageManagerImpl, SplitInstallSessionState state,
                                                 String str, Function1 onStateUpdate) {
        languageManagerImpl.emitDownloading(state, str, onStateUpdate);
    }

    public static final void dispatchInstalled(LanguageManagerImpl languageManagerImpl, String str,
                                               Function1 onStateUpdate) {
        languageManagerImpl.emitInstalled(str, onStateUpdate);
    }

    private final void emitFailed(SplitInstallSessionState state, String lang,
                                  Function1<? super LocaleEvents.LocaleEvent, Unit> onStateUpdate) {
        // FAILED reports the session's error code together with the requested language.
        onStateUpdate.invoke(new LocaleEvents.LocaleEvent.IndexedLocale(state.errorCode(), lang));
    }

    private final void emitInstalled(String lang, Function1<? super LocaleEvents.LocaleEvent, Unit> onStateUpdate) {
        // Sent both for a finished install and for a language that was already installed, so
        // receivers cannot tell the two apart.
        onStateUpdate.invoke(new LocaleEvents.LocaleEvent.LocaleOnly(lang));
    }

    public static final void dispatchFailed(LanguageManagerImpl languageManagerImpl, SplitInstallSessionState state,
                                            String str, Function1 onStateUpdate) {
        languageManagerImpl.emitFailed(state, str, onStateUpdate);
    }

    /**
     * INSTALLING leads to TimedLocaleUpdate carrying state.c() and lang.
     */
    private final void emitDownloaded(SplitInstallSessionState state, String lang,
                                      Function1<? super LocaleEvents.LocaleEvent, Unit> onStateUpdate) {
        // INSTALLING also reports bytesDownloaded, but as a TimedLocaleUpdate rather than a
        // TimedLocale.
        long progress = state.bytesDownloaded();
        onStateUpdate.invoke(new LocaleEvents.LocaleEvent.TimedLocaleUpdate(progress, lang));
    }

    public static final void dispatchDownloaded(LanguageManagerImpl languageManagerImpl, SplitInstallSessionState state,
                                                String str, Function1 onStateUpdate) {
        languageManagerImpl.emitDownloaded(state, str, onStateUpdate);
    }

    /**
     * REQUIRES_USER_CONFIRMATION leads to IntentLocale. The sender is null when the state has no resolution intent,
     * so handlers must accept null.
     */
    private final void emitRequiresConfirmation(SplitInstallSessionState state, String lang,
                                                Function1<? super LocaleEvents.LocaleEvent, Unit> onStateUpdate) {
        // getIntentSender is called only when an intent exists, so a state without one cannot fail
        // here.
        PendingIntent intent = state.resolutionIntent();
        LocaleEvents.LocaleEvent.IntentLocale intentLocale = new LocaleEvents.LocaleEvent.IntentLocale(
                intent != null ? intent.getIntentSender() : null, lang);
        onStateUpdate.invoke(intentLocale);
    }

    public static final void dispatchRequiresConfirmation(LanguageManagerImpl languageManagerImpl,
                                                          SplitInstallSessionState state,
                                                          String str, Function1 onStateUpdate) {
        languageManagerImpl.emitRequiresConfirmation(state, str, onStateUpdate);
    }
}
