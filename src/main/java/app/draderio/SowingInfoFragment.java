/*
 * Drives the sowing-task creation screen on top of BaseTaskCreationFragment. The overrides give
 * the base class its layout and the binding's views, and initViewModel gets a SowingInfoViewModel
 * scoped to this fragment through the injected factory. A culture row is added: tapping it
 * launches the culture picker with the culture currently held, and a RESULT_OK reply is written
 * into the view model's resultLiveData. An observer shows that culture's name in the row, while
 * handleResult raises or clears the row's error when the base flags are invalid.
 * Companion.newInstance sets the account id, task id and field name before it returns the
 * fragment.
 */
package app.draderio;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import app.sowing.SowingCulture;
import app.domain.sowing.SowingAccount;
import app.domain.sowing.SowingFlags;
import app.farm.sowing.SowingCreateTask;
import app.ui.databinding.SowingInfoBinding;
import app.core.di.ComponentProvider;
import app.ui.di.TaskComponent;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;
import ru.ralvovia.digitalagro.task.creation.presentation.BaseTaskCreationFragment;
import ru.ralvovia.digitalagro.task.creation.presentation.BaseTaskCreationViewModel;
import ru.ralvovia.digitalagro.task.sowing.presentation.culture.SowingCultureActivity;

public final class SowingInfoFragment extends BaseTaskCreationFragment<SowingInfoBinding, SowingFlags, SowingAccount, SowingCreateTask, SowingInfoViewModel> {

    /**
     * Shared factory exposed as a static field; its constructor ignores the marker argument, so
     * null is passed.
     */
    public static final Factory Companion = new Factory(null);

    private HashMap viewCache;

    /**
     * Returned by getLayoutResId as this screen's layout resource.
     */
    private final int layoutId = R.layout.fragment_sowing_info;
    /**
     * Registered once, in the constructor. Its input is the culture to preselect, which may be
     * null. Its output is a SowingCultureResult that carries a result code and a culture.
     */
    private final ActivityResultLauncher<SowingCulture> cultureLauncher;

    /**
     * Kotlin lazy delegates: each block runs once, on first read, and fetches its view from the
     * binding. Later reads return that same view. A null view fails checkNotNullExpressionValue,
     * which throws.
     */
    private final Lazy fieldValue$delegate;
    private final Lazy executionDatesValue$delegate;
    private final Lazy executorValue$delegate;
    private final Lazy descriptionValue$delegate;
    private final Lazy taskButton$delegate;

    public SowingInfoFragment() {
        this.fieldValue$delegate = LazyKt.lazy(new Function0<LabeledValueView>() {
            @Override public LabeledValueView invoke() {
                LabeledValueView labeledValueView = SowingInfoFragment.this.getBinding().fieldValue;
                Intrinsics.checkNotNullExpressionValue(labeledValueView, "binding.fieldLabeledValue");
                return labeledValueView;
            }
        });
        this.executionDatesValue$delegate = LazyKt.lazy(new Function0<LabeledValueView>() {
            @Override public LabeledValueView invoke() {
                LabeledValueView labeledValueView = SowingInfoFragment.this.getBinding().executionDatesValue;
                Intrinsics.checkNotNullExpressionValue(labeledValueView, "binding.executionDatesLabeledValue");
                return labeledValueView;
            }
        });
        this.executorValue$delegate = LazyKt.lazy(new Function0<LabeledValueView>() {
            @Override public LabeledValueView invoke() {
                LabeledValueView labeledValueView = SowingInfoFragment.this.getBinding().executorValue;
                Intrinsics.checkNotNullExpressionValue(labeledValueView, "binding.executorLabeledValue");
                return labeledValueView;
            }
        });
        this.descriptionValue$delegate = LazyKt.lazy(new Function0<LabeledValueView>() {
            @Override public LabeledValueView invoke() {
                LabeledValueView labeledValueView = SowingInfoFragment.this.getBinding().descriptionValue;
                Intrinsics.checkNotNullExpressionValue(labeledValueView, "binding.descriptionLabeledValue");
                return labeledValueView;
            }
        });
        this.taskButton$delegate = LazyKt.lazy(new Function0<Button>() {
            @Override public Button invoke() {
                Button button = SowingInfoFragment.this.getBinding().taskButton;
                Intrinsics.checkNotNullExpressionValue(button, "binding.taskButton");
                return button;
            }
        });
        // Activity Result registration must happen before the fragment is created, which is why it
        // is done here in the constructor and not in onViewCreated.
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new SowingCultureActivity.SelectCultureContract(), new ActivityResultCallback<SowingCultureActivity.SowingCultureResult>() {
            @Override
            public final void onActivityResult(SowingCultureActivity.SowingCultureResult sowingCultureResult) {
                // Only RESULT_OK updates the held culture; a cancelled or other reply leaves the
                // previous choice, or null, in place. setValue is allowed here because result
                // callbacks are delivered on the main thread.
                if (sowingCultureResult.getResultCode() == Activity.RESULT_OK)
                    SowingInfoFragment.this.getViewModel().getResultLiveData().setValue(sowingCultureResult.getCulture());
            }
        });
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResul\u2026e\n            }\n        }");
        // Kept in a final field so the click listener can launch it through getCultureLauncher.
        this.cultureLauncher = registerForActivityResult;
    }

    @Override protected int getLayoutResId() {
        return layoutId;
    }

    /**
     * These overrides give the base class views read from the binding at call time, not the copies
     * cached by the lazy delegates.
     */
    @Override protected Button getCreateButton() {
        return getBinding().taskButton;
    }

    /**
     * The description row serves the base class as the free-text input view.
     */
    @Override protected LabeledValueView getInputView() {
        return getBinding().descriptionValue;
    }

    @Override protected LabeledValueView getDateView() {
        return getBinding().executionDatesValue;
    }

    @Override protected LabeledValueView getUserView() {
        return getBinding().executorValue;
    }

    @Override protected LabeledValueView getFieldNameView() {
        return getBinding().fieldValue;
    }

    /**
     * Injection must run first so that getViewModelFactory returns the injected factory.
     * ViewModelProviders.of(this, …) then keys the model to this fragment, so a recreated fragment
     * using the same store gets the same instance and keeps its chosen culture. The cast throws
     * ClassCastException if the component is not a TaskComponent.
     */
    @Override protected void initViewModel() {
        ((TaskComponent) ComponentProvider.Companion.getInstance()).inject(this);
        ViewModel viewModel = ViewModelProviders.of(this, getViewModelFactory()).get(SowingInfoViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProviders.of(th\u2026, factory)[T::class.java]");
        setViewModel((SowingInfoViewModel) viewModel);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Tapping the culture row opens the picker and passes it the current culture, or null when
        // none has been chosen yet. The null second argument means no launch options.
        getBinding().cultureValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SowingInfoFragment.getCultureLauncher(SowingInfoFragment.this).launch(SowingInfoFragment.getViewModel(SowingInfoFragment.this).getResultLiveData().getValue(), null);
            }
        });
        // Tied to the view lifecycle, so the observer is dropped when the view is destroyed. When
        // the view is rebuilt, the new observer at once receives the last culture held by the view
        // model and refills the row.
        getViewModel().getResultLiveData().observe(getViewLifecycleOwner(), new Observer<SowingCulture>() {
            // Updates arrive only while the fragment's view is at least STARTED. A null culture is
            // ignored, leaving the row's value and error as they were. A non-null one also clears
            // any error set by handleResult.
            @Override public final void onChanged(SowingCulture sowingCulture) {
                if (sowingCulture != null) {
                    LabeledValueView labeledValueView = SowingInfoFragment.this.getBinding().cultureValue;
                    labeledValueView.setValue(sowingCulture.getCultureName());
                    labeledValueView.hideError();
                }
            }
        });
    }

    /**
     * Runs the base handling first, then adjusts only the culture row. When the flags are valid,
     * the row's error is left as it was. When they are invalid, isEnabled picks the state: isValid
     * false with isEnabled true shows the error, and isValid false with isEnabled false hides it.
     */
    @Override protected void handleResult(SowingFlags sowingFlags) {
        Intrinsics.checkNotNullParameter(sowingFlags, "result");
        super.handleResult(sowingFlags);
        if (!sowingFlags.isValid()) {
            if (sowingFlags.isEnabled()) {
                getBinding().cultureValue.showError();
            } else {
                getBinding().cultureValue.hideError();
            }
        }
    }

    /**
     * Does nothing when no cache map has been created.
     */
    @Override public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null)
            hashMap.clear();
    }

    /**
     * The cache is cleared after the base teardown, so no entry from the destroyed layout carries
     * over to the next one.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public static final class Factory {

        public Factory(DefaultConstructorMarker marker) {

        }

        /**
         * Both strings are checked, and a null one throws before any fragment is made. The long
         * goes through setTaskId to the base class's setFieldId, so newInstance(id, 42, name)
         * stores 42 as the field id.
         */
        public final SowingInfoFragment newInstance(String str, long j, String str2) {
            Intrinsics.checkNotNullParameter(str, "accountId");
            Intrinsics.checkNotNullParameter(str2, "fieldName");
            SowingInfoFragment sowingInfoFragment = new SowingInfoFragment();
            SowingInfoFragment.setAccountId(sowingInfoFragment, str);
            SowingInfoFragment.setTaskId(sowingInfoFragment, j);
            SowingInfoFragment.setFieldName(sowingInfoFragment, str2);
            return sowingInfoFragment;
        }
    }

    /**
     * These static accessors reach the fragment's members through an explicit instance. The
     * culture click listener uses getCultureLauncher and getViewModel.
     */
    public static final SowingInfoBinding getBinding(SowingInfoFragment sowingInfoFragment) {
        return sowingInfoFragment.getBinding();
    }

    /**
     * Forwards the value to the base class's setFieldId.
     */
    public static final void setTaskId(SowingInfoFragment sowingInfoFragment, long taskId) {
        sowingInfoFragment.setFieldId(taskId);
    }

    public static final void setAccountId(SowingInfoFragment sowingInfoFragment, String str) {
        sowingInfoFragment.setAccountId(str);
    }

    public static final ActivityResultLauncher getCultureLauncher(SowingInfoFragment sowingInfoFragment) {
        return sowingInfoFragment.cultureLauncher;
    }

    public static final void setFieldName(SowingInfoFragment sowingInfoFragment, String str) {
        sowingInfoFragment.setFieldName(str);
    }

    public static final SowingInfoViewModel getViewModel(SowingInfoFragment sowingInfoFragment) {
        return sowingInfoFragment.getViewModel();
    }
}
