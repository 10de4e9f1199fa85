/*
 * Immutable value pairing a language string with the LocaleEvent that reports its install state,
 * with value-based equals, hashCode and toString over both fields. The constructor rejects null
 * for either argument.
 */
package ru.ralvovia.digitalagro.app.presentation.install.result;

import app.domain.locale.LocaleEvents.LocaleEvent;
import kotlin.jvm.internal.Intrinsics;

public final class LangInstallResult {
    private final String lang;
    private final LocaleEvent installState;

    public LangInstallResult(String lang, LocaleEvent installState) {
        Intrinsics.checkNotNullParameter(lang, "lang");
        Intrinsics.checkNotNullParameter(installState, "installState");
        this.lang = lang;
        this.installState = installState;
    }

    public final LocaleEvent getInstallState() {
        return this.installState;
    }

    public final String getLang() {
        return this.lang;
    }

    /**
     * True for the same instance, or for another LangInstallResult whose lang and installState are
     * both equal; any other type, including null, gives false.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if ((other instanceof LangInstallResult)) {
                LangInstallResult langInstallResult = (LangInstallResult) other;
                if ((Intrinsics.areEqual(getLang(), langInstallResult.getLang())) && (Intrinsics.areEqual(getInstallState(), langInstallResult.getInstallState()))) {
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Computes 31 times the lang hash plus the installState hash, using 0 for a null field, which
     * the constructor checks rule out; lang hash 10 and state hash 3 give 313.
     */
    public int hashCode() {
        int result = 0;
        String lang;
        int i=0;
        if ((lang = this.lang) != null) {
            i = lang.hashCode();
        }
        int i2 = i * 31;
        LocaleEvent installState = this.installState;
        if (installState != null) {
            result = installState.hashCode();
        }
        return i2 + result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LangInstallResult(lang=");
        sb.append(this.lang);
        sb.append(", ");
        sb.append("installState=");
        sb.append(this.installState);
        sb.append(")");
        return sb.toString();
    }
}
