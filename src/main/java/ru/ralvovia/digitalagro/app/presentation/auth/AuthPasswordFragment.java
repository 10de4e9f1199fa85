/*
 * Runs the password step of sign-in on top of an AuthViewModel that belongs to the host activity,
 * so an email entered in an earlier step is still there. onCreate fetches that shared view model,
 * and onViewCreated needs it, first to put the email into the subtitle and then to wire the
 * buttons. The sign-in button trims the typed password, shows an inline error when nothing is
 * left, and otherwise passes the trimmed text to the view model's login. The forgot-password link
 * starts UpdatePasswordActivity and leaves this fragment where it is.
 */
package ru.ralvovia.digitalagro.app.presentation.auth;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.textfield.TextInputLayout;

import app.databinding.PasswordFormBinding;
import app.ui.base.BaseBindingFragment;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.app.presentation.auth.resetpassword.UpdatePasswordActivity;

public final class AuthPasswordFragment extends BaseBindingFragment<PasswordFormBinding> {
    /**
     * Shared factory instance; newInstance builds a fragment without arguments, so this fragment
     * carries no state of its own and reads everything from the view model.
     */
    public static final AuthFragmentFactory Companion = new AuthFragmentFactory(null);
    private final int layoutId = R.layout.fragment_auth_password;
    private AuthViewModel viewModel;
    private HashMap viewCache;

    public static final class AuthFragmentFactory {
        private AuthFragmentFactory() {
        }

        public AuthFragmentFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final AuthPasswordFragment newInstance() {
            return new AuthPasswordFragment();
        }
    }

    /**
     * Trims whitespace at both ends, so "  abc " gives "abc" and an input of only spaces gives "",
     * which validation treats as empty.
     */
    private final String getPasswordText() {
        AppCompatEditText passwordInput = this.getBinding().passwordInput;
        Intrinsics.checkExpressionValueIsNotNull(passwordInput, "binding.passwordInput");
        return StringsKt.trim(String.valueOf(passwordInput.getText())).toString();
    }

    /**
     * Returns true only when the trimmed password has at least one character. On failure it sets
     * the error text on the layout and enables it; on success it turns error display off, which
     * hides any message left over from an earlier failed attempt.
     */
    public static final boolean validatePassword(AuthPasswordFragment fragment) {
        boolean valid;
        if (fragment.getPasswordText().length() == 0) {
            valid = false;
            TextInputLayout passwordInputLayout = fragment.getBinding().passwordInputLayout;
            passwordInputLayout.setError((CharSequence) fragment.getString(R.string.auth_err_password));

            passwordInputLayout.setErrorEnabled(true);
        } else {
            valid = true;
            TextInputLayout passwordInputLayout = fragment.getBinding().passwordInputLayout;
            Intrinsics.checkExpressionValueIsNotNull(passwordInputLayout, "binding.passwordInputLayout");
            passwordInputLayout.setErrorEnabled(false);
        }

        return valid;
    }

    /**
     * Throws UninitializedPropertyAccessException when called before onCreate has assigned the
     * view model, for example from a click handled after the fragment was recreated but before
     * onCreate ran.
     */
    public static final AuthViewModel getViewModel(AuthPasswordFragment fragment) {
        AuthViewModel mViewModel = fragment.viewModel;
        if (mViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            throw null;
        } else {
            return mViewModel;
        }
    }

    /**
     * Returns the same trimmed text that validatePassword checked, so login always receives the
     * validated value.
     */
    public static final String getPassword(AuthPasswordFragment fragment) {
        return fragment.getPasswordText();
    }

    @Override
    public void clearViewCache() {
        HashMap cache = viewCache;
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
        TextView subtitleText = this.getBinding().subtitleText;
        Intrinsics.checkExpressionValueIsNotNull(subtitleText, "binding.subtitleText");
        Object[] formatArgs = new Object[1];
        // The view model is set in onCreate, which runs before onViewCreated, so this check fails
        // only if that order is broken.
        AuthViewModel mViewModel = this.viewModel;
        if (mViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            throw null;
        }
        formatArgs[0] = mViewModel.getEmail();

        // The subtitle string takes exactly one format argument, the email kept in the shared view
        // model.
        subtitleText.setText(this.getString(R.string.auth_subtitle_7, formatArgs));
        this.getBinding().forgotPasswordText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                AuthPasswordFragment.this.startActivity(UpdatePasswordActivity.Companion.createIntent(AuthPasswordFragment.this.requireContext()));
            }
        });
        getBinding().signInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Validation runs first, so login is never called with an empty password; on
                // failure only the inline error changes.
                if (AuthPasswordFragment.validatePassword(AuthPasswordFragment.this)) {
                    AuthPasswordFragment.getViewModel(AuthPasswordFragment.this).login(AuthPasswordFragment.getPassword(AuthPasswordFragment.this));
                }
            }
        });
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, not to this fragment, so this returns the same AuthViewModel
        // instance that the activity and its other fragments use.
        final ViewModel provided = ViewModelProviders.of(this.requireActivity()).get(AuthViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(provided, "ViewModelProviders.of(re\u2026uthViewModel::class.java]");
        this.viewModel = (AuthViewModel) provided;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached views after the view hierarchy is destroyed, so no entry points at views
        // from the old hierarchy when the view is built again.
        this.clearViewCache();
    }
}
