/*
 * Checks the weather tab of a tapped field against a StubServer on the backend URL's port, using
 * the phone configuration. The test opens MainActivity on the Fields tab and waits for polygons to
 * be drawn. It then clicks the first polygon and searches the fragment tree until a
 * FieldWeatherFragment with a view appears. Once both weather lists have items, it expects four
 * daily entries and waits for four daily rows, the fourth laid out with a non-zero height.
 */
package ru.ralvovia.digitalagro.app.presentation.field.map;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.app.StartScreens;
import ru.ralvovia.digitalagro.app.presentation.MainActivity;
import ru.ralvovia.digitalagro.app.presentation.field.FieldScreensTest;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class FieldWeatherViewModelTest {
    /** A tapped field's weather tab on the Fields tab lists the hours and the four days the server forecasts. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = FieldScreensTest.PHONE)
    public void theWeatherTabOfATappedFieldListsItsForecast() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartScreens.networkUp(app);
        StubServer server = StubServer.start(Uri.parse(app.getString(R.string.backend_url)).getPort());
        try {
            MainActivity main = FieldScreensTest.mainScreen(app, server);
            GoogleMap map = FieldsMapFragment.getViewModel(FieldScreensTest.fieldsTab(main)).getMap().getGoogleMap();
            StartScreens.await(() -> !map.getPolygons().isEmpty());
            // Clicks the polygon on the map itself, which opens the field's sheet with its tabs.
            map.clickPolygon(map.getPolygons().get(0));
            StartScreens.await(() -> weatherTab(main.getSupportFragmentManager()) != null);
            FieldWeatherFragment tab = weatherTab(main.getSupportFragmentManager());
            RecyclerView daily = tab.requireView().findViewById(R.id.dailyWeatherRecyclerView);
            RecyclerView hourly = tab.requireView().findViewById(R.id.hourlyWeatherRecyclerView);
            StartScreens.await(() -> daily.getAdapter().getItemCount() > 0 && hourly.getAdapter().getItemCount() > 0);
            assertEquals(4, daily.getAdapter().getItemCount());
            // the days' rows are laid out on the tab
            StartScreens.await(() -> daily.getChildCount() == 4 && daily.getChildAt(3).getHeight() > 0);
        } finally {
            server.stop();
        }
    }

    /** The weather tab among the fragments shown, with its view (null if none yet). */
    private static FieldWeatherFragment weatherTab(FragmentManager fragments) {
        // Depth-first search of the fragment tree; it returns the first weather fragment that
        // already has a view, so a fragment still without a view is skipped until a later poll.
        for (Fragment fragment : fragments.getFragments()) {
            if (fragment instanceof FieldWeatherFragment && fragment.getView() != null) {
                return (FieldWeatherFragment) fragment;
            }
            // Only added fragments are descended into, because an AndroidX fragment not attached
            // to a host throws when asked for its child fragment manager.
            FieldWeatherFragment inner = fragment.isAdded() ? weatherTab(fragment.getChildFragmentManager()) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
