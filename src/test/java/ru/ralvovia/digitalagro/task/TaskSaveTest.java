/*
 * Drives the app's task creation and completion screens under Robolectric and checks what reaches
 * a local StubServer. Before each test, signIn starts the server on the backend URL's port, signs
 * in, runs the user and account sync workers directly and reports a working network. Each test
 * then seeds local data: a field through saveField, dictionaries through syncDictionaries, or the
 * server's seeded tasks through firstSync. It clicks through the screens, building each started
 * activity by hand and handing its result back. Afterwards runWork starts the queued WorkManager
 * requests itself until the server's task or report lists change. The fields app, server and
 * creation are shared by the helpers, and fillCommon and save need openForm to have set creation
 * first.
 */
package ru.ralvovia.digitalagro.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecKt;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import kotlin.Pair;
import kotlinx.serialization.json.Json;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubServer;

import app.core.BaseApplication;
import app.core.module.NetworkModule;
import app.otherinfo.OtherInfoFragment;
import app.otherinfo.OtherInfoViewModel;
import app.task.TaskType;
import ru.ralvovia.agro.nsi.Field;
import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.activity.selection.taskuser.TaskUserSelectionActivity;
import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;
import ru.ralvovia.digitalagro.core.data.work.LoadAccountsWorker;
import ru.ralvovia.digitalagro.task.creation.presentation.TaskCreationActivity;
import ru.ralvovia.digitalagro.task.creation.presentation.TaskCreationSuccessActivity;
import ru.ralvovia.digitalagro.task.creation.presentation.field.TaskFieldBottomSheetDialog;
import ru.ralvovia.digitalagro.task.creation.presentation.field.TaskFieldFragment;
import ru.ralvovia.digitalagro.task.creation.presentation.field.TaskFieldViewModel;

/**
 * Creating a task through the screens, signed in against StubServer: the task is stored and its
 * Send*Worker hands it to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskSaveTest {
    /**
     * The Robolectric application, set in signIn and used for resources, system services and the
     * WorkManager instance.
     */
    private Application app;
    /**
     * Started anew for each test; its tasks(type) and reports(type) lists are what the assertions
     * read after the work has run.
     */
    private StubServer server;
    /** The creation screen openForm started. */
    private TaskCreationActivity creation;

    /**
     * Runs before every test; the steps are ordered so each worker finds the session the previous
     * step stored, and the network is reported up only at the end.
     */
    @Before
    public void signIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The port is read from the app's own backend_url string so the app's requests reach this
        // server; the URL therefore has to name a port explicitly, since Uri.getPort gives -1
        // otherwise.
        server = StubServer.start(Uri.parse(app.getString(R.string.backend_url)).getPort());
        // Sign-in is shared with SendWorkersTest and gets a fresh NetworkModule.
        ru.ralvovia.digitalagro.core.data.work.SendWorkersTest.signIn(app, server, new NetworkModule());
        // the accounts and their task users, as the app's account sync stores them
        WorkerFactory factory = WorkManagerImpl.getInstance(app).getConfiguration().getWorkerFactory();
        // the signed-in user, as the app's user sync stores it
        ListenableWorker worker = factory.createWorkerWithDefaultFallback(app, ru.ralvovia.digitalagro.core.data.work.SyncUserWorker.class.getName(),
                params(androidx.work.Data.EMPTY, factory));
        // startWork().get() blocks until the worker's future completes, so the user is stored
        // before the accounts are loaded; any result other than Success fails the setup.
        assertTrue(worker.startWork().get() instanceof ListenableWorker.Result.Success);
        // Built through the configured factory like the worker above, so it is made the same way
        // WorkManager would make it and not enqueued.
        worker = factory.createWorkerWithDefaultFallback(app, LoadAccountsWorker.class.getName(),
                params(LoadAccountsWorker.Companion.createInputData("s1", true), factory));
        assertTrue(worker.startWork().get() instanceof ListenableWorker.Result.Success);
        // Without reported connectivity the app would see no usable network when the tests later
        // start their send workers.
        networkUp();
    }

    /**
     * Stopping the server after each test leaves its port free for the next test's signIn.
     */
    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void anOtherTaskCreatedOnTheScreensReachesTheServer() throws Exception {
        // openForm picks the field, after which the creation container holds the form of the given
        // type.
        OtherInfoFragment form = (OtherInfoFragment) openForm(TaskType.OTHER);
        // formModel returns the instance the form already uses, so its LiveData reflect what the
        // screen did.
        OtherInfoViewModel viewModel = formModel(form, OtherInfoViewModel.class);
        fillCommon(form, viewModel);
        save(form, viewModel);
        // save has already checked that the result succeeded; here its exact class is checked as
        // well.
        assertEquals(app.domain.other.OtherFlags.class, viewModel.getResult().getValue().getClass());

        // Runs the queued work until one more "other" task is on the server than before.
        JsonObject sent = sentTask("other");
        // posted to /task/other/{the field's account} with its id
        assertTrue(sent.getAsJsonObject("common").get("id").getAsString().length() > 0);
    }

    @Test
    public void aPlantProtectionTaskCreatedOnTheScreensReachesTheServer() throws Exception {
        // The shared flow below takes both the app's type and the type name the server is expected
        // to receive.
        assertFertilizationSent(TaskType.PLANT_PROTECTION, "PLANT_PROTECTION");
    }

    /**
     * The expected product depends on the type: FERTILIZATION expects "Ammonium nitrate" with id
     * 201, any other type "Glyphosate 500 SL" with id 301, because the dictionary's first row
     * differs per type.
     */
    private void assertFertilizationSent(TaskType type, String serverType) throws Exception {
        // The entries editor and its pickers read these dictionaries from local storage, so they
        // are synced before the form opens.
        syncDictionaries("fertilizer", "plantProtectionProducts", "measure", "waysToMake");
        app.task.fertilization.info.FertilizationInfoFragment form = (app.task.fertilization.info.FertilizationInfoFragment) openForm(type);
        app.task.fertilization.info.FertilizationInfoViewModel viewModel = formModel(form,
                app.task.fertilization.info.FertilizationInfoViewModel.class);
        fillCommon(form, viewModel);
        // the entries editor opens the products' dictionary at once (sorted by the stored Russian name, shown in
        // English: 201 and 301 come first); the details take the method ("Опрыскивание" (802) first) and the rate
        androidx.appcompat.app.AppCompatActivity entries = openForResult(form, R.id.fertilizer_labeled_value);
        // The click left a plain started-activity record on creation as well; it is dropped here
        // so save later finds the success screen as the next started activity.
        shadowOf(creation).getNextStartedActivity();
        // The first pick answers the products dictionary the entries editor started as soon as it
        // opened.
        pickFromDictionary(entries, 0);
        // The details editor is the fragment in the entries screen's container at this point.
        Fragment details = entries.getSupportFragmentManager().findFragmentById(R.id.container);
        details.requireView().findViewById(R.id.method_labeled_value).performClick();
        // Answers the dictionary started by the method row, again with its first row.
        pickFromDictionary(entries, 0);
        details.requireView().findViewById(R.id.fertilizer_rate_labeled_value).performClick();
        // The rate screen is never built: its result is handed back directly with 120.0, unit id
        // 404 and "kg/ha", which are the fertilizerRate and fertilizerUnit id asserted below.
        shadowOf(entries).receiveResult(shadowOf(entries).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("EXTRA_RESULT", new ru.ralvovia.digitalagro.common.activity.input.rate.InputRateActivity.Result(120.0, 404, "kg/ha")));
        details.requireView().findViewById(R.id.save_button).performClick();
        // the details are checked in the background, then the list takes the new entry
        await(() -> entries.getSupportFragmentManager().findFragmentById(R.id.container) != details);
        // Saving the list finishes the entries screen, which returnResult asserts before passing
        // its result on.
        entries.findViewById(R.id.save_button).performClick();
        returnResult(form, entries);
        String product = type == TaskType.FERTILIZATION ? "Ammonium nitrate" : "Glyphosate 500 SL";
        // The form's product row shows the name of the product picked from the dictionary.
        assertEquals(product, ((LabeledValueView) form.requireView().findViewById(R.id.fertilizer_labeled_value)).getValue());
        save(form, viewModel);

        // Fertilization and plant protection tasks both go to the "fertilization" list; they
        // differ only in common.type.
        JsonObject sent = sentTask("fertilization");
        assertEquals(serverType, sent.getAsJsonObject("common").get("type").getAsString());
        JsonObject sentEntry = sent.getAsJsonArray("entries").get(0).getAsJsonObject();
        assertEquals(type == TaskType.FERTILIZATION ? 201 : 301, sentEntry.getAsJsonObject("fertilizer").get("id").getAsInt());
        assertEquals(802, sentEntry.getAsJsonObject("method").get("id").getAsInt());
        assertEquals(404, sentEntry.getAsJsonObject("fertilizerUnit").get("id").getAsInt());
        assertEquals(120.0, sentEntry.get("fertilizerRate").getAsDouble(), 0.0);
    }

    @Test
    public void aTillageTaskCreatedOnTheScreensReachesTheServer() throws Exception {
        // The tillage flow uses the NORRORIA_VEGETATION_WORK type with this form and view model.
        app.norroria.info.ui.NorroriaInfoFragment form = (app.norroria.info.ui.NorroriaInfoFragment) openForm(TaskType.NORRORIA_VEGETATION_WORK);
        mobile.agro.app.task.tillage.presentation.info.TillageInfoViewModel viewModel = formModel(form,
                mobile.agro.app.task.tillage.presentation.info.TillageInfoViewModel.class);
        fillCommon(form, viewModel);
        // the types of work, ticked on SimpleSelectionActivity: plowing (first) and disking (sixth)
        androidx.appcompat.app.AppCompatActivity selection = openForResult(form, R.id.types_of_work_labeled_value);
        shadowOf(creation).getNextStartedActivity();
        androidx.recyclerview.widget.RecyclerView list = selection.findViewById(R.id.items_recycler_view);
        // The list has to be laid out before findViewHolderForAdapterPosition can return a holder.
        layOut(list);
        safeClickWindow();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Waited again before the second row, so that click is not dropped for coming too soon
        // after the first.
        safeClickWindow();
        list.findViewHolderForAdapterPosition(5).itemView.performClick();
        // Save finishes the picker with its result.
        selection.findViewById(R.id.save_button).performClick();
        returnResult(form, selection);
        // Row 0 shows label_2 and row 5 shows label_7; the form joins the picked labels with ", "
        // in list order.
        assertEquals(form.getString(R.string.norroria_creation_label_2) + ", " + form.getString(R.string.norroria_creation_label_7),
                ((LabeledValueView) form.requireView().findViewById(R.id.types_of_work_labeled_value)).getValue());
        // the picker reopened and left with Back keeps both types, with no error on the row
        selection = openForResult(form, R.id.types_of_work_labeled_value);
        // Dropped again so the next started activity on creation is still the success screen.
        shadowOf(creation).getNextStartedActivity();
        // A full Back press needs both the down and the up event; the picker then finishes and
        // returnResult passes on whatever result it set.
        selection.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        selection.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        returnResult(form, selection);
        assertEquals(form.getString(R.string.norroria_creation_label_2) + ", " + form.getString(R.string.norroria_creation_label_7),
                ((LabeledValueView) form.requireView().findViewById(R.id.types_of_work_labeled_value)).getValue());
        // errorOf gives the visibility of the row's error text, so GONE means the row shows no
        // error.
        assertEquals(android.view.View.GONE, errorOf(form, R.id.types_of_work_labeled_value));
        save(form, viewModel);

        JsonObject sent = sentTask("norroria_vegetation_work");
        // The types are sent as a JSON array of names, in the order the rows were ticked.
        assertEquals("[\"PLOWING\",\"DISKING\"]", sent.get("typesOfWork").toString());
    }

    @Test
    public void aSowingTaskWithoutCultureIsRefusedOnItsForm() throws Exception {
        // The culture row is left empty; only the executor and dates are filled.
        app.draderio.SowingInfoFragment form = (app.draderio.SowingInfoFragment) openForm(TaskType.SOWING);
        app.draderio.SowingInfoViewModel viewModel = formModel(form, app.draderio.SowingInfoViewModel.class);
        fillCommon(form, viewModel);

        safeClickWindow();
        form.requireView().findViewById(R.id.task_button).performClick();
        // The result is set once the request has been checked, so waiting for it also waits for
        // the refusal.
        await(() -> viewModel.getResult().getValue() != null);
        // SowingCreateTask refuses a request without a culture; the form marks the culture row only
        assertFalse(viewModel.getResult().getValue().isSuccess());
        // Only the culture row's error becomes visible; the filled executor and date rows stay
        // without one.
        assertEquals(android.view.View.VISIBLE, errorOf(form, R.id.culture_labeled_value));
        assertEquals(android.view.View.GONE, errorOf(form, R.id.executor_labeled_value));
        assertEquals(android.view.View.GONE, errorOf(form, R.id.execution_dates_labeled_value));
        // the form stays open and nothing is stored or sent
        assertNull(shadowOf(creation).getNextStartedActivity());
        assertFalse(creation.isFinishing());
        // WorkManager tags each request with its worker's class name, so an empty list for this
        // tag means no sowing send was ever enqueued.
        assertTrue(WorkManagerImpl.getInstance(app).getWorkInfosByTag(ru.ralvovia.digitalagro.core.data.work.task.sowing.SendSowingWorker.class.getName()).get().isEmpty());
    }

    /**
     * Relies on each row holding a child view with id errorText; a row without one would throw a
     * NullPointerException.
     */
    private static int errorOf(Fragment form, int row) {
        return form.requireView().findViewById(row).findViewById(R.id.errorText).getVisibility();
    }

    /** Picks a row on the DictionarySelectionActivity the screen asked a result of. */
    private static void pickFromDictionary(Activity host, int position) throws InterruptedException {
        // Robolectric only records the start, so the dictionary screen is built from the intent
        // the host asked a result for.
        Intent ask = shadowOf(host).getNextStartedActivityForResult().intent;
        Activity dictionary = Robolectric.buildActivity(
                ru.ralvovia.digitalagro.common.activity.selection.dictionary.DictionarySelectionActivity.class, ask).setup().get();
        androidx.recyclerview.widget.RecyclerView list = dictionary.findViewById(R.id.items_recycler_view);
        // The rows load in the background; the wait ends only once the list has at least position
        // + 1 rows, so the click below always has a row to hit.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        layOut(list);
        safeClickWindow();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The original request intent is passed back so the host can match the result to its
        // request code.
        shadowOf(host).receiveResult(ask, shadowOf(dictionary).getResultCode(), shadowOf(dictionary).getResultIntent());
        // Idling runs the host's result callback before the caller continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Dictionaries of the seed, as the app's dictionary sync stores them. */
    private void syncDictionaries(String... codes) throws Exception {
        // Same factory as in signIn, so the worker is built the way WorkManager would build it.
        WorkerFactory factory = WorkManagerImpl.getInstance(app).getConfiguration().getWorkerFactory();
        // The codes name the dictionaries to load; "s1" is the same value LoadAccountsWorker got
        // in signIn.
        ListenableWorker worker = factory.createWorkerWithDefaultFallback(app,
                ru.ralvovia.digitalagro.core.data.work.SyncDictionariesWorker.class.getName(),
                params(ru.ralvovia.digitalagro.core.data.work.SyncDictionariesWorker.Companion.createLoadDictionariesInput("s1", codes), factory));
        // Blocks until the dictionaries are stored; anything but Success fails the test.
        assertTrue(worker.startWork().get() instanceof ListenableWorker.Result.Success);
    }

    /** Opens the creation form of a type on the seed account's field, picked on the map as TaskFieldFragment offers it. */
    private Fragment openForm(TaskType type) throws Exception {
        // The field is stored first so the picker's map has a polygon to draw and wait for.
        saveField(server.seedAccountGuid());
        // The spot lies inside the stored triangle: at latitude 45.35 the triangle runs from
        // longitude 39.89 to about 39.905, and 39.90 falls between them.
        creation = pickField(type, new LatLng(45.35, 39.90));
        // After the field is picked, the container holds the info form of the requested type.
        return creation.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** The view model a screen already holds. */
    private static <T extends androidx.lifecycle.ViewModel> T formModel(Fragment screen, Class<T> type) {
        // A ViewModelProvider on the fragment's own store returns the instance already kept there
        // for this class; the NewInstanceFactory is only used when none exists yet.
        return new ViewModelProvider(screen.getViewModelStore(), new ViewModelProvider.NewInstanceFactory()).get(type);
    }

    /** The executor, picked on TaskUserSelectionActivity, and the dates, as the range picker sets them. */
    private void fillCommon(Fragment form, ru.ralvovia.digitalagro.task.creation.presentation.BaseTaskCreationViewModel<?, ?, ?> viewModel)
            throws Exception {
        // The executor row starts TaskUserSelectionActivity for a result from creation.
        form.requireView().findViewById(R.id.executor_labeled_value).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult forResult = shadowOf(creation).getNextStartedActivityForResult();
        // The plain started record of the same start is dropped so later checks on creation see
        // only later screens.
        shadowOf(creation).getNextStartedActivity();
        TaskUserSelectionActivity users = Robolectric.buildActivity(TaskUserSelectionActivity.class, forResult.intent).setup().get();
        androidx.recyclerview.widget.RecyclerView list = users.findViewById(R.id.items_recycler_view);
        // Waits for at least one task user row to load before picking the first.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        layOut(list);
        safeClickWindow();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Picking a row sets RESULT_OK on the selection screen.
        assertEquals(Activity.RESULT_OK, shadowOf(users).getResultCode());
        // The form registered its launcher with creation's ActivityResultRegistry, so the result
        // is dispatched there under the request code it was started with.
        creation.getActivityResultRegistry().dispatchResult(forResult.requestCode, shadowOf(users).getResultCode(),
                shadowOf(users).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // The view model's selected user shows the pick reached the form.
        assertTrue(viewModel.getSelectedUser().getValue() != null);
        // The range is set straight on the view model: from now to now + 86_400_000 ms, which is
        // 24 hours later.
        viewModel.getDateRange().setValue(new Pair<>(new Date(), new Date(System.currentTimeMillis() + 86_400_000L)));
    }

    /** Presses save: the confirmation opens, the host finishes with RESULT_OK. */
    private void save(Fragment form, ru.ralvovia.digitalagro.task.creation.presentation.BaseTaskCreationViewModel<?, ?, ?> viewModel)
            throws Exception {
        // The wait comes first so the save click is not ignored.
        safeClickWindow();
        form.requireView().findViewById(R.id.task_button).performClick();
        // Saving checks the request in the background; the result is set once that is done.
        await(() -> viewModel.getResult().getValue() != null);
        // On refusal the message carries the result's text, so the failure shows why.
        assertTrue("refused: " + viewModel.getResult().getValue(), viewModel.getResult().getValue().isSuccess());
        // The success screen must be the very next activity creation started; any earlier record
        // left on the stack would fail this.
        assertEquals(TaskCreationSuccessActivity.class.getName(),
                shadowOf(creation).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Activity.RESULT_OK, shadowOf(creation).getResultCode());
    }

    /** The one task of a type the send worker posted to the server. */
    private JsonObject sentTask(String type) throws Exception {
        // the server's seed tasks are there before the send worker runs
        int before = server.tasks(type).size();
        // The seed tasks are counted first so only tasks added by the send worker count.
        runWork(() -> server.tasks(type).size() > before);
        List<JsonObject> sent = server.tasks(type);
        // Exactly one new task must arrive: with 2 seeded tasks the list has to reach 3, and index
        // 2 is returned.
        assertEquals(before + 1, sent.size());
        return sent.get(sent.size() - 1);
    }

    @Test
    public void anOtherTaskCompletedOnItsScreenSendsItsReport() throws Exception {
        // The seed account's guid links the stored field and the task to the server's account.
        String guid = server.seedAccountGuid();
        saveField(guid);
        // The component is cast to its implementation to reach the repositories directly.
        app.di2.AppComponentImpl component = (app.di2.AppComponentImpl) BaseApplication.getAppComponent();
        app.domain.model.UserDomain me = ((app.data.repo.UserRepositoryImpl) component.getUserRepository()).getCurrentUser();
        app.agro.task.impl.OtherTaskRepo repository = (app.agro.task.impl.OtherTaskRepo) component.otherTaskRepository();
        // The summary runs from now to 24 hours later, and 42L matches the id of the field
        // saveField stores.
        repository.handle(new app.domain.other.OtherAccount(new app.task.TaskSummaryDomain(guid, 42L,
                new Pair<>(new Date(), new Date(System.currentTimeMillis() + 86_400_000L)), me, "Weeding")));
        // handle only stores the task; the send runs when runWork starts the queued requests.
        runWork(() -> !server.tasks("other").isEmpty());
        // The id the server received is the one the completion screen is opened with.
        String taskId = server.tasks("other").get(0).getAsJsonObject("common").get("id").getAsString();
        // the stored task, as the info screen loads it
        app.domain.other.OtherDomain stored = repository.getTask(taskId);
        assertTrue("no local task " + taskId, stored != null);

        // The fill step only checks that the completion page of an OTHER task is
        // OtherCompletionFragment.
        complete(TaskType.OTHER, taskId, form -> assertEquals(
                ru.ralvovia.digitalagro.task.other.completion.OtherCompletionFragment.class, form.getClass()));

        // The report must name the same task, and the server then marks that task COMPLETED.
        runWork(() -> !server.reports("other").isEmpty());
        assertEquals(taskId, server.reports("other").get(0).getAsJsonObject("task").getAsJsonObject("common").get("id").getAsString());
        assertEquals("COMPLETED", server.tasks("other").get(0).getAsJsonObject("common").get("status").getAsString());
    }

    @Test
    public void aSeededSowingTaskIsCompletedWithTheSortTypedOnItsCultureScreen() throws Exception {
        // firstSync runs the app's initial sync until the server's seeded task is stored locally.
        firstSync("seed-sowing");
        complete(TaskType.SOWING, "seed-sowing", form -> {
            // the culture row opens the culture editor on the task's culture; the sort is typed anew
            androidx.appcompat.app.AppCompatActivity culture = openForResult(form, R.id.culture_labeled_value);
            Fragment editor = culture.getSupportFragmentManager().findFragmentById(R.id.container);
            editor.requireView().findViewById(R.id.sort_labeled_value).performClick();
            // The sort screen is not built; its result is handed back with the typed text in
            // EXTRA_VALUE.
            shadowOf(culture).receiveResult(shadowOf(culture).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().putExtra("EXTRA_VALUE", "Лакомка"));
            editor.requireView().findViewById(R.id.save_button).performClick();
            // The culture screen finished on save, so its result can go back to the completion
            // form.
            returnResult(form, culture);
        });
        runWork(() -> !server.reports("sowing").isEmpty());
        JsonObject report = server.reports("sowing").get(0);
        assertEquals("seed-sowing", report.getAsJsonObject("task").getAsJsonObject("common").get("id").getAsString());
        // The culture id and rate are not touched on the screen, so they come unchanged from the
        // seeded task.
        assertEquals(103, report.getAsJsonObject("culture").get("id").getAsInt());
        assertEquals("Лакомка", report.get("sort").getAsString());
        assertEquals(60.0, report.get("rate").getAsDouble(), 0.0);
        assertEquals("COMPLETED", server.tasks("sowing").get(0).getAsJsonObject("common").get("status").getAsString());
    }

    @Test
    public void aSeededFertilizationTaskIsCompletedWithItsEntryConfirmed() throws Exception {
        // Completion needs a confirmed entry, so the fill step confirms the seeded one.
        firstSync("seed-fertilization");
        complete(TaskType.FERTILIZATION, "seed-fertilization", form -> {
            // the products row opens the entries editor: the applied amount is typed and the entry confirmed
            androidx.appcompat.app.AppCompatActivity entries = openForResult(form, R.id.fertilizer_labeled_value);
            androidx.recyclerview.widget.RecyclerView list = entries.findViewById(R.id.items_recycler_view);
            layOut(list);
            android.view.View row = list.findViewHolderForAdapterPosition(0).itemView;
            // The consumption rate row starts an input screen whose result is delivered by hand as
            // the text "75".
            row.findViewById(R.id.consumption_rate_labeled_value).performClick();
            shadowOf(entries).receiveResult(shadowOf(entries).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().putExtra("EXTRA_VALUE", "75"));
            // Laid out again after the result so position 0 has a bound holder again before the
            // confirm button is clicked.
            layOut(list);
            list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.confirm_button).performClick();
            // Saving the entries finishes the screen for returnResult.
            entries.findViewById(R.id.save_button).performClick();
            returnResult(form, entries);
        });
        runWork(() -> !server.reports("fertilization").isEmpty());
        JsonObject report = server.reports("fertilization").get(0);
        JsonObject task = report.getAsJsonObject("task");
        assertEquals("seed-fertilization", task.getAsJsonObject("common").get("id").getAsString());
        // the applied products, as confirmed on the entries screen (only a confirmed entry lets the task complete)
        JsonObject point = report.getAsJsonArray("reports").get(0).getAsJsonObject();
        // The report's point id comes from the seeded task's data.
        assertEquals("seed-fertilization-f", point.getAsJsonObject("point").get("id").getAsString());
        JsonObject entry = point.getAsJsonArray("entries").get(0).getAsJsonObject();
        assertEquals(201, entry.getAsJsonObject("fertilizer").get("id").getAsInt());
        assertEquals(801, entry.getAsJsonObject("method").get("id").getAsInt());
        assertEquals(75.0, entry.get("consumptionRate").getAsDouble(), 0.0);
    }

    @Test
    public void aSeededThrashingTaskIsCompletedOnThePickedDate() throws Exception {
        firstSync("seed-thrashing");
        // A day two days back lies before today.
        java.time.LocalDate day = java.time.LocalDate.now().minusDays(2);
        complete(TaskType.THRASHING, "seed-thrashing", form -> pickDate(form, day));
        runWork(() -> !server.reports("thrashing").isEmpty());
        JsonObject report = server.reports("thrashing").get(0);
        assertEquals("seed-thrashing", report.getAsJsonObject("task").getAsJsonObject("common").get("id").getAsString());
        // LocalDate.toString gives the ISO-8601 year-month-day form, the same form the report's
        // executionDate is expected in.
        assertEquals(day.toString(), report.getAsJsonObject("common").get("executionDate").getAsString());
    }

    @Test
    public void aSeededTillageTaskIsCompletedWithItsTypesOfWork() throws Exception {
        firstSync("seed-tillage");
        java.time.LocalDate day = java.time.LocalDate.now().minusDays(1);
        // Only the date is set on the page; the types of work come from the seeded task.
        complete(TaskType.NORRORIA_VEGETATION_WORK, "seed-tillage", form -> pickDate(form, day));
        runWork(() -> !server.reports("norroria_vegetation_work").isEmpty());
        JsonObject report = server.reports("norroria_vegetation_work").get(0);
        assertEquals("seed-tillage", report.getAsJsonObject("task").getAsJsonObject("common").get("id").getAsString());
        // These two types are the seeded task's own, sent unchanged in the report.
        assertEquals("[\"CULTIVATION\",\"HARROWING_OF_CROPS\"]", report.get("typesOfWork").toString());
        assertEquals(day.toString(), report.getAsJsonObject("common").get("executionDate").getAsString());
    }

    /** Clicks a row of the form and starts the screen it asks a result of. */
    private static androidx.appcompat.app.AppCompatActivity openForResult(Fragment form, int rowId) {
        // The row starts its screen from the fragment's activity, where the for-result record is
        // taken from.
        form.requireView().findViewById(rowId).performClick();
        Intent intent = shadowOf(form.requireActivity()).getNextStartedActivityForResult().intent;
        try {
            // The class comes from the intent's component name by reflection; a screen that is not
            // an AppCompatActivity would throw a ClassCastException here.
            return (androidx.appcompat.app.AppCompatActivity) Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            // Wraps the checked exception because callers, including the fill lambdas, cannot
            // throw it.
            throw new IllegalStateException(e);
        }
    }

    /** Hands the finished screen's result back to the form that started it. */
    private static void returnResult(Fragment form, Activity screen) {
        // The screen must have called finish, which its save or Back does, before its result
        // counts.
        assertTrue(screen.isFinishing());
        // The screen was built from the very intent the form started, so receiveResult can match
        // it to the pending request.
        shadowOf(form.requireActivity()).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the completion date on the form's date picker. */
    private static void pickDate(Fragment form, java.time.LocalDate day) {
        // The date row shows an android DatePickerDialog, which is then taken as the latest
        // dialog.
        form.requireView().findViewById(R.id.completion_date_labeled_value).performClick();
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // DatePicker months start at 0 while getMonthValue starts at 1, so March (3) is set as 2.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        // The positive button confirms the date, and idling delivers it to the form.
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Robolectric does not lay out views by itself; the width is fixed at 1080 px and the height
     * left unbounded so the rows are laid out and their holders can be found.
     */
    private static void layOut(androidx.recyclerview.widget.RecyclerView list) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    /** The first sync, as the app starts it after sign-in, until the seeded task is stored. */
    private void firstSync(String taskId) throws Exception {
        // the registration screen saves the default settings, then starts the sync
        new app.usecase.ApplyDefaultSettingsUseCase((app.norroria.marker.UserRepository) BaseApplication.getAppComponent()
                .getUserRepository()).executeOnBackground(null, null);
        // The sync repository is cast to its implementation to start the initial sync directly.
        app.data.repo.SyncScheduler sync = (app.data.repo.SyncScheduler) BaseApplication.getAppComponent().getSyncRepository();
        // The suspend function is called from Java through runBlocking, with the lambda passing
        // the continuation c on; the sync must report success.
        assertTrue(kotlinx.coroutines.BuildersKt.<app.domain.model.RunSyncResultDomainModel>runBlocking(
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, c) -> sync.startInitialSync(true, c)).getSuccess());
        app.agro.task.impl.TaskRepositoryImpl tasks =
                (app.agro.task.impl.TaskRepositoryImpl) BaseApplication.getAppComponent().getTaskRepository();
        // The seeded task arrives through queued work, so runWork starts that work until the task
        // is stored.
        runWork(() -> {
            try {
                // Each poll runs findTask on a new single-thread executor and waits for it;
                // failures are rethrown unchecked because BooleanSupplier cannot throw checked
                // exceptions.
                return Executors.newSingleThreadExecutor().submit(() -> tasks.findTask(taskId)).get() != null;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    @Test
    public void aFertilizationTaskWithNoConfirmedEntryIsNotCompleted() throws Exception {
        firstSync("seed-fertilization");
        // The seeded entry is left unconfirmed on purpose.
        Fragment form = openCompletion(TaskType.FERTILIZATION, "seed-fertilization");
        safeClickWindow();
        form.requireView().findViewById(R.id.task_button).performClick();
        // the products row asks for a confirmed entry, and the screen stays open
        android.widget.TextView hint = form.requireView().findViewById(R.id.fertilizer_labeled_value).findViewById(R.id.hint_text);
        // The products row's hint turns ColorTomato when completion is refused for lack of a
        // confirmed entry.
        await(() -> hint.getCurrentTextColor() == app.getColor(R.color.ColorTomato));
        // peekNextStartedActivity leaves the record in place; both nothing started and the
        // activity not finishing show the screen stayed open.
        assertTrue(shadowOf(form.requireActivity()).peekNextStartedActivity() == null && !form.requireActivity().isFinishing());
        // The stored task keeps a null completed date, so nothing was completed locally.
        assertEquals(null, ((app.agro.task.impl.TaskRepositoryImpl) BaseApplication.getAppComponent().getTaskRepository())
                .findTask("seed-fertilization").getCompletedDate());
    }

    /** Opens the task's completion screen from the task list and goes on from its info page to the completion page. */
    private Fragment openCompletion(TaskType type, String taskId) throws Exception {
        // tapTask returns the intent the task's row started.
        Intent intent = tapTask(taskId);
        // Only the component is compared: the row must open the same screen createIntent targets
        // for this task and type.
        assertEquals(ru.ralvovia.digitalagro.task.completion.presentation.TaskCompletionIntents.createIntent(app, taskId, type)
                .getComponent(), intent.getComponent());
        // The completion activity is built from the row's intent by class name.
        androidx.appcompat.app.AppCompatActivity activity =
                (androidx.appcompat.app.AppCompatActivity) Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                        .asSubclass(Activity.class), intent).setup().get();
        // The info page's button is ready only once it is enabled and has a listener; clicking
        // earlier would do nothing.
        await(() -> {
            android.view.View button = activity.findViewById(R.id.task_button);
            return button != null && button.isEnabled() && button.hasOnClickListeners();
        });
        safeClickWindow();
        // The button leads from the info page to the completion page, shown after idling.
        activity.findViewById(R.id.task_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment completion = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // The assertion message is the actual class name, so a wrong page is named in the failure.
        assertTrue(completion.getClass().getSimpleName(), completion instanceof ru.ralvovia.digitalagro.task.completion.presentation.TaskCompletionFragment);
        return completion;
    }

    /** MainActivity's tasks tab: taps the task's row on its first page (all tasks) and returns the intent the row started. */
    public static Intent tapTask(String taskId) throws Exception {
        // MainActivity is built directly from its own createIntent.
        ru.ralvovia.digitalagro.app.presentation.MainActivity main = Robolectric.buildActivity(
                ru.ralvovia.digitalagro.app.presentation.MainActivity.class, ru.ralvovia.digitalagro.app.presentation.MainActivity.Companion
                        .createIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
        com.google.android.material.bottomnavigation.BottomNavigationView navigation = main.findViewById(R.id.main_bottom_navigation);
        // The bottom menu can fill in later, so the tasks item is awaited before selecting it.
        await(() -> navigation.getMenu().findItem(R.id.bottom_nav_menu_tasks) != null);
        navigation.setSelectedItemId(R.id.bottom_nav_menu_tasks);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment tab = main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // The tab's view is a ViewPager; page 0 of its adapter is the list of all tasks.
        Fragment page = ((ru.ralvovia.digitalagro.common.widget.TabPagerAdapter) ((androidx.viewpager.widget.ViewPager) tab.requireView())
                .getAdapter()).getItem(0);
        // A one-element array lets the lambda below write the found row, since lambdas can only
        // capture effectively final locals.
        int[] row = {-1};
        await(() -> {
            List<ru.ralvovia.digitalagro.app.presentation.tasks.list.TasksAdapter.ListItem> items = ((ru.ralvovia.digitalagro.app.presentation
                    .tasks.list.TasksAdapter) ((androidx.recyclerview.widget.RecyclerView) page.requireView().findViewById(R.id.tasksRecyclerView))
                    .getAdapter()).getItems();
            // The scan runs from the last item down, so the last matching row is found; if none
            // matches, row[0] ends at -1 and the wait goes on.
            for (row[0] = items.size() - 1; row[0] >= 0; row[0]--) {
                // Only ItemTask entries carry a task; other kinds of list items are skipped.
                if (items.get(row[0]) instanceof ru.ralvovia.digitalagro.app.presentation.tasks.list.TasksAdapter.ItemTask && taskId.equals(
                        ((ru.ralvovia.digitalagro.app.presentation.tasks.list.TasksAdapter.ItemTask) items.get(row[0])).getTaskDomain().getId())) {
                    return true;
                }
            }
            return false;
        });
        androidx.recyclerview.widget.RecyclerView list = page.requireView().findViewById(R.id.tasksRecyclerView);
        layOut(list);
        // Drains what the main screen started by itself, so the next record is the one the row's
        // click starts.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the main screen opened by itself
        }
        list.findViewHolderForAdapterPosition(row[0]).itemView.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        // A row that started nothing fails with this message rather than a NullPointerException
        // later.
        assertTrue("the row opened nothing", started != null);
        return started;
    }

    /** Lets fill work on the task's completion page and completes the task. */
    private void complete(TaskType type, String taskId, java.util.function.Consumer<Fragment> fill) throws Exception {
        // The completion page is reached the same way a user does, through the task list and the
        // info page.
        Fragment completion = openCompletion(type, taskId);
        Activity activity = completion.requireActivity();
        // fill runs on the completion page before the task button is pressed.
        fill.accept(completion);
        // Drains the records the fill step's screens left, so the wait below sees only what the
        // task button starts.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // the screens that fill opened
        }
        safeClickWindow();
        completion.requireView().findViewById(R.id.task_button).performClick();
        // Completion is checked in the background; the wait ends once an activity has been
        // started.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // The started activity must be the completion success screen.
        assertEquals(ru.ralvovia.digitalagro.task.completion.presentation.TaskCompletionSuccessActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Opens the creation screen of this task type and picks the field at this spot on its map. */
    public static TaskCreationActivity pickField(TaskType type, LatLng spot) throws InterruptedException {
        // The creation activity is built from its own createIntent for the type.
        TaskCreationActivity activity = Robolectric.buildActivity(TaskCreationActivity.class,
                TaskCreationActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), type)).setup().get();
        // The creation screen first shows the field picker in its container.
        TaskFieldFragment picker = (TaskFieldFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        TaskFieldViewModel fieldModel = new ViewModelProvider(picker.getViewModelStore(),
                new ViewModelProvider.NewInstanceFactory()).get(TaskFieldViewModel.class);
        // The GoogleMap instance is taken from the picker's view model.
        GoogleMap map = fieldModel.getMap().getGoogleMap();
        // The stored fields are drawn as polygons; the camera is moved only once they are there.
        await(() -> !map.getPolygons().isEmpty());
        // Zoom 15 centres the map on the spot.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(spot, 15.0F));
        // The picker's account becomes non-null once it resolves after the move.
        await(() -> fieldModel.getAccountLiveData().getValue() != null);
        TaskFieldBottomSheetDialog sheet = picker.requireView().findViewById(R.id.bottomShieldDialog);
        // The bottom sheet's button confirms the field, and idling lets the form replace the
        // picker.
        sheet.findViewById(R.id.button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The app's safe-click listeners ignore a click that comes too soon after the screen opened. */
    public static void safeClickWindow() {
        // idleFor moves the main looper's clock on by 3 seconds and runs everything posted for
        // that span.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
    }

    /** A field of the seed account, as the field sync stores it. */
    private static void saveField(String guid) {
        ((app.di2.AppComponentImpl) BaseApplication.getAppComponent()).getFieldRepository().saveField(
                Json.Default.decodeFromString(Field.Companion.serializer(), "{\"id\":42,\"account\":{\"id\":7,\"code\":\"" + guid
                        + "\"},\"name\":\"North\",\"polygon\":{\"coordinates\":[{\"coordinates\":[{\"latitude\":45.35,\"longitude\":39.89},"
                        + "{\"latitude\":45.36,\"longitude\":39.90},{\"latitude\":45.34,\"longitude\":39.91}]}]},"
                        + "\"passportArea\":600000.0,\"geoHash\":\"ucfu4sz\",\"v\":1,\"creationDate\":1727740800000}"));
    }

    /** Robolectric's process is not WorkManager's default one: start each runnable request as its scheduler would. */
    private void runWork(BooleanSupplier done) throws Exception {
        // The same WorkManager instance the app enqueues into.
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(app);
        // Remembers started ids so each request is started only once even while it stays listed.
        java.util.Set<String> started = new java.util.HashSet<>();
        // At most 500 rounds with 20 ms sleeps, so about 10 seconds of waiting before the check
        // below fails.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            // Idling first runs main-thread callbacks that may enqueue more work.
            shadowOf(Looper.getMainLooper()).idle();
            // The work database is queried on its own executor and waited for; at most 100
            // eligible specs come back per round.
            List<WorkSpec> specs = Executors.newSingleThreadExecutor().submit(
                    () -> workManager.getWorkDatabase().workSpecDao().getAllEligibleWorkSpecsForScheduling(100)).get();
            for (WorkSpec spec : specs) {
                // Only ENQUEUED specs not yet started are started, so running or finished ones are
                // left alone.
                if (spec.state == WorkInfo.State.ENQUEUED && started.add(spec.id)) {
                    // The token carries the spec's generational id, which is what
                    // WorkManagerImpl.startWork uses to find the request.
                    workManager.startWork(new StartStopToken(WorkSpecKt.generationalId(spec)));
                }
            }
            // The short sleep gives background threads time to run before the next round.
            Thread.sleep(20);
        }
        // Fails if the server never showed the expected change within the rounds.
        assertTrue("the work did not reach the server", done.getAsBoolean());
    }

    private void networkUp() {
        // The ConnectivityManager is shadowed by Robolectric, so its capabilities can be set by
        // hand.
        android.net.ConnectivityManager manager = app.getSystemService(android.net.ConnectivityManager.class);
        // A Wi-Fi transport with INTERNET and VALIDATED makes the network look connected and
        // usable.
        android.net.NetworkCapabilities capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // The capabilities are attached to the currently active network.
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    private static WorkerParameters params(androidx.work.Data data, WorkerFactory factory) {
        // A random id, the given input, no tags, default runtime extras and zero for both run
        // attempt and generation; each call gets new executors, and no progress or foreground
        // updater is passed.
        return new WorkerParameters(UUID.randomUUID(), data, Collections.emptyList(), new WorkerParameters.RuntimeExtras(), 0, 0,
                Executors.newSingleThreadExecutor(), new WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()), factory, null, null);
    }

    /**
     * Package-private so other tests in this package can wait the same way.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds of idling the main looper plus a 10 ms sleep, about 5 seconds, stopping
        // as soon as the condition holds.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The condition is checked once more after the loop, so meeting it on the last round still
        // passes.
        assertTrue("timed out", condition.getAsBoolean());
    }
}
