/*
 * Runs a two-step creation menu in a bottom sheet: first an object type, then, for tasks, a task
 * type. Child fragments added to dialog_body post their choice through this sheet's child fragment
 * manager under a request key, and listeners set in onViewCreated react to it. An account choice
 * launches the account creation screen through a launcher registered in onCreate and hands the
 * created account to the listener. A field or task choice starts its activity from the parent
 * fragment and closes the sheet. onCreate also starts the farmer check on a view model that the
 * object type list shares.
 */
package ru.ralvovia.digitalagro.app.presentation.picker.creation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import java.io.Serializable;
import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.databinding.FrameBinding;
import app.task.TaskType;
import app.model.entity.Account2;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.app.di.AppComponent;
import ru.ralvovia.digitalagro.app.di.AppComponentImpl;
import ru.ralvovia.digitalagro.app.presentation.account.create.CreateAccountActivity;
import ru.ralvovia.digitalagro.app.presentation.field.creation.FieldCreationActivity;
import ru.ralvovia.digitalagro.common.widget.bottomsheet.base.BaseBottomSheet;
import ru.ralvovia.digitalagro.task.creation.presentation.TaskCreationActivity;

public final class CreationSheet extends BaseBottomSheet<FrameBinding> {

    /**
     * Injected in onCreate, before it is used to build the view model.
     */
    public ViewModelProvider.Factory viewModelFactory;

    public static final Factory Companion = new Factory(null);

    private final int layoutId = R.layout.bottom_sheet_dialog_fragment_creation;

    private ActivityResultLauncher<CreateAccountActivity.CreateAccountInput> accountCreationLauncher;

    private OnAccountCreatedListener listener;

    private FarmerCheckViewModel mViewModel;

    // Cached views, cleared when the view is destroyed.
    private HashMap viewCache;

    public static final class Factory {
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final CreationSheet create() {
            return new CreationSheet();
        }

        /** The same factory under the name the account list and the field list call it by. */
        public final CreationSheet newInstance() {
            return create();
        }
    }

    public interface OnAccountCreatedListener {
        void onAccountCreated(Account2 account);
    }

    private void registerAccountCreation() {
        // Registered from onCreate, before the fragment reaches STARTED, so that every showing of
        // a kept sheet gets its own: a registration ends when its showing is destroyed.
        ActivityResultLauncher<CreateAccountActivity.CreateAccountInput> launcher = registerForActivityResult(new CreateAccountActivity.CreateAccountContract(), new ActivityResultCallback() {
            @Override
            public void onActivityResult(Object result) {
                Account2 account = (Account2) result;
                // A null result skips the listener, but the sheet closes either way.
                if (account != null) {
                    OnAccountCreatedListener listener = CreationSheet.this.listener;
                    if (listener != null) {
                        listener.onAccountCreated(account);
                    }
                }
                dismiss();
            }
        });
        this.accountCreationLauncher = launcher;
    }

    private void openTaskCreation(TaskType taskType) {
        // The activity is started from the parent fragment, so its result goes to that fragment's
        // onActivityResult with code 202, not to this sheet. requireParentFragment throws if the
        // sheet was not shown as a child fragment. This runs before dismiss, while the sheet is
        // still attached.
        Fragment parentFragment = requireParentFragment();
        Context context = requireContext();
        parentFragment.startActivityForResult(TaskCreationActivity.Companion.createIntent(context, taskType), 202);
        dismiss();
    }

    private void showTaskTypes() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Kept on the back stack so the back arrow returns to the object type list.
        transaction.addToBackStack(null);
        // Added over the object type list in the same container; both lists post to this sheet's
        // child fragment manager, which the listeners in onViewCreated watch.
        transaction.add(R.id.dialog_body, TaskTypesFragment.Companion.newInstance("REQUEST_KEY_TASK_TYPE", "RESULT_KEY_TASK_TYPE"), null);
        transaction.commit();
        getBackImage().setVisibility(View.VISIBLE);
        // Popping removes only the task type transaction, and the arrow hides itself until the
        // task list is shown again.
        getBackImage().setOnClickListener(arrow -> { getChildFragmentManager().popBackStack(); arrow.setVisibility(View.GONE); });
    }

    private void launchAccountCreation() {
        // The launcher is set in onCreate; its result arrives in the callback registered there.
        this.accountCreationLauncher.launch(new CreateAccountActivity.CreateAccountInput(false), null);
    }

    private void openFieldCreation() {
        Fragment parentFragment = requireParentFragment();
        Context context = requireContext();
        // Same pattern as task creation, with request code 201.
        parentFragment.startActivityForResult(FieldCreationActivity.Companion.createIntent(context), 201);
        dismiss();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FragmentManager objectTypeManager = getChildFragmentManager();
        // Tied to this sheet's lifecycle, so a result is delivered only while the sheet is
        // started; a missing or unknown type string does nothing.
        objectTypeManager.setFragmentResultListener("REQUEST_KEY_OBJECT_TYPE", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(String requestKey, Bundle bundle) {
                String objectType = bundle.getString("RESULT_KEY_OBJECT_TYPE");
                if (objectType != null) {
                    switch (objectType) {
                        case "OBJECT_TYPE_ACCOUNT":
                            launchAccountCreation();
                            break;
                        case "OBJECT_TYPE_FIELD":
                            openFieldCreation();
                            break;
                        case "OBJECT_TYPE_TASK":
                            showTaskTypes();
                            break;
                    }
                }
            }
        });
        FragmentManager taskTypeManager = getChildFragmentManager();
        taskTypeManager.setFragmentResultListener("REQUEST_KEY_TASK_TYPE", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(String requestKey, Bundle bundle) {
                // The task type comes back as a Serializable because enums are Serializable and
                // bundleOf stores them that way.
                Serializable serializable = bundle.getSerializable("RESULT_KEY_TASK_TYPE");
                if (serializable != null) {
                    openTaskCreation((TaskType) serializable);
                }
            }
        });
        // Only on first creation; after a restore the child fragment manager brings back its own
        // fragments, and adding again would stack a second list.
        if (bundle == null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.addToBackStack(null);
            transaction.add(R.id.dialog_body, ObjectTypesFragment.Companion.newInstance("REQUEST_KEY_OBJECT_TYPE", "RESULT_KEY_OBJECT_TYPE"), null);
            transaction.commit();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must run in onCreate, since registerForActivityResult is only allowed before the
        // fragment is started.
        registerAccountCreation();
        ((AppComponentImpl) AppComponent.Companion.getInstance()).inject(this);
        // Scoped to this sheet, so ObjectTypesFragment, asking its parent fragment, gets the same
        // instance. checkFarmer runs on each onCreate, including when the view model survived a
        // recreation.
        this.mViewModel = ViewModelProviders.of(this, this.viewModelFactory).get(FarmerCheckViewModel.class);
        this.mViewModel.checkFarmer();
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    protected int getLayoutId() {
        return this.layoutId;
    }

    public final void setListener(OnAccountCreatedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
