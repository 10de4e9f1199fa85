package app.ui.click;

/**
 * Both map callbacks have empty bodies, so every event is ignored.
 */
public final class NoOpMapListener implements com.google.android.gms.maps.c.a {
    @Override
    public void b() {
    }

    @Override
    public void j() {
    }

}
