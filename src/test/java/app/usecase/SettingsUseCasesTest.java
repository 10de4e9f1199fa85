/*
 * Checks the settings use cases against a real database built by DatabaseModule. Each test starts
 * from one inserted settings row, changes values through the setter use cases, and reads
 * everything back through GetSettingsUseCase. It then asserts that only the targeted value moved.
 * UseCaseRunner blocks until each use case reports.
 */
package app.usecase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.core.module.DatabaseModule;
import app.data.mapper2.ModelMapper;
import app.data.repo.SettingsRepository;
import app.domain.model.SettingsDomainModel;
import kotlin.Unit;
import ru.ralvovia.digitalagro.core.data.db.AppDatabase;
import ru.ralvovia.digitalagro.core.data.db.model.Settings;

/**
 * The settings screen's use cases on the real settings repository and database: each value is
 * saved under its own column and read back by GetSettingsUseCase, leaving the others as they were.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsUseCasesTest {
    private AppDatabase db;
    private SettingsRepository repository;

    @Before
    public void open() {
        Application app = RuntimeEnvironment.getApplication();
        DatabaseModule module = new DatabaseModule();
        // Builds the database under a fixed file name; close() releases it after each test.
        db = module.buildDatabase("settings-test.db", app);
        // The repository reads and writes the same database that the default row below goes into.
        repository = new SettingsRepository(db.settingsDao(), new ModelMapper(module.provideDictionaryDao(db), app));
        // The row that registration stores (defaults: quality 1, cloud 50, all sources, notifications on).
        db.settingsDao().insert(new Settings("settings", 1, 50.0, true, true));
    }

    @After
    public void close() {
        db.close();
    }

    private SettingsDomainModel read() {
        // GetSettingsUseCase takes no parameters, so Unit is passed.
        return UseCaseRunner.run(new GetSettingsUseCase(repository), Unit.INSTANCE);
    }

    @Test
    public void eachSettingIsSavedAndReadBackUnderItsOwnName() {
        UseCaseRunner.run(new SetPhotoQualityUseCase(repository), new SetPhotoQualityUseCase.Params(3));
        SettingsDomainModel settings = read();
        assertEquals(3, settings.getPhotoQuality());
        assertEquals(50.0, settings.getCloud(), 0.0);
        assertTrue(settings.getAllSources());
        assertTrue(settings.getNotifications());

        // Two setters run before one read, so both changes must survive together in the same row.
        UseCaseRunner.run(new SetCloudThresholdUseCase(repository), new SetCloudThresholdUseCase.Params(20.5));
        UseCaseRunner.run(new SetNotificationsEnabledUseCase(repository), new SetNotificationsEnabledUseCase.Params(false));
        settings = read();
        assertEquals(3, settings.getPhotoQuality());
        assertEquals(20.5, settings.getCloud(), 0.0);
        assertTrue(settings.getAllSources());
        assertFalse(settings.getNotifications());

        // The settings screen's "sources" switch.
        UseCaseRunner.run(new SetVibrationEnabledUseCase(repository), new SetVibrationEnabledUseCase.Params(false));
        settings = read();
        assertFalse(settings.getAllSources());
        assertFalse(settings.getNotifications());
        assertEquals(20.5, settings.getCloud(), 0.0);
        assertEquals(3, settings.getPhotoQuality());
    }
}
