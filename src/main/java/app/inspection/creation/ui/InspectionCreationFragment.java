/*
 * Screen for entering an inspection task's details and its inspection points before the task is
 * created, built on BaseTaskCreationFragment. The base class gets its input, date, user,
 * field-name and create-button views through the overridden getters. Each getter is backed by a
 * Lazy that reads its view from the binding once. Tapping the points row launches
 * InspectionCreationPointsActivity with the field id and the current points. The returned list
 * goes into the ViewModel's points LiveData, and an observer on that LiveData updates the row's
 * label.
 */
package app.inspection.creation.ui;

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
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;
import java.util.List;

import app.core.di.AppComponent;
import app.core.di.ComponentProvider;
import app.domain.model.field.InspectionCommentDomain;
import app.domain.model.field.InspectionSummaryDomain;
import app.inspection.usecase.StartInspectionUseCase;
import app.ui.databinding.InspectionCreationBinding;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;
import ru.ralvovia.digitalagro.task.creation.presentation.BaseTaskCreationFragment;
import ru.ralvovia.digitalagro.task.creation.presentation.BaseTaskCreationViewModel;
import ru.ralvovia.digitalagro.task.inspection.presentation.creation.points.InspectionCreationPointsActivity;

public final class InspectionCreationFragment extends BaseTaskCreationFragment<
        InspectionCreationBinding,
        InspectionCommentDomain,
        InspectionSummaryDomain,
        StartInspectionUseCase,
        InspectionCreationViewModel
        > {

    /**
     * Entry point for callers: newInstance builds the fragment with its account and field
     * arguments already set.
     */
    public static final FragmentBuilder Companion = new FragmentBuilder(null);

    /**
     * clearViewCache allows this to be null and checks for it before clearing.
     */
    private HashMap viewCache;

    /**
     * Returned by getLayoutResId, so the base class inflates this layout.
     */
    private final int layoutRes = R.layout.fragment_inspection_creation;

    /**
     * Each view is read from the binding on first access and then cached by the Lazy. The Lazies
     * are recreated when the view is destroyed, so the next binding is read again.
     */
    private Lazy fieldLabeledValue$delegate = LazyKt.lazy(new FieldLabeledValueProvider());

    private Lazy executionDatesLabeledValue$delegate = LazyKt.lazy(new ExecutionDatesLabeledValueProvider());

    private Lazy executorLabeledValue$delegate = LazyKt.lazy(new ExecutorLabeledValueProvider());

    private Lazy descriptionLabeledValue$delegate = LazyKt.lazy(new DescriptionLabeledValueProvider());

    private Lazy creationTaskButton$delegate = LazyKt.lazy(new CreationTaskButtonProvider());

    /**
     * Registered once per fragment instance. A launch sends a field id and the current points, and
     * the result comes back as a point list or null.
     */
    private final ActivityResultLauncher<InspectionCreationPointsActivity.Input> resultLauncher;

    public InspectionCreationFragment() {
        // Registration sits in the constructor because AndroidX requires result launchers to be
        // registered before the fragment is created. Registering later, for example in
        // onViewCreated, throws IllegalStateException.
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(
                new InspectionCreationPointsActivity.CreationContract(),
                new ActivityResultCallback() {
                    @Override
                    public void onActivityResult(Object obj) {
                        List it = (List) obj;
                        // A null result leaves the current points as they are. Any list, even an
                        // empty one, replaces them and fires the observer set up in onViewCreated.
                        if (it != null) {
                            getViewModel().getPoints().setValue(it);
                        }
                    }
                }
        );
        this.resultLauncher = registerForActivityResult;
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Lets the base class inflate the inspection layout rather than a generic one.
     */
    @Override
    protected int getLayoutResId() {
        return this.layoutRes;
    }

    /**
     * Gives the base class the create button. The first call after each view creation reads it
     * from the binding, and later calls reuse it.
     */
    @Override
    protected Button getCreateButton() {
        Lazy lazy = this.creationTaskButton$delegate;
        return (Button) lazy.getValue();
    }

    /**
     * For this screen, the base class's input view is the description row.
     */
    @Override
    protected LabeledValueView getInputView() {
        Lazy lazy = this.descriptionLabeledValue$delegate;
        return (LabeledValueView) lazy.getValue();
    }

    @Override
    protected LabeledValueView getDateView() {
        Lazy lazy = this.executionDatesLabeledValue$delegate;
        return (LabeledValueView) lazy.getValue();
    }

    @Override
    protected LabeledValueView getUserView() {
        Lazy lazy = this.executorLabeledValue$delegate;
        return (LabeledValueView) lazy.getValue();
    }

    @Override
    protected LabeledValueView getFieldNameView() {
        Lazy lazy = this.fieldLabeledValue$delegate;
        return (LabeledValueView) lazy.getValue();
    }

    /**
     * Injection runs first so that getViewModelFactory has the injected factory to return.
     * ViewModelProviders scopes the ViewModel to this fragment, so the same instance, together
     * with its points, survives configuration changes.
     */
    @Override
    protected void initViewModel() {
        ((AppComponent) ComponentProvider.Companion.getInstance()).inject(this);
        ViewModel viewModel = ViewModelProviders.of(this, getViewModelFactory()).get(InspectionCreationViewModel.class);
        setViewModel((InspectionCreationViewModel) viewModel);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The activity receives the current points so it can start from them. Before any result
        // arrives that value is still null.
        getBinding().pointsLabeledValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ActivityResultLauncher launcher = resultLauncher;
                InspectionCreationPointsActivity.Input input = new InspectionCreationPointsActivity.Input(getFieldId(), (List) getViewModel().getPoints().getValue());
                launcher.launch(input, null);
            }
        });
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed and
        // added again on the next onViewCreated without piling up duplicates.
        getViewModel().getPoints().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object obj) {
                // A null value, which is the initial state, is ignored. An empty list clears the
                // label by setting null. A list of 3 points formats the string resource with the
                // count 3.
                if (obj != null) {
                    List it = (List) obj;
                    InspectionCreationBinding binding = getBinding();
                    String str = null;
                    if (!it.isEmpty()) {
                        str = getString(R.string.inspection_creation_label_5, new Object[]{Integer.valueOf(it.size())});
                    }
                    binding.pointsLabeledValue.setValue(str);
                }
            }
        });
    }

    /**
     * Resets the cached views after the base teardown. Without this, the getters would keep
     * returning views from the destroyed layout when the view is created again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
        this.fieldLabeledValue$delegate = LazyKt.lazy(new FieldLabeledValueProvider());
        this.executionDatesLabeledValue$delegate = LazyKt.lazy(new ExecutionDatesLabeledValueProvider());
        this.executorLabeledValue$delegate = LazyKt.lazy(new ExecutorLabeledValueProvider());
        this.descriptionLabeledValue$delegate = LazyKt.lazy(new DescriptionLabeledValueProvider());
        this.creationTaskButton$delegate = LazyKt.lazy(new CreationTaskButtonProvider());
    }

    /**
     * Exposed as Companion. Its constructor ignores its argument, and Companion passes null.
     */
    public static final class FragmentBuilder {
        public FragmentBuilder(DefaultConstructorMarker $constructor_marker) {
        }

        /**
         * Passes the account id, field id and field name to the base class setters. The field id
         * is later sent to the points activity when the points row is tapped.
         */
        public final InspectionCreationFragment newInstance(String accountId, long fieldId, String fieldName) {
            InspectionCreationFragment fragment = new InspectionCreationFragment();
            fragment.setAccountId(accountId);
            fragment.setFieldId(fieldId);
            fragment.setFieldName(fieldName);
            return fragment;
        }
    }

    /**
     * Reads the field row from the current binding. It runs only on the first read of its Lazy
     * after each view creation.
     */
    private final class FieldLabeledValueProvider extends Lambda implements Function0 {
        FieldLabeledValueProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            return getBinding().fieldLabeledValue;
        }
    }

    /**
     * Same pattern, for the execution dates row that the base class uses as its date view.
     */
    private final class ExecutionDatesLabeledValueProvider extends Lambda implements Function0 {
        ExecutionDatesLabeledValueProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            return getBinding().executionDatesLabeledValue;
        }
    }

    /**
     * Same pattern, for the executor row that the base class uses as its user view.
     */
    private final class ExecutorLabeledValueProvider extends Lambda implements Function0 {
        ExecutorLabeledValueProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            return getBinding().executorLabeledValue;
        }
    }

    /**
     * Same pattern, for the description row that serves as the input view.
     */
    private final class DescriptionLabeledValueProvider extends Lambda implements Function0 {
        DescriptionLabeledValueProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            return getBinding().descriptionLabeledValue;
        }
    }

    /**
     * Same pattern, for the button that the base class uses to start creation.
     */
    private final class CreationTaskButtonProvider extends Lambda implements Function0 {
        CreationTaskButtonProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            return getBinding().creationTaskButton;
        }
    }
}
