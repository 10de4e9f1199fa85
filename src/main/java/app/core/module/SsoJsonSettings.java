/*
 * Kotlin lambda of arity one that NetworkModule.createSsoRetrofit passes to JsonKt.Json. It turns
 * on ignoreUnknownKeys and isLenient, the same two settings as BackendJsonSettings, so SSO
 * responses may carry extra fields and non-strict JSON.
 */
package app.core.module;

import kotlin.jvm.internal.Intrinsics;

/**
 * Configures the JSON builder used by the SSO converter factory.
 */
final class SsoJsonSettings extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final SsoJsonSettings INSTANCE = new SsoJsonSettings();

    SsoJsonSettings() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        kotlinx.serialization.json.JsonBuilder settings = (kotlinx.serialization.json.JsonBuilder) receiver;
        Intrinsics.checkNotNullParameter(settings, "$receiver");
        settings.setIgnoreUnknownKeys(true);
        settings.setLenient(true);
        return kotlin.Unit.INSTANCE;
    }
}
