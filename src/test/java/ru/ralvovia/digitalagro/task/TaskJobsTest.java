package ru.ralvovia.digitalagro.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import stubserver.StubServer;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.app.StartScreens;
import ru.ralvovia.digitalagro.app.presentation.MainActivity;
import ru.ralvovia.digitalagro.app.presentation.field.FieldScreensTest;
import ru.ralvovia.digitalagro.app.presentation.tasks.TasksContainerFragment;
import ru.ralvovia.digitalagro.app.presentation.tasks.filter.TaskFilterFragment;
import ru.ralvovia.digitalagro.app.presentation.tasks.list.TasksViewModelTest;
import ru.ralvovia.digitalagro.core.data.work.InitialSyncJobTest;

/**
 * From the launcher: signed in on the screens, the first sync run, the Tasks tab;
 * tasks created on their forms with every value given on its picker, completed from their rows, and
 * a task's field shown on its map.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TaskJobsTest {
    private static final String SIGNED_IN = "Полевой Иван";
    private static final String OTHER_USER = "Межев Пётр";
    private Application app;
    private StubServer server;
    private MainActivity main;

    @Before
    public void startServer() {
        app = RuntimeEnvironment.getApplication();
        StartScreens.networkUp(app);
        server = StubServer.start(Uri.parse(app.getString(R.string.backend_url)).getPort());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** An "other" task saved without dates or executor stays on its form, each of those rows telling why. */
    @Test
    public void anOtherTaskSavedWithoutDatesIsRefusedWithItsReason() throws Exception {
        AppCompatActivity creation = createTask(tasksTab(), R.id.other_labeled_value);
        View form = creation.getSupportFragmentManager().findFragmentById(R.id.container).requireView();
        tap(creation, form.findViewById(R.id.task_button));
        TextView dates = form.findViewById(R.id.execution_dates_labeled_value).findViewById(R.id.errorText);
        StartScreens.await(dates::isShown);
        assertEquals(app.getString(R.string.inspection_recommendations_err_dates), dates.getText().toString());
        assertTrue(StartScreens.visibleTexts(creation).contains(app.getString(R.string.inspection_creation_err_executor)));
        assertFalse(creation.isFinishing());
    }

    /** The entries of a task from the server open on its completion with the consumption unit shown. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h2000dp") // a screen tall enough for every row of a page
    public void aServersFertilizationTaskShowsTheConsumptionUnitOfItsEntries() throws Exception {
        AppCompatActivity completion = tapRow(tasksTab(), "seed-fertilization");
        StartScreens.await(() -> completion.findViewById(R.id.task_button) != null && completion.findViewById(R.id.task_button).isEnabled());
        tap(completion, completion.findViewById(R.id.task_button));
        tap(completion, completion.findViewById(R.id.fertilizer_labeled_value));
        AppCompatActivity entries = open(completion);
        // the seed's entry holds 60.0; no amount is typed here
        StartScreens.await(() -> StartScreens.visibleTexts(entries).contains("Consumption rate: 60.0 l/ha"));
    }

    /**
     * A fertilization task with three entries, each rate with its unit chosen on
     * InputRateActivity, the third moved up and the last deleted by their icons (Cancel first keeps it), reaches
     * the server with two in that order; the task is completed from its row on All with both entries, the first
     * reopened by its edit icon for a changed amount, and leaves Planned for Completed.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h2000dp") // a screen tall enough for every row of a page
    public void aFertilizationTaskWithTwoEntriesIsCreatedAndCompletedFromItsRow() throws Exception {
        TasksContainerFragment tab = tasksTab();
        AppCompatActivity creation = createTask(tab, R.id.fertilization_labeled_value);
        Fragment form = creation.getSupportFragmentManager().findFragmentById(R.id.container);
        fillCommon(creation, form, SIGNED_IN);

        // the entries editor opens the products at once; each entry takes a method and a rate with its unit
        form.requireView().findViewById(R.id.fertilizer_labeled_value).performClick();
        AppCompatActivity entries = open(creation);
        addEntry(entries, "Ammonium nitrate", "85.5", "kg/ha");
        shadowOf(entries).clickMenuItem(R.id.menu_item_fertilization_entry_add);
        // a product refused for want of a rate and left with Back: the next product's page opens without that reason
        pick(entries, "Urea");
        tap(entries, entries.getSupportFragmentManager().findFragmentById(R.id.container).requireView().findViewById(R.id.save_button));
        StartScreens.await(() -> StartScreens.visibleTexts(entries).contains(app.getString(R.string.recommendation_fertilizer_err_rate)));
        entries.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        entries.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(entries).clickMenuItem(R.id.menu_item_fertilization_entry_add);
        addEntry(entries, "Urea", "40", "l/ha");
        // both rows on the screen, each value under its own label, no amount before one is given
        List<String> shown = StartScreens.visibleTexts(entries);
        for (String text : new String[]{"Ammonium nitrate", "Urea", "Method: Spraying", "Fertilizer rate: 85.5 kg/ha", "Fertilizer rate: 40.0 l/ha",
                "Consumption rate: Not set"}) {
            assertTrue(text + " in " + shown, shown.contains(text));
        }
        shadowOf(entries).clickMenuItem(R.id.menu_item_fertilization_entry_add);
        addEntry(entries, "NPK 16:16:16", "12", "kg/ha");
        RecyclerView rows = entries.findViewById(R.id.items_recycler_view);
        tap(entries, rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.icon_move_up_image));
        for (int button : new int[]{R.id.alert_dialog_negative_button, R.id.alert_dialog_positive_button}) {
            tap(entries, rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.icon_delete_image));
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertTrue("the delete dialog is shown", dialog.isShowing());
            tap(dialog, dialog.findViewById(button));
            assertFalse("the dialog is closed", dialog.isShowing());
        }
        entries.findViewById(R.id.save_button).performClick();
        answer(creation, entries);
        save(creation, form);

        InitialSyncJobTest.drainWork(app);
        JsonObject sent = last(server.tasks("fertilization"));
        JsonArray sentEntries = sent.getAsJsonArray("entries");
        assertEquals(2, sentEntries.size());
        assertEquals(85.5, sentEntries.get(0).getAsJsonObject().get("fertilizerRate").getAsDouble(), 0.0);
        assertEquals(404, sentEntries.get(0).getAsJsonObject().getAsJsonObject("fertilizerUnit").get("id").getAsInt());
        assertEquals(12.0, sentEntries.get(1).getAsJsonObject().get("fertilizerRate").getAsDouble(), 0.0);
        assertEquals(404, sentEntries.get(1).getAsJsonObject().getAsJsonObject("fertilizerUnit").get("id").getAsInt());

        // completed from its row: the applied amount of each entry typed, each entry confirmed
        String id = sent.getAsJsonObject("common").get("id").getAsString();
        AppCompatActivity completion = tapRow(tab, id);
        StartScreens.await(() -> completion.findViewById(R.id.task_button) != null && completion.findViewById(R.id.task_button).isEnabled());
        TaskSaveTest.safeClickWindow();
        completion.findViewById(R.id.task_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = completion.getSupportFragmentManager().findFragmentById(R.id.container);
        // Complete with no entry confirmed is refused: the products row's hint tells why, in red
        tap(completion, page.requireView().findViewById(R.id.task_button));
        TextView hint = page.requireView().findViewById(R.id.fertilizer_labeled_value).findViewById(R.id.hint_text);
        StartScreens.await(() -> hint.getCurrentTextColor() == app.getColor(R.color.ColorTomato));
        assertTrue(StartScreens.visibleTexts(completion).contains(app.getString(R.string.fertilization_entries_description_1)));
        assertTrue(shadowOf(completion).peekNextStartedActivity() == null);
        page.requireView().findViewById(R.id.fertilizer_labeled_value).performClick();
        AppCompatActivity applied = open(completion);
        RecyclerView list = applied.findViewById(R.id.items_recycler_view);
        for (int step = 0; step < 3; step++) {
            int row = step % 2;
            StartScreens.await(() -> list.findViewHolderForAdapterPosition(row) != null);
            if (step == 2) { // the first entry, confirmed, reopened by its edit icon: its confirm button is back
                tap(applied, list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.icon_edit_image));
                StartScreens.await(() -> list.findViewHolderForAdapterPosition(row) != null
                        && list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.confirm_button).isShown());
            }
            list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.consumption_rate_labeled_value).performClick();
            AppCompatActivity input = open(applied);
            ((TextView) input.findViewById(R.id.text_input_edit_text)).setText(new String[]{"70", "30", "75"}[step]);
            input.findViewById(R.id.save_button).performClick();
            answer(applied, input);
            StartScreens.await(() -> list.findViewHolderForAdapterPosition(row) != null);
            list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.confirm_button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // a confirmed row says so, and its method, rate and amount, tapped, open nothing
        View confirmedRow = list.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(StartScreens.visibleTexts(applied).toString(), RowTexts.of(confirmedRow.findViewById(R.id.fertilization_entry_confirmed))
                .contains(app.getString(R.string.fertilization_entry_confirmed)) && confirmedRow.findViewById(R.id.fertilization_entry_confirmed).isShown());
        for (int value : new int[]{R.id.method_labeled_value, R.id.fertilizer_rate_labeled_value, R.id.consumption_rate_labeled_value}) {
            tap(applied, confirmedRow.findViewById(value));
            assertTrue("a confirmed row opened a form", shadowOf(applied).peekNextStartedActivity() == null);
        }
        applied.findViewById(R.id.save_button).performClick();
        answer(completion, applied);
        // the products opened again only to look and left with Back keep their confirmations
        TaskSaveTest.safeClickWindow();
        tap(completion, page.requireView().findViewById(R.id.fertilizer_labeled_value));
        AppCompatActivity looked = open(completion);
        looked.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        looked.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        answer(completion, looked);
        TaskSaveTest.safeClickWindow();
        page.requireView().findViewById(R.id.task_button).performClick();
        StartScreens.await(() -> shadowOf(completion).peekNextStartedActivity() != null);
        assertEquals(ru.ralvovia.digitalagro.task.completion.presentation.TaskCompletionSuccessActivity.class.getName(),
                shadowOf(completion).getNextStartedActivity().getComponent().getClassName());
        // back on the tab, without leaving it: the task has left Planned and is listed on Completed
        answer(main, completion);
        ViewGroup tags = main.findViewById(R.id.taskTags);
        tags.getChildAt(ru.ralvovia.digitalagro.common.widget.task.tags.TaskTagsView.Tag.PLANNED.ordinal()).performClick();
        assertFalse(TasksViewModelTest.page(tab, 1, 4).contains(sent.getAsJsonObject("common").get("name").getAsString()));
        tags.getChildAt(ru.ralvovia.digitalagro.common.widget.task.tags.TaskTagsView.Tag.COMPLETED.ordinal()).performClick();
        assertEquals(List.of(sent.getAsJsonObject("common").get("name").getAsString()), TasksViewModelTest.page(tab, 3, 1));

        InitialSyncJobTest.drainWork(app);
        JsonObject report = last(server.reports("fertilization"));
        assertEquals(id, report.getAsJsonObject("task").getAsJsonObject("common").get("id").getAsString());
        JsonArray reported = report.getAsJsonArray("reports").get(0).getAsJsonObject().getAsJsonArray("entries");
        assertEquals(2, reported.size());
        assertEquals(75.0, reported.get(0).getAsJsonObject().get("consumptionRate").getAsDouble(), 0.0);
        assertEquals(30.0, reported.get(1).getAsJsonObject().get("consumptionRate").getAsDouble(), 0.0);
        assertEquals(201, reported.get(0).getAsJsonObject().getAsJsonObject("fertilizer").get("id").getAsInt());
        assertEquals(203, reported.get(1).getAsJsonObject().getAsJsonObject("fertilizer").get("id").getAsInt());
    }

    /**
     * A sowing task whose seeding rate and unit are given on InputRateActivity reaches the server; saved without
     * a culture, or the rate without a unit, each is refused with its reason until the value is given.
     */
    @Test
    public void aSowingTaskWithItsRateIsCreated() throws Exception {
        TasksContainerFragment tab = tasksTab();
        AppCompatActivity creation = createTask(tab, R.id.sowing_labeled_value);
        Fragment form = creation.getSupportFragmentManager().findFragmentById(R.id.container);
        fillCommon(creation, form, SIGNED_IN);
        // saved without a culture: the form stays and its culture row tells why
        TaskSaveTest.safeClickWindow();
        form.requireView().findViewById(R.id.task_button).performClick();
        StartScreens.await(() -> StartScreens.visibleTexts(creation).contains(app.getString(R.string.sowing_creation_err_culture)));
        // the culture editor asks the culture at once, then takes the sort and the rate
        form.requireView().findViewById(R.id.culture_labeled_value).performClick();
        AppCompatActivity culture = open(creation);
        pick(culture, "Sunflower");
        Fragment editor = culture.getSupportFragmentManager().findFragmentById(R.id.container);
        editor.requireView().findViewById(R.id.sort_labeled_value).performClick();
        AppCompatActivity sort = open(culture);
        ((TextView) sort.findViewById(R.id.text_input_edit_text)).setText("Lakomka");
        sort.findViewById(R.id.save_button).performClick();
        answer(culture, sort);
        editor.requireView().findViewById(R.id.rate_labeled_value).performClick();
        AppCompatActivity rate = open(culture);
        ((TextView) rate.findViewById(R.id.text_input_edit_text)).setText("6.5");
        rate.findViewById(R.id.save_button).performClick(); // no unit yet: refused, the unit's row tells why
        assertTrue(StartScreens.visibleTexts(rate).contains(app.getString(R.string.input_rate_err_unit)));
        rate.findViewById(R.id.unit_labeled_value).performClick();
        pick(rate, "pcs/m²");
        assertFalse(StartScreens.visibleTexts(rate).contains(app.getString(R.string.input_rate_err_unit)));
        rate.findViewById(R.id.save_button).performClick();
        answer(culture, rate);
        editor.requireView().findViewById(R.id.save_button).performClick();
        answer(creation, culture);
        save(creation, form);

        InitialSyncJobTest.drainWork(app);
        JsonObject sent = last(server.tasks("sowing"));
        assertEquals(103, sent.getAsJsonObject("culture").get("id").getAsInt());
        assertEquals("Lakomka", sent.get("sort").getAsString());
        assertEquals(6.5, sent.get("rate").getAsDouble(), 0.0);
        assertEquals(406, sent.getAsJsonObject("unit").get("id").getAsInt());
    }

    /**
     * A thrashing task for the field chosen by the picker's button, its executor the account's other
     * user, reaches the server with both; the administrator's filter by today's dates, its type and that executor leaves it
     * alone on the task page, the sheet's page showing every choice made and the executors row after each list.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h2000dp") // a screen tall enough for every row of the filter sheet
    public void aTaskForAnotherUserIsCreatedAndTheAdministratorFiltersByHim() throws Exception {
        TasksContainerFragment tab = tasksTab();
        AppCompatActivity creation = createTask(tab, R.id.thrashing_labeled_value);
        Fragment form = creation.getSupportFragmentManager().findFragmentById(R.id.container);
        fillCommon(creation, form, OTHER_USER);
        save(creation, form);

        InitialSyncJobTest.drainWork(app);
        JsonObject common = last(server.tasks("thrashing")).getAsJsonObject("common");
        assertEquals(1001, common.getAsJsonArray("fields").get(0).getAsJsonObject().get("id").getAsInt());
        String executor = server.users().stream().filter(u -> u.get("email").getAsString().equals("executor@stub.local"))
                .findFirst().get().get("guid").getAsString();
        assertEquals(executor, common.getAsJsonObject("executor").get("guid").getAsString());

        shadowOf(main).clickMenuItem(R.id.menu_tasks_item_task_filter);
        StartScreens.await(() -> tab.getChildFragmentManager().findFragmentByTag("TasksFilterBottomSheetDialog") instanceof TaskFilterFragment);
        TaskFilterFragment sheet = (TaskFilterFragment) tab.getChildFragmentManager().findFragmentByTag("TasksFilterBottomSheetDialog");
        StartScreens.await(() -> sheet.findCachedView(R.id.executors) != null && sheet.findCachedView(R.id.executors).isShown());
        // today's dates on the range picker, then a type on its list: the page keeps the dates and the executors row
        TaskSaveTest.safeClickWindow();
        sheet.findCachedView(R.id.dates).findViewById(R.id.valueText).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        pickToday(sheet.getChildFragmentManager());
        String dates = new java.text.SimpleDateFormat("dd/MM/yyyy", java.util.Locale.getDefault())
                .format(java.util.Date.from(java.time.LocalDate.now().atStartOfDay(java.time.ZoneOffset.UTC).toInstant()));
        assertTrue(RowTexts.of(sheet.findCachedView(R.id.dates)).contains(dates + " - " + dates));
        TaskSaveTest.safeClickWindow();
        sheet.findCachedView(R.id.taskTypes).findViewById(R.id.valueText).performClick();
        View[] type = {null};
        StartScreens.await(() -> sheet.requireDialog().findViewById(R.id.itemsRecyclerView) != null
                && (type[0] = rowWith(sheet.requireDialog().findViewById(R.id.itemsRecyclerView), app.getString(R.string.task_type_thrashing))) != null);
        TaskSaveTest.safeClickWindow();
        type[0].performClick();
        TaskSaveTest.safeClickWindow();
        sheet.requireDialog().findViewById(R.id.saveButton).performClick();
        StartScreens.await(() -> sheet.requireDialog().findViewById(R.id.itemsRecyclerView) == null);
        assertTrue(RowTexts.of(sheet.findCachedView(R.id.taskTypes)).contains(app.getString(R.string.task_type_thrashing)));
        assertTrue(RowTexts.of(sheet.findCachedView(R.id.dates)).contains(dates + " - " + dates));
        assertTrue("the executors row is shown", sheet.findCachedView(R.id.executors).isShown());
        TaskSaveTest.safeClickWindow();
        sheet.findCachedView(R.id.executors).findViewById(R.id.valueText).performClick();
        View[] row = {null};
        StartScreens.await(() -> sheet.requireDialog().findViewById(R.id.itemsRecyclerView) != null
                && (row[0] = rowWith(sheet.requireDialog().findViewById(R.id.itemsRecyclerView), OTHER_USER)) != null);
        TaskSaveTest.safeClickWindow();
        row[0].performClick();
        TaskSaveTest.safeClickWindow();
        sheet.requireDialog().findViewById(R.id.saveButton).performClick();
        StartScreens.await(() -> sheet.requireDialog().findViewById(R.id.itemsRecyclerView) == null
                && sheet.requireDialog().findViewById(R.id.saveButton).isShown());
        TaskSaveTest.safeClickWindow();
        sheet.requireDialog().findViewById(R.id.saveButton).performClick();
        StartScreens.await(() -> !sheet.isAdded());
        assertEquals(List.of(common.get("name").getAsString()), TasksViewModelTest.page(tab, 0, 1));
        // reopened, the sheet names the applied type
        shadowOf(main).clickMenuItem(R.id.menu_tasks_item_task_filter);
        StartScreens.await(() -> sheet.isAdded() && sheet.findCachedView(R.id.executors) != null && sheet.findCachedView(R.id.executors).isShown());
        List<String> types = RowTexts.of(sheet.findCachedView(R.id.taskTypes));
        assertTrue(types.toString(), types.contains(app.getString(R.string.task_type_thrashing)));
    }

    /**
     * The completion date picked on a server's sowing task, completed from its row, is kept when the phone is turned
     * on the completion screen, and is the date the server gets.
     */
    @Test
    public void aPickedCompletionDateOutlivesTurningThePhone() throws Exception {
        AppCompatActivity info = tapRow(tasksTab(), "seed-sowing");
        StartScreens.await(() -> info.findViewById(R.id.task_button) != null && info.findViewById(R.id.task_button).isEnabled());
        TaskSaveTest.safeClickWindow();
        tap(info, info.findViewById(R.id.task_button));
        java.time.LocalDate day = java.time.LocalDate.now().minusDays(2);
        tap(info, info.findViewById(R.id.completion_date_labeled_value));
        android.app.DatePickerDialog dialog = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        tap(dialog, dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        String picked = new java.text.SimpleDateFormat("dd MMMM", java.util.Locale.getDefault())
                .format(java.util.Date.from(day.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant()));
        assertTrue(RowTexts.of(info.findViewById(R.id.completion_date_labeled_value)).contains(picked));

        AppCompatActivity completion = turn(info);
        View button = completion.findViewById(R.id.task_button);
        StartScreens.await(button::isEnabled);
        List<String> shown = RowTexts.of(completion.findViewById(R.id.completion_date_labeled_value));
        assertTrue(picked + " in " + shown, shown.contains(picked));
        tap(completion, button);
        StartScreens.await(() -> shadowOf(completion).peekNextStartedActivity() != null);
        InitialSyncJobTest.drainWork(app);
        assertEquals(day.toString(), last(server.reports("sowing")).getAsJsonObject("common").get("executionDate").getAsString());
    }

    /** The phone turned on an "other" task's form, its field picked, keeps the form, and the task is saved from it. */
    @Test
    public void aTaskFormOutlivesTurningThePhoneAndIsSaved() throws Exception {
        AppCompatActivity creation = turn(createTask(tasksTab(), R.id.other_labeled_value));
        Fragment form = creation.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals(app.otherinfo.OtherInfoFragment.class, form.getClass());
        fillCommon(creation, form, SIGNED_IN);
        // a description typed on the input screen, which reopened and left with Back keeps
        for (String typed : new String[]{"Check the north edge", null}) {
            form.requireView().findViewById(R.id.description_labeled_value).performClick();
            AppCompatActivity input = open(creation);
            if (typed != null) {
                ((TextView) input.findViewById(R.id.text_input_edit_text)).setText(typed);
                input.findViewById(R.id.save_button).performClick();
            } else {
                input.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
                input.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
            }
            answer(creation, input);
        }
        save(creation, form);
        InitialSyncJobTest.drainWork(app);
        JsonObject common = last(server.tasks("other")).getAsJsonObject("common");
        assertEquals(1001, common.getAsJsonArray("fields").get(0).getAsJsonObject().get("id").getAsInt());
        assertEquals(common.toString(), "Check the north edge", common.get("comment").getAsString());
    }

    /**
     * The app's process ended by Android on the completion of an "other" task, then of a server's sowing task: back on
     * it, the page is made again and completes the task.
     */
    @Test
    public void aTasksCompletionComesBackAfterTheProcessIsEnded() throws Exception {
        long now = System.currentTimeMillis();
        main = (MainActivity) TasksViewModelTest.openTasksTab(server,
                TasksViewModelTest.otherTask(server, "task-weeding", "Weeding", "PLANNED", now, now + 86_400_000L));
        TasksContainerFragment tab = (TasksContainerFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        for (String[] task : new String[][]{{"task-weeding", "other"}, {"seed-sowing", "sowing"}}) {
            AppCompatActivity info = tapRow(tab, task[0]);
            StartScreens.await(() -> info.findViewById(R.id.task_button) != null && info.findViewById(R.id.task_button).isEnabled());
            TaskSaveTest.safeClickWindow();
            tap(info, info.findViewById(R.id.task_button));

            AppCompatActivity completion = restore(info);
            View button = completion.findViewById(R.id.task_button);
            StartScreens.await(button::isEnabled);
            tap(completion, button);
            StartScreens.await(() -> shadowOf(completion).peekNextStartedActivity() != null);
            InitialSyncJobTest.drainWork(app);
            assertEquals(task[0], last(server.reports(task[1])).getAsJsonObject("task").getAsJsonObject("common").get("id").getAsString());
        }
    }

    /** The phone turned on a product's page while its rate is typed: the method picked before stays with the rate. */
    @Test
    public void aFertilizerEntrysPicksOutliveTurningThePhone() throws Exception {
        AppCompatActivity creation = createTask(tasksTab(), R.id.fertilization_labeled_value);
        creation.getSupportFragmentManager().findFragmentById(R.id.container).requireView().findViewById(R.id.fertilizer_labeled_value).performClick();
        AppCompatActivity entries = open(creation);
        pick(entries, "Urea");
        Fragment details = entries.getSupportFragmentManager().findFragmentById(R.id.container);
        details.requireView().findViewById(R.id.method_labeled_value).performClick();
        pick(entries, "Spraying");
        details.requireView().findViewById(R.id.fertilizer_rate_labeled_value).performClick();
        int request = shadowOf(entries).peekNextStartedActivityForResult().requestCode;
        AppCompatActivity rateScreen = open(entries);
        AppCompatActivity turned = turn(entries);
        ((TextView) rateScreen.findViewById(R.id.text_input_edit_text)).setText("40");
        rateScreen.findViewById(R.id.unit_labeled_value).performClick();
        pick(rateScreen, "l/ha");
        rateScreen.findViewById(R.id.save_button).performClick();
        turned.getActivityResultRegistry().dispatchResult(request, shadowOf(rateScreen).getResultCode(), shadowOf(rateScreen).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(StartScreens.visibleTexts(turned).toString(),
                StartScreens.visibleTexts(turned).containsAll(List.of("Method: Spraying", "Fertilizer rate: 40.0 l/ha")));
    }

    /** The field row of a task's info page opens TaskFieldActivity, titled, its camera on the task's field. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "xxhdpi") // a phone's density: the map's padding of 200 px leaves room
    public void aTasksFieldIsShownOnItsMap() throws Exception {
        TasksContainerFragment tab = tasksTab();
        AppCompatActivity task = tapRow(tab, "seed-thrashing");
        View field = task.findViewById(R.id.field_labeled_value);
        StartScreens.await(() -> field.hasOnClickListeners());
        TaskSaveTest.safeClickWindow();
        field.performClick();
        AppCompatActivity screen = open(task);
        assertEquals(ru.ralvovia.digitalagro.task.field.TaskFieldActivity.class, screen.getClass());
        assertTrue(StartScreens.visibleTexts(screen).toString(), StartScreens.visibleTexts(screen).contains(app.getString(R.string.task_field_title)));

        Fragment mapScreen = screen.getSupportFragmentManager().findFragmentById(R.id.container);
        com.google.android.gms.maps.GoogleMap map = new androidx.lifecycle.ViewModelProvider(mapScreen.getViewModelStore(),
                new androidx.lifecycle.ViewModelProvider.NewInstanceFactory())
                .get(ru.ralvovia.digitalagro.task.field.TaskFieldMapViewModel.class).getMap().getGoogleMap();
        StartScreens.await(() -> !map.getPolygons().isEmpty());
        // the seed's field 1001 lies between 45.3437 and 45.3548 N, 39.8954 and 39.9121 E
        com.google.android.gms.maps.model.CameraPosition camera = map.getCameraPosition();
        assertEquals(45.349, camera.target.latitude, 0.006);
        assertEquals(39.904, camera.target.longitude, 0.009);
        assertTrue("zoom " + camera.zoom, camera.zoom > 10);
        com.google.android.gms.maps.model.LatLngBounds shown = map.getProjection().getVisibleRegion().latLngBounds;
        assertTrue(shown + "", shown.contains(new com.google.android.gms.maps.model.LatLng(45.3548, 39.9087))
                && shown.contains(new com.google.android.gms.maps.model.LatLng(45.3437, 39.8992)));
    }

    /** Swiped from All to Planned, the Planned tag is the chosen one; a tap on All turns back to All and chooses its tag. */
    @Test
    public void theTagOfThePageShownLooksChosenAndATapTurnsToItsPage() throws Exception {
        androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) tasksTab().requireView();
        ViewGroup tags = main.findViewById(R.id.taskTags);
        int[] at = new int[2];
        pager.getLocationInWindow(at);
        long now = android.os.SystemClock.uptimeMillis();
        for (int step = 0; step <= 10; step++) { // a finger drawn leftwards across the list
            int action = step == 0 ? android.view.MotionEvent.ACTION_DOWN : step == 10 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            main.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + step * 10, action, at[0] + pager.getWidth() * (0.9f - step * 0.08f), at[1] + pager.getHeight() / 2f, 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(1, pager.getCurrentItem());
        assertTrue(tags.getChildAt(1).isSelected() && !tags.getChildAt(0).isSelected());
        tap(main, tags.getChildAt(0));
        assertEquals(0, pager.getCurrentItem());
        assertTrue(tags.getChildAt(0).isSelected() && !tags.getChildAt(1).isSelected());
        // the chosen tag is drawn unlike the others
        assertTrue(tags.getChildAt(0).getBackground().getCurrent().getConstantState() != tags.getChildAt(1).getBackground().getCurrent().getConstantState());
    }

    /** Adds one entry on the entries editor: product, method, and the rate with its unit on InputRateActivity. */
    private void addEntry(AppCompatActivity entries, String product, String rate, String unit) throws Exception {
        pick(entries, product);
        Fragment details = entries.getSupportFragmentManager().findFragmentById(R.id.container);
        assertFalse(StartScreens.visibleTexts(entries).contains(app.getString(R.string.recommendation_fertilizer_err_rate)));
        details.requireView().findViewById(R.id.method_labeled_value).performClick();
        pick(entries, "Spraying");
        // saved before the rate is given: the page stays and the rate row says why
        tap(entries, details.requireView().findViewById(R.id.save_button));
        StartScreens.await(() -> StartScreens.visibleTexts(entries).contains(app.getString(R.string.recommendation_fertilizer_err_rate)));
        details.requireView().findViewById(R.id.fertilizer_rate_labeled_value).performClick();
        AppCompatActivity rateScreen = open(entries);
        ((TextView) rateScreen.findViewById(R.id.text_input_edit_text)).setText(rate);
        rateScreen.findViewById(R.id.unit_labeled_value).performClick();
        pick(rateScreen, unit);
        rateScreen.findViewById(R.id.save_button).performClick();
        answer(entries, rateScreen);
        details.requireView().findViewById(R.id.save_button).performClick();
        StartScreens.await(() -> entries.getSupportFragmentManager().findFragmentById(R.id.container) != details);
    }

    /** Sign-in from the launcher, the first sync and the main screen's Tasks tab. */
    private TasksContainerFragment tasksTab() throws Exception {
        main = FieldScreensTest.mainScreen(app, server);
        BottomNavigationView navigation = main.findViewById(R.id.main_bottom_navigation);
        StartScreens.await(() -> navigation.getMenu().findItem(R.id.bottom_nav_menu_tasks) != null);
        navigation.setSelectedItemId(R.id.bottom_nav_menu_tasks);
        StartScreens.await(() -> main.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof TasksContainerFragment);
        return (TasksContainerFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    /** "Create..." -> Task -> the type: the creation screen, with the field picked where its map is centred. */
    private AppCompatActivity createTask(TasksContainerFragment tab, int typeRow) throws Exception {
        shadowOf(main).clickMenuItem(R.id.menu_item_create);
        StartScreens.await(() -> tab.getChildFragmentManager().findFragmentByTag("CreationBottomSheetDialogFragment") != null
                && tab.getChildFragmentManager().findFragmentByTag("CreationBottomSheetDialogFragment").getView() != null);
        Fragment sheet = tab.getChildFragmentManager().findFragmentByTag("CreationBottomSheetDialogFragment");
        sheet.requireView().findViewById(R.id.taskCreationLabeledValue).performClick();
        StartScreens.await(() -> sheet.requireView().findViewById(typeRow) != null);
        sheet.requireView().findViewById(typeRow).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AppCompatActivity creation = open(main);
        ru.ralvovia.digitalagro.task.creation.presentation.field.TaskFieldFragment picker =
                (ru.ralvovia.digitalagro.task.creation.presentation.field.TaskFieldFragment) creation.getSupportFragmentManager()
                        .findFragmentById(R.id.container);
        ru.ralvovia.digitalagro.task.creation.presentation.field.TaskFieldViewModel fieldModel = new androidx.lifecycle.ViewModelProvider(
                picker.getViewModelStore(), new androidx.lifecycle.ViewModelProvider.NewInstanceFactory())
                .get(ru.ralvovia.digitalagro.task.creation.presentation.field.TaskFieldViewModel.class);
        com.google.android.gms.maps.GoogleMap map = fieldModel.getMap().getGoogleMap();
        StartScreens.await(() -> !map.getPolygons().isEmpty());
        // the map dragged until the seed's first field is under its centre
        map.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(
                new com.google.android.gms.maps.model.LatLng(45.35, 39.90), 15.0F));
        StartScreens.await(() -> fieldModel.getAccountLiveData().getValue() != null);
        TaskSaveTest.safeClickWindow();
        tap(creation, picker.requireView().findViewById(R.id.bottomShieldDialog).findViewById(R.id.button));
        return creation;
    }

    /** The executor (the user of this name on TaskUserSelectionActivity) and today as the execution dates on the range picker. */
    private void fillCommon(AppCompatActivity creation, Fragment form, String executor) throws Exception {
        form.requireView().findViewById(R.id.executor_labeled_value).performClick();
        AppCompatActivity users = open(creation);
        RecyclerView list = users.findViewById(R.id.items_recycler_view);
        View[] row = {null};
        StartScreens.await(() -> (row[0] = rowWith(list, executor)) != null);
        TaskSaveTest.safeClickWindow();
        row[0].performClick();
        answer(creation, users);

        form.requireView().findViewById(R.id.execution_dates_labeled_value).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        pickToday(form.getChildFragmentManager());
    }

    /** Today as both ends on the range picker shown in this manager, confirmed. */
    public static void pickToday(androidx.fragment.app.FragmentManager manager) {
        com.google.android.material.datepicker.MaterialDatePicker<?> picker = null;
        for (Fragment f : manager.getFragments()) {
            if (f instanceof com.google.android.material.datepicker.MaterialDatePicker) {
                picker = (com.google.android.material.datepicker.MaterialDatePicker<?>) f;
            }
        }
        View root = picker.requireDialog().getWindow().getDecorView();
        String today = String.valueOf(java.time.LocalDate.now().getDayOfMonth());
        android.widget.GridView month = monthOf(root);
        for (int tap = 0; tap < 2; tap++) {
            for (int i = 0; i < month.getChildCount(); i++) {
                View day = month.getChildAt(i);
                if (day instanceof TextView && today.contentEquals(((TextView) day).getText())) {
                    month.performItemClick(day, month.getFirstVisiblePosition() + i, 0);
                    break;
                }
            }
        }
        root.findViewById(R.id.confirm_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The grid of the month the range picker opens on (the current one). */
    private static android.widget.GridView monthOf(View root) {
        if (root instanceof android.widget.GridView && root.getClass().getSimpleName().equals("MaterialCalendarGridView") && root.isShown()) {
            return (android.widget.GridView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                android.widget.GridView found = monthOf(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Saves the form: the success screen opens and the result goes back to the Tasks tab. */
    private void save(AppCompatActivity creation, Fragment form) throws Exception {
        TaskSaveTest.safeClickWindow();
        form.requireView().findViewById(R.id.task_button).performClick();
        StartScreens.await(creation::isFinishing);
        AppCompatActivity success = open(creation);
        assertEquals(ru.ralvovia.digitalagro.task.creation.presentation.TaskCreationSuccessActivity.class, success.getClass());
        answer(main, creation);
    }

    /** Taps the task's row on the open All page; returns the screen it opened. */
    private AppCompatActivity tapRow(TasksContainerFragment tab, String taskId) throws Exception {
        Fragment page = ((ru.ralvovia.digitalagro.common.widget.TabPagerAdapter) ((androidx.viewpager.widget.ViewPager) tab.requireView())
                .getAdapter()).getItem(0);
        RecyclerView list = page.requireView().findViewById(R.id.tasksRecyclerView);
        int[] row = {-1};
        StartScreens.await(() -> {
            List<ru.ralvovia.digitalagro.app.presentation.tasks.list.TasksAdapter.ListItem> items =
                    ((ru.ralvovia.digitalagro.app.presentation.tasks.list.TasksAdapter) list.getAdapter()).getItems();
            for (row[0] = items.size() - 1; row[0] >= 0; row[0]--) {
                if (items.get(row[0]) instanceof ru.ralvovia.digitalagro.app.presentation.tasks.list.TasksAdapter.ItemTask
                        && taskId.equals(((ru.ralvovia.digitalagro.app.presentation.tasks.list.TasksAdapter.ItemTask) items.get(row[0]))
                        .getTaskDomain().getId())) {
                    return true;
                }
            }
            return false;
        });
        list.scrollToPosition(row[0]);
        StartScreens.await(() -> list.findViewHolderForAdapterPosition(row[0]) != null);
        TaskSaveTest.safeClickWindow();
        list.findViewHolderForAdapterPosition(row[0]).itemView.performClick();
        return open(main);
    }

    /** Picks the row showing this text on the DictionarySelectionActivity the host asked a result of. */
    private static void pick(AppCompatActivity host, String text) throws Exception {
        AppCompatActivity dictionary = open(host);
        RecyclerView list = dictionary.findViewById(R.id.items_recycler_view);
        View[] found = {null};
        StartScreens.await(() -> (found[0] = rowWith(list, text)) != null);
        TaskSaveTest.safeClickWindow();
        found[0].performClick();
        answer(host, dictionary);
    }

    private static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (RowTexts.of(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** A finger's tap at the middle of the view, through its activity's or dialog's window. */
    public static void tap(android.view.Window.Callback activity, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            activity.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen the host started last, built as Android builds it. */
    private static AppCompatActivity open(Activity host) throws Exception {
        ShadowActivity.IntentForResult forResult = shadowOf(host).peekNextStartedActivityForResult();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertTrue("nothing was opened", intent != null);
        if (forResult != null && forResult.intent == intent) {
            shadowOf(host).getNextStartedActivityForResult();
        }
        org.robolectric.android.controller.ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        AppCompatActivity screen = (AppCompatActivity) controller.get();
        CONTROLLERS.put(screen, controller);
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** The controllers of the screens open() built, to turn the phone on them. */
    private static final java.util.Map<Activity, org.robolectric.android.controller.ActivityController<? extends Activity>> CONTROLLERS =
            new java.util.WeakHashMap<>();

    /**
     * The phone turned to landscape on this screen: Android makes the activity again (recreate, with the landscape
     * configuration; the controller's configurationChange leaves the new window unattached under Robolectric).
     */
    private static AppCompatActivity turn(AppCompatActivity screen) {
        org.robolectric.android.controller.ActivityController<? extends Activity> controller = CONTROLLERS.get(screen);
        RuntimeEnvironment.setQualifiers("+land");
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        AppCompatActivity turned = (AppCompatActivity) controller.get();
        assertTrue("the activity was not made again", turned != screen);
        CONTROLLERS.put(turned, controller);
        return turned;
    }

    /**
     * The app's process ended by Android while this screen is in the background, and the screen made again from its
     * saved state when the user comes back: a new activity for the same intent, its view models new.
     */
    private static AppCompatActivity restore(AppCompatActivity screen) {
        android.os.Bundle saved = new android.os.Bundle();
        CONTROLLERS.get(screen).pause().stop().saveInstanceState(saved);
        org.robolectric.android.controller.ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(screen.getClass(), screen.getIntent()).setup(saved);
        shadowOf(Looper.getMainLooper()).idle();
        CONTROLLERS.put(controller.get(), controller);
        return (AppCompatActivity) controller.get();
    }

    /** Hands the finished screen's result back to the host, as Android does. */
    private static void answer(Activity host, Activity screen) {
        assertTrue(screen.getClass().getSimpleName() + " is still open", screen.isFinishing());
        shadowOf(host).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static JsonObject last(List<JsonObject> items) {
        assertTrue("nothing reached the server", !items.isEmpty());
        return items.get(items.size() - 1);
    }

    /** The texts of a view and its children. */
    private static final class RowTexts {
        static List<String> of(View view) {
            List<String> texts = new java.util.ArrayList<>();
            collect(view, texts);
            return texts;
        }

        private static void collect(View view, List<String> texts) {
            if (view instanceof TextView) {
                texts.add(((TextView) view).getText().toString());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    collect(((ViewGroup) view).getChildAt(i), texts);
                }
            }
        }
    }
}
