/*
 * Writes data through a real Room database, built by DatabaseModule under Robolectric, and reads
 * it back. It covers accounts with their waiting and expired task counts; a field decoded from
 * JSON with its outline, sowing, culture color and index stats; and sync sessions and objects.
 * open() builds the database, mapper and language store before each test, and close() closes the
 * database after it. Suspend repository methods are run to completion through await, which wraps
 * them in runBlocking.
 */
package app.data.repo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import java.lang.reflect.Proxy;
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
import app.domain.model.AccountDomain;
import app.domain.model.SyncObjectType;
import app.field.domain.FieldDomain;
import app.norroria.marker.SyncRepository;
import app.norroria.marker.UserRepository;
import app.storage.LanguagePreferences;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.json.Json;
import ru.ralvovia.agro.nsi.DictionaryEntryFull;
import ru.ralvovia.agro.nsi.Field;
import ru.ralvovia.digitalagro.core.data.db.AppDatabase;
import ru.ralvovia.digitalagro.core.data.db.DbEntityMarker;
import ru.ralvovia.digitalagro.core.data.db.SyncDao;
import ru.ralvovia.digitalagro.core.data.db.model.DictionaryItem;
import ru.ralvovia.digitalagro.core.data.db.model.SyncObject;
import ru.ralvovia.digitalagro.core.data.db.model.SyncSession;
import ru.ralvovia.digitalagro.core.data.db.model.account.Account2;
import ru.ralvovia.digitalagro.core.data.db.model.task.Task;
import ru.ralvovia.digitalagro.core.data.db.model.task.TaskStatus;
import ru.ralvovia.digitalagro.core.data.db.model.task.TaskType;
import static ru.ralvovia.digitalagro.TestSupport.unused;

/**
 * Accounts, fields with their outlines and sowings, and the sync state, written and read back
 * through the database that DatabaseModule builds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountsFieldsSyncTest {
    private Application app;
    private AppDatabase db;
    private ModelMapper mapper;

    @Before
    public void open() {
        app = RuntimeEnvironment.getApplication();
        // Built with the same DatabaseModule method the other data tests use, under this test's
        // own file name.
        db = new DatabaseModule().buildDatabase("accounts-fields-test.db", app);
        mapper = new ModelMapper(db.dbTypeMarker(), app);
        // LanguagePreferences keeps its store in a static field, so it is set before any
        // repository or mapper call that may read the language.
        LanguagePreferences.prefs = app.getSharedPreferences("language", Context.MODE_PRIVATE);
    }

    @After
    public void close() {
        db.close();
    }

    /**
     * Bridges a Kotlin suspend function into a blocking Java call. The lambda passes runBlocking's
     * continuation to call, so a call such as repo.getAccounts(c) runs to completion and its
     * result comes back as T. Each call site names T explicitly, as in this.<Long>await.
     */
    private <T> T await(Function1<Continuation<? super T>, Object> call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke(continuation));
    }

    /** Open tasks carry completed date 0, as the tasks table has held them since migration 89 to 90. */
    private static Task task(String id, String accountId, TaskStatus status, long endDate) {
        Long completedDate = status == TaskStatus.COMPLETED ? 5L : 0L;
        // Between calls only id, account, status, end date and completed date vary; the other
        // arguments are fixed values.
        return new Task(id, accountId, "t", TaskType.OTHER, status, "", null, 1L, endDate, completedDate, 1L, null, "e", "a", false, 1L);
    }

    @Test
    public void accountsWithTaskCounts() throws Exception {
        // Here DbEntityMarker acts as the accounts DAO; later tests also use it to count initial
        // sync objects.
        DbEntityMarker accounts = db.dbEntityMarker();
        accounts.insertAccount(new Account2("a1", "shtp", "Farm"));
        accounts.insertAccount(new Account2("a2", "distributor", "Dealer"));
        // Same id a2 with a new name, so the row is changed in place; getAccount("a2") below reads
        // back Dealer Ltd.
        accounts.updateAccount(new Account2("a2", "distributor", "Dealer Ltd"));
        // Three tasks for a1: t1 is planned with end date Long.MAX_VALUE, t2 is planned with end
        // date 2, and t3 is completed with end date 2.
        db.taskDao().insertTask(task("t1", "a1", TaskStatus.PLANNED, Long.MAX_VALUE));
        db.taskDao().insertTask(task("t2", "a1", TaskStatus.PLANNED, 2L));
        db.taskDao().insertTask(task("t3", "a1", TaskStatus.COMPLETED, 2L));

        AccountRepositoryImpl repo = new AccountRepositoryImpl(accounts, unused(UserRepository.class),
                new DictionaryRepositoryImpl(db.dbTypeMarker()), unused(SyncRepository.class), mapper);
        // Two accounts were inserted and the update replaced a2 rather than adding a row, so the
        // count is 2.
        assertEquals(Long.valueOf(2L), this.<Long>await(c -> repo.getAccountCount(c)));
        List<AccountDomain> list = this.<List<AccountDomain>>await(c -> repo.getAccounts(c));
        // The order of getAccounts is not relied on: the a1 entry is picked by id from either
        // position.
        AccountDomain farm = list.get(0).getId().equals("a1") ? list.get(0) : list.get(1);
        // Worked counts for a1: t1 and t2 are planned, so two are waiting. Only t2 is both open
        // and past its end date of 2, so one is expired. t3 is completed and counts in neither.
        assertEquals(2, farm.getWaitingTaskCount());
        assertEquals(1, farm.getExpiredTaskCount());
        assertEquals("Dealer Ltd", repo.getAccount("a2").getName());
        // An unknown account id gives null rather than throwing.
        assertNull(repo.getAccount("a3"));
        assertNotNull(this.<AccountDomain>await(c -> repo.getLatestAccount(c)));
    }

    @Test
    public void fieldsWithOutlineAndSowing() throws Exception {
        // A culture entry with id 101 and a color attribute. The field JSON below refers to it by
        // this id, and the saved field reports the color as its culture color.
        DictionaryEntryFull wheat = Json.Default.decodeFromString(DictionaryEntryFull.Companion.serializer(),
                "{\"id\":101,\"code\":\"wheat\",\"name\":\"Wheat\",\"attributes\":[{\"value\":\"#FFCC00\",\"attribute\":{\"code\":\"color\"}}]}");
        // Stored under dictionary 3 with code cultures, so the field repository can resolve
        // culture 101 through DictionaryRepositoryImpl.
        db.dbTypeMarker().insertEntry(new DictionaryItem(101, 3, "cultures", wheat, "Wheat", "wheat"));
        GeoRepositoryImpl geo = new GeoRepositoryImpl(db.polygonDao());
        FieldRepositoryImpl repo = new FieldRepositoryImpl(db.databaseMarker(), geo, new DictionaryRepositoryImpl(db.dbTypeMarker()),
                unused(UserRepository.class), new IndexImageRepositoryImpl(app, db.indexImageDao(), geo), unused(SyncRepository.class));

        // The field has a three-point outline, one sowing of culture 101 with sort Grom,
        // passportArea 600000, and ndviStat current and previous values 0.7 and 0.5.
        Field field = Json.Default.decodeFromString(Field.Companion.serializer(),
                "{\"id\":1001,\"account\":{\"id\":7,\"code\":\"a1\"},\"name\":\"North\","
                        + "\"polygon\":{\"coordinates\":[{\"coordinates\":[{\"latitude\":45.35,\"longitude\":39.89},"
                        + "{\"latitude\":45.36,\"longitude\":39.90},{\"latitude\":45.34,\"longitude\":39.91}]}]},"
                        + "\"passportArea\":600000.0,\"sowings\":[{\"culture\":{\"id\":101},\"sort\":\"Grom\",\"sowingDate\":1727740800000}],"
                        + "\"centralPoint\":{\"coordinates\":{\"latitude\":45.351,\"longitude\":39.905}},\"geoHash\":\"ucfu4sz\","
                        + "\"v\":3,\"creationDate\":1727740800000,"
                        + "\"ndviStat\":{\"objectType\":\"field\",\"objectId\":\"1001\",\"currentDate\":\"01.10.2024\",\"currentValue\":0.7,"
                        + "\"previousDate\":\"21.09.2024\",\"previousValue\":0.5,\"createDate\":\"02.10.2024\"}}");
        // Saving the same field twice must replace it rather than duplicate it: loadFields below
        // still returns one field.
        repo.saveField(field);
        repo.saveField(field);

        FieldDomain saved = repo.getField(1001L);
        assertEquals("North", saved.getName());
        // Worked: passportArea 600000 is read back as area 60.0, a factor of 10000 between stored
        // and reported area.
        assertEquals(60.0, saved.getArea(), 0.0);
        assertEquals("a1", saved.getAccountId());
        // This value comes from the color attribute of dictionary entry 101, not from the field
        // JSON.
        assertEquals("#FFCC00", saved.getCultureColor());
        assertEquals("Grom", saved.getSowing().getSort());
        assertEquals(45.35, saved.getPolygon().getCoordinates().get(0).getCoordinates().get(0).getLatitude(), 0.0);
        // The pair holds the ndviStat current value first and the previous value second.
        assertEquals(new kotlin.Pair<>(0.7, 0.5), saved.getIndexImageStat());
        assertEquals(3, repo.countFields("a1"));
        // loadFields is a suspend call taking account, limit 10 and offset 0, so it goes through
        // await.
        assertEquals(1, this.<List<FieldDomain>>await(c -> repo.loadFields("a1", 10, 0, c)).size());
        // searchFields matches part of the name: "ort" finds North, and "South" finds nothing.
        assertEquals(1, repo.searchFields("a1", "ort").size());
        assertTrue(repo.searchFields("a1", "South").isEmpty());

        // After deletion by id, getField returns null.
        repo.deleteField(1001L);
        assertNull(repo.getField(1001L));
    }

    @Test
    public void syncSessionsAndObjects() {
        SyncDao sync = db.syncDao();
        // Both objects below belong to session s1 and organization a1, and the initial-object
        // counts below count both of them.
        sync.insertSession(new SyncSession("s1", 10L, true, "initial"));
        sync.insertObject(new SyncObject("o1", "s1", SyncObjectType.FIELDS, null, "a1", "w1", "tag", false, false));
        sync.insertObject(new SyncObject("o2", "s1", SyncObjectType.TASKS_OTHER, null, "a1", "w2", "tag", false, false));
        // The update sets both trailing flags of o1 to true; isCompleted and the completed count
        // read the result.
        sync.updateObject(new SyncObject("o1", "s1", SyncObjectType.FIELDS, null, "a1", "w1", "tag", true, true));

        assertTrue(sync.findObjectById("o1").isCompleted());
        assertEquals("o2", sync.findObjectByOrganization("s1", SyncObjectType.TASKS_OTHER, "a1").getId());
        // Only o1 has type FIELDS, and after the update it matches the query's two arguments of 1.
        assertEquals(1, sync.findObjectsByTypeAndCompleted(SyncObjectType.FIELDS, 1, 1).size());
        // The accounts screen shows sync progress until every initial object is completed.
        assertEquals(2L, db.dbEntityMarker().countInitialSyncObjects());
        // Of the two initial objects, only o1 is completed.
        assertEquals(1L, db.dbEntityMarker().countCompletedInitialSyncObjects());
        assertEquals(2, db.dbEntityMarker().getInitialSyncObjectsByOrganization("a1").size());
        // Objects are cleared before sessions. Afterwards the lookup of o1 gives null and the
        // initial count is 0.
        sync.clearObjects();
        sync.clearSessions();
        assertNull(sync.findObjectById("o1"));
        assertEquals(0L, db.dbEntityMarker().countInitialSyncObjects());
    }
}
