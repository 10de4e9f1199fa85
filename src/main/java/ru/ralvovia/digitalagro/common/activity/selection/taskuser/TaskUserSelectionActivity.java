/*
 * Screen for picking a user for a task within an account, built on the shared selection activity's
 * binding and adapter. It is launched through TaskUserSelectionContract, which puts the account id
 * in the intent. onCreate injects dependencies, obtains the view model from the injected factory,
 * sets the subtitle, feeds the observed user list into the adapter, and then starts loading for
 * that account id. The contract reads the result as a parcelable list extra and uses only its
 * first element.
 */
package ru.ralvovia.digitalagro.common.activity.selection.taskuser;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.di.AppComponent;
import app.di.AppComponentImpl;
import app.model.entity.SelectionItem;
import app.model.entity.User;
import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.activity.selection.SelectionActivity;

public final class TaskUserSelectionActivity extends SelectionActivity {

    public static final Companion Companion = new Companion(null);

    /**
     * Assigned in onCreate from the provider; it stays null until then.
     */
    private TaskUserSelectionViewModel viewModel;

    /**
     * Public so the injector can set it; injectTaskUserSelection must fill it before onCreate
     * reads it, or onCreate throws.
     */
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Read from the launching intent only on first access, which happens in onCreate after the
     * intent is attached.
     */
    private final Lazy accountId;

    public TaskUserSelectionActivity() {
        final class AccountIdInitializer extends Lambda<String> implements Function0<String> {
            AccountIdInitializer() {
                super(0);
            }

            @Override
            public String invoke() {
                // This is null if the activity was started without the extra, and onCreate then
                // fails its non-null check.
                return TaskUserSelectionActivity.this.getIntent().getStringExtra("EXTRA_ACCOUNT_ID");
            }
        }
        this.accountId = LazyKt.lazy(new AccountIdInitializer());
    }

    public static final class TaskUserSelectionContract extends ActivityResultContract<String, User> {
        @Override
        public Intent createIntent(Context context, String input) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(input, "input");
            // input is the account id whose users the screen will load.
            return new Intent(context, TaskUserSelectionActivity.class).putExtra("EXTRA_ACCOUNT_ID", input);
        }

        @Override
        public User parseResult(int resultCode, Intent intent) {
            User user = null;
            if (intent == null) {
                return null;
            }
            ArrayList parcelableArrayListExtra = intent.getParcelableArrayListExtra("EXTRA_RESULT");
            if (parcelableArrayListExtra != null) {
                if (!parcelableArrayListExtra.isEmpty()) {
                    // Only the first element is used even if several were returned, and the cast
                    // requires it to be a User.
                    user = (User) CollectionsKt.first(parcelableArrayListExtra);
                }
            }
            return user;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((AppComponentImpl) AppComponent.Companion.get()).injectTaskUserSelection(this);
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
        // Scoped to this activity's ViewModelStore, so a recreated activity receives the same view
        // model and its already loaded list.
        ViewModel providedViewModel = ViewModelProviders.of(this, factory).get(TaskUserSelectionViewModel.class);
        Intrinsics.checkNotNullExpressionValue(providedViewModel, "ViewModelProviders.of(th\u2026, factory)[T::class.java]");
        this.viewModel = (TaskUserSelectionViewModel) providedViewModel;

        TextView textView = getBinding().subtitleText;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.subtitleText");
        textView.setText(getString(R.string.task_user_selection_title_1));

        TaskUserSelectionViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            throw null;
        }
        // The observation is bound to this activity's lifecycle. A null value, such as the one set
        // in the view model's onCleared, is skipped rather than clearing the adapter.
        viewModel.getTaskUsersLiveData().observe(this, new Observer<List<SelectionItem>>() {
            @Override
            public void onChanged(List<SelectionItem> t) {
                if (t != null) {
                    // The adapter receives a mutable copy, so later edits to the adapter's list do
                    // not alter the published list.
                    TaskUserSelectionActivity.this.getAdapter().setItems(CollectionsKt.toMutableList((Collection) t));
                }
            }
        });
        TaskUserSelectionViewModel viewModel2 = this.viewModel;
        if (viewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            throw null;
        }
        String mExtraAccountId = (String) this.accountId.getValue();
        Intrinsics.checkNotNullExpressionValue(mExtraAccountId, "mExtraAccountId");
        // This runs on every onCreate, including after recreation, so users are requested again
        // even when the retained view model already holds a list.
        viewModel2.loadTaskUsers(mExtraAccountId);
    }
}
