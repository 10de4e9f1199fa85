package app.core.module;

import h.v.c.o;

/**
 * Configures the JSON builder used by the SSO converter factory.
 */
final class SsoJsonSettings extends h.v.c.p implements h.v.b.l_2 {

    public static final SsoJsonSettings INSTANCE = new SsoJsonSettings();

    SsoJsonSettings() {
        super(1);
    }

    /**
     * Same flags as BackendJsonSettings. Changing them here affects only the SSO converter.
     */
    @Override
    public Object a(Object receiver) {
        kotlinx.serialization.json.c settings = (kotlinx.serialization.json.c) receiver;
        o.c(settings, "$receiver");
        settings.b(true);
        settings.a(true);
        return h.o.a;
    }
}
