/*
 * Writes through the data-layer repositories into a real database built by DatabaseModule under
 * Robolectric, then reads back. The data covers dictionary names that follow the language stored
 * in LanguagePreferences, settings changed one value at a time, unread notifications, a point's
 * photo list replaced on each save, and field outlines with index image metadata. open() builds
 * the database and mapper and sets the language to ru before each test; close() closes the
 * database after it. square gives each outline a small triangle whose first vertex latitude shows
 * which outline was read back.
 */
package app.data.repo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.core.module.DatabaseModule;
import app.data.mapper2.ModelMapper;
import app.domain.model.DictionaryItemDomain;
import app.domain.model.Notification;
import app.domain.model.PhotoDomain;
import app.domain.model.SettingsDomainModel;
import app.geometry.ArrayCoordinatesDomain;
import app.geometry.CoordinatesDomain;
import app.geometry.PolygonDomain;
import app.index.IndexImageDomain;
import app.storage.LanguagePreferences;
import kotlinx.serialization.json.Json;
import ru.ralvovia.agro.nsi.Dictionary;
import ru.ralvovia.agro.nsi.DictionaryEntryFull;
import ru.ralvovia.digitalagro.core.data.db.AppDatabase;
import ru.ralvovia.digitalagro.core.data.db.DbTypeMarker;
import ru.ralvovia.digitalagro.core.data.db.model.DictionaryEntry;
import ru.ralvovia.digitalagro.core.data.db.model.DictionaryItem;
import ru.ralvovia.digitalagro.core.data.db.model.NotificationType;
import ru.ralvovia.digitalagro.core.data.db.model.Settings;
import ru.ralvovia.digitalagro.core.data.db.model.Translation;
import ru.ralvovia.digitalagro.core.data.db.model.Translations;

/**
 * Repositories of the data layer write and read back through the database that DatabaseModule
 * builds: dictionaries, settings, notifications, photos, outlines and index images.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RepositoriesTest {
    private Application app;
    private AppDatabase db;
    private ModelMapper mapper;

    @Before
    public void open() {
        app = RuntimeEnvironment.getApplication();
        db = new DatabaseModule().buildDatabase("repositories-test.db", app);
        mapper = new ModelMapper(db.dbTypeMarker(), app);
        LanguagePreferences.prefs = app.getSharedPreferences("language", Context.MODE_PRIVATE);
        // Every test starts in ru, so dictionary names come from the ru translation until a test
        // switches the language.
        LanguagePreferences.prefs.edit().putString("language", "ru").commit();
    }

    @After
    public void close() {
        db.close();
    }

    private static PolygonDomain square(double lat) {
        // Three vertices: (lat, 37.0), (lat + 0.1, 37.0) and (lat, 37.1).
        return new PolygonDomain(Collections.singletonList(new ArrayCoordinatesDomain(Arrays.asList(
                new CoordinatesDomain(lat, 37.0), new CoordinatesDomain(lat + 0.1, 37.0), new CoordinatesDomain(lat, 37.1)))), null, 2);
    }

    @Test
    public void dictionariesAreReadInTheSavedLanguage() {
        DbTypeMarker dao = db.dbTypeMarker();
        // Dictionary 3 with code cultures and a ru translation; the entry below belongs to it
        // through id 3 and the code cultures.
        Dictionary cultures = Json.Default.decodeFromString(Dictionary.Companion.serializer(),
                "{\"id\":3,\"code\":\"cultures\",\"name\":\"Cultures\"}");
        dao.insertDictionary(new DictionaryEntry(3, cultures, "acc", "cultures", "Cultures",
                new Translations(Collections.singletonList(new Translation("ru", "Культуры")))));
        // Entry 11 has the stored name Wheat, a ru translation and a color attribute.
        DictionaryEntryFull wheat = Json.Default.decodeFromString(DictionaryEntryFull.Companion.serializer(),
                "{\"id\":11,\"code\":\"wheat\",\"name\":\"Wheat\","
                        + "\"attributes\":[{\"value\":\"#00FF00\",\"attribute\":{\"code\":\"color\"}}],"
                        + "\"translations\":[{\"language\":\"ru\",\"name\":\"Пшеница\"}]}");
        dao.insertEntry(new DictionaryItem(11, 3, "cultures", wheat, "Wheat", "wheat"));

        DictionaryRepositoryImpl repo = new DictionaryRepositoryImpl(dao);
        // With the language set to ru, the dictionary comes back under its ru translation rather
        // than its stored name Cultures.
        assertEquals("Культуры", repo.getEntryByCode("cultures").getName());
        DictionaryItemDomain item = repo.getEntryById(11);
        assertEquals("Пшеница", item.getName());
        // Attributes are looked up by code: color gives #00FF00, and an absent code such as size
        // gives null.
        assertEquals("#00FF00", repo.getAttributeValue(11, "color"));
        assertNull(repo.getAttributeValue(11, "size"));
        assertEquals(11, repo.findEntryByCode("wheat").getId());
        assertEquals(1, repo.getEntriesByDictionary("cultures").size());
        // An unknown entry id gives null.
        assertNull(repo.getEntryById(12));

        // The new language is read on the next call, so the same entry now comes back under its
        // stored name Wheat.
        LanguagePreferences.prefs.edit().putString("language", "en").commit();
        assertEquals("Wheat", repo.getEntryById(11).getName());
    }

    @Test
    public void settingsAreChangedOneValueAtATime() {
        // The single starting row; each setter below changes one of its values, and the asserts
        // show which getter reads it back.
        db.settingsDao().insert(new Settings("s", 80, 0.3, true, true));
        SettingsRepository repo = new SettingsRepository(db.settingsDao(), mapper);
        // Setter and getter names differ: refresh rate is read as photo quality, distance limit as
        // cloud, offline mode as all sources and, further down, GPS as notifications.
        repo.setRefreshRate(60);
        repo.setDistanceLimit(0.5);
        repo.setOfflineMode(false);
        SettingsDomainModel settings = repo.getSettings();
        assertEquals(60, settings.getPhotoQuality());
        assertEquals(0.5, settings.getCloud(), 0.0);
        assertFalse(settings.getAllSources());
        // Notifications stay true until setGpsEnabled changes them.
        assertTrue(settings.getNotifications());
        repo.setGpsEnabled(false);
        assertFalse(repo.getSettings().getNotifications());
        // After five changes the table still holds one row, so each setter updates that row in
        // place.
        assertEquals(1L, db.settingsDao().count());
    }

    @Test
    public void unreadNotificationsAndMarkingThemRead() {
        // n1 is stored with its flag false and n2 with its flag true; only n1 comes back as
        // unread.
        db.notificationDao().insert(new ru.ralvovia.digitalagro.core.data.db.model.Notification(
                "n1", "New inspection", "Field 1", false, 1L, "task1", NotificationType.REPORT_NEW_INSPECTION_TASK));
        db.notificationDao().insert(new ru.ralvovia.digitalagro.core.data.db.model.Notification(
                "n2", "Report approved", "Field 2", true, 2L, "task2", NotificationType.REPORT_APPROVED));
        // The calls below work with only the notification DAO and the mapper given; the other
        // constructor arguments are null.
        TaskNotifier notifier = new TaskNotifier(app, null, null, null, null, db.notificationDao(), null, mapper);

        List<Notification> unread = notifier.getUnreadNotifications();
        assertEquals(1, unread.size());
        assertEquals("n1", unread.get(0).getId());
        // The returned list has two items, although only n1 was unread.
        assertEquals(2, notifier.markAllNotificationsRead().size());
        assertTrue(notifier.getUnreadNotifications().isEmpty());
    }

    @Test
    public void pointPhotosFollowTheGivenList() {
        PhotoRepository photos = new PhotoRepository(db.taskDao(), mapper);
        // The photo is given an empty id. The saved copy checked below has a generated, non-empty
        // id and takes its task and field ids from the arguments.
        photos.savePointPhotos("pr1", 42L, "task1",
                Collections.singletonList(new PhotoDomain("", "file:///a.jpg", "", "", null, null, "leaf", null)));
        List<PhotoDomain> saved = photos.getPhotosByPointId("pr1");
        assertEquals(1, saved.size());
        PhotoDomain first = saved.get(0);
        assertFalse(first.getId().isEmpty());
        assertEquals("task1", first.getTaskId());
        assertEquals(Long.valueOf(42L), first.getFieldId());

        // The stored photo gets a new comment and a second photo is added.
        photos.savePointPhotos("pr1", 42L, "task1", Arrays.asList(
                first.copy(first.getId(), first.getFileUri(), "task1", "", 42L, "pr1", "leaf, close", new Date()),
                new PhotoDomain("", "file:///b.jpg", "", "", null, null, "stem", null)));
        // The list now holds the updated first photo and the new b.jpg, so there are two both by
        // task and by field id 42.
        assertEquals(2, photos.getPhotosByTaskId("task1").size());
        assertEquals(2, photos.getPhotosById(42L).size());
        // The stored photo is updated rather than duplicated: the count stays 2 and its comment
        // has changed.
        assertEquals("leaf, close", photos.getPhotosByPointId("pr1").get(0).getComment());

        // Saving an empty list removes the point's photos, so each save's list is the full set
        // kept.
        photos.savePointPhotos("pr1", 42L, "task1", Collections.<PhotoDomain>emptyList());
        assertTrue(photos.getPhotosByPointId("pr1").isEmpty());
    }

    @Test
    public void outlinesAndIndexImagesOfAField() {
        GeoRepositoryImpl geo = new GeoRepositoryImpl(db.polygonDao());
        // A second save for field-1 replaces the first: the first vertex latitude reads 56.0, not
        // 55.0.
        geo.savePolygon("field-1", square(55.0));
        geo.savePolygon("field-1", square(56.0));
        assertEquals(56.0, geo.getPolygon("field-1").getCoordinates().get(0).getCoordinates().get(0).getLatitude(), 0.0);
        // A field without a saved outline gives null.
        assertNull(geo.getPolygon("field-2"));

        IndexImageRepositoryImpl images = new IndexImageRepositoryImpl(app, db.indexImageDao(), geo);
        // The first image, at moment 1000, has value 0.61, an outline and the file name img.png;
        // the next two saves share moment 2000 and have neither.
        images.saveImageMetadata("acc", "42", "field", 1000L, 0.61, 5L, square(55.0), "img.png");
        images.saveImageMetadata("acc", "42", "field", 2000L, 0.4, 6L, null, null);
        // The same moment again only changes the value.
        images.saveImageMetadata("acc", "42", "field", 2000L, 0.45, 7L, null, null);
        List<IndexImageDomain> list = images.getFieldImages("acc", 42L);
        // Three saves at two moments: the repeat at 2000 replaced 0.4 with 0.45, so two images
        // remain.
        assertEquals(2, list.size());
        // Newest moment first; only the first image has a file and an outline.
        assertEquals(new Date(2000L), list.get(0).getDate());
        assertNull(list.get(0).getFilePath());
        IndexImageDomain withFile = list.get(1);
        // The path ends in the account, fields, the field id, indexes and then the given file
        // name.
        assertTrue(withFile.getFilePath().endsWith("acc/fields/42/indexes/img.png"));
        assertEquals(55.0, withFile.getPolygon().getCoordinates().get(0).getCoordinates().get(0).getLatitude(), 0.0);
        // The pair is (0.45, 0.61); the value 0.4, replaced at moment 2000, plays no part.
        assertEquals(new kotlin.Pair<>(0.45, 0.61), images.getFieldValueRange("acc", 42L));
        // getImage, given the id taken from the list, finds the same image.
        assertEquals(withFile.getId(), images.getImage(withFile.getId()).getId());

        // flushDatabase empties the stored index images, so the field has none left.
        images.flushDatabase();
        assertTrue(images.getFieldImages("acc", 42L).isEmpty());
    }
}
