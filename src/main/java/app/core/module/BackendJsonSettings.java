/*
 * Kotlin lambda of arity one, passed to JsonKt.Json by NetworkModule.createRetrofit and so also by
 * createUcallerRetrofit. It sets ignoreUnknownKeys so extra response fields are skipped, and
 * isLenient so non-strict JSON such as unquoted strings is accepted.
 */
package app.core.module;

import kotlin.jvm.internal.Intrinsics;

/**
 * Configures the JSON builder used by the backend converter factory.
 */
final class BackendJsonSettings extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final BackendJsonSettings INSTANCE = new BackendJsonSettings();

    BackendJsonSettings() {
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
