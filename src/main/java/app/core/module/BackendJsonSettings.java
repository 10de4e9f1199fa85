package app.core.module;

import h.v.c.o;

/**
 * Configures the JSON builder used by the backend converter factory.
 */
final class BackendJsonSettings extends h.v.c.p implements h.v.b.l_2 {

    public static final BackendJsonSettings INSTANCE = new BackendJsonSettings();

    BackendJsonSettings() {
        super(1);
    }

    /**
     * Sets the same two flags as SsoJsonSettings. The objects are separate, so editing one leaves
     * the other converter unchanged.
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
