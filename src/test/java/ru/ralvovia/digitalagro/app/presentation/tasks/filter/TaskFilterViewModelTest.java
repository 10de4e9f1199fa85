/*
 * Checks the task filter against a database built by DatabaseModule and, in the last two tests,
 * against the app's own screens talking to a local stub server. Each database test builds a fresh
 * TaskFilterViewModel over the same TaskRepositoryImpl that the TasksViewModel pages read. A
 * filter applied through one view model is therefore what a new pages view model or a new sheet
 * sees afterwards. The five seeded tasks each differ from "match" in exactly one criterion: type,
 * executor, account or start day. A filter on all four leaves one task, and an empty filter leaves
 * five. The screen tests reuse the sign-in, sync and page helpers of TasksViewModelTest.
 */
package ru.ralvovia.digitalagro.app.presentation.tasks.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import androidx.lifecycle.LiveData;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import app.agro.task.impl.TaskRepositoryImpl;
import app.core.module.DatabaseModule;
import app.data.mapper2.ModelMapper;
import app.data.repo.AccountRepositoryImpl;
import app.data.repo.DictionaryRepositoryImpl;
import app.dictionary.DictionaryRemoveUseCase;
import app.domain.model.UserDomain;
import app.domain.model.UserRoleDomainModel;
import app.domain.task.AccountTaskUseCase;
import app.domain.task.GetTasksUseCase;
import app.domain.task.SaveTaskFilterUseCase;
import app.domain.task.TaskFetchUseCase;
import app.domain.task.TaskSyncUseCase;
import app.model.entity.FilterItem;
import app.model.entity.Selectable;
import app.norroria.marker.SyncRepository;
import app.norroria.marker.UserRepository;
import app.storage.LanguagePreferences;
import app.task.TaskDomain;
import app.usecase.AccountSyncUseCase;
import app.usecase.IsAdministratorUseCase;
import kotlin.Pair;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import androidx.recyclerview.widget.RecyclerView;
import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.app.StartScreens;
import ru.ralvovia.digitalagro.app.presentation.tasks.TasksContainerFragment;
import ru.ralvovia.digitalagro.app.presentation.tasks.list.TasksViewModelTest;
import ru.ralvovia.digitalagro.task.TaskSaveTest;
import stubserver.StubServer;
import ru.ralvovia.digitalagro.app.presentation.tasks.list.TasksViewModel;
import ru.ralvovia.digitalagro.common.widget.task.tags.TaskTagsView;
import ru.ralvovia.digitalagro.core.data.db.AppDatabase;
import ru.ralvovia.digitalagro.core.data.db.model.account.Account2;
import ru.ralvovia.digitalagro.core.data.db.model.task.Task;
import ru.ralvovia.digitalagro.core.data.db.model.task.TaskStatus;
import ru.ralvovia.digitalagro.core.data.db.model.task.TaskType;
import static ru.ralvovia.digitalagro.TestSupport.unused;
import static ru.ralvovia.digitalagro.TestSupport.await;

/**
 * The task filter sheet: the executors, task types, accounts and dates chosen are saved, the task
 * pages then list only the tasks that match them all, and the sheet opened again shows the choice;
 * on the app's own screens, a type chosen in the sheet narrows the tasks tab.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskFilterViewModelTest {
    /**
     * One day in milliseconds, 86,400,000; task start days and the filter's date range are whole
     * multiples of it.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    /**
     * Opened anew in open() before each test and closed after it; all three repositories below are
     * built over it.
     */
    private AppDatabase db;
    private TaskRepositoryImpl tasks;
    private AccountRepositoryImpl accounts;
    private DictionaryRepositoryImpl dictionary;

    /**
     * Seeds two accounts and five tasks, then wires the repositories in dependency order: the
     * dictionary first, the accounts over it, the tasks over both.
     */
    @Before
    public void open() {
        Application app = RuntimeEnvironment.getApplication();
        db = new DatabaseModule().buildDatabase("task-filter-test.db", app);
        ModelMapper mapper = new ModelMapper(db.dbTypeMarker(), app);
        // A static field shared by the whole process, set here before any repository or mapper
        // code runs.
        LanguagePreferences.prefs = app.getSharedPreferences("language", Context.MODE_PRIVATE);
        db.dbEntityMarker().insertAccount(new Account2("a1", "shtp", "Farm"));
        db.dbEntityMarker().insertAccount(new Account2("a2", "shtp", "Orchard"));
        // match fits every filter of the first test: account a1, type OTHER, executor e1, days 10
        // to 12 (864,000,000 to 1,036,800,000 ms), inside the range of days 9 to 20.
        db.taskDao().insertTask(task("match", "a1", TaskType.OTHER, "e1", 10));
        // This and the next two tasks each differ from match in one value only: type INSPECTION,
        // executor e2, account a2.
        db.taskDao().insertTask(task("type", "a1", TaskType.INSPECTION, "e1", 10));
        db.taskDao().insertTask(task("executor", "a1", TaskType.OTHER, "e2", 10));
        db.taskDao().insertTask(task("account", "a2", TaskType.OTHER, "e1", 10));
        // Same as match but starts on day 30 (2,592,000,000 ms), after the range's end on day 20
        // (1,728,000,000 ms), so only the date filter drops it.
        db.taskDao().insertTask(task("later", "a1", TaskType.OTHER, "e1", 30));
        dictionary = new DictionaryRepositoryImpl(db.dbTypeMarker());
        accounts = new AccountRepositoryImpl(db.dbEntityMarker(), users(), dictionary, unused(SyncRepository.class), mapper);
        tasks = new TaskRepositoryImpl(db.taskDao(), accounts, dictionary, users(), mapper);
    }

    @After
    public void close() {
        db.close();
    }

    @Test
    public void savedFilterNarrowsTheTaskPagesAndComesBackInTheSheet() {
        TaskFilterViewModel sheet = newSheet();
        // The sheet's choices are one executor, one type, one account and a date range, each given
        // as a FilterItem from item(); the type's id is the domain TaskType's string, OTHER.
        sheet.setExecutors(Collections.singletonList(item("e1")));
        sheet.setTaskTypes(Collections.singletonList(item(app.task.TaskType.OTHER.toString())));
        sheet.setAccounts(Collections.singletonList(item("a1")));
        // The range goes in as epoch milliseconds and comes back from a reopened sheet as Dates.
        sheet.setDateRange(new androidx.core.util.Pair<>(9 * DAY, 20 * DAY));
        sheet.applyFilter();
        // The test waits for the farmer flag to turn TRUE before building the pages, so the saved
        // filter is in place when they load.
        assertEquals(Boolean.TRUE, await(sheet.getFarmerFlagLiveData()));

        TasksViewModel pages = new TasksViewModel(new GetTasksUseCase(tasks), new AccountSyncUseCase(accounts));
        // No account, null second argument and tag ALL: only the saved filter narrows the list.
        pages.loadTasks(null, null, TaskTagsView.Tag.ALL);
        List<String> listed = new ArrayList<>();
        for (TaskDomain task : await(pages.getTasksLiveData())) {
            listed.add(task.getId());
        }
        // Only match passes all four criteria; type, executor, account and later each fail exactly
        // one.
        assertEquals(Collections.singletonList("match"), listed);

        TaskFilterViewModel reopened = newSheet();
        // A fresh view model holds none of the first one's state, so the values read below come
        // from the saved filter.
        reopened.loadFilter(null);
        assertEquals(Collections.singletonList("e1"), ids(await(reopened.getExecutorListLiveData())));
        assertEquals(Collections.singletonList("OTHER"), ids(await(reopened.getTaskTypesLiveData())));
        // The chosen account a1 comes back through getExecutorsLiveData, while the chosen
        // executors come through getExecutorListLiveData.
        assertEquals(Collections.singletonList("a1"), ids(await(reopened.getExecutorsLiveData())));
        // A kotlin.Pair of Dates, so equality compares both millisecond values: 777,600,000 and
        // 1,728,000,000.
        assertEquals(new Pair<>(new Date(9 * DAY), new Date(20 * DAY)), await(reopened.getDateRangeLiveData()));
        // The type list offers 7 entries and the account list both seeded accounts, whatever was
        // chosen.
        assertEquals(7, await(reopened.getTaskTypeItemsLiveData()).size());
        assertEquals(2, await(reopened.getAccountsLiveData()).size());
    }

    @Test
    public void clearedFilterListsEveryTask() {
        TaskFilterViewModel sheet = newSheet();
        // An empty executor list and nothing else set; once applied, no criterion excludes any of
        // the five tasks.
        sheet.setExecutors(Collections.emptyList());
        sheet.applyFilter();
        assertEquals(Boolean.TRUE, await(sheet.getFarmerFlagLiveData()));
        TasksViewModel pages = new TasksViewModel(new GetTasksUseCase(tasks), new AccountSyncUseCase(accounts));
        pages.loadTasks(null, null, TaskTagsView.Tag.ALL);
        assertEquals(5, await(pages.getTasksLiveData()).size());
    }

    @Test
    public void anAdministratorOfTheAccountMayChooseAmongItsUsers() {
        // Every call on this role repository must be getAccountRoles; it answers with an
        // administrator role for the account id it receives as its first argument.
        app.domain.repository.UserRepository roles = (app.domain.repository.UserRepository) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{app.domain.repository.UserRepository.class}, (proxy, method, args) -> {
                    assertEquals("getAccountRoles", method.getName());
                    return Collections.singletonList(new UserRoleDomainModel(1, (String) args[0], "Administrator", "administrator"));
                });
        TaskFilterViewModel sheet = newSheet(new IsAdministratorUseCase(roles));
        // Choosing account a1 starts the role lookup and the user list load; both live data are
        // awaited below.
        sheet.setAccountId("a1");
        assertEquals(Boolean.TRUE, await(sheet.getAdminFlagLiveData()));
        // The users come from users(), in the order its getUsers returns them.
        assertEquals(Arrays.asList("e1", "e2"), ids(await(sheet.getUsersLiveData())));
    }

    /** On the tasks tab the user filters by the type OTHER: the open page lists only such tasks; cleared, all again. */
    @Test
    @Config(qualifiers = "h2000dp") // a screen tall enough for every row
    public void theFilterSheetNarrowsTheTasksTabToTheChosenType() throws Exception {
        // Stopped in finally, so a failed assertion does not leave port 18080 taken for the next
        // test.
        StubServer server = StubServer.start(18080);
        try {
            long now = System.currentTimeMillis();
            // One extra OTHER task, Weeding, planned from now to three days on, joins the four
            // seeded tasks, so the All page lists 5.
            FragmentActivity main = TasksViewModelTest.openTasksTab(server,
                    TasksViewModelTest.otherTask(server, "task-weeding", "Weeding", "PLANNED", now, now + 3 * DAY));
            TasksContainerFragment tab = (TasksContainerFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
            assertEquals(5, TasksViewModelTest.page(tab, 0, 5).size());

            shadowOf(main).clickMenuItem(R.id.menu_tasks_item_task_filter);
            // The sheet is a child of the tasks container, looked up by its tag; the wait lasts
            // until it is attached, so the cast below cannot fail.
            StartScreens.await(() -> tab.getChildFragmentManager().findFragmentByTag("TasksFilterBottomSheetDialog") instanceof TaskFilterFragment);
            TaskFilterFragment sheet = (TaskFilterFragment) tab.getChildFragmentManager().findFragmentByTag("TasksFilterBottomSheetDialog");
            StartScreens.await(() -> sheet.findCachedView(R.id.taskTypes) != null && sheet.findCachedView(R.id.taskTypes).isShown());
            // Tapping the row's value opens the list of types inside the same dialog.
            sheet.findCachedView(R.id.taskTypes).findViewById(R.id.valueText).performClick();
            // Seven types, as the view-model test counts; index 6 is the last row.
            StartScreens.await(() -> sheet.requireDialog().findViewById(R.id.itemsRecyclerView) != null
                    && ((RecyclerView) sheet.requireDialog().findViewById(R.id.itemsRecyclerView)).getChildCount() == 7);
            TaskSaveTest.safeClickWindow();
            ((RecyclerView) sheet.requireDialog().findViewById(R.id.itemsRecyclerView)).getChildAt(6).performClick(); // the last type: OTHER
            TaskSaveTest.safeClickWindow();
            // This tap confirms the type list; the second saveButton tap below applies the filter
            // and closes the sheet.
            sheet.requireDialog().findViewById(R.id.saveButton).performClick();
            // back on the filters page, the chosen type shows and so does its apply button
            StartScreens.await(() -> sheet.requireDialog().findViewById(R.id.itemsRecyclerView) == null
                    && sheet.requireDialog().findViewById(R.id.saveButton).isShown());
            // On failure the message lists every visible text, showing what the type row holds
            // instead of the OTHER label.
            assertTrue(StartScreens.visibleTexts(main).toString(), ((TextView) sheet.findCachedView(R.id.taskTypes).findViewById(R.id.valueText))
                    .getText().toString().equals(main.getString(R.string.task_type_other)));
            TaskSaveTest.safeClickWindow();
            sheet.requireDialog().findViewById(R.id.saveButton).performClick();
            StartScreens.await(() -> !sheet.isAdded());
            // the open All page narrows at once
            assertEquals(Collections.singletonList("Weeding"), TasksViewModelTest.page(tab, 0, 1));

            // the type cleared in the sheet (its row's close icon) and saved: the open page lists every task again
            shadowOf(main).clickMenuItem(R.id.menu_tasks_item_task_filter);
            // The same TaskFilterFragment instance is added again, so the sheet reference held
            // above is reused.
            StartScreens.await(() -> sheet.isAdded() && sheet.findCachedView(R.id.taskTypes) != null && sheet.findCachedView(R.id.taskTypes).isShown());
            TaskSaveTest.safeClickWindow();
            // The type row's iconImage clears the chosen type.
            sheet.findCachedView(R.id.taskTypes).findViewById(R.id.iconImage).performClick();
            TaskSaveTest.safeClickWindow();
            sheet.requireDialog().findViewById(R.id.saveButton).performClick();
            StartScreens.await(() -> !sheet.isAdded());
            // With no type chosen, all five tasks list again.
            assertEquals(5, TasksViewModelTest.page(tab, 0, 5).size());
        } finally {
            server.stop();
        }
    }

    /** The phone turned while the filter sheet shows: the main screen is made again with the sheet (then opens on its first tab, as ever). */
    @Test
    public void theMainScreenComesBackWhenThePhoneIsTurnedOnTheFilterSheet() throws Exception {
        StubServer server = StubServer.start(18080);
        try {
            FragmentActivity before = TasksViewModelTest.openTasksTab(server);
            TasksContainerFragment tab = (TasksContainerFragment) before.getSupportFragmentManager().findFragmentById(R.id.main_container);
            shadowOf(before).clickMenuItem(R.id.menu_tasks_item_task_filter);
            // Waits for the sheet and its task types row, so the turn happens while the sheet is
            // fully built.
            StartScreens.await(() -> tab.getChildFragmentManager().findFragmentByTag("TasksFilterBottomSheetDialog") instanceof TaskFilterFragment
                    && ((TaskFilterFragment) tab.getChildFragmentManager().findFragmentByTag("TasksFilterBottomSheetDialog")).findCachedView(R.id.taskTypes) != null);

            // The controller is read before recreating, because the recreated activity is a
            // different instance that is reached through it.
            ActivityController<?> controller = ReflectionHelpers.getField(shadowOf(before), "controller");
            // Adds the landscape qualifier, so the recreated activity gets a changed
            // configuration.
            RuntimeEnvironment.setQualifiers("+land");
            before.recreate(); // Android makes the screen again in landscape
            // Runs the queued main-looper work, so the new activity and its fragments, the sheet
            // included, exist before the checks.
            ShadowLooper.idleMainLooper();
            FragmentActivity main = (FragmentActivity) controller.get();
            // A new instance that is not finishing means the screen came back instead of closing.
            assertTrue(main != before && !main.isFinishing());
            // The tasks title among the visible texts shows that the main screen was rebuilt; on
            // failure the message lists what is visible.
            assertTrue(StartScreens.visibleTexts(main).toString(), StartScreens.visibleTexts(main).contains(main.getString(R.string.tasks_title)));
        } finally {
            server.stop();
        }
    }

    /**
     * For tests that never choose an account id, the role repository comes from unused.
     */
    private TaskFilterViewModel newSheet() {
        return newSheet(new IsAdministratorUseCase(unused(app.domain.repository.UserRepository.class)));
    }

    /**
     * Builds the sheet over the shared tasks and dictionary repositories, so what it saves is read
     * by pages built over the same tasks.
     */
    private TaskFilterViewModel newSheet(IsAdministratorUseCase admin) {
        return new TaskFilterViewModel(RuntimeEnvironment.getApplication(), new AccountTaskUseCase(tasks),
                new DictionaryRemoveUseCase(dictionary), new TaskFetchUseCase(tasks), new TaskSyncUseCase(tasks),
                new SaveTaskFilterUseCase(tasks), admin);
    }

    /**
     * A FilterItem whose first two arguments are both the id, followed by true and 0; ids() reads
     * the id back from it.
     */
    private static FilterItem item(String id) {
        return new FilterItem(id, id, true, 0);
    }

    /**
     * Keeps the list's order, so the assertions check the order of the items too.
     */
    private static List<String> ids(List<? extends Selectable> items) {
        List<String> ids = new ArrayList<>();
        for (Selectable item : items) {
            ids.add(item.getId());
        }
        return ids;
    }

    /**
     * A planned task lasting two days from its start day; for example, startDay 10 gives start
     * 864,000,000 ms and end 1,036,800,000 ms.
     */
    private static Task task(String id, String accountId, TaskType type, String executorId, int startDay) {
        return new Task(id, accountId, "task " + id, type, TaskStatus.PLANNED, "", null, startDay * DAY,
                (startDay + 2) * DAY, 0L, DAY, null, executorId, "author", false, 1L);
    }

    /** Users e1 and e2 of every account. */
    private static UserRepository users() {
        // getUser builds a user from whatever id it is given, getUsers returns e1 then e2, and
        // every other method returns null.
        return (UserRepository) Proxy.newProxyInstance(UserRepository.class.getClassLoader(),
                new Class<?>[]{UserRepository.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getUser":
                            return new UserDomain((String) args[0], "Last " + args[0], "First", args[0] + "@stub.local");
                        case "getUsers":
                            return Arrays.asList(new UserDomain("e1", "Ivanov", "Ivan", "e1@stub.local"),
                                    new UserDomain("e2", "Petrov", "Petr", "e2@stub.local"));
                        default:
                            return null;
                    }
                });
    }
}
