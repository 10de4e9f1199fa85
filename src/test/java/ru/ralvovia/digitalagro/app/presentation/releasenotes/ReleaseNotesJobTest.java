package ru.ralvovia.digitalagro.app.presentation.releasenotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.List;

import kotlinx.serialization.json.Json;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.module.DatabaseModule;
import app.data.mapper2.ModelMapper;
import app.data.repo.ReleaseNotesRepository;
import app.domain.model.ReleaseNoteDomainModel;
import app.domain.model.ReleaseNotesDomainModel;
import app.usecase.ReleaseNotesUseCase;
import ru.ralvovia.agro.nsi.releasenotes.ReleaseNotes;
import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.core.data.db.AppDatabase;
import ru.ralvovia.digitalagro.core.data.db.model.ReleaseNote;

/**
 * Job 38: the notes stored for the installed version are loaded by the release-notes view model
 * (ReleaseNotesUseCase over the app's database) and shown as rows with a title and, when it has
 * one, a description; a version without notes gives nothing to show.
 */
@RunWith(RobolectricTestRunner.class)
public class ReleaseNotesJobTest {

    private Application app;
    private AppDatabase db;
    private ReleaseNotesRepository repository;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        db = new DatabaseModule().buildDatabase("release-notes-job-test.db", app);
        repository = new ReleaseNotesRepository(db.releaseNoteDao(), new ModelMapper(db.dbTypeMarker(), app));
        ReleaseNotes notes = Json.Default.decodeFromString(ReleaseNotes.Companion.serializer(),
                "{\"version\":42,\"notes\":[{\"name\":\"Field map\",\"description\":\"Vegetation index on every field\"},"
                        + "{\"name\":\"Faster sync\",\"description\":\"\"}]}");
        db.releaseNoteDao().insert(new ReleaseNote(1, 42, notes));
    }

    @After
    public void tearDown() {
        db.close();
    }

    private ReleaseNotesViewModel load(int versionCode) throws InterruptedException {
        ReleaseNotesViewModel viewModel = new ReleaseNotesViewModel(new ReleaseNotesUseCase(repository));
        viewModel.loadReleaseNotes(versionCode);
        for (int i = 0; i < 300 && viewModel.getReleaseNotesLiveData().getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return viewModel;
    }

    @Test
    public void theNotesOfTheVersionAreShown() throws Exception {
        ReleaseNotesDomainModel notes = load(42).getReleaseNotesLiveData().getValue();
        List<ReleaseNoteDomainModel> items = notes.getNotes();
        assertEquals(2, items.size());

        ReleaseNotesAdapter adapter = new ReleaseNotesAdapter(app, items);
        FrameLayout parent = new FrameLayout(app);
        View first = adapter.getView(0, null, parent);
        assertEquals("Field map", ((TextView) first.findViewById(R.id.title)).getText().toString());
        assertEquals("Vegetation index on every field", ((TextView) first.findViewById(R.id.description)).getText().toString());
        View second = adapter.getView(1, null, parent);
        assertEquals("Faster sync", ((TextView) second.findViewById(R.id.title)).getText().toString());
        assertEquals(View.GONE, second.findViewById(R.id.description).getVisibility());
    }

    @Test
    public void aVersionWithoutNotesShowsNothing() throws Exception {
        ReleaseNotesViewModel viewModel = load(43);
        assertNull(viewModel.getReleaseNotesLiveData().getValue());
    }
}
