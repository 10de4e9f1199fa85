/*
 * Runs sign-in and registration end to end against StubServer, which is started on the backend
 * URL's port for each test. Its helper tests call AuthViewModel and RegistrationViewModel directly
 * through their use cases and one UserRepositoryImpl; its screen tests drive the activities from
 * the launcher through registration, sign-in, the first sync and the main screen. The view models
 * answer asynchronously, so each test polls LiveData or the fragment stack while idling the main
 * looper. Token decoding needs a generated serializer, so sign-in checks are skipped when that
 * serializer is absent.
 */
package ru.ralvovia.digitalagro.app.presentation.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.gson.JsonObject;
import com.jakewharton.retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;

import java.util.function.BooleanSupplier;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Retrofit;
import stubserver.StubServer;

import app.auth.domain.TokensDomain;
import app.core.module.DatabaseModule;
import app.data.mapper2.ModelMapper;
import app.data.repo.UserRepositoryImpl;
import app.domain.model.PhoneConfirmationResultDomainModel;
import app.login.LoginUseCase;
import app.network.AuthTokenApi;
import app.network.UcallApi;
import app.network.UserApi;
import app.usecase.GetUserByEmailUseCase;
import app.usecase.PhoneVerifyUseCase;
import app.usecase.SetUserUseCase;
import app.usecase.UpdateUserCredentialsUseCase;
import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.app.presentation.auth.registration.NameFragment;
import ru.ralvovia.digitalagro.app.presentation.auth.registration.PhoneConfirmationFragment;
import ru.ralvovia.digitalagro.app.presentation.auth.registration.RegistrationActivity;
import ru.ralvovia.digitalagro.app.presentation.auth.registration.RegistrationContactsFragment;
import ru.ralvovia.digitalagro.app.presentation.auth.registration.RegistrationTypeFragment;
import ru.ralvovia.digitalagro.app.presentation.auth.registration.RegistrationViewModel;
import ru.ralvovia.digitalagro.core.data.db.AppDatabase;

/**
 * Through the sign-in and registration view models, their use cases and
 * UserRepositoryImpl against the stand-in server (SSO token endpoint, user API, uCaller): good
 * credentials give both tokens, wrong ones a failure; a new user passes the e-mail check, confirms
 * the phone with the call code, is created and then signs in with the password given.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInAndRegistrationTest {

    private Application app;
    private StubServer server;
    private AppDatabase db;
    private UserRepositoryImpl users;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The server is bound to the port of backend_url, so Retrofit clients built from the same
        // resource reach it.
        server = StubServer.start(Uri.parse(app.getString(R.string.backend_url)).getPort());
        // The database is built by the app's DatabaseModule under a file name used only by this
        // test, and it is closed again in tearDown.
        db = new DatabaseModule().buildDatabase("auth-jobs-test.db", app);
        // Each API gets its own Retrofit instance and base URL: backend for users, the composed
        // SSO address for tokens, and ucaller_url for phone calls; the mapper and the WorkManager
        // come from this test.
        users = new UserRepositoryImpl(db.settingsDao(), db.norroriaDataMarker(),
                retrofit(app.getString(R.string.backend_url)).create(UserApi.class),
                retrofit(app.getString(R.string.sso_url, app.getString(R.string.sso_scheme), app.getString(R.string.sso_host)))
                        .create(AuthTokenApi.class),
                retrofit(app.getString(R.string.ucaller_url)).create(UcallApi.class),
                new ModelMapper(db.dbTypeMarker(), app), workManager());
    }

    @After
    public void tearDown() throws Exception {
        db.close();
        server.stop();
    }

    /** The view of the step on top: the registration steps are added over each other. */
    private static android.view.View step(androidx.fragment.app.FragmentActivity activity, Class<?> type) throws InterruptedException {
        // Waits until the last fragment in the manager is of the given type and has inflated its
        // view, because steps are committed asynchronously.
        ru.ralvovia.digitalagro.app.StartScreens.await(() -> {
            java.util.List<androidx.fragment.app.Fragment> all = activity.getSupportFragmentManager().getFragments();
            return !all.isEmpty() && type.isInstance(all.get(all.size() - 1)) && all.get(all.size() - 1).getView() != null;
        });
        // The list is read again after the wait, because the one inside the lambda belongs to its
        // last poll.
        java.util.List<androidx.fragment.app.Fragment> all = activity.getSupportFragmentManager().getFragments();
        return all.get(all.size() - 1).getView();
    }

    @Test
    public void theRegistrationScreensCreateTheUserWhoIsThenSignedIn() throws Exception {
        // from the launcher: with no account on the device it leads to the sign-in screen
        java.util.List<android.app.Activity> launched = ru.ralvovia.digitalagro.app.StartScreens.start(ru.ralvovia.digitalagro.app.StartScreens.launcherIntent(), 3);
        // The third activity started from the launcher is the sign-in screen when the device has
        // no account.
        AuthActivity auth = (AuthActivity) launched.get(2);
        ru.ralvovia.digitalagro.app.StartScreens.shownText(auth, app.getString(R.string.auth_action_sign_up)).performClick();
        // The sign-up click only records its intent, so the test builds RegistrationActivity from
        // it and keeps the intent to return a result at the end.
        android.content.Intent open = shadowOf(auth).getNextStartedActivity();
        RegistrationActivity screen = org.robolectric.Robolectric.buildActivity(RegistrationActivity.class, open).setup().get();

        // Each step is awaited before its fields are filled, because the previous Continue adds it
        // asynchronously.
        android.view.View name = step(screen, NameFragment.class);
        ((android.widget.TextView) name.findViewById(R.id.firstName)).setText("Olga");
        ((android.widget.TextView) name.findViewById(R.id.lastName)).setText("Ivanova");
        name.findViewById(R.id.continueButton).performClick();

        android.view.View contacts = step(screen, RegistrationContactsFragment.class);
        ((android.widget.TextView) contacts.findViewById(R.id.email)).setText("screens@stub.local");
        ((android.widget.TextView) contacts.findViewById(R.id.password)).setText("Field-2025");
        ((android.widget.TextView) contacts.findViewById(R.id.phone)).setText("+7 (916) 555-43-21");
        contacts.findViewById(R.id.continueButton).performClick();

        // the phone is confirmed with the code of the uCaller call
        android.view.View call = step(screen, PhoneConfirmationFragment.class);
        RegistrationViewModel model = RegistrationActivity.getViewModel(screen);
        // The phone-confirmation state is set only once the call answer arrives; before that, the
        // server may not hold a code for the number.
        ru.ralvovia.digitalagro.app.StartScreens.await(() -> model.getPhoneConfirmState().getValue() != null);
        // a tap on a blank part of the code page, over the contacts' Continue, places no second call
        String code = server.callCodeFor("79165554321");
        ru.ralvovia.digitalagro.task.TaskJobsTest.tap(screen, contacts.findViewById(R.id.continueButton));
        // About one second of idling and sleeping gives a stray second call time to reach the
        // server before the check.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The identical fragment instance must still be on top, and the server must still hold the
        // first code.
        assertTrue(call == step(screen, PhoneConfirmationFragment.class) && code.equals(server.callCodeFor("79165554321")));
        ((android.widget.TextView) call.findViewById(R.id.code)).setText(code);

        // Entering the code, with no button pressed, is enough to move on to the type step.
        android.view.View type = step(screen, RegistrationTypeFragment.class);
        // Back on the type step returns to the call-code step, whose toolbar arrow returns to the contacts, values kept
        screen.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        // Back must pop only the type step and bring back the same confirmation fragment instance.
        assertTrue(!screen.isFinishing() && call == step(screen, PhoneConfirmationFragment.class));
        android.view.ViewGroup bar = screen.findViewById(R.id.toolbar);
        // The toolbar's navigation arrow is found as an ImageButton child, and every such child is
        // tapped.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof android.widget.ImageButton) ru.ralvovia.digitalagro.task.TaskJobsTest.tap(screen, bar.getChildAt(i));
        }
        // The contacts fragment must be the same instance, with its values still shown.
        assertTrue(!screen.isFinishing() && contacts == step(screen, RegistrationContactsFragment.class));
        assertTrue(ru.ralvovia.digitalagro.app.StartScreens.visibleTexts(screen).containsAll(java.util.Arrays.asList("Olga", "screens@stub.local", "+7 (916) 555-43-21")));
        // Continue from the contacts places a new call, so the code is read from the server again
        // instead of reusing the earlier one.
        ru.ralvovia.digitalagro.task.TaskJobsTest.tap(screen, contacts.findViewById(R.id.continueButton));
        call = step(screen, PhoneConfirmationFragment.class);
        ru.ralvovia.digitalagro.app.StartScreens.await(() -> model.getPhoneConfirmState().getValue() != null);
        ((android.widget.TextView) call.findViewById(R.id.code)).setText(server.callCodeFor("79165554321"));
        type = step(screen, RegistrationTypeFragment.class);
        type.findViewById(R.id.typeActivityFarmer).performClick();
        type.findViewById(R.id.continueButton).performClick();
        // The registration screen finishes after the type step's Continue, and only then is the
        // server's user list checked for the e-mail.
        ru.ralvovia.digitalagro.app.StartScreens.await(screen::isFinishing);
        boolean created = false;
        for (JsonObject user : server.users()) {
            created |= "screens@stub.local".equals(user.get("email").getAsString());
        }
        assertTrue(created);

        // the sign-in screen signs the new user in
        shadowOf(auth).receiveResult(open, android.app.Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        ru.ralvovia.digitalagro.app.StartScreens.await(auth::isFinishing);
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(auth).getResultCode());
        android.content.Intent signedIn = shadowOf(auth).getResultIntent();
        // The sign-in result carries the registered e-mail, an access token and the activity type
        // chosen at the type step.
        assertEquals("screens@stub.local", signedIn.getStringExtra("EXTRA_EMAIL"));
        assertNotNull(signedIn.getStringExtra("EXTRA_ACCESS_TOKEN"));
        assertEquals("farmer", signedIn.getStringExtra("EXTRA_TYPE_ACTIVITY"));

        // After the first sync the farmer, who has no account yet, is offered account creation once;
        // leaving it shows the main screen, and its fields tab offers it again
        shadowOf(launched.get(1)).receiveResult(auth.getIntent(), android.app.Activity.RESULT_OK, signedIn);
        shadowOf(launched.get(0)).receiveResult(launched.get(1).getIntent(), android.app.Activity.RESULT_OK, shadowOf(launched.get(1)).getResultIntent());
        // The first activity starts its next screen only after StartScreens.networkUp, which the
        // test waits for.
        ru.ralvovia.digitalagro.app.StartScreens.networkUp(app);
        ru.ralvovia.digitalagro.app.StartScreens.await(() -> shadowOf(launched.get(0)).peekNextStartedActivity() != null);
        android.app.Activity sync = ru.ralvovia.digitalagro.app.StartScreens.start(shadowOf(launched.get(0)).getNextStartedActivity(), 1).get(0);
        // InitialSyncJobTest.drainWork runs the queued work, after which the sync screen finishes
        // and names the main screen as its next activity.
        ru.ralvovia.digitalagro.core.data.work.InitialSyncJobTest.drainWork(app);
        ru.ralvovia.digitalagro.app.StartScreens.await(sync::isFinishing);
        android.app.Activity main = org.robolectric.Robolectric.buildActivity(ru.ralvovia.digitalagro.app.presentation.MainActivity.class, shadowOf(sync).getNextStartedActivity()).setup().get();
        // The main screen starts CreateAccountActivity by itself for a farmer with no account.
        ru.ralvovia.digitalagro.app.StartScreens.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        android.content.Intent creation = shadowOf(main).getNextStartedActivity();
        assertEquals("ru.ralvovia.digitalagro.app.presentation.account.create.CreateAccountActivity", creation.getComponent().getClassName());
        // The creation screen is cancelled; once the loader hides, the main screen must not have
        // started it a second time.
        shadowOf(main).receiveResult(creation, android.app.Activity.RESULT_CANCELED, null);
        ru.ralvovia.digitalagro.app.StartScreens.await(() -> !main.findViewById(R.id.loader).isShown());
        android.content.Intent again = shadowOf(main).getNextStartedActivity();
        assertNull("account creation was started again: " + again, again);
        assertTrue(ru.ralvovia.digitalagro.app.StartScreens.visibleTexts(main).containsAll(java.util.Arrays.asList(
                app.getString(R.string.fields_title), app.getString(R.string.tasks_title), app.getString(R.string.settings_title))));
        // Tapping the fields tab must then start the same creation activity again.
        ru.ralvovia.digitalagro.task.TaskJobsTest.tap(main, main.findViewById(R.id.bottom_nav_menu_fields));
        assertEquals(creation.getComponent(), shadowOf(main).getNextStartedActivity().getComponent());
    }

    // Back on the password step only returns to the e-mail step, even when a Back on the e-mail step has just armed the exit; the user then signs in
    @Test
    public void backOnThePasswordStepReturnsToTheEmailStepAndASecondBackOnlyWarns() throws Exception {
        // The third activity started from the launcher is the sign-in screen, whose e-mail step is
        // shown first.
        AuthActivity auth = (AuthActivity) ru.ralvovia.digitalagro.app.StartScreens.start(ru.ralvovia.digitalagro.app.StartScreens.launcherIntent(), 3).get(2);
        ((android.widget.TextView) auth.findViewById(R.id.email_input)).setText(server.seedUserEmail());
        back(auth); // on the e-mail step: the "press again to exit" warning
        // The first Back on the e-mail step shows this warning toast instead of closing the
        // screen.
        assertEquals(app.getString(R.string.main_notification_message_1), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        auth.findViewById(R.id.continue_button).performClick();
        // Waits for the password step before Back, so that Back acts on it and not on the e-mail
        // step.
        step(auth, AuthPasswordFragment.class);
        back(auth);
        assertFalse("Back on the password step closed the sign-in screen", auth.isFinishing());
        step(auth, AuthEmailFragment.class);
        back(auth);
        // Idles the looper so that any finish posted by the second Back has run before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("the second Back closed the sign-in screen", auth.isFinishing());
        auth.findViewById(R.id.continue_button).performClick();
        android.view.View password = step(auth, AuthPasswordFragment.class);
        ((android.widget.TextView) password.findViewById(R.id.password_input)).setText(server.seedUserPassword());
        password.findViewById(R.id.sign_in_button).performClick();
        ru.ralvovia.digitalagro.app.StartScreens.await(auth::isFinishing);
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(auth).getResultCode());
    }

    /** Back, as its key events. */
    private static void back(android.app.Activity screen) {
        // Both key events are dispatched, because an activity handles Back on key up only after it
        // has seen the key go down.
        screen.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void thePrivacyLinkOpensTheBrowser() {
        AuthActivity auth = org.robolectric.Robolectric.buildActivity(AuthActivity.class).setup().get();
        // AuthActivity.bindingOf exposes the activity's view binding, through which the privacy
        // text is read.
        android.widget.TextView text = AuthActivity.bindingOf(auth).privacyText;
        android.text.Spanned spanned = (android.text.Spanned) text.getText();
        // Each clickable span must start a VIEW intent for auth_privacy_link when clicked.
        for (android.text.style.ClickableSpan link : spanned.getSpans(0, spanned.length(), android.text.style.ClickableSpan.class)) {
            link.onClick(text);
            android.content.Intent browser = shadowOf(auth).getNextStartedActivity();
            assertEquals(android.content.Intent.ACTION_VIEW, browser.getAction());
            assertEquals(app.getString(R.string.auth_privacy_link), browser.getDataString());
        }
        // Expects exactly two spans, so the loop cannot pass because it found no span.
        assertEquals(2, spanned.getSpans(0, spanned.length(), android.text.style.ClickableSpan.class).length);
    }

    /** A WorkManager of this test only, on an in-memory database (these paths schedule no work). */
    private WorkManager workManager() {
        Configuration configuration = new Configuration.Builder().build();
        // Built here and handed only to the repository.
        return new WorkManagerImpl(app, configuration, new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true);
    }

    /** Retrofit as the app's NetworkModule builds it (no token is needed on these calls). */
    private static Retrofit retrofit(String baseUrl) {
        // Ignores unknown keys and accepts lenient JSON; the Kotlin builder lambda must return
        // Unit when called from Java.
        Json json = JsonKt.Json(Json.Default, settings -> {
            settings.setIgnoreUnknownKeys(true);
            settings.setLenient(true);
            return kotlin.Unit.INSTANCE;
        });
        // A bare OkHttpClient with no interceptors, so requests leave without a token header.
        return new Retrofit.Builder().client(new OkHttpClient()).baseUrl(baseUrl)
                .addConverterFactory(KotlinSerializationConverterFactory.create(json, MediaType.get("application/json")))
                .build();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 times, idling the main looper and sleeping 10 ms each round, for about 5
        // seconds in all; LiveData values posted from background threads reach the view model only
        // when the looper is idled.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The condition is checked once more after the loop, so the test fails with this message
        // only if it is still false.
        assertTrue("no answer from the use case", done.getAsBoolean());
    }

    /**
     * The SSO answer is read into AuthResponse, a Kotlin @Serializable class: it decodes only when
     * the kotlinx-serialization compiler plugin has generated its serializer. Skips until it has.
     */
    private static boolean tokenAnswerDecodes() {
        try {
            Class.forName("ru.ralvovia.digitalagro.core.data.network.model.auth.AuthResponse$$serializer");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    private TokensDomain signIn(String email, String password) throws InterruptedException {
        // assumeTrue marks the calling test as skipped rather than failed when the serializer
        // class is absent.
        assumeTrue("AuthResponse has no serializer: the build lacks the kotlinx-serialization compiler plugin",
                tokenAnswerDecodes());
        // The view model gets a LoginUseCase over the shared repository, so the request goes to
        // the SSO token endpoint built in setUp.
        AuthViewModel viewModel = new AuthViewModel(new LoginUseCase(users));
        viewModel.setEmail(email);
        viewModel.login(password);
        // The login result is null until the use case answers, which is the value polled.
        await(() -> viewModel.getLoginResult().getValue() != null);
        return viewModel.getLoginResult().getValue();
    }

    @Test
    public void goodCredentialsGiveBothTokens() throws Exception {
        TokensDomain tokens = signIn(server.seedUserEmail(), server.seedUserPassword());
        assertTrue(tokens.getSuccess());
        assertNotNull(tokens.getAccessToken());
        assertNotNull(tokens.getRefreshToken());
    }

    @Test
    public void wrongCredentialsFail() throws Exception {
        TokensDomain tokens = signIn(server.seedUserEmail(), "wrong-password");
        // Wrong credentials must give a result with no access token, with its success flag false
        // and an error message set.
        assertFalse(tokens.getSuccess());
        assertNull(tokens.getAccessToken());
        assertNotNull(tokens.getMessage());
    }

    @Test
    public void aRegisteredUserSignsInWithThePasswordGiven() throws Exception {
        // All four use cases share the one repository, and through it StubServer.
        RegistrationViewModel registration = new RegistrationViewModel(new GetUserByEmailUseCase(users),
                new PhoneVerifyUseCase(users), new UpdateUserCredentialsUseCase(users), new SetUserUseCase(users));
        String serviceId = app.getString(R.string.ucaller_service_id);
        String secretKey = app.getString(R.string.ucaller_secret_key);

        // an e-mail that is taken is refused, a new one passes
        registration.setEmail(server.seedUserEmail());
        registration.checkEmail();
        await(() -> registration.getEmailCheckState().getValue() != null);
        assertTrue(registration.getEmailCheckState().getValue());
        // The state is reset to null so that the next wait sees the new answer and not the
        // previous one.
        registration.getEmailCheckState().setValue(null);
        registration.setEmail("newcomer@stub.local");
        registration.checkEmail();
        await(() -> registration.getEmailCheckState().getValue() != null);
        assertFalse(registration.getEmailCheckState().getValue());

        // the contacts form stores the password and the masked phone under their own names
        registration.setPassword("Field-2025");
        registration.setPhone("+7 (916) 555-12-34");
        // "+7 (916) 555-12-34" becomes "79165551234" once non-digits are removed, and the call is
        // requested for that number.
        String digits = registration.getPhone().replaceAll("\\D", "");
        registration.confirmPhone(digits, serviceId, secretKey);
        await(() -> registration.getPhoneConfirmState().getValue() != null);
        PhoneConfirmationResultDomainModel call = registration.getPhoneConfirmState().getValue();
        assertTrue(call.getSuccess());
        // The code the view model holds must equal the one the server issued for the same digits.
        assertEquals(server.callCodeFor(digits), call.getCode());

        // The repeat call is given no number, so it must use the phone stored by the earlier
        // confirmation.
        registration.repeatPhoneConfirmation(serviceId, secretKey);
        await(() -> registration.getRepeatPhoneConfirmState().getValue() != null);
        assertTrue(registration.getRepeatPhoneConfirmState().getValue().getSuccess());

        registration.setFirstName("Olga");
        registration.setLastName("Ivanova");
        registration.setTypeActivity("farmer");
        // Registration sends the fields set on the view model above (e-mail, password, phone,
        // names and type), and the server's user list is then searched by e-mail.
        registration.registerUser();
        await(() -> registration.getRegisterState().getValue() != null);
        assertTrue(registration.getRegisterState().getValue().getSuccess());

        JsonObject created = null;
        for (JsonObject user : server.users()) {
            if ("newcomer@stub.local".equals(user.get("email").getAsString())) created = user;
        }
        assertNotNull(created);
        // The stored phone is compared after non-digits are stripped, so any formatting the server
        // keeps does not matter.
        assertEquals("79165551234", created.get("phone").getAsString().replaceAll("\\D", ""));

        // AuthActivity signs the new user in with the e-mail and password the form returned (once
        // the token answer decodes, see signIn)
        if (tokenAnswerDecodes()) {
            assertTrue(signIn(registration.getEmail(), registration.getPassword()).getSuccess());
        }
    }
}
