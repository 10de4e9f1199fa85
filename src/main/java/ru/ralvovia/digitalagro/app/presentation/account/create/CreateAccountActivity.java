/*
 * Screen where the user types a short name to create an account and hands the created account back
 * to the caller. onCreate injects the factory, obtains CreateAccountViewModel, and wires the
 * toolbar, the name field and the add button. It then observes the view model's user and state
 * LiveData and asks it to load the current user. The first-account flag comes from the launching
 * intent built by CreateAccountContract. That flag decides whether the onboarding view is shown
 * and is also passed to createAccount. On success the mapped account goes into the result intent
 * under EXTRA_ACCOUNT, which the contract's parseResult reads back.
 */
package ru.ralvovia.digitalagro.app.presentation.account.create;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

import app.attrs.MapperKt;
import app.domain.model.CreateAccountResultDomainModel;
import app.domain.model.AccountDomain;
import app.domain.model.UserDomain;
import app.model.entity.Account2;
import app.base.BaseLogoutActivity;
import app.di.viewmodel.ViewModelFactory;
import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.app.di.AppComponent;
import ru.ralvovia.digitalagro.app.di.AppComponentImpl;

import ru.ralvovia.digitalagro.common.widget.onboarding.OnBoardingView;
import ru.ralvovia.digitalagro.common.widget.toolbar.Toolbar;

public final class CreateAccountActivity extends BaseLogoutActivity {
    /**
     * Map from view id to view, created on the first findCachedViewById call and null before that.
     */
    private HashMap findViewCache;
    /**
     * Lazy Boolean filled by FirstAccountProvider from the launching intent on first read; later
     * reads reuse that value.
     */
    private final Lazy firstAccountFlag;
    /**
     * Lazy toolbar lookup through ToolbarProvider, first read in onCreate after super.onCreate, so
     * findViewById runs once and its result is reused.
     */
    private final Lazy toolbarLazy;
    /**
     * Layout resource returned by getLayoutId, fixed in the constructor.
     */
    private final int layoutId;
    /**
     * Assigned in onCreate; every read goes through a null check that throws the
     * uninitialized-property exception naming "viewModel".
     */
    private CreateAccountViewModel viewModel;

    /**
     * Filled by inject in onCreate; if it is still null, onCreate throws before any view model is
     * created.
     */
    public ViewModelFactory viewModelFactory;

    private final AppComponent component = AppComponent.Companion.getInstance();
    public static final CreateAccountActivity.Companion Companion = new CreateAccountActivity.Companion((DefaultConstructorMarker)null);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((AppComponentImpl)this.component).inject(this);
        ViewModelFactory factory = this.viewModelFactory;
        // Fails fast with the property name instead of passing a null factory to
        // ViewModelProviders.
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        }

        // The provider scopes the view model to this activity, so the same instance and its
        // LiveData are returned again after a configuration change.
        ViewModel created = ViewModelProviders.of(this, factory).get(CreateAccountViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(created, "ViewModelProviders.of(th…, factory)[T::class.java]");
        this.viewModel = (CreateAccountViewModel)created;
        ((Toolbar)this.toolbarLazy.getValue()).setNavigationOnClickListener(new View.OnClickListener() {
            // Back navigation finishes without setResult, so the caller gets a null intent and
            // CreateAccountContract.parseResult returns null.
            @Override
            public final void onClick(View view) {
                CreateAccountActivity.this.finish();
            }
        });
        TextInputEditText shortNameEditText = (TextInputEditText)this.findCachedViewById(R.id.shortNameEditText);
        Intrinsics.checkExpressionValueIsNotNull(shortNameEditText, "shortNameEditText");
        // The add button is enabled only for non-blank text: "   " disables it and " ab " enables
        // it.
        shortNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                Button addAccountButton = (Button)CreateAccountActivity.this.findCachedViewById(R.id.addAccountButton);
                Intrinsics.checkExpressionValueIsNotNull(addAccountButton, "addAccountButton");
                addAccountButton.setEnabled(true ^ StringsKt.isBlank((CharSequence)String.valueOf(s)));
            }

            // TextWatcher requires these callbacks; nothing happens before or during a change.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        ((Button)this.findCachedViewById(R.id.addAccountButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                CreateAccountViewModel model = CreateAccountActivity.getViewModel(CreateAccountActivity.this);
                TextInputEditText editText = (TextInputEditText)CreateAccountActivity.this.findCachedViewById(R.id.shortNameEditText);
                Intrinsics.checkExpressionValueIsNotNull(editText, "shortNameEditText");
                // The name is trimmed before sending, so "  North field " is sent as "North
                // field". The flag comes from the same lazy value that decided the onboarding
                // view.
                model.createAccount(StringsKt.trim((CharSequence)String.valueOf(editText.getText())).toString(), CreateAccountActivity.isFirstAccount(CreateAccountActivity.this));
            }
        });
        OnBoardingView onBoarding;
        // The onboarding view is made visible only for a first account; otherwise its layout
        // visibility is left unchanged.
        if ((Boolean)this.firstAccountFlag.getValue()) {
            onBoarding = (OnBoardingView)this.findCachedViewById(R.id.onBoardingView);
            onBoarding.setVisibility(View.VISIBLE);
            // The onboarding action hides the view again through OnBoardingDismissListener.
            onBoarding.setListener(new OnBoardingDismissListener(onBoarding));
        }

        // viewModel is re-read and re-checked before each use, so a missing view model throws with
        // its name rather than a plain NullPointerException.
        CreateAccountViewModel model = this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        // Null users, pushed when the view model is cleared, are skipped. Otherwise the user's
        // first name is formatted into the onboarding title, whether or not the view is visible.
        model.getUser().observe(this, new Observer<UserDomain>() {
            @Override
            public final void onChanged(UserDomain user) {
                if (user != null) {
                    String title = CreateAccountActivity.this.getString(R.string.account_create_on_boarding_title, new Object[]{user.getFirstName()});
                    Intrinsics.checkExpressionValueIsNotNull(title, "getString(\n             …rstName\n                )");
                    OnBoardingView onBoarding = (OnBoardingView)CreateAccountActivity.this.findCachedViewById(R.id.onBoardingView);
                    onBoarding.setTitle(title);
                }

            }
        });
        model = this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        // Three outcomes for a non-null result: success returns the account and closes the screen,
        // a missing short name marks the field, and any other result clears that mark.
        model.getState().observe(this, new Observer<CreateAccountResultDomainModel>() {
            @Override
            public final void onChanged(CreateAccountResultDomainModel result) {
                if (result != null) {
                    if (result.isSuccess()) {
                        // RESULT_OK is set even when the account is null; in that case the intent
                        // carries no EXTRA_ACCOUNT and parseResult yields null.
                        Intent intent = new Intent();
                        AccountDomain account = result.getAccount();
                        if (account != null) {
                            Account2 entity = MapperKt.toPresentationEntity(account);
                            intent.putExtra("EXTRA_ACCOUNT", entity);
                        }

                        CreateAccountActivity.this.setResult(Activity.RESULT_OK, intent);
                        CreateAccountActivity.this.finish();
                    } else if (result.isShortNameRequired()) {
                        TextInputLayout shortNameLayout = (TextInputLayout)CreateAccountActivity.this.findCachedViewById(R.id.shortNameLayout);
                        Intrinsics.checkExpressionValueIsNotNull(shortNameLayout, "shortNameLayout");
                        shortNameLayout.setError((CharSequence)CreateAccountActivity.this.getString(R.string.account_creation_hint_1));
                        shortNameLayout = (TextInputLayout)CreateAccountActivity.this.findCachedViewById(R.id.shortNameLayout);
                        Intrinsics.checkExpressionValueIsNotNull(shortNameLayout, "shortNameLayout");
                        shortNameLayout.setErrorEnabled(true);
                        CreateAccountActivity activity = CreateAccountActivity.this;
                        TextInputEditText editText = (TextInputEditText)activity.findCachedViewById(R.id.shortNameEditText);
                        Intrinsics.checkExpressionValueIsNotNull(editText, "shortNameEditText");
                        activity.showKeyboard(editText);
                    } else {
                        // Clears an error left by an earlier short-name failure.
                        TextInputLayout shortNameLayout = (TextInputLayout)CreateAccountActivity.this.findCachedViewById(R.id.shortNameLayout);
                        Intrinsics.checkExpressionValueIsNotNull(shortNameLayout, "shortNameLayout");
                        shortNameLayout.setErrorEnabled(false);
                    }
                }

            }
        });
        model = this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        // Starts the user load; its result reaches the user observer registered above.
        model.loadCurrentUser();
    }

    @Override
    protected int getLayoutId() {
        return this.layoutId;
    }

    /**
     * Static accessor used by the click listener; it throws if onCreate has not yet set the view
     * model.
     */
    public static final CreateAccountViewModel getViewModel(CreateAccountActivity activity) {
        CreateAccountViewModel model = activity.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        return model;
    }

    /**
     * Only stores the layout id and builds the lazy holders; the intent and views are not touched
     * until first access.
     */
    public CreateAccountActivity() {
        this.layoutId = R.layout.activity_create_account;
        this.firstAccountFlag = LazyKt.lazy((Function0)(new CreateAccountActivity.FirstAccountProvider()));
        this.toolbarLazy = LazyKt.lazy((Function0)(new CreateAccountActivity.ToolbarProvider()));
    }

    /**
     * Returns the cached view for an id, or looks it up and caches it. A null lookup is stored
     * too, but get returns null again, so the next call repeats findViewById.
     */
    public View findCachedViewById(int id) {
        if (this.findViewCache == null) {
            this.findViewCache = new HashMap();
        }

        View view = (View)this.findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.findViewCache.put(id, view);
        }

        return view;
    }

    /**
     * The first call reads the intent through FirstAccountProvider; later calls return the stored
     * value.
     */
    public static final boolean isFirstAccount(CreateAccountActivity activity) {
        return (Boolean)activity.firstAccountFlag.getValue();
    }

    // Reads the first-account flag from the launching intent.
    final class FirstAccountProvider extends Lambda implements Function0 {
        FirstAccountProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            Intent intent = CreateAccountActivity.this.getIntent();
            // A missing extra defaults to false, so a launch without the contract behaves as a
            // non-first account.
            return intent.getBooleanExtra("EXTRA_IS_FIRST_ACCOUNT", false);
        }
    }

    /**
     * Input of CreateAccountContract; equality and hashing depend only on firstAccount.
     */
    public static final class CreateAccountInput {
        private final boolean firstAccount;

        public String toString() {
            return "Input(isFirstAccount=" + this.firstAccount + ")";
        }

        public int hashCode() {
            int value = this.firstAccount ? 1 : 0;
            // Yields 1 for true and 0 for false.
            return value != 0 ? 1 : value;
        }

        /**
         * Equal when it is the same instance, or another CreateAccountInput with the same flag.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof CreateAccountActivity.CreateAccountInput) {
                    CreateAccountActivity.CreateAccountInput input = (CreateAccountActivity.CreateAccountInput)other;
                    if (this.firstAccount == input.firstAccount) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public final boolean getFirstAccount() {
            return this.firstAccount;
        }

        public CreateAccountInput(boolean firstAccount) {
            this.firstAccount = firstAccount;
        }

        /**
         * The no-argument form means not a first account.
         */
        public CreateAccountInput() {
            this(false);
        }
    }

    /**
     * Launches this activity with the first-account flag and turns its result intent into an
     * Account2.
     */
    public static final class CreateAccountContract extends ActivityResultContract<CreateAccountActivity.CreateAccountInput, Account2> {
        @Override
        public Intent createIntent(Context context, CreateAccountActivity.CreateAccountInput input) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(input, "input");
            Intent intent = new Intent(context, CreateAccountActivity.class);
            // Uses the same key that FirstAccountProvider reads.
            intent.putExtra("EXTRA_IS_FIRST_ACCOUNT", input.getFirstAccount());
            return intent;
        }

        @Override
        public Account2 parseResult(int resultCode, Intent intent) {
            // resultCode is ignored; a cancelled launch with no data, or an OK result without an
            // account, both give null.
            return intent != null ? (Account2)intent.getParcelableExtra("EXTRA_ACCOUNT") : null;
        }
    }

    /**
     * Empty holder with no members, exposed through the static Companion field.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
        }
    }

    // Looks up the toolbar view on first access.
    final class ToolbarProvider extends Lambda implements Function0 {
        ToolbarProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            return (Toolbar)CreateAccountActivity.this.findViewById(R.id.toolbar);
        }
    }
}
