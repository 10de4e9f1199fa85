/*
 * Shows the forgot-password form. In onViewCreated it injects the view model factory, gets a
 * ForgotPasswordViewModel scoped to this fragment, and gives the icon inside the subtitle widget a
 * click listener that does nothing. Injection has to come before the factory is read, because the
 * field stays null until then.
 */
package ru.ralvovia.digitalagro.app.presentation.auth.forgotpassword;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import app.ui.base.BaseFragment;
import kotlin.jvm.internal.Intrinsics;
import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.app.di.AppComponent;
import ru.ralvovia.digitalagro.app.di.AppComponentImpl;
import ru.ralvovia.digitalagro.common.widget.text.TextSubtitle;

import java.util.HashMap;

public final class ForgotPasswordFragment extends BaseFragment {
    private final AppComponent appComponent = AppComponent.Companion.getInstance();
    private final int layoutId = R.layout.fragment_forgot_password_form;
    private HashMap viewCache;

    public ViewModelProvider.Factory viewModelFactory;

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    protected int getLayoutResId() {
        return this.layoutId;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        ((AppComponentImpl) this.appComponent).inject(this);
        // Filled by the inject call just above; still being null here means injection did not set
        // it, and the access exception is thrown.
        ViewModelProvider.Factory factory = this.viewModelFactory;

        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        } else {
            // Scoped with this fragment as owner, so this is a separate instance from the one
            // ForgotPasswordActivity creates for itself.
            ViewModel provided = ViewModelProviders.of(this, factory).get(ForgotPasswordViewModel.class);
            Intrinsics.checkExpressionValueIsNotNull(provided, "ViewModelProviders.of(th\u2026, factory)[T::class.java]");
            ForgotPasswordViewModel viewModel = (ForgotPasswordViewModel) provided;
            // The icon is looked up inside the TextSubtitle widget, not in the fragment's root
            // view.
            TextSubtitle subtitle = (TextSubtitle) view.findViewById(R.id.subtitle17);
            ImageView icon = (ImageView) subtitle.findViewById(R.id.icon);
            // Setting a listener makes the icon clickable, but a click on it has no effect.
            icon.setOnClickListener(ForgotPasswordNoOpClickListener.INSTANCE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }
}
