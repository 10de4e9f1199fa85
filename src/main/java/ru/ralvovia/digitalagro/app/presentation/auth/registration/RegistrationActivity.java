/*
 * Drives multi-step user registration. onCreate injects a factory, creates a RegistrationViewModel
 * scoped to the activity, which the step fragments fetch as the same instance, and on first
 * creation adds NameFragment as the first step. Later steps are added on top of one another
 * through the show methods, each with its own back-stack entry. Back, from the system or the
 * toolbar, finds the step on top, clears the view model state that step owns and pops it. An
 * observer on the register state finishes the flow: on success it returns email, password and
 * activity type as a RESULT_OK intent, and on failure it shows an alert whose button closes the
 * whole flow.
 */
package ru.ralvovia.digitalagro.app.presentation.auth.registration;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import app.domain.model.PhoneConfirmationResultDomainModel;
import app.domain.model.UserRegistrationResultDomainModel;
import app.base.BaseLogoutActivity;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.app.di.AppComponent;
import ru.ralvovia.digitalagro.app.di.AppComponentImpl;
import ru.ralvovia.digitalagro.common.widget.toolbar.Toolbar;

public final class RegistrationActivity extends BaseLogoutActivity {
    /**
     * createIntent returns an explicit intent for this activity and adds no extras, because all
     * input is collected inside the flow.
     */
    public static final RegistrationIntentFactory Companion = new RegistrationIntentFactory(null);
    private final int layoutId = R.layout.activity_registration;
    /**
     * Assigned in onCreate; every read goes through a null check that throws
     * UninitializedPropertyAccessException when onCreate has not yet run.
     */
    private RegistrationViewModel viewModel;

    /**
     * Filled by AppComponentImpl.inject and read once in onCreate to build the view model.
     */
    public ViewModelProvider.Factory viewModelFactory;
    private final AppComponent appComponent = AppComponent.Companion.getInstance();
    /**
     * The toolbar is looked up once, on the first getToolbar call in onCreate, and the same view
     * is reused after that.
     */
    private final Lazy toolbar$delegate = LazyKt.lazy(new Function0<Toolbar>() {
        @Override
        public final Toolbar invoke() {
            return (Toolbar) RegistrationActivity.this.findViewById(R.id.toolbar);
        }
    });

    private final Toolbar getToolbar() {
        Lazy toolbarLazy = this.toolbar$delegate;
        return (Toolbar) toolbarLazy.getValue();
    }

    public static final class RegistrationIntentFactory {
        private RegistrationIntentFactory() {
        }

        public RegistrationIntentFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final Intent createIntent(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            return new Intent(context, (Class<?>) RegistrationActivity.class);
        }
    }

    /**
     * Static accessor the listeners use; throws if the view model has not been assigned yet.
     */
    public static final RegistrationViewModel getViewModel(RegistrationActivity registrationActivity) {
        RegistrationViewModel viewModel = registrationActivity.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        } else {
            return viewModel;
        }
    }

    /**
     * Builds an alert with one positive button, which alone ends the flow; leaving the dialog any
     * other way only closes the dialog and keeps the activity open.
     */
    private final void showDialog(String title, String message) {
        // Closes the whole registration flow once the alert is confirmed
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // finishAffinity finishes this activity and the activities below it in the task
                // that share its affinity; finish is then called on this activity directly.
                RegistrationActivity.this.finishAffinity();
                RegistrationActivity.this.finish();
            }
        };

        Intrinsics.checkParameterIsNotNull(this, "context");
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(message, "message");
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.App_Dialog_Alert);
        builder.setTitle((CharSequence) title);
        builder.setMessage((CharSequence) message);
        builder.setPositiveButton((CharSequence) this.getString(R.string.dialog_action_1), listener);
        Dialog dialog = builder.create();
        Intrinsics.checkExpressionValueIsNotNull(dialog, "AlertDialog.Builder(cont\u2026er)\n            .create()");
        dialog.show();
    }

    /**
     * Static bridge so the register-state observer can reach the private showDialog.
     */
    public static final void showAlert(RegistrationActivity registrationActivity, String title, String message) {
        registrationActivity.showDialog(title, message);
    }

    /**
     * Each show method uses add, not replace, so earlier steps stay attached and visible
     * underneath; that is why onBackPressed has to search for the step on top. The back-stack
     * entry is what super.onBackPressed pops.
     */
    public final void showPhoneConfirmationFragment() {
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        transaction.addToBackStack((String) null);
        transaction.add(R.id.container, PhoneConfirmationFragment.Companion.createFragment(), (String) null);
        transaction.commit();
    }

    /**
     * Same add-with-back-stack pattern, for the activity-type step.
     */
    public final void showTypeFragment() {
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        transaction.addToBackStack((String) null);
        transaction.add(R.id.container, RegistrationTypeFragment.Companion.createFragment(), (String) null);
        transaction.commit();
    }

    /**
     * Same add-with-back-stack pattern, for the contacts step.
     */
    public final void showContactsFragment() {
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        transaction.addToBackStack((String) null);
        transaction.add(R.id.container, RegistrationContactsFragment.Companion.createFragment(), (String) null);
        transaction.commit();
    }

    /**
     * Resets the view model state owned by the step on top, then pops that step. Example: with
     * Name, Contacts and PhoneConfirmation added, the top step is PhoneConfirmation, so both phone
     * confirm states and the email check state are cleared, and the pop shows Contacts again. With
     * no visible fragment, or a top step of any other type, the press does nothing.
     */
    @Override
    public void onBackPressed() {
        Iterable fragments = this.getSupportFragmentManager().getFragments();
        Intrinsics.checkExpressionValueIsNotNull(fragments, "supportFragmentManager.fragments");
        // The steps are added over one another, so all of them are visible: only the last visible
        // one, the step on top, is kept.
        Collection visibleFragments = (Collection) (new ArrayList());
        Iterator iterator = fragments.iterator();

        Object element;
        while (iterator.hasNext()) {
            element = iterator.next();
            Fragment f = (Fragment) element;
            Intrinsics.checkExpressionValueIsNotNull(f, "f");
            if (f.isVisible()) {
                // Clearing before each add keeps at most one fragment, the last visible one in the
                // manager's list, so the second loop runs at most once.
                visibleFragments.clear();
                visibleFragments.add(element);
            }
        }

        Iterator visibleIterator = ((List) visibleFragments).iterator();

        while (visibleIterator.hasNext()) {
            Fragment fragment = (Fragment) visibleIterator.next();
            // The first step closes the activity instead of popping.
            if (fragment instanceof NameFragment) {
                // The first step's back-stack entry is not popped; the activity closes with it
                // still in place.
                this.finish();
            } else {
                RegistrationViewModel registrationViewModel;
                if (fragment instanceof RegistrationContactsFragment) {
                    registrationViewModel = this.viewModel;
                    if (registrationViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    } else {
                        // Leaving contacts clears the email, phone and password typed there, so
                        // the step starts empty when it is added again.
                        registrationViewModel.setEmail((String) null);
                    }

                    registrationViewModel = this.viewModel;
                    if (registrationViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    } else {
                        registrationViewModel.setPhone((String) null);
                    }

                    registrationViewModel = this.viewModel;
                    if (registrationViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    } else {
                        registrationViewModel.setPassword((String) null);
                    }

                    registrationViewModel = this.viewModel;
                    if (registrationViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    } else {
                        // Clears the email check result, so a stale result is not delivered when
                        // observers attach later.
                        registrationViewModel.getEmailCheckState().setValue((Boolean) null);
                    }
                } else if (fragment instanceof PhoneConfirmationFragment) {
                    registrationViewModel = this.viewModel;
                    if (registrationViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    } else {
                        // LiveData hands its last value to any new observer, so both confirm
                        // states are cleared to keep old results from replaying when this step is
                        // opened again.
                        registrationViewModel.getPhoneConfirmState().setValue((PhoneConfirmationResultDomainModel) null);
                    }

                    registrationViewModel = this.viewModel;
                    if (registrationViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    } else {
                        registrationViewModel.getRepeatPhoneConfirmState().setValue((PhoneConfirmationResultDomainModel) null);
                    }

                    registrationViewModel = this.viewModel;
                    if (registrationViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    } else {
                        registrationViewModel.getEmailCheckState().setValue((Boolean) null);
                    }
                } else if (fragment instanceof RegistrationTypeFragment) {
                    // Leaving the type step drops the chosen type, and the register state is
                    // cleared before the pop.
                    registrationViewModel = this.viewModel;
                    if (registrationViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    } else {
                        registrationViewModel.setTypeActivity((String) null);
                    }

                    registrationViewModel = this.viewModel;
                    if (registrationViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    } else {
                        // The register-state observer ignores null, so this reset does not finish
                        // the activity or show an alert.
                        registrationViewModel.getRegisterState().setValue((UserRegistrationResultDomainModel) null);
                    }
                } else {
                    // Any other step on top is left in place, and the back press is not passed on.
                    continue;
                }

                // Reached at most once, for the step on top.
                super.onBackPressed();
            }
        }

    }

    @Override
    protected int getLayoutId() {
        return this.layoutId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((AppComponentImpl) this.appComponent).inject(this);
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        } else {
            // The view model is created with the injected factory and scoped to the activity, and
            // the step fragments later fetch this same instance.
            ViewModel provided = ViewModelProviders.of(this, factory).get(RegistrationViewModel.class);
            Intrinsics.checkExpressionValueIsNotNull(provided, "ViewModelProviders.of(th\u2026, factory)[T::class.java]");
            this.viewModel = (RegistrationViewModel) provided;
            Toolbar toolbar = this.getToolbar();
            // The toolbar's navigation button goes through the same per-step reset as the system
            // Back button.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    RegistrationActivity.this.onBackPressed();
                }
            });
            RegistrationViewModel registrationViewModel = this.viewModel;
            if (registrationViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            } else {
                // The observer is bound to this activity's lifecycle, so it receives updates only
                // while the activity is started.
                registrationViewModel.getRegisterState().observe(this, new Observer() {

                    @Override
                    public final void onChanged(Object changed) {
                        // Null values come from the resets in onBackPressed and are skipped.
                        if (changed != null) {
                            UserRegistrationResultDomainModel value = (UserRegistrationResultDomainModel) changed;
                            if (value.getSuccess()) {
                                Activity activity = (Activity) RegistrationActivity.this;
                                Intent resultIntent = new Intent();
                                // The three extras are read from the view model at the moment
                                // registration succeeds, which is after the user completed the
                                // steps that set them.
                                resultIntent.putExtra("EXTRA_EMAIL", RegistrationActivity.getViewModel(RegistrationActivity.this).getEmail());
                                resultIntent.putExtra("EXTRA_PASSWORD", RegistrationActivity.getViewModel(RegistrationActivity.this).getPassword());
                                resultIntent.putExtra("EXTRA_TYPE_ACTIVITY", RegistrationActivity.getViewModel(RegistrationActivity.this).getTypeActivity());
                                activity.setResult(Activity.RESULT_OK, resultIntent);
                                RegistrationActivity.this.finish();
                            } else {
                                String title;
                                // A failure always shows the same title; only the two package
                                // names listed here show the message returned with the result, and
                                // every other package shows a fixed message from resources.
                                if (!Intrinsics.areEqual((Object) RegistrationActivity.this.getPackageName(), (Object) "ru.ralvovia.digitalagro.dev") && !Intrinsics.areEqual((Object) RegistrationActivity.this.getPackageName(), (Object) "ru.ralvovia.digitalagro.beta")) {
                                    title = RegistrationActivity.this.getString(R.string.registration_notification_title_1);
                                    Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.regis\u2026ion_notification_title_1)");
                                    RegistrationActivity.showAlert(RegistrationActivity.this, title, RegistrationActivity.this.getString(R.string.registration_notification_message_1));
                                } else {
                                    title = RegistrationActivity.this.getString(R.string.registration_notification_title_1);
                                    Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.regis\u2026ion_notification_title_1)");
                                    RegistrationActivity.showAlert(RegistrationActivity.this, title, value.getMessage());
                                }
                            }
                        }

                    }

                });
                // After recreation the fragment manager restores the existing steps, so the first
                // step is added only on first creation.
                if (savedInstanceState == null) {
                    FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
                    transaction.addToBackStack((String) null);
                    transaction.add(R.id.container, NameFragment.Companion.createFragment(), (String) null);
                    transaction.commit();
                }
            }
        }
    }
}
