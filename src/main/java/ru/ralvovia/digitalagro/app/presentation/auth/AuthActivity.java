/*
 * Login screen that hosts an email step and a password step as fragments in one container, runs
 * the login through AuthViewModel, and returns the resulting tokens to whoever started it.
 * onCreate injects dependencies, gets the view model, and wires the toolbar, the sign-up link and
 * the privacy text. It then observes the login result: a success packs the email, tokens,
 * registration flag and activity type into the result intent and finishes, and a failure shows an
 * error dialog. A registration result that comes back through onActivityResult feeds its email and
 * password into the view model and starts a login. Back presses are routed by which fragment is
 * visible, and a BackStackListener keeps the toolbar back arrow in step with the stack.
 */
package ru.ralvovia.digitalagro.app.presentation.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.databinding.SignUpBaseBinding;
import app.auth.domain.TokensDomain;
import app.base.BaseBindingActivity;
import app.ui.dialog.AlertDialogBuilder;
import app.field.thumbnail.KeyboardVisibilityDetector;
import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.app.di.ComponentHolder;
import ru.ralvovia.digitalagro.app.presentation.auth.registration.RegistrationActivity;
import ru.ralvovia.digitalagro.common.widget.toolbar.Toolbar;

public final class AuthActivity extends BaseBindingActivity<SignUpBaseBinding>
        implements KeyboardVisibilityDetector.KeyboardVisibilityListener {

    /**
     * Static holder for createIntent, which AuthenticatorActivity uses to start this screen with
     * request code 100.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Set by the first back press on the email step, and cleared two seconds later by a posted
     * Runnable or by a back press from the password step. While it is true, the next back press on
     * the email step closes the app.
     */
    private boolean exitPending;
    /**
     * Filled by inject in onCreate; it must be set before ViewModelProviders reads it.
     */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Null until onCreate; the login observer, onActivityResult and the result intent all read the
     * same instance.
     */
    private AuthViewModel mViewModel;
    /**
     * Fixed in the constructor and handed out by getLayoutId.
     */
    private final int layoutId;

    public AuthActivity() {
        layoutId = R.layout.activity_auth;
    }

    /**
     * Uses add rather than replace, so the email fragment stays in the container underneath. Its
     * own back stack entry lets super.onBackPressed pop back to the email step.
     */
    public final void showPasswordFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.addToBackStack(null);
        transaction.add(R.id.container, AuthPasswordFragment.Companion.newInstance(), null);
        transaction.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the next line, which needs viewModelFactory.
        ComponentHolder.Companion.getInstance().inject(this);
        // Scoped to this activity, so the same AuthViewModel, with its email, flags and pending
        // login, survives a configuration change.
        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(AuthViewModel.class);
        // Registers this activity for keyboard show and hide events; onDestroy detaches it.
        KeyboardVisibilityDetector.Companion.attach(this, this);
        setSupportActionBar(getBinding().bodyLayout.getToolbar());
        Toolbar toolbar = getBinding().bodyLayout.getToolbar();
        if (toolbar != null) {
            // Hidden at first because the first step shown is the email fragment;
            // BackStackListener turns the arrow on for the password step.
            toolbar.setBackArrowVisible(false);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sends toolbar taps through the same fragment-aware back handling as the
                    // system back key.
                    onBackPressed();
                }
            });
        }
        initClickCallbacks();
        initPrivacyLayout();
        // The observer is tied to this activity's lifecycle, and null values are ignored.
        mViewModel.getLoginResult().observe(this, new Observer<TokensDomain>() {
            @Override
            public void onChanged(TokensDomain result) {
                if (result != null) {
                    if (result.getSuccess()) {
                        Intent intent = new Intent();
                        intent.putExtra("EXTRA_EMAIL", mViewModel.getEmail());
                        intent.putExtra("EXTRA_ACCESS_TOKEN", result.getAccessToken());
                        intent.putExtra("EXTRA_REFRESH_TOKEN", result.getRefreshToken());
                        intent.putExtra("EXTRA_AFTER_REGISTRATION", mViewModel.isRegistered());
                        intent.putExtra("EXTRA_TYPE_ACTIVITY", mViewModel.getActivityType());
                        // AuthenticatorActivity reads these extras when it gets RESULT_OK for
                        // request code 100.
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else if (!getPackageName().equals("ru.ralvovia.digitalagro.dev")
                            && !getPackageName().equals("ru.ralvovia.digitalagro.beta")) {
                        showErrorDialog(
                                getString(R.string.auth_notification_title_1),
                                getString(R.string.auth_notification_message_2));
                    } else {
                        // dev and beta builds show the raw error message
                        String message = result.getMessage();
                        showErrorDialog(
                                getString(R.string.auth_notification_title_1),
                                message == null ? "" : message);
                    }
                }
            }
        });
        FragmentManager manager = getSupportFragmentManager();
        // Runs on every back stack change to show or hide the toolbar back arrow for the fragment
        // now on top.
        manager.addOnBackStackChangedListener(new BackStackListener(manager, this));
        // The email step is on the back stack too. This is why onBackPressed handles it itself
        // instead of letting the default pop empty the container. A screen made again keeps its steps.
        if (savedInstanceState != null) return;
        getSupportFragmentManager().beginTransaction()
                .addToBackStack(null)
                .add(R.id.container, AuthEmailFragment.Companion.newInstance())
                .commit();
    }

    private void initClickCallbacks() {
        // Sign-up opens RegistrationActivity; its result comes back to onActivityResult under
        // request code 103.
        getBinding().signUpLinkText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(
                        RegistrationActivity.Companion.createIntent(AuthActivity.this),
                        103
                );
            }
        });
    }

    /**
     * Builds one string from four resource parts joined by single spaces. Parts 1 and 3 are gray,
     * and parts 2 and 4 are blue and clickable, with all offsets taken from string lengths.
     * Example with parts "ab", "cde", "f", "gh": the text is "ab cde f gh", part 1 is gray over
     * [0,2), part 2 is a link over [3,6), part 3 is gray over [7,8), and part 4 is a link over
     * [9,11).
     */
    private void initPrivacyLayout() {
        TextView privacyText = getBinding().privacyText;
        String partOfAgreement1 = getString(R.string.auth_notice_1);
        String partOfAgreement2 = getString(R.string.auth_notice_2);
        String partOfAgreement3 = getString(R.string.auth_notice_3);
        String partOfAgreement4 = getString(R.string.auth_notice_4);
        SpannableString agreementText = new SpannableString(
                partOfAgreement1 + " " + partOfAgreement2 + " " + partOfAgreement3 + " " + partOfAgreement4);
        int color = ContextCompat.getColor(this, R.color.ColorGrayCloud);
        agreementText.setSpan(new ForegroundColorSpan(color), 0, partOfAgreement1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementText.setSpan(new ForegroundColorSpan(color),
                (partOfAgreement1 + " " + partOfAgreement2 + " ").length(),
                (partOfAgreement1 + " " + partOfAgreement2 + " " + partOfAgreement3).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int colorPndSpan = ContextCompat.getColor(this, R.color.ColorBlueSky);
        // The span receives all four parts but keeps only the activity.
        agreementText.setSpan(new PrivacyLinkSpan(this, partOfAgreement1, partOfAgreement2, partOfAgreement3, partOfAgreement4),
                (partOfAgreement1 + " ").length(),
                (partOfAgreement1 + " " + partOfAgreement2).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementText.setSpan(new ForegroundColorSpan(colorPndSpan),
                (partOfAgreement1 + " ").length(),
                (partOfAgreement1 + " " + partOfAgreement2).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementText.setSpan(new PrivacyLinkSpanVariant(this, partOfAgreement1, partOfAgreement2, partOfAgreement3, partOfAgreement4),
                (partOfAgreement1 + " " + partOfAgreement2 + " " + partOfAgreement3 + " ").length(),
                (partOfAgreement1 + " " + partOfAgreement2 + " " + partOfAgreement3 + " " + partOfAgreement4).length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementText.setSpan(new ForegroundColorSpan(colorPndSpan),
                (partOfAgreement1 + " " + partOfAgreement2 + " " + partOfAgreement3 + " ").length(),
                (partOfAgreement1 + " " + partOfAgreement2 + " " + partOfAgreement3 + " " + partOfAgreement4).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacyText.setText(agreementText);
        // LinkMovementMethod is what delivers taps to the ClickableSpans; the transparent
        // highlight hides the tint a tapped link would otherwise get.
        privacyText.setMovementMethod(LinkMovementMethod.getInstance());
        privacyText.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Static accessor through which BackStackListener reaches the toolbar in this activity's
     * binding.
     */
    public static final SignUpBaseBinding bindingOf(AuthActivity activity) {
        return activity.getBinding();
    }

    /**
     * Error dialog with a single button that only dismisses it, through the shared
     * DismissClickListener.
     */
    private void showErrorDialog(String title, String message) {
        AlertDialogBuilder builder = new AlertDialogBuilder(this);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveText(R.string.auth_notification_action_1);
        builder.setPositiveListener(DismissClickListener.DISMISS_LISTENER);
        builder.create().show();
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        // Hides the sign-up block and the privacy text while the keyboard is shown, and shows them
        // again when it hides. The local named gone holds either GONE or VISIBLE.
        LinearLayout signUpLayout = getBinding().signUpLayout;
        int gone;
        if (visible) {
            gone = View.GONE;
        } else {
            gone = View.VISIBLE;
        }
        signUpLayout.setVisibility(gone);
        TextView privacyText = getBinding().privacyText;
        privacyText.setVisibility(gone);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three extras must be present; otherwise the result is ignored and the user stays on
        // the current step.
        if (requestCode == 103 && resultCode == Activity.RESULT_OK && data != null
                && data.hasExtra("EXTRA_EMAIL") && data.hasExtra("EXTRA_PASSWORD") && data.hasExtra("EXTRA_TYPE_ACTIVITY")) {
            mViewModel.setEmail(data.getStringExtra("EXTRA_EMAIL"));
            // Set before login, so the success observer puts EXTRA_AFTER_REGISTRATION = true into
            // the result.
            mViewModel.setRegistered(true);
            mViewModel.setActivityType(data.getStringExtra("EXTRA_TYPE_ACTIVITY"));
            // Must follow setEmail, because login sends the email stored in the view model.
            mViewModel.login(data.getStringExtra("EXTRA_PASSWORD"));
        }
    }

    @Override
    public void onBackPressed() {
        // Inserting at index 0 reverses getFragments order, so the most recently added visible
        // fragment is checked first. Example: with [email, password] both visible, the list is
        // [password, email], and the password branch pops and returns before the email branch
        // runs. A visible fragment of any other type is skipped, and if none match, the press does
        // nothing.
        List<Fragment> visibleFragments = new ArrayList<>();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                visibleFragments.add(0, fragment);
            }
        }
        for (Fragment fragment : visibleFragments) {
            if (fragment instanceof AuthEmailFragment) {
                // a second press within two seconds closes the app
                if (exitPending) {
                    // finishAffinity closes this activity and those below it in the task with the
                    // same affinity.
                    finishAffinity();
                    finish();
                    return;
                }
                exitPending = true;
                Toast.makeText(this, getString(R.string.main_notification_message_1), Toast.LENGTH_SHORT).show();
                // The Handler is bound to the current thread's looper, which is the main thread
                // here, and it clears the flag after 2000 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        exitPending = false;
                    }
                }, 2000L);
                continue;
            }
            if (fragment instanceof AuthPasswordFragment) {
                // Pops the password entry and reveals the email step, and clears the flag so an
                // open exit window does not carry over.
                super.onBackPressed();
                exitPending = false;
                return;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the attach in onCreate.
        KeyboardVisibilityDetector.Companion.detach(this);
    }

    @Override
    protected int getLayoutId() {
        return layoutId;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        /**
         * Plain explicit intent with no extras; callers start it for a result.
         */
        public final Intent createIntent(Context context) {
            return new Intent(context, AuthActivity.class);
        }
    }
}
