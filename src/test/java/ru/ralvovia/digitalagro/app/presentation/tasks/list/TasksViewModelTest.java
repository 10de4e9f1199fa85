/*
 * Tests TasksViewModel over a database seeded with four tasks in two accounts, then tests the
 * tasks tab of the running app after sign-in and a first sync against a stub server. The helpers
 * openTasksTab, otherTask and page are public and static, so TaskFilterViewModelTest drives the
 * same screens with them. otherTask builds the JSON that openTasksTab posts to the server before
 * the sync, and page reads the titles from one page of the tab once they are drawn. The database
 * test shares one viewModel, and load() resets its live data before each call.
 */
package ru.ralvovia.digitalagro.app.presentation.tasks.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import java.lang.reflect.Proxy;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.agro.task.impl.TaskRepositoryImpl;
import app.core.module.DatabaseModule;
import app.data.mapper2.ModelMapper;
import app.data.repo.AccountRepositoryImpl;
import app.data.repo.DictionaryRepositoryImpl;
import app.domain.task.GetTasksUseCase;
import app.norroria.marker.SyncRepository;
import app.norroria.marker.UserRepository;
import app.storage.LanguagePreferences;
import app.task.TaskDomain;
import app.usecase.AccountSyncUseCase;
import ru.ralvovia.digitalagro.R;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.HashSet;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import ru.ralvovia.digitalagro.app.LauncherTest;
import ru.ralvovia.digitalagro.app.StartScreens;
import ru.ralvovia.digitalagro.common.widget.InfoBlockView;
import ru.ralvovia.digitalagro.core.data.work.InitialSyncJobTest;
import stubserver.StubServer;
import ru.ralvovia.digitalagro.app.presentation.tasks.TasksContainerFragment;
import ru.ralvovia.digitalagro.common.widget.TabPagerAdapter;
import ru.ralvovia.digitalagro.common.widget.task.tags.TaskTagsView;
import ru.ralvovia.digitalagro.core.data.db.AppDatabase;
import ru.ralvovia.digitalagro.core.data.db.model.account.Account2;
import ru.ralvovia.digitalagro.core.data.db.model.task.Task;
import ru.ralvovia.digitalagro.core.data.db.model.task.TaskStatus;
import ru.ralvovia.digitalagro.core.data.db.model.task.TaskType;
import static ru.ralvovia.digitalagro.TestSupport.unused;
import static ru.ralvovia.digitalagro.TestSupport.await;

/**
 * The task pages of the Tasks tab: each status tag lists the account's tasks of that status (ALL
 * lists them all, no account lists every account's), and the number of accounts comes along; on
 * the app's own screens, after sign-in and the first sync, the tasks tab shows them page by page.
 */
@RunWith(RobolectricTestRunner.class)
public class TasksViewModelTest {
    /**
     * db and viewModel are made anew in open() before each test, and db is closed after it.
     */
    private AppDatabase db;
    private TasksViewModel viewModel;
    private static final long DAY = 24L * 60 * 60 * 1000;

    @Before
    public void open() {
        Application app = RuntimeEnvironment.getApplication();
        db = new DatabaseModule().buildDatabase("tasks-list-test.db", app);
        ModelMapper mapper = new ModelMapper(db.dbTypeMarker(), app);
        LanguagePreferences.prefs = app.getSharedPreferences("language", Context.MODE_PRIVATE);
        db.dbEntityMarker().insertAccount(new Account2("a1", "shtp", "Farm"));
        db.dbEntityMarker().insertAccount(new Account2("a2", "shtp", "Orchard"));
        // a1 has one task of each status and a2 one planned task, so each tag on a1 gives one id
        // and PLANNED without an account gives two.
        db.taskDao().insertTask(task("t1", "a1", TaskStatus.PLANNED));
        db.taskDao().insertTask(task("t2", "a1", TaskStatus.EXPIRED));
        db.taskDao().insertTask(task("t3", "a1", TaskStatus.COMPLETED));
        db.taskDao().insertTask(task("t4", "a2", TaskStatus.PLANNED));
        DictionaryRepositoryImpl dictionary = new DictionaryRepositoryImpl(db.dbTypeMarker());
        // The account and task repositories both take noUsers(), so no user lookup finds anybody.
        AccountRepositoryImpl accounts = new AccountRepositoryImpl(db.dbEntityMarker(), noUsers(), dictionary,
                unused(SyncRepository.class), mapper);
        TaskRepositoryImpl tasks = new TaskRepositoryImpl(db.taskDao(), accounts, dictionary, noUsers(), mapper);
        viewModel = new TasksViewModel(new GetTasksUseCase(tasks), new AccountSyncUseCase(accounts));
    }

    @After
    public void close() {
        db.close();
    }

    @Test
    public void pagesByStatusTag() {
        assertEquals(Collections.singletonList("t1"), load("a1", TaskTagsView.Tag.PLANNED));
        // Two is the number of seeded accounts, a1 and a2, not a task count; it is set by the same
        // load.
        assertEquals(Long.valueOf(2L), viewModel.getCountLiveData().getValue());
        assertEquals(Collections.singletonList("t2"), load("a1", TaskTagsView.Tag.EXPIRED));
        assertEquals(Collections.singletonList("t3"), load("a1", TaskTagsView.Tag.COMPLETED));
        // ALL on a1 gives t1, t2 and t3; t4 belongs to a2.
        assertEquals(3, load("a1", TaskTagsView.Tag.ALL).size());
        List<String> planned = load(null, TaskTagsView.Tag.PLANNED);
        // Sorted because the order of tasks across accounts is not what is checked.
        Collections.sort(planned);
        assertEquals(java.util.Arrays.asList("t1", "t4"), planned);
    }

    /** Signed in and synced, the tasks tab lists the account's tasks under the status tag the user taps. */
    @Test
    @Config(qualifiers = "h2000dp") // a screen tall enough for every row
    public void theTasksTabListsTheSyncedTasksByStatus() throws Exception {
        StubServer server = StubServer.start(18080);
        try {
            long now = System.currentTimeMillis();
            // a past-due task, as the server keeps it: EXPIRED
            FragmentActivity main = openTasksTab(server, otherTask(server, "task-late", "Weeding", "EXPIRED", now - 7 * DAY, now - 3 * DAY));
            TasksContainerFragment tab = (TasksContainerFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
            // The tag bar's children are in the order of TaskTagsView.Tag, so a tag's ordinal
            // picks its view.
            ViewGroup tags = main.findViewById(R.id.taskTags);
            // The titles of the four planned tasks the stub server is seeded with.
            String[] seed = {"Подкормка селитрой", "Сев подсолнечника", "Уборка пшеницы", "Культивация"};
            // The All page shows the four seeded tasks plus Weeding.
            assertEquals(5, page(tab, 0, 5).size());
            tags.getChildAt(TaskTagsView.Tag.PLANNED.ordinal()).performClick();
            // Tapping a tag moves the pager to the page with the same index.
            assertEquals(1, ((ViewPager) tab.requireView()).getCurrentItem());
            // Compared as sets, because the order of the rows on the page is not checked.
            assertEquals(new HashSet<>(Arrays.asList(seed)), new HashSet<>(page(tab, 1, 4)));
            tags.getChildAt(TaskTagsView.Tag.EXPIRED.ordinal()).performClick();
            assertEquals(2, ((ViewPager) tab.requireView()).getCurrentItem());
            assertEquals(Collections.singletonList("Weeding"), page(tab, 2, 1));
            // the first sync loads open tasks only
            assertEquals(Collections.emptyList(), page(tab, 3, 0));
        } finally {
            server.stop();
        }
    }

    /** Signs in on the screens, hands these tasks (other/{account}) to the server, runs the first sync and opens the tasks tab. */
    public static FragmentActivity openTasksTab(StubServer server, String... otherTasks) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartScreens.networkUp(app);
        Intent firstSync = LauncherTest.signIn(server.seedUserEmail(), server.seedUserPassword());
        AccountManager accounts = AccountManager.get(app);
        // The access token the sign-in stored for the first account of the app's type; the posts
        // below send it as a bearer token.
        String token = accounts.peekAuthToken(accounts.getAccountsByType(app.getString(R.string.account_type))[0],
                "ru.ralvovia.digitalagro.TOKEN_TYPE_ACCESS");
        // Posted before the first sync, so the sync brings these tasks down with the rest.
        for (String task : otherTasks) {
            Request post = new Request.Builder().url(app.getString(R.string.backend_url) + "/api/nsi/v1/task/other/" + server.seedAccountGuid())
                    .header("Authorization", "Bearer " + token).post(RequestBody.create(task, MediaType.get("application/json"))).build();
            try (okhttp3.Response response = new OkHttpClient().newCall(post).execute()) {
                // A rejected post fails the test here rather than later as a missing task.
                assertTrue(response.isSuccessful());
            }
        }
        // The sign-in's intent starts the sync screen; its queued work is run, and the helper
        // waits for that screen to finish.
        Activity sync = StartScreens.start(firstSync, 1).get(0);
        InitialSyncJobTest.drainWork(app);
        StartScreens.await(sync::isFinishing);
        // The activity the finished sync screen started is the main screen, which the helper
        // starts here.
        FragmentActivity main = (FragmentActivity) StartScreens.start(shadowOf(sync).getNextStartedActivity(), 1).get(0);
        BottomNavigationView navigation = main.findViewById(R.id.main_bottom_navigation);
        // Waits for the tasks item in the bottom menu before selecting it.
        StartScreens.await(() -> navigation.getMenu().findItem(R.id.bottom_nav_menu_tasks) != null);
        navigation.setSelectedItemId(R.id.bottom_nav_menu_tasks);
        StartScreens.await(() -> main.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof TasksContainerFragment);
        return main;
    }

    /** A task of type OTHER of the seed account on its first field, as JSON for the server. */
    public static String otherTask(StubServer server, String id, String name, String status, long start, long end) {
        // Id, name and status go into the JSON unescaped, so they must not hold quotes or
        // backslashes. The task is created and starts at start, ends at end, and is tied to the
        // first of the account's fields on the server, under the id with "-f" appended.
        String account = server.seedAccountGuid();
        return "{\"common\":{\"id\":\"" + id + "\",\"name\":\"" + name + "\",\"type\":\"OTHER\",\"status\":\"" + status + "\","
                + "\"company\":{\"code\":\"" + account + "\"},\"creationDate\":" + start + ",\"startDate\":" + start
                + ",\"endDate\":" + end + ",\"v\":1},\"fields\":[{\"id\":\"" + id + "-f\",\"field\":{\"id\":"
                + server.fields(account).get(0).get("id").getAsLong() + "}}]}";
    }

    /** The task titles the page at this index shows, once it shows this many tasks. */
    public static List<String> page(TasksContainerFragment tab, int index, int tasks) throws InterruptedException {
        // getItem gives the fragment for that index; its view may not exist yet, which the polling
        // loop allows.
        Fragment page = ((TabPagerAdapter) ((ViewPager) tab.requireView()).getAdapter()).getItem(index);
        List<String> titles = new ArrayList<>();
        StartScreens.await(() -> {
            // Cleared on each poll, so one attempt's titles are not added to the previous
            // attempt's.
            titles.clear();
            RecyclerView list = page.getView() == null ? null : page.getView().findViewById(R.id.tasksRecyclerView);
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                // Only InfoBlockView rows count as tasks. Only laid-out rows are children of the
                // list, which is why the callers ask for a tall screen.
                if (list.getChildAt(i) instanceof InfoBlockView) {
                    titles.add(((InfoBlockView) list.getChildAt(i)).getTitle().toString());
                }
            }
            // Zero tasks counts only once the empty text shows, so an empty list is not accepted
            // before the page has loaded.
            return titles.size() == tasks && (tasks > 0 || page.getView().findViewById(R.id.tasksEmptyText).isShown());
        });
        return titles;
    }

    private List<String> load(String accountId, TaskTagsView.Tag tag) {
        // Both live data are cleared so that await returns this load's values, not those left from
        // the previous call.
        viewModel.getTasksLiveData().setValue(null);
        viewModel.getCountLiveData().setValue(null);
        viewModel.loadTasks(accountId, null, tag);
        // The count is awaited first, then the tasks.
        await(viewModel.getCountLiveData());
        List<String> ids = new ArrayList<>();
        for (TaskDomain task : await(viewModel.getTasksLiveData())) {
            ids.add(task.getId());
        }
        return ids;
    }

    private static Task task(String id, String accountId, TaskStatus status) {
        // Every task is of type OTHER and runs from 1 to 2 ms; the tenth argument is 3 only for
        // COMPLETED tasks and 0 for the rest.
        return new Task(id, accountId, "task " + id, TaskType.OTHER, status, "", null, 1L, 2L,
                status == TaskStatus.COMPLETED ? 3L : 0L, 1L, null, "e", "a", false, 1L);
    }

    /** The users table is not part of this test: every user lookup finds nobody. */
    private static UserRepository noUsers() {
        return (UserRepository) Proxy.newProxyInstance(UserRepository.class.getClassLoader(),
                new Class<?>[]{UserRepository.class}, (proxy, method, args) -> null);
    }
}
