package ru.ralvovia.digitalagro.app.presentation.tasks.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import java.util.HashMap;
import java.util.Map;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.agro.task.impl.TaskRepositoryImpl;
import app.core.IntentGenerator;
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
import ru.ralvovia.digitalagro.app.di.ScreensComponent;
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
 * lists them all, no account lists every account's), and the number of accounts comes along.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TasksViewModelTest {
    private AppDatabase db;
    private TasksViewModel viewModel;
    private final Map<String, Object> core = new HashMap<>();

    @Before
    public void open() {
        Application app = RuntimeEnvironment.getApplication();
        db = new DatabaseModule().buildDatabase("tasks-list-test.db", app);
        ModelMapper mapper = new ModelMapper(db.dbTypeMarker(), app);
        LanguagePreferences.prefs = app.getSharedPreferences("language", Context.MODE_PRIVATE);
        db.dbEntityMarker().insertAccount(new Account2("a1", "shtp", "Farm"));
        db.dbEntityMarker().insertAccount(new Account2("a2", "shtp", "Orchard"));
        db.taskDao().insertTask(task("t1", "a1", TaskStatus.PLANNED));
        db.taskDao().insertTask(task("t2", "a1", TaskStatus.EXPIRED));
        db.taskDao().insertTask(task("t3", "a1", TaskStatus.COMPLETED));
        db.taskDao().insertTask(task("t4", "a2", TaskStatus.PLANNED));
        DictionaryRepositoryImpl dictionary = new DictionaryRepositoryImpl(db.dbTypeMarker());
        AccountRepositoryImpl accounts = new AccountRepositoryImpl(db.dbEntityMarker(), noUsers(), dictionary,
                unused(SyncRepository.class), mapper);
        TaskRepositoryImpl tasks = new TaskRepositoryImpl(db.taskDao(), accounts, dictionary, noUsers(), mapper);
        viewModel = new TasksViewModel(new GetTasksUseCase(tasks), new AccountSyncUseCase(accounts));
        core.put("taskRepository", tasks);
        core.put("accountRepository", accounts);
        core.put("intentGenerator", unused(IntentGenerator.class));
    }

    @After
    public void close() {
        db.close();
    }

    @After
    public void forgetScreensComponent() throws ReflectiveOperationException {
        ScreensComponent.forget();
    }

    @Test
    public void pagesByStatusTag() {
        assertEquals(Collections.singletonList("t1"), load("a1", TaskTagsView.Tag.PLANNED));
        assertEquals(Long.valueOf(2L), viewModel.getCountLiveData().getValue());
        assertEquals(Collections.singletonList("t2"), load("a1", TaskTagsView.Tag.EXPIRED));
        assertEquals(Collections.singletonList("t3"), load("a1", TaskTagsView.Tag.COMPLETED));
        assertEquals(3, load("a1", TaskTagsView.Tag.ALL).size());
        List<String> planned = load(null, TaskTagsView.Tag.PLANNED);
        Collections.sort(planned);
        assertEquals(java.util.Arrays.asList("t1", "t4"), planned);
    }

    @Test
    public void theTasksTabPagesTheAccountsTasksByStatusTag() throws Exception {
        ScreensComponent.install(core);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TasksContainerFragment tab = TasksContainerFragment.newInstance("a1", false);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        ViewPager pager = (ViewPager) tab.requireView();

        // ALL, PLANNED, EXPIRED, COMPLETED: the tag picks the page, each page lists its tasks.
        tab.onTagSelected(TaskTagsView.Tag.EXPIRED);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(Arrays.asList(3, 1, 1, 1), Arrays.asList(taskRows(tab, 0), taskRows(tab, 1), taskRows(tab, 2), taskRows(tab, 3)));
    }

    /** The number of task rows (not day or account headers) the page at this index lists. */
    private static int taskRows(TasksContainerFragment tab, int index) throws InterruptedException {
        RecyclerView list = null;
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Fragment page = ((TabPagerAdapter) ((ViewPager) tab.requireView()).getAdapter()).getItem(index);
            list = page.getView() == null ? null : page.getView().findViewById(R.id.tasksRecyclerView);
            if (list != null && list.getAdapter().getItemCount() > 0) {
                break;
            }
            Thread.sleep(10);
        }
        int rows = 0;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows += list.getAdapter().getItemViewType(i) == 0 ? 1 : 0;
        }
        return rows;
    }

    private List<String> load(String accountId, TaskTagsView.Tag tag) {
        viewModel.getTasksLiveData().setValue(null);
        viewModel.getCountLiveData().setValue(null);
        viewModel.loadTasks(accountId, null, tag);
        await(viewModel.getCountLiveData());
        List<String> ids = new ArrayList<>();
        for (TaskDomain task : await(viewModel.getTasksLiveData())) {
            ids.add(task.getId());
        }
        return ids;
    }

    private static Task task(String id, String accountId, TaskStatus status) {
        return new Task(id, accountId, "task " + id, TaskType.OTHER, status, "", null, 1L, 2L,
                status == TaskStatus.COMPLETED ? 3L : 0L, 1L, null, "e", "a", false, 1L);
    }

    /** The users table is not part of this test: every user lookup finds nobody. */
    private static UserRepository noUsers() {
        return (UserRepository) Proxy.newProxyInstance(UserRepository.class.getClassLoader(),
                new Class<?>[]{UserRepository.class}, (proxy, method, args) -> null);
    }
}
