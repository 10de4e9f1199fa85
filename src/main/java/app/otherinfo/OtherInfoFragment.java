/*
 * Drives the creation screen for an OtherCreateTask on top of BaseTaskCreationFragment, using the
 * generic TaskItemBindingBase layout. The overrides give the base class its layout id and create
 * button, plus the description, execution-dates, executor and field rows. initViewModel gets an
 * OtherInfoViewModel scoped to this fragment through the injected factory. Submission and result
 * handling are left wholly to the base class. Companion.newInstance sets the account id, task id
 * and field name before it returns the fragment.
 */
package app.otherinfo;

import android.widget.Button;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import app.domain.other.OtherAccount;
import app.domain.other.OtherFlags;
import app.farm.other.OtherCreateTask;
import app.ui.databinding.TaskItemBindingBase;
import app.core.di.ComponentProvider;
import app.ui.di.TaskComponent;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;
import ru.ralvovia.digitalagro.task.creation.presentation.BaseTaskCreationFragment;
import ru.ralvovia.digitalagro.task.creation.presentation.BaseTaskCreationViewModel;

public final class OtherInfoFragment extends BaseTaskCreationFragment<TaskItemBindingBase, OtherFlags, OtherAccount, OtherCreateTask, OtherInfoViewModel> {

    /**
     * Shared factory exposed as a static field; its constructor ignores the marker argument, so
     * null is passed.
     */
    public static final Factory Companion = new Factory(null);

    private HashMap viewCache;

    /**
     * Returned by getLayoutResId as this screen's layout resource.
     */
    private final int layoutId = R.layout.fragment_other_info;

    /**
     * The getters look each view up from the binding on every access, so they always return views
     * of the current layout. The getters must not be called before the binding exists.
     */
    private final Lazy fieldLabeledValue$delegate;
    private final Lazy executionDatesLabeledValue$delegate;
    private final Lazy executorLabeledValue$delegate;
    private final Lazy descriptionLabeledValue$delegate;
    private final Lazy taskButton$delegate;

    public OtherInfoFragment() {
        // Kotlin lazy runs each block once, on first read, and keeps that view for later reads. A
        // null view in the binding fails checkNotNullExpressionValue, which throws.
        this.fieldLabeledValue$delegate = LazyKt.lazy(new Function0<LabeledValueView>() {
            @Override public LabeledValueView invoke() {
                LabeledValueView labeledValueView = OtherInfoFragment.this.getBinding().fieldLabeledValue;
                Intrinsics.checkNotNullExpressionValue(labeledValueView, "binding.fieldLabeledValue");
                return labeledValueView;
            }
        });
        this.executionDatesLabeledValue$delegate = LazyKt.lazy(new Function0<LabeledValueView>() {
            @Override public LabeledValueView invoke() {
                LabeledValueView labeledValueView = OtherInfoFragment.this.getBinding().executionDatesLabeledValue;
                Intrinsics.checkNotNullExpressionValue(labeledValueView, "binding.executionDatesLabeledValue");
                return labeledValueView;
            }
        });
        this.executorLabeledValue$delegate = LazyKt.lazy(new Function0<LabeledValueView>() {
            @Override public LabeledValueView invoke() {
                LabeledValueView labeledValueView = OtherInfoFragment.this.getBinding().executorLabeledValue;
                Intrinsics.checkNotNullExpressionValue(labeledValueView, "binding.executorLabeledValue");
                return labeledValueView;
            }
        });
        this.descriptionLabeledValue$delegate = LazyKt.lazy(new Function0<LabeledValueView>() {
            @Override public LabeledValueView invoke() {
                LabeledValueView labeledValueView = OtherInfoFragment.this.getBinding().descriptionLabeledValue;
                Intrinsics.checkNotNullExpressionValue(labeledValueView, "binding.descriptionLabeledValue");
                return labeledValueView;
            }
        });
        this.taskButton$delegate = LazyKt.lazy(new Function0<Button>() {
            @Override public Button invoke() {
                Button button = OtherInfoFragment.this.getBinding().taskButton;
                Intrinsics.checkNotNullExpressionValue(button, "binding.taskButton");
                return button;
            }
        });
    }

    @Override protected int getLayoutResId() {
        return layoutId;
    }

    /**
     * The create button is the one the base class wires up for submitting the task.
     */
    @Override protected Button getCreateButton() {
        return getBinding().taskButton;
    }

    /**
     * The description row serves the base class as the free-text input view.
     */
    @Override protected LabeledValueView getInputView() {
        return getBinding().descriptionLabeledValue;
    }

    @Override protected LabeledValueView getDateView() {
        return getBinding().executionDatesLabeledValue;
    }

    @Override protected LabeledValueView getUserView() {
        return getBinding().executorLabeledValue;
    }

    @Override protected LabeledValueView getFieldNameView() {
        return getBinding().fieldLabeledValue;
    }

    /**
     * Injection must come first so that getViewModelFactory returns the injected factory. The
     * provider then keys the model to this fragment, so the same instance comes back while the
     * fragment's ViewModelStore lives. The cast throws ClassCastException if the component is not
     * a TaskComponent.
     */
    @Override protected void initViewModel() {
        ((TaskComponent) ComponentProvider.Companion.getInstance()).inject(this);
        ViewModel viewModel = ViewModelProviders.of(this, getViewModelFactory()).get(OtherInfoViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProviders.of(th\u2026, factory)[T::class.java]");
        setViewModel((OtherInfoViewModel) viewModel);
    }

    /**
     * Does nothing when no cache map has been created.
     */
    @Override public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null)
            hashMap.clear();
    }

    @Override
    public void onDestroyView() {
        // The cache is cleared after the base teardown, so entries from the destroyed layout do
        // not carry over to the next one.
        super.onDestroyView();
        clearViewCache();
    }

    public static final class Factory {

        public Factory(DefaultConstructorMarker marker) {

        }

        /**
         * Both strings are checked, and a null one throws before any fragment is made. The long
         * goes through setTaskId to the base class's setFieldId, so newInstance(id, 7, name)
         * stores 7 as the field id.
         */
        public final OtherInfoFragment newInstance(String str, long j, String str2) {
            Intrinsics.checkNotNullParameter(str, "accountId");
            Intrinsics.checkNotNullParameter(str2, "fieldName");
            OtherInfoFragment otherInfoFragment = new OtherInfoFragment();
            OtherInfoFragment.setAccountId(otherInfoFragment, str);
            OtherInfoFragment.setTaskId(otherInfoFragment, j);
            OtherInfoFragment.setFieldName(otherInfoFragment, str2);
            return otherInfoFragment;
        }
    }

    /**
     * These static accessors reach the fragment's members through an explicit instance;
     * newInstance uses the three setters.
     */
    public static final TaskItemBindingBase getBinding(OtherInfoFragment otherInfoFragment) {
        return otherInfoFragment.getBinding();
    }

    /**
     * Forwards the value to the base class's setFieldId.
     */
    public static final void setTaskId(OtherInfoFragment otherInfoFragment, long taskId) {
        otherInfoFragment.setFieldId(taskId);
    }

    public static final void setAccountId(OtherInfoFragment otherInfoFragment, String str) {
        otherInfoFragment.setAccountId(str);
    }

    public static final void setFieldName(OtherInfoFragment otherInfoFragment, String str) {
        otherInfoFragment.setFieldName(str);
    }
}
