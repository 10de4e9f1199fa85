/*
 * Tests how the field-map view model fills a map with fields. The view model is built from use
 * cases that page in generated fields 100 at a time, and from a fields check that returns a given
 * sync work id. onMap hosts a SupportMapFragment whose callback hands its map to the view model.
 * Each test then calls checkFieldsLoaded and polls until loading ends or a work id appears. A null
 * work id means the fields load page by page. A non-null one is published as is and nothing is
 * loaded.
 */
package ru.ralvovia.digitalagro.common.fragment.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.domain.model.CheckFieldsLoadedDomainModel;
import app.field.domain.FieldDomain;
import app.field.domain.FieldShortDomain;
import app.geometry.ArrayCoordinatesDomain;
import app.geometry.CoordinatesDomain;
import app.geometry.PolygonDomain;
import app.map.draw.FieldMap;
import app.usecase.FieldPageCountUseCase;
import app.usecase.FieldPageSizeUseCase;
import app.usecase.FieldPageUseCase;
import app.usecase.GetFieldsUseCase;
import app.usecase.ImageIndexResetUseCase;
import kotlin.coroutines.Continuation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Fields on a map: the account's fields come in pages of 100 into the map SupportMapFragment delivers. */
@RunWith(RobolectricTestRunner.class)
public class FieldMapViewModelTest {
    /**
     * Records each offset passed to the page-count use case, so the paging can be checked.
     */
    private final List<Integer> fieldOffsets = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private static <T> T repository(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> null);
    }

    private FieldMapViewModel viewModel(String syncWorkId, int total) {
        app.norroria.marker.TaskMarkerD fields = repository(app.norroria.marker.TaskMarkerD.class);
        return new FieldMapViewModel((Application) RuntimeEnvironment.getApplication(),
                new FieldPageUseCase(fields) {
                    @Override public Object executeOnBackground(Object params, Continuation c) {
                        List<FieldShortDomain> page = new ArrayList<>();
                        int offset = ((PagedFieldParams) params).getOffset();
                        // Generates ids offset up to total, capped at 100: for total 150 the
                        // offsets 0 and 100 give 100 and then 50 fields.
                        for (int i = offset; i < Math.min(total, offset + 100); i++) {
                            // Latitude grows by 0.001 per field, so no two fields share a
                            // position.
                            page.add(new FieldShortDomain(i, "field " + i, new CoordinatesDomain(55 + i / 1000.0, 37), null, 8));
                        }
                        return page;
                    }
                },
                new FieldPageCountUseCase(fields) {
                    // Pages of full fields with outlines, built over the same range as above and
                    // recording the offset asked for.
                    @Override public Object executeOnBackground(Object params, Continuation c) {
                        int offset = ((PagedFieldRangeParams) params).getOffset();
                        fieldOffsets.add(offset);
                        List<FieldDomain> page = new ArrayList<>();
                        for (int i = offset; i < Math.min(total, offset + 100); i++) {
                            // A three-point ring placed at the same point as the short field with
                            // that id.
                            List<CoordinatesDomain> ring = Arrays.asList(new CoordinatesDomain(55 + i / 1000.0, 37),
                                    new CoordinatesDomain(55 + i / 1000.0, 37.001), new CoordinatesDomain(55.0005 + i / 1000.0, 37));
                            page.add(new FieldDomain(i, "field " + i, 1.0, new PolygonDomain(Arrays.asList(new ArrayCoordinatesDomain(ring)), null, 2),
                                    null, null, "account", null, null, null, null, false, null));
                        }
                        return page;
                    }
                },
                new FieldPageSizeUseCase(fields),
                new GetFieldsUseCase(fields) {
                    @Override public Object executeOnBackground(kotlin.Unit unit, Continuation c) {
                        // A null work id reports the fields as synced; any other value reports a
                        // sync still running.
                        return new CheckFieldsLoadedDomainModel(syncWorkId);
                    }
                },
                new ImageIndexResetUseCase(repository(app.norroria.marker.TaskMarkerG.class)));
    }

    /** Hosts the map fragment and hands its FieldMap to the view model, as BaseMapFragment does. */
    private FieldMapViewModel onMap(FieldMapViewModel viewModel) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SupportMapFragment fragment = new SupportMapFragment();
        // The map arrives through this callback once the fragment's map is ready, and goes
        // straight to setMap.
        fragment.setCallback(viewModel::setMap, new SupportMapFragment.ViewOptions().setRuler(true));
        // commitNow attaches the fragment at once, then the idle runs whatever it posted, so the
        // map is set before the test continues.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return viewModel;
    }

    private static void await(FieldMapViewModel viewModel) throws InterruptedException {
        // Polls up to 500 times at 10 ms until a loading state or a work id is published, running
        // the main looper between checks.
        for (int i = 0; i < 500 && viewModel.getLoadingState().getValue() == null
                && viewModel.getWorkIdLiveData().getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Pages still posted after that first signal get one more pause and one more idle.
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void syncedFieldsArriveInPagesOfAHundred() throws InterruptedException {
        FieldMapViewModel viewModel = onMap(viewModel(null, 150));

        viewModel.checkFieldsLoaded(null, false);
        await(viewModel);

        assertEquals(Boolean.TRUE, viewModel.getLoaded().getValue());
        // 150 fields at 100 per page asks for offsets 0 and 100, and no more.
        assertEquals(Arrays.asList(0, 100), fieldOffsets);
        // Both pages together give 150 fields on the map.
        assertEquals(150, viewModel.getMap().getFields().size());
    }

    @Test
    public void fieldsStillSyncingGiveTheWorkIdAndLoadNothing() throws InterruptedException {
        FieldMapViewModel viewModel = onMap(viewModel("work-1", 150));

        viewModel.checkFieldsLoaded(null, false);
        await(viewModel);

        // The work id comes back as is, and no fields are loaded: loaded stays unset and the map
        // is empty.
        assertEquals("work-1", viewModel.getWorkIdLiveData().getValue());
        assertNull(viewModel.getLoaded().getValue());
        assertEquals(0, viewModel.getMap().getFields().size());
    }
}
