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

    /**
     * Same flags as BackendJsonSettings. Changing them here affects only the SSO converter.
     */
    @Override
    public Object invoke(Object receiver) {
        kotlinx.serialization.json.c settings = (kotlinx.serialization.json.c) receiver;
        Intrinsics.checkNotNullParameter(settings, "$receiver");
        settings.b(true);
        settings.a(true);
        return kotlin.Unit.INSTANCE;
    }
}
