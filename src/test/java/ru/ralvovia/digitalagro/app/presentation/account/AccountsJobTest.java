/*
 * Tests the account screens in two ways. The first four tests build the account view models
 * directly over a per-test database with AccountRepositoryImpl, whose user, sync and dictionary
 * dependencies are java.lang.reflect.Proxy objects that answer by method name; the sync proxy
 * records every sent account id. Rows are seeded with account() and task(), and await pumps the
 * main looper while the use cases answer. The remaining tests start StubServer, sign in from the
 * launcher and tap the running app: the filter sheet, the "Create..." sheet, the creation form,
 * and the account card with its map ruler. Helpers find sheet rows by their text, and every
 * server-backed test stops the server in its finally block.
 */
package ru.ralvovia.digitalagro.app.presentation.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.module.DatabaseModule;
import app.data.mapper2.ModelMapper;
import app.data.repo.AccountRepositoryImpl;
import app.domain.model.AccountDomain;
import app.domain.model.CreateAccountResultDomainModel;
import app.domain.model.RunSyncResultDomainModel;
import app.domain.model.UserDomain;
import app.model.entity.Account2;
import app.model.entity.Selectable;
import app.norroria.marker.DictionaryRepository;
import app.norroria.marker.SyncRepository;
import app.usecase.AccountDeleteUseCase;
import app.usecase.AccountLookupUseCase;
import app.usecase.CreateAccountUseCase;
import app.usecase.DeleteAccountUseCase;
import app.usecase.GetAllUsersUseCase;
import app.usecase.RestoreAccountUseCase;
import app.usecase.SaveAccountFilterUseCase;
import app.usecase.SignOutUseCase;
import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.app.StartScreens;
import ru.ralvovia.digitalagro.app.presentation.account.create.CreateAccountViewModel;
import ru.ralvovia.digitalagro.app.presentation.account.list.AccountListViewModel;
import ru.ralvovia.digitalagro.app.presentation.account.list.filter.AccountFilterViewModel;
import ru.ralvovia.digitalagro.app.presentation.account.profile.AccountViewModel;
import ru.ralvovia.digitalagro.app.presentation.account.create.CreateAccountActivity;
import ru.ralvovia.digitalagro.app.presentation.account.list.filter.AccountsFilterFragment;
import ru.ralvovia.digitalagro.app.presentation.account.profile.AccountActivity;
import ru.ralvovia.digitalagro.core.data.db.AppDatabase;
import ru.ralvovia.digitalagro.core.data.db.DbEntityMarker;
import ru.ralvovia.digitalagro.core.data.db.UserDaoImpl;
import ru.ralvovia.digitalagro.core.data.db.model.account.AccountAdministrator;
import ru.ralvovia.digitalagro.core.data.db.model.task.Task;
import ru.ralvovia.digitalagro.core.data.db.model.task.TaskStatus;
import ru.ralvovia.digitalagro.core.data.db.model.task.TaskType;
import ru.ralvovia.digitalagro.core.data.db.model.user.User;

/**
 * Through the account view models, their use cases and AccountRepositoryImpl
 * over the app's database: the list carries each account's planned and overdue task counts; a
 * filter by administrator saved in the filter sheet narrows the list and is shown again; the card
 * is titled with the account name; a new account is stored, handed to sync and returned, and an
 * empty short name is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountsJobTest {

    /**
     * Milliseconds in a day: 24 * 60 * 60 * 1000 = 86_400_000.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    private AppDatabase db;
    private AccountRepositoryImpl repository;
    /**
     * Users by id; the UserRepository proxy answers from this map, and account() copies the
     * administrator from it into the database.
     */
    private final Map<String, UserDomain> users = new HashMap<>();
    /**
     * Account ids passed to SyncRepository.sendAccount, in call order.
     */
    private final List<String> sentAccounts = new ArrayList<>();
    private app.domain.repository.UserRepository userRepository;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        db = new DatabaseModule().buildDatabase("accounts-job-test.db", app);
        ModelMapper mapper = new ModelMapper(db.dbTypeMarker(), app);
        users.put("u1", new UserDomain("u1", "Petrov", "Ivan", "petrov@stub.local"));
        users.put("u2", new UserDomain("u2", "Sidorova", "Anna", "sidorova@stub.local"));
        // The user repository as the account screens use it: the current user, users by id, no options.
        userRepository = proxy(app.domain.repository.UserRepository.class, (name, args) -> {
            switch (name) {
                case "getCurrentUser": return users.get("u1");
                case "getUser": return users.get((String) args[0]);
                case "getSetting": return null;
                default: throw new UnsupportedOperationException(name);
            }
        });
        // Only sendAccount is answered: it records the id and returns a RunSyncResultDomainModel
        // with fixed values.
        SyncRepository sync = proxy(SyncRepository.class, (name, args) -> {
            if (!name.equals("sendAccount")) throw new UnsupportedOperationException(name);
            sentAccounts.add((String) args[0]);
            return new RunSyncResultDomainModel("session", "", true);
        });
        repository = new AccountRepositoryImpl(db.dbEntityMarker(), userRepository,
                proxy(DictionaryRepository.class, (name, args) -> {
                    throw new UnsupportedOperationException(name);
                }), sync, mapper);
    }

    @After
    public void tearDown() {
        db.close();
    }

    private interface Answer {
        /**
         * Receives the method's name and its arguments; the arguments are never null.
         */
        Object answer(String method, Object[] args) throws Exception;
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, Answer answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, method, args) -> {
            // Object's methods never reach the answer: equals compares the proxy's identity, while
            // hashCode and toString run on the interface's name string.
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? p == args[0] : method.invoke(type.getName(), args);
            }
            // Proxy passes null for a call with no arguments; an empty array is passed instead, so
            // that answers can read args.length.
            return answer.answer(method.getName(), args == null ? new Object[0] : args);
        });
    }

    /** The use cases work on a background thread and answer on the main looper. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 10 ms, about 5 s, after which the test fails with "no answer from
        // the use case".
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no answer from the use case", done.getAsBoolean());
    }

    /**
     * Stores an account, its administrator link with the id "adm-" + id, and the administrator's
     * User row. The administrator must be a key in users, because the User row is built from that
     * entry.
     */
    private void account(String id, String name, String administrator) {
        DbEntityMarker accounts = db.dbEntityMarker();
        accounts.insertAccount(new ru.ralvovia.digitalagro.core.data.db.model.account.Account2(id, "shtp", name));
        accounts.insertAdministrator(new AccountAdministrator("adm-" + id, id, administrator));
        UserDomain user = users.get(administrator);
        ((UserDaoImpl) db.norroriaDataMarker()).insertUser(
                new User(user.getId(), user.getFirstName(), user.getLastName(), user.getEmail(), false));
    }

    /**
     * The task's other times are placed before end, one a day earlier and one two days earlier, so
     * a task whose end is in the past is overdue.
     */
    private void task(String id, String account, long end, TaskStatus status) {
        db.taskDao().insertTask(new Task(id, account, "task " + id, TaskType.OTHER, status, "", null,
                end - DAY, end, 0L, end - 2 * DAY, null, "u1", "u1", false, 1L));
    }

    private List<Account2> loadList() throws InterruptedException {
        // A new view model on every call, so each list is read again from the database.
        AccountListViewModel list = new AccountListViewModel(new AccountDeleteUseCase(repository));
        list.loadAccounts();
        await(() -> list.getAccountsLiveData().getValue() != null);
        return list.getAccountsLiveData().getValue();
    }

    private static Account2 byId(List<Account2> accounts, String id) {
        for (Account2 account : accounts) {
            if (account.getId().equals(id)) return account;
        }
        return null;
    }

    private AccountFilterViewModel filter() throws InterruptedException {
        AccountFilterViewModel filter = new AccountFilterViewModel(new SignOutUseCase(repository),
                new RestoreAccountUseCase(repository), new SaveAccountFilterUseCase(repository),
                new DeleteAccountUseCase(repository));
        filter.loadFilter();
        // The users list arriving means the filter has read the administrators.
        await(() -> filter.getUsers().getValue() != null);
        return filter;
    }

    @Test
    public void theListCarriesPlannedAndOverdueCounts() throws Exception {
        account("a1", "Kuban", "u1");
        account("a2", "Don", "u2");
        long now = System.currentTimeMillis();
        task("t1", "a1", now + 3 * DAY, TaskStatus.PLANNED);
        // Both tasks are PLANNED; t1 ends in three days and t2 ended three days ago. Kuban
        // therefore waits on 2 tasks, of which 1 (t2) is expired, and Don has none.
        task("t2", "a1", now - 3 * DAY, TaskStatus.PLANNED);

        List<Account2> accounts = loadList();
        assertEquals(2, accounts.size());
        Account2 kuban = byId(accounts, "a1");
        assertEquals("Kuban", kuban.getShortName());
        assertEquals(2, kuban.getWaitingTaskCount());
        assertEquals(1, kuban.getExpiredTaskCount());
        // Accounts that are only stored locally are reported with both sync flags complete.
        assertTrue(kuban.isSyncFieldsCompleted() && kuban.isSyncTasksCompleted());
        Account2 don = byId(accounts, "a2");
        assertEquals(0, don.getWaitingTaskCount());
        assertEquals(0, don.getExpiredTaskCount());
    }

    @Test
    public void theAccountCardIsTitledWithTheAccountName() throws Exception {
        account("a1", "Kuban", "u1");
        AccountViewModel card = new AccountViewModel(new AccountLookupUseCase(repository));
        card.loadAccount("a1");
        await(() -> card.getAccountLiveData().getValue() != null);
        assertEquals("Kuban", card.getAccountLiveData().getValue().getName());
    }

    @Test
    public void aFilterByAdministratorNarrowsTheListAndShowsAgain() throws Exception {
        account("a1", "Kuban", "u1");
        account("a2", "Don", "u2");

        AccountFilterViewModel filter = filter();
        List<app.model.entity.User> administrators = filter.getUsers().getValue();
        assertEquals(2, administrators.size());
        app.model.entity.User sidorova = null;
        for (app.model.entity.User user : administrators) {
            if (user.getId().equals("u2")) sidorova = user;
        }
        assertNotNull(sidorova);
        // Chooses only the administrator with id u2 and saves that choice.
        filter.setAdministrators(Collections.<Selectable>singletonList(sidorova));
        filter.saveFilter();
        await(() -> filter.getLoading().getValue() != null);
        assertTrue(filter.getLoading().getValue());

        // The list is read again and shows only a2, whose administrator is u2.
        List<Account2> accounts = loadList();
        assertEquals(1, accounts.size());
        assertEquals("a2", accounts.get(0).getId());

        // A new filter view model reads the saved choice back: one administrator, u2.
        AccountFilterViewModel reopened = filter();
        assertEquals(1, reopened.getAdministrators().getValue().size());
        assertEquals("u2", reopened.getAdministrators().getValue().get(0).getId());
    }

    @Test
    public void aNewAccountIsStoredAndSentAndAnEmptyNameIsRefused() throws Exception {
        CreateAccountViewModel create = new CreateAccountViewModel(new GetAllUsersUseCase(userRepository),
                new CreateAccountUseCase(repository));
        create.loadCurrentUser();
        await(() -> create.getUser().getValue() != null);
        assertEquals("Ivan", create.getUser().getValue().getFirstName());

        // An empty short name comes back as a state that requires the short name and is not a
        // success.
        create.createAccount("", false);
        await(() -> create.getState().getValue() != null);
        assertTrue(create.getState().getValue().isShortNameRequired());
        assertFalse(create.getState().getValue().isSuccess());

        // Cleared, so that the next await waits for this second call's state.
        create.getState().setValue(null);
        create.createAccount("Zarya", false);
        await(() -> create.getState().getValue() != null);
        CreateAccountResultDomainModel result = create.getState().getValue();
        assertTrue(result.isSuccess());
        AccountDomain account = result.getAccount();
        assertEquals("Zarya", account.getName());
        // Exactly one id was sent, that of Zarya; the refused empty name sent nothing.
        assertEquals(Collections.singletonList(account.getId()), sentAccounts);
        // The new account is also in the database, with the typed name as its short name.
        assertEquals("Zarya", byId(loadList(), account.getId()).getShortName());
    }

    /**
     * On the screens of the running app, after signing in as the seed's agronomist
     * against StubServer: the filter sheet, the "Create..." sheet leading to account creation
     * (the new account reaches the server through SendAccountWorker), and the account card.
     */
    @Test
    public void theAccountScreensUnderTheRunningApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The first sync waits for a validated network, so the network is marked up before
        // sign-in.
        ru.ralvovia.digitalagro.app.StartScreens.networkUp(app);
        // The stub listens on the port of the app's backend_url resource.
        stubserver.StubServer server = stubserver.StubServer.start(
                android.net.Uri.parse(app.getString(ru.ralvovia.digitalagro.R.string.backend_url)).getPort());
        try {
            android.app.Activity firstSync = ru.ralvovia.digitalagro.app.StartScreens.start(
                    ru.ralvovia.digitalagro.app.LauncherTest.signIn("executor@stub.local", "Exec-2024"), 1).get(0);
            // The first-sync screen finishes when its work is done and starts the main screen,
            // which is built next.
            await(firstSync::isFinishing);
            androidx.fragment.app.FragmentActivity main = (androidx.fragment.app.FragmentActivity) ru.ralvovia.digitalagro.app.StartScreens
                    .start(shadowOf(firstSync).getNextStartedActivity(), 1).get(0);
            androidx.recyclerview.widget.RecyclerView list = main.findViewById(ru.ralvovia.digitalagro.R.id.accountsRecyclerView);
            // The accounts list holds one row, the seed account.
            ru.ralvovia.digitalagro.app.StartScreens.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
            // The tab's sheets are added to the child fragment manager of the fragment in
            // main_container, so they are looked up by tag there.
            androidx.fragment.app.FragmentManager sheets = main.getSupportFragmentManager()
                    .findFragmentById(ru.ralvovia.digitalagro.R.id.main_container).getChildFragmentManager();

            // the filter sheet shows the administrators; saving closes it
            shadowOf(main).clickMenuItem(ru.ralvovia.digitalagro.R.id.menu_accounts_filter);
            shadowOf(Looper.getMainLooper()).idle();
            AccountsFilterFragment filter = (AccountsFilterFragment) sheets.findFragmentByTag("AccountsFilterBottomSheetDialog");
            assertNotNull(filter.getView().findViewById(ru.ralvovia.digitalagro.R.id.administrators));
            // applyFilter is called directly; the sheet removing itself shows that the save closed
            // it.
            filter.applyFilter();
            ru.ralvovia.digitalagro.app.StartScreens.await(() -> !filter.isAdded());

            // "Create..." offers the account to an agronomist and opens account creation
            shadowOf(main).clickMenuItem(ru.ralvovia.digitalagro.R.id.menu_item_create);
            shadowOf(Looper.getMainLooper()).idle();
            androidx.fragment.app.Fragment creation = sheets.findFragmentByTag("CreationBottomSheetDialogFragment");
            // The sheet is shown before its account row is laid out, so this waits until that row
            // exists and is shown.
            ru.ralvovia.digitalagro.app.StartScreens.await(() -> creation.getView() != null
                    && creation.getView().findViewById(ru.ralvovia.digitalagro.R.id.accountCreationLabeledValue) != null
                    && creation.getView().findViewById(ru.ralvovia.digitalagro.R.id.accountCreationLabeledValue).isShown());
            android.view.View account = creation.getView().findViewById(ru.ralvovia.digitalagro.R.id.accountCreationLabeledValue);
            account.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The account row starts CreateAccountActivity from the main screen.
            android.content.Intent create = shadowOf(main).getNextStartedActivity();
            assertEquals(CreateAccountActivity.class.getName(), create.getComponent().getClassName());

            // the new account is stored and sent to the server
            android.app.Activity createScreen = org.robolectric.Robolectric.buildActivity(CreateAccountActivity.class, create).setup().get();
            ((android.widget.TextView) createScreen.findViewById(ru.ralvovia.digitalagro.R.id.shortNameEditText)).setText("Zarya");
            createScreen.findViewById(ru.ralvovia.digitalagro.R.id.addAccountButton).performClick();
            ru.ralvovia.digitalagro.app.StartScreens.await(createScreen::isFinishing);
            // Polls the server's accounts until the new name appears, because it is sent in the
            // background after the form closes.
            ru.ralvovia.digitalagro.app.StartScreens.await(() -> server.accounts().toString().contains("Zarya"));

            // a row opens the account card, titled with the name, with its two tabs
            String id = ((ru.ralvovia.digitalagro.app.presentation.account.list.AccountsAdapter) list.getAdapter()).getAccounts().get(0).getId();
            ((ru.ralvovia.digitalagro.app.presentation.MainActivity) main).openAccount(id);
            android.app.Activity card = ru.ralvovia.digitalagro.app.StartScreens.start(shadowOf(main).getNextStartedActivity(), 1).get(0);
            assertEquals(AccountActivity.class, card.getClass());
            String name = ((ru.ralvovia.digitalagro.app.presentation.account.list.AccountsAdapter) list.getAdapter()).getAccounts().get(0).getName();
            android.widget.TextView title = card.findViewById(ru.ralvovia.digitalagro.R.id.titleText);
            // A ViewModelProvider on the card returns the card's own AccountViewModel, the one
            // whose loaded account is awaited.
            AccountViewModel cardModel = new androidx.lifecycle.ViewModelProvider((androidx.fragment.app.FragmentActivity) card).get(AccountViewModel.class);
            ru.ralvovia.digitalagro.app.StartScreens.await(() -> cardModel.getAccountLiveData().getValue() != null);
            shadowOf(Looper.getMainLooper()).idle();
            // The card's visible texts serve as the failure message if the title differs.
            assertEquals(ru.ralvovia.digitalagro.app.StartScreens.visibleTexts(card).toString(), name, title.getText().toString());
            com.google.android.material.tabs.TabLayout tabs = card.findViewById(ru.ralvovia.digitalagro.R.id.tabs_container);
            assertEquals(2, tabs.getTabCount());
            assertEquals(app.getString(ru.ralvovia.digitalagro.R.string.account_tabs_title_1), tabs.getTabAt(0).getText().toString());

            // on the card's fields map: the ruler's distance shows on the field toolbar, whose back arrow brings the tabs back
            ru.ralvovia.digitalagro.app.presentation.field.map.FieldsMapFragment cardMap = (ru.ralvovia.digitalagro.app.presentation.field.map.FieldsMapFragment)
                    ((androidx.fragment.app.FragmentActivity) card).getSupportFragmentManager().findFragmentByTag("ACCOUNT_FIELDS_FRAGMENT_TAG").getChildFragmentManager()
                    .getFragments().stream().filter(f -> f instanceof ru.ralvovia.digitalagro.app.presentation.field.map.FieldsMapFragment).findFirst().get();
            // Waits until the map fragment's view model holds a map.
            StartScreens.await(() -> cardMap.getViewModel(cardMap).getMap() != null);
            app.map.draw.FieldMap ruler = cardMap.getViewModel(cardMap).getMap();
            ruler.getMapControlView().performClick();
            // Clicking the map control shows a dialog, whose positive button is tapped to go on to
            // the ruler.
            android.app.Dialog notice = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            ru.ralvovia.digitalagro.task.TaskJobsTest.tap(notice, notice.findViewById(R.id.alert_dialog_positive_button));
            // Two points on the 45.35° parallel, 0.01° of longitude apart: about 0.01 × 111.32 km
            // × cos 45.35° ≈ 780 m on the ground. The assertion below checks only the form "digits
            // m".
            for (double longitude : new double[]{39.90, 39.91}) {
                ruler.getGoogleMap().moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(new com.google.android.gms.maps.model.LatLng(45.35, longitude), 15.0F));
                shadowOf(Looper.getMainLooper()).idle();
                // Each camera move puts the map centre on a spot, and firstButton adds that spot
                // as a ruler point.
                cardMap.getBinding(cardMap).rulerBinding.firstButton.performClick();
            }
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(StartScreens.visibleTexts(card).toString(), StartScreens.visibleTexts(card).stream().anyMatch(t -> t.matches("\\d+ m")));
            android.view.ViewGroup fieldToolbar = cardMap.requireView().findViewById(R.id.fieldToolbar);
            // Clicks every ImageButton on the field toolbar; the back arrow is among them.
            for (int i = 0; i < fieldToolbar.getChildCount(); i++) {
                if (fieldToolbar.getChildAt(i) instanceof android.widget.ImageButton) fieldToolbar.getChildAt(i).performClick();
            }
            shadowOf(Looper.getMainLooper()).idle();
            // Back hides the field toolbar and shows the card's tabs again.
            assertFalse(fieldToolbar.isShown());
            assertTrue(tabs.isShown());

            // the card's Create... (one sheet, kept) makes an account by New account and closes, also when shown again
            androidx.fragment.app.FragmentManager cardSheets = cardMap.getChildFragmentManager();
            // Two rounds check that the same kept sheet works again after its first use.
            for (String made : new String[]{"Iskra", "Niva"}) {
                shadowOf(card).clickMenuItem(R.id.menu_item_create);
                StartScreens.await(() -> cardSheets.findFragmentByTag("CreationBottomSheetDialogFragment") != null
                        && cardSheets.findFragmentByTag("CreationBottomSheetDialogFragment").isResumed());
                androidx.fragment.app.DialogFragment sheet = (androidx.fragment.app.DialogFragment) cardSheets.findFragmentByTag("CreationBottomSheetDialogFragment");
                StartScreens.await(() -> sheet.requireDialog().findViewById(R.id.accountCreationLabeledValue) != null
                        && sheet.requireDialog().findViewById(R.id.accountCreationLabeledValue).isShown());
                ru.ralvovia.digitalagro.task.TaskSaveTest.safeClickWindow();
                ru.ralvovia.digitalagro.task.TaskJobsTest.tap(sheet.requireDialog(), sheet.requireDialog().findViewById(R.id.accountCreationLabeledValue));
                android.content.Intent form = shadowOf(card).getNextStartedActivity();
                android.app.Activity formScreen = StartScreens.start(form, 1).get(0);
                ((android.widget.TextView) formScreen.findViewById(R.id.shortNameEditText)).setText(made);
                formScreen.findViewById(R.id.addAccountButton).performClick();
                StartScreens.await(formScreen::isFinishing);
                // The form was built on its own, so its result is handed to the card by hand; the
                // sheet closes once it gets the result.
                shadowOf(card).receiveResult(form, shadowOf(formScreen).getResultCode(), shadowOf(formScreen).getResultIntent());
                StartScreens.await(() -> !sheet.isAdded());
            }
            StartScreens.await(() -> server.accounts().toString().contains("Niva"));

            // after the card's List and Back (a key): the ruler with three points shows its length, then its area, on the card's toolbar
            shadowOf(card).clickMenuItem(R.id.menu_fields_item_list);
            StartScreens.await(() -> cardMap.getView() == null);
            // A key press is sent as a down event followed by an up event.
            card.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
            card.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
            shadowOf(Looper.getMainLooper()).idle();
            // Waits until the ruler image is laid out with a width, so that it has a size to be
            // tapped.
            StartScreens.await(() -> card.findViewById(R.id.ruler_image) != null && card.findViewById(R.id.ruler_image).isShown()
                    && card.findViewById(R.id.ruler_image).getWidth() > 0);
            ru.ralvovia.digitalagro.task.TaskJobsTest.tap(card, card.findViewById(R.id.ruler_image));
            ru.ralvovia.digitalagro.task.TaskJobsTest.tap(notice, notice.findViewById(R.id.alert_dialog_positive_button));
            // Three points: two on the 45.35° parallel about 780 m apart, then one 0.01° north of
            // the second, about 1.1 km on. They form a right angle, so the outline drawn through
            // them so far has a length in metres.
            for (double[] spot : new double[][]{{45.35, 39.90}, {45.35, 39.91}, {45.36, 39.91}}) {
                ruler.getGoogleMap().moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(new com.google.android.gms.maps.model.LatLng(spot[0], spot[1]), 15.0F));
                shadowOf(Looper.getMainLooper()).idle();
                ru.ralvovia.digitalagro.task.TaskJobsTest.tap(card, StartScreens.shownText(card, card.getString(R.string.map_ruler_action_add)));
            }
            assertTrue(StartScreens.visibleTexts(card).toString(), StartScreens.visibleTexts(card).stream().anyMatch(t -> t.matches("\\d+ m")));
            // back near the first point the outline closes: Done
            ruler.getGoogleMap().moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(new com.google.android.gms.maps.model.LatLng(45.35, 39.9001), 15.0F));
            shadowOf(Looper.getMainLooper()).idle();
            ru.ralvovia.digitalagro.task.TaskJobsTest.tap(card, StartScreens.shownText(card, card.getString(R.string.layout_success_action_1)));
            // Once the outline is closed, an area in hectares is shown with two decimals.
            // Geometrically the triangle is about 0.5 × 780 m × 1,112 m ≈ 434,000 m², or about 43
            // ha.
            assertTrue(StartScreens.visibleTexts(card).toString(), StartScreens.visibleTexts(card).stream().anyMatch(t -> t.matches("\\d+\\.\\d\\d ha")));
        } finally {
            // The server is stopped whether the test passes or fails.
            server.stop();
        }
    }

    /**
     * From the launcher: typed sign-in, the first sync's work run as WorkManager's scheduler would,
     * then the main screen the app opens (an agronomist's lands on the accounts tab).
     */
    public static androidx.fragment.app.FragmentActivity mainScreen(String email, String password) throws Exception {
        // Used by the tests below; the caller must already have started the server.
        Application app = RuntimeEnvironment.getApplication();
        ru.ralvovia.digitalagro.app.StartScreens.networkUp(app);
        android.app.Activity firstSync = ru.ralvovia.digitalagro.app.StartScreens.start(
                ru.ralvovia.digitalagro.app.LauncherTest.signIn(email, password), 1).get(0);
        // Runs the queued work, including the first sync, before waiting for the first-sync screen
        // to finish.
        ru.ralvovia.digitalagro.core.data.work.InitialSyncJobTest.drainWork(app);
        ru.ralvovia.digitalagro.app.StartScreens.await(firstSync::isFinishing);
        return (androidx.fragment.app.FragmentActivity) ru.ralvovia.digitalagro.app.StartScreens
                .start(shadowOf(firstSync).getNextStartedActivity(), 1).get(0);
    }

    /** An administrator chosen on the filter's list comes back to a filters page whose rows still work. */
    @Test
    public void aSavedAdministratorChoiceLeavesTheFiltersPageUsable() throws Exception {
        // This test and the ones below start the server on the fixed port 18080.
        stubserver.StubServer server = stubserver.StubServer.start(18080);
        try {
            androidx.fragment.app.FragmentActivity main = mainScreen("executor@stub.local", "Exec-2024");
            androidx.fragment.app.FragmentManager sheets = accountsTabSheets(main);
            shadowOf(main).clickMenuItem(ru.ralvovia.digitalagro.R.id.menu_accounts_filter);
            ru.ralvovia.digitalagro.app.StartScreens.await(() -> sheets.findFragmentByTag("AccountsFilterBottomSheetDialog") != null);
            AccountsFilterFragment sheet = (AccountsFilterFragment) sheets.findFragmentByTag("AccountsFilterBottomSheetDialog");
            android.app.Dialog dialog = sheet.requireDialog();
            // the rows react once the administrators have been read
            ru.ralvovia.digitalagro.app.StartScreens.await(() -> dialog.findViewById(ru.ralvovia.digitalagro.R.id.administrators) != null
                    && ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView.getValueClickListener(
                            dialog.findViewById(ru.ralvovia.digitalagro.R.id.administrators)) != null);
            // A tap on the administrators row's value text opens the list page of administrators.
            dialog.findViewById(ru.ralvovia.digitalagro.R.id.administrators).findViewById(ru.ralvovia.digitalagro.R.id.valueText).performClick();
            ru.ralvovia.digitalagro.app.StartScreens.await(() -> dialog.findViewById(ru.ralvovia.digitalagro.R.id.itemsRecyclerView) != null
                    && ((androidx.recyclerview.widget.RecyclerView) dialog.findViewById(ru.ralvovia.digitalagro.R.id.itemsRecyclerView)).getChildCount() > 0);
            android.view.View first = ((androidx.recyclerview.widget.RecyclerView) dialog.findViewById(ru.ralvovia.digitalagro.R.id.itemsRecyclerView)).getChildAt(0);
            List<String> chosen = new ArrayList<>();
            // Keeps the texts of the first row; its first text is what the row shows again after
            // the save.
            collectTexts(first, chosen);
            ru.ralvovia.digitalagro.task.TaskSaveTest.safeClickWindow();
            first.performClick();
            ru.ralvovia.digitalagro.task.TaskSaveTest.safeClickWindow();
            // Saving on the list page returns to the filters page without closing the sheet.
            dialog.findViewById(ru.ralvovia.digitalagro.R.id.saveButton).performClick();

            // the filters page is back: the choice shows on its row, and the Regions row opens its list
            ru.ralvovia.digitalagro.app.StartScreens.await(() -> dialog.findViewById(ru.ralvovia.digitalagro.R.id.itemsRecyclerView) == null
                    && dialog.findViewById(ru.ralvovia.digitalagro.R.id.regions) != null && dialog.findViewById(ru.ralvovia.digitalagro.R.id.regions).isShown());
            // The administrators row now reads the name that was chosen.
            assertEquals(chosen.get(0), ((android.widget.TextView) dialog.findViewById(ru.ralvovia.digitalagro.R.id.administrators)
                    .findViewById(ru.ralvovia.digitalagro.R.id.valueText)).getText().toString());
            ru.ralvovia.digitalagro.task.TaskSaveTest.safeClickWindow();
            dialog.findViewById(ru.ralvovia.digitalagro.R.id.regions).findViewById(ru.ralvovia.digitalagro.R.id.valueText).performClick();
            ru.ralvovia.digitalagro.app.StartScreens.await(() -> dialog.findViewById(ru.ralvovia.digitalagro.R.id.itemsRecyclerView) != null);
            // back from the Regions list (the seed's account has none): the page still shows the administrator chosen
            ru.ralvovia.digitalagro.task.TaskSaveTest.safeClickWindow();
            // Back from the Regions list returns to the filters page; the earlier choice is still
            // shown there.
            ru.ralvovia.digitalagro.task.TaskJobsTest.tap(dialog, dialog.findViewById(ru.ralvovia.digitalagro.R.id.backImage));
            ru.ralvovia.digitalagro.app.StartScreens.await(() -> dialog.findViewById(ru.ralvovia.digitalagro.R.id.itemsRecyclerView) == null
                    && dialog.findViewById(ru.ralvovia.digitalagro.R.id.regions) != null);
            assertEquals(chosen.get(0), ((android.widget.TextView) dialog.findViewById(ru.ralvovia.digitalagro.R.id.administrators)
                    .findViewById(ru.ralvovia.digitalagro.R.id.valueText)).getText().toString());
        } finally {
            server.stop();
        }
    }

    /**
     * The close icon leaves the filter sheet unapplied; an administrator cleared with the
     * row's cross is not handed back by his list when another is picked.
     */
    @Test
    public void theCloseIconLeavesTheFilterUnappliedAndTheCrossClearsAChoice() throws Exception {
        stubserver.StubServer server = stubserver.StubServer.start(18080);
        try {
            // the executor administers the seed account too: two administrators to choose from
            server.addAccountMember(server.seedAccountGuid(), "executor@stub.local", "administrator");
            androidx.fragment.app.FragmentActivity main = mainScreen("executor@stub.local", "Exec-2024");
            androidx.fragment.app.FragmentManager sheets = accountsTabSheets(main);
            android.app.Dialog dialog = openFilter(main, sheets);
            // Picks one administrator and saves the list page; the close icon then dismisses the
            // whole sheet.
            pickAdministrator(dialog, "Межев");
            ru.ralvovia.digitalagro.task.TaskJobsTest.tap(dialog, dialog.findViewById(R.id.closeImage));
            StartScreens.await(() -> sheets.findFragmentByTag("AccountsFilterBottomSheetDialog") == null);
            android.app.Dialog again = openFilter(main, sheets);
            // The reopened sheet shows the row's default label, so the pick made before the close
            // was not applied.
            assertEquals(main.getString(R.string.accounts_filter_label_1), administrators(again));
            // the reopened filter's Administrators page shows its back arrow, which returns to the filter
            ru.ralvovia.digitalagro.task.TaskSaveTest.safeClickWindow();
            ru.ralvovia.digitalagro.task.TaskJobsTest.tap(again, again.findViewById(R.id.administrators).findViewById(R.id.valueText));
            StartScreens.await(() -> again.findViewById(R.id.itemsRecyclerView) != null);
            assertTrue(again.findViewById(R.id.backImage).isShown());
            ru.ralvovia.digitalagro.task.TaskJobsTest.tap(again, again.findViewById(R.id.backImage));
            StartScreens.await(() -> again.findViewById(R.id.itemsRecyclerView) == null && again.findViewById(R.id.administrators) != null);

            pickAdministrator(again, "Межев");
            // The row's cross clears the administrator just picked.
            ru.ralvovia.digitalagro.task.TaskJobsTest.tap(again, again.findViewById(R.id.administrators).findViewById(R.id.iconImage));
            // Picks the other administrator and keeps the text of that row.
            String polevoy = pickAdministrator(again, "Полевой");
            ru.ralvovia.digitalagro.task.TaskSaveTest.safeClickWindow();
            ru.ralvovia.digitalagro.task.TaskJobsTest.tap(again, again.findViewById(R.id.saveButton));
            StartScreens.await(() -> sheets.findFragmentByTag("AccountsFilterBottomSheetDialog") == null);
            // After saving, the reopened sheet shows only the second pick, so the cleared
            // administrator did not come back.
            assertEquals(polevoy, administrators(openFilter(main, sheets)));
        } finally {
            server.stop();
        }
    }

    /** The filter sheet opened from the menu, once its administrators row opens the list. */
    private static android.app.Dialog openFilter(androidx.fragment.app.FragmentActivity main,
            androidx.fragment.app.FragmentManager sheets) throws InterruptedException {
        shadowOf(main).clickMenuItem(R.id.menu_accounts_filter);
        StartScreens.await(() -> sheets.findFragmentByTag("AccountsFilterBottomSheetDialog") != null);
        android.app.Dialog dialog = ((AccountsFilterFragment) sheets.findFragmentByTag("AccountsFilterBottomSheetDialog")).requireDialog();
        // The row is tappable only once the administrators have been read and the row has a value
        // click listener.
        StartScreens.await(() -> dialog.findViewById(R.id.administrators) != null && ru.ralvovia.digitalagro.common.widget.labeledvalue
                .LabeledValueView.getValueClickListener(dialog.findViewById(R.id.administrators)) != null);
        return dialog;
    }

    /** Opens the administrators list from its row, taps the row naming him and saves; his row's text. */
    private static String pickAdministrator(android.app.Dialog dialog, String name) throws InterruptedException {
        ru.ralvovia.digitalagro.task.TaskSaveTest.safeClickWindow();
        ru.ralvovia.digitalagro.task.TaskJobsTest.tap(dialog, dialog.findViewById(R.id.administrators).findViewById(R.id.valueText));
        android.view.View[] row = {null};
        // The list fills in asynchronously, so each poll searches it again and keeps the row in
        // the one-element array once it is found.
        StartScreens.await(() -> (row[0] = rowNaming(dialog.findViewById(R.id.itemsRecyclerView), name)) != null);
        List<String> texts = new ArrayList<>();
        collectTexts(row[0], texts);
        ru.ralvovia.digitalagro.task.TaskSaveTest.safeClickWindow();
        ru.ralvovia.digitalagro.task.TaskJobsTest.tap(dialog, row[0]);
        ru.ralvovia.digitalagro.task.TaskSaveTest.safeClickWindow();
        ru.ralvovia.digitalagro.task.TaskJobsTest.tap(dialog, dialog.findViewById(R.id.saveButton));
        StartScreens.await(() -> dialog.findViewById(R.id.itemsRecyclerView) == null && dialog.findViewById(R.id.administrators) != null);
        // The row's first text, as the filters page will show it.
        return texts.get(0);
    }

    private static android.view.View rowNaming(android.view.View list, String name) {
        // A null list, when the page is not shown yet, ends the loop at once and returns null, so
        // await tries again.
        for (int i = 0; list != null && i < ((android.view.ViewGroup) list).getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            collectTexts(((android.view.ViewGroup) list).getChildAt(i), texts);
            // Matches against all of the row's texts joined together, so part of a name is enough.
            if (texts.toString().contains(name)) return ((android.view.ViewGroup) list).getChildAt(i);
        }
        return null;
    }

    private static String administrators(android.app.Dialog dialog) {
        return ((android.widget.TextView) dialog.findViewById(R.id.administrators).findViewById(R.id.valueText)).getText().toString();
    }

    /** The accounts tab once it lists the executor's account: the fragment manager its sheets open in. */
    private static androidx.fragment.app.FragmentManager accountsTabSheets(androidx.fragment.app.FragmentActivity main) throws InterruptedException {
        androidx.recyclerview.widget.RecyclerView list = main.findViewById(ru.ralvovia.digitalagro.R.id.accountsRecyclerView);
        // The list showing its one account means the tab is ready for its menu items.
        ru.ralvovia.digitalagro.app.StartScreens.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        return main.getSupportFragmentManager().findFragmentById(ru.ralvovia.digitalagro.R.id.main_container).getChildFragmentManager();
    }

    private static void collectTexts(android.view.View view, List<String> texts) {
        // Collects the non-empty text of every TextView in the subtree, whether or not the view is
        // shown.
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().length() > 0) {
            texts.add(((android.widget.TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collectTexts(((android.view.ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Two accounts made one after the other from the "Create..." sheet are listed and reach the server. */
    @Test
    public void twoAccountsCreatedInARowFromTheCreationSheet() throws Exception {
        stubserver.StubServer server = stubserver.StubServer.start(18080);
        try {
            androidx.fragment.app.FragmentActivity main = mainScreen("executor@stub.local", "Exec-2024");
            androidx.fragment.app.FragmentManager sheets = accountsTabSheets(main);
            // the close icon leaves the "Create..." sheet without a choice
            shadowOf(main).clickMenuItem(R.id.menu_item_create);
            StartScreens.await(() -> sheets.findFragmentByTag("CreationBottomSheetDialogFragment") != null
                    && sheets.findFragmentByTag("CreationBottomSheetDialogFragment").getView() != null);
            android.app.Dialog creation = ((androidx.fragment.app.DialogFragment) sheets.findFragmentByTag("CreationBottomSheetDialogFragment")).requireDialog();
            // Task shows the task types; their back arrow returns to the three object types, whose Task opens the types again
            StartScreens.await(() -> creation.findViewById(R.id.accountCreationLabeledValue) != null && creation.findViewById(R.id.accountCreationLabeledValue).isShown());
            // The Task entry shows the task types, with a back arrow.
            ru.ralvovia.digitalagro.task.TaskJobsTest.tap(creation, creation.findViewById(R.id.taskCreationLabeledValue));
            StartScreens.await(() -> creation.findViewById(R.id.inspection_labeled_value) != null && creation.findViewById(R.id.backImage).isShown());
            ru.ralvovia.digitalagro.task.TaskJobsTest.tap(creation, creation.findViewById(R.id.backImage));
            StartScreens.await(() -> creation.findViewById(R.id.inspection_labeled_value) == null && !creation.findViewById(R.id.backImage).isShown());
            // Back returns to the three object types, each of them shown.
            assertTrue(creation.findViewById(R.id.taskCreationLabeledValue).isShown() && creation.findViewById(R.id.fieldCreationLabeledValue).isShown()
                    && creation.findViewById(R.id.accountCreationLabeledValue).isShown());
            ru.ralvovia.digitalagro.task.TaskJobsTest.tap(creation, creation.findViewById(R.id.taskCreationLabeledValue));
            StartScreens.await(() -> creation.findViewById(R.id.inspection_labeled_value) != null && creation.findViewById(R.id.inspection_labeled_value).isShown());
            ru.ralvovia.digitalagro.task.TaskSaveTest.safeClickWindow();
            // The close icon dismisses the sheet with no type chosen.
            ru.ralvovia.digitalagro.task.TaskJobsTest.tap(creation, creation.findViewById(R.id.closeImage));
            StartScreens.await(() -> sheets.findFragmentByTag("CreationBottomSheetDialogFragment") == null);
            // Two accounts are created one after the other through the same path.
            for (String name : new String[]{"Zarya", "Rassvet"}) {
                shadowOf(main).clickMenuItem(ru.ralvovia.digitalagro.R.id.menu_item_create);
                ru.ralvovia.digitalagro.app.StartScreens.await(() -> {
                    androidx.fragment.app.Fragment sheet = sheets.findFragmentByTag("CreationBottomSheetDialogFragment");
                    return sheet != null && sheet.getView() != null
                            && sheet.getView().findViewById(ru.ralvovia.digitalagro.R.id.accountCreationLabeledValue) != null
                            && sheet.getView().findViewById(ru.ralvovia.digitalagro.R.id.accountCreationLabeledValue).isShown();
                });
                androidx.fragment.app.Fragment sheet = sheets.findFragmentByTag("CreationBottomSheetDialogFragment");
                sheet.getView().findViewById(ru.ralvovia.digitalagro.R.id.accountCreationLabeledValue).performClick();
                android.content.Intent create = shadowOf(main).getNextStartedActivity();
                android.app.Activity form = ru.ralvovia.digitalagro.app.StartScreens.start(create, 1).get(0);
                ((android.widget.TextView) form.findViewById(ru.ralvovia.digitalagro.R.id.shortNameEditText)).setText(name);
                form.findViewById(ru.ralvovia.digitalagro.R.id.addAccountButton).performClick();
                ru.ralvovia.digitalagro.app.StartScreens.await(form::isFinishing);
                // The form's result is handed back to main by hand; the sheet is removed once main
                // has it.
                shadowOf(main).receiveResult(create, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
                ru.ralvovia.digitalagro.app.StartScreens.await(() -> !sheet.isAdded());
            }
            // Both new accounts appear in the accounts list.
            ru.ralvovia.digitalagro.app.StartScreens.await(() -> ru.ralvovia.digitalagro.app.StartScreens.visibleTexts(main).contains("Zarya")
                    && ru.ralvovia.digitalagro.app.StartScreens.visibleTexts(main).contains("Rassvet"));
            // Runs the queued work, through which the new accounts are sent, before the server is
            // checked.
            ru.ralvovia.digitalagro.core.data.work.InitialSyncJobTest.drainWork(RuntimeEnvironment.getApplication());
            assertTrue(server.accounts().toString(), server.accounts().toString().contains("Zarya")
                    && server.accounts().toString().contains("Rassvet"));
        } finally {
            server.stop();
        }
    }
}
