/*
 * Google Maps camera-animation callback that ignores cancellation and completion alike.
 */
package app.ui.click;

public final class NoOpMapListener implements com.google.android.gms.maps.GoogleMap.CancelableCallback {
    @Override
    public void onCancel() {
    }

    @Override
    public void onFinish() {
    }

}
