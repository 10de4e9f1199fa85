/*
 * Hosts the forgot-password screen. onCreate injects the view model factory, gets a
 * ForgotPasswordViewModel scoped to this activity and, on first creation only, adds a
 * ForgotPasswordFragment to the content container.
 */
package ru.ralvovia.digitalagro.app.presentation.auth.forgotpassword;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import app.base.BaseLogoutActivity;
import kotlin.jvm.internal.Intrinsics;
import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.app.di.AppComponent;
import ru.ralvovia.digitalagro.app.di.AppComponentImpl;

public final class ForgotPasswordActivity extends BaseLogoutActivity {
    private final AppComponent appComponent = AppComponent.Companion.getInstance();
    private final int layoutId = R.layout.activity_forgot_password;

    public ViewModelProvider.Factory viewModelFactory;

    @Override
    protected int getLayoutId() {
        return this.layoutId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((AppComponentImpl) this.appComponent).inject(this);
        super.onCreate(savedInstanceState);
        // viewModelFactory is filled by the inject call at the top of onCreate; if that left it
        // null, the access exception below is thrown.
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        } else {
            ViewModel provided = ViewModelProviders.of(this, factory).get(ForgotPasswordViewModel.class);
            Intrinsics.checkExpressionValueIsNotNull(provided, "ViewModelProviders.of(th\u2026, factory)[T::class.java]");
            ForgotPasswordViewModel viewModel = (ForgotPasswordViewModel) provided;
            // After recreation the fragment manager restores the fragment it already holds, so
            // adding it again would stack a second copy.
            if (savedInstanceState == null) {
                FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
                // Because of the back-stack entry, the first Back press removes the form instead
                // of closing the activity.
                transaction.addToBackStack((String) null);
                transaction.add(R.id.content, new ForgotPasswordFragment(), (String) null);
                transaction.commit();
            }
        }
    }
}
