/*
 * Builds ReleaseNotesViewModel by hand over a fresh database file, with real user and account
 * repositories and a ReleaseNotesUseCase. It then calls checkIsFarmer and reads the
 * FarmerResultDomainModel that the view model posts. The network APIs and SyncRepository are
 * supplied by TestSupport.unused, and what the user sync would store is inserted straight into the
 * DAOs. check() clears the LiveData, starts the check and pumps the main looper until a result
 * arrives, so each call sees the database as it stands at that moment.
 */
package ru.ralvovia.digitalagro.app.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.lang.reflect.Proxy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.core.module.DatabaseModule;
import app.data.mapper2.ModelMapper;
import app.data.repo.AccountRepositoryImpl;
import app.data.repo.DictionaryRepositoryImpl;
import app.data.repo.UserRepositoryImpl;
import app.domain.model.FarmerResultDomainModel;
import app.norroria.marker.SyncRepository;
import app.storage.LanguagePreferences;
import app.usecase.LoadAccountUseCase;
import app.usecase.ReleaseNotesUseCase;
import ru.ralvovia.digitalagro.core.data.db.AppDatabase;
import ru.ralvovia.digitalagro.core.data.db.UserDaoImpl;
import ru.ralvovia.digitalagro.core.data.db.model.account.Account2;
import ru.ralvovia.digitalagro.core.data.db.model.user.UserOption;
import static ru.ralvovia.digitalagro.TestSupport.unused;

/**
 * The main screen's farmer check: a farmer without an account gets no account (MainActivity then
 * opens account creation instead of the fields), one with an account gets it, and an agronomist is
 * no farmer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReleaseNotesViewModelTest {
    private AppDatabase db;
    private ReleaseNotesViewModel viewModel;

    @Before
    public void open() {
        Application app = RuntimeEnvironment.getApplication();
        // The plain Application set by @Config runs none of the app's set-up, so the static
        // language preferences are set here before any repository is built.
        LanguagePreferences.prefs = app.getSharedPreferences("language", Context.MODE_PRIVATE);
        // Each test opens the database file named for this class; it is closed after each test.
        db = new DatabaseModule().buildDatabase("main-farmer-test.db", app);
        ModelMapper mapper = new ModelMapper(db.dbTypeMarker(), app);
        Configuration configuration = new Configuration.Builder().build();
        UserRepositoryImpl users = new UserRepositoryImpl(db.settingsDao(), db.norroriaDataMarker(),
                unused(app.network.UserApi.class), unused(app.network.AuthTokenApi.class), unused(app.network.UcallApi.class),
                mapper, new WorkManagerImpl(app, configuration, new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
        AccountRepositoryImpl accounts = new AccountRepositoryImpl(db.dbEntityMarker(), users,
                new DictionaryRepositoryImpl(db.dbTypeMarker()), unused(SyncRepository.class), mapper);
        viewModel = new ReleaseNotesViewModel(new LoadAccountUseCase(users, accounts),
                new ReleaseNotesUseCase(new app.data.repo.ReleaseNotesRepository(db.releaseNoteDao(), mapper)));
    }

    @After
    public void close() {
        db.close();
    }

    @Test
    public void farmerWithoutAccountGetsNoneThenTheCreatedOne() throws InterruptedException {
        // The user's profile option, as the user sync stores it.
        ((UserDaoImpl) db.norroriaDataMarker()).insertUserOption(new UserOption("o1", "type.activity", "farmer"));

        // With the farmer option stored but no account yet, the check reports a farmer whose
        // account is null.
        FarmerResultDomainModel result = check();
        assertTrue(result.isFarmer());
        assertNull("no account: the fields tab sends the farmer to account creation", result.getAccount());

        // Once an account row exists, the same check returns it for the farmer.
        db.dbEntityMarker().insertAccount(new Account2("a1", "shtp", "Farm"));
        result = check();
        assertTrue(result.isFarmer());
        assertEquals("a1", result.getAccount().getId());
    }

    @Test
    public void agronomistIsNoFarmer() throws InterruptedException {
        // An account exists but no farmer option is stored: the result is not a farmer and carries
        // no account, even though the account is in the database.
        db.dbEntityMarker().insertAccount(new Account2("a1", "shtp", "Farm"));
        FarmerResultDomainModel result = check();
        assertFalse(result.isFarmer());
        assertNull(result.getAccount());
    }

    private FarmerResultDomainModel check() throws InterruptedException {
        // Cleared first, so that the loop waits for this call's result instead of returning the
        // previous check's.
        viewModel.getResultLiveData().setValue(null);
        viewModel.checkIsFarmer();
        // At most 500 rounds of 10 ms, about 5 s; if nothing arrives, null is returned and the
        // caller's assertions fail.
        for (int i = 0; i < 500 && viewModel.getResultLiveData().getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return viewModel.getResultLiveData().getValue();
    }
}
