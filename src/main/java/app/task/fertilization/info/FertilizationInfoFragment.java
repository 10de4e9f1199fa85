/*
 * Screen for entering a fertilization task. It inflates the fertilization info layout, maps the
 * binding's views onto the roles the base task creation fragment expects, and adds a fertilizer
 * field whose value comes from an entries picker activity. The factory stores account, field and
 * task type on a new instance, and onCreate passes the type to the view model. onViewCreated
 * chooses the subtitle and label texts by whether the type is FERTILIZATION. Picked entries go
 * from the activity result into the view model's entries LiveData, whose observer writes the
 * joined names back into the field, and handleResult shows or hides an error there after an
 * unsuccessful result.
 */
package app.task.fertilization.info;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;
import app.task.TaskType;
import app.fertilization.domain.FertilizationDetails;
import app.fertilization.domain.FertilizationFlags;
import app.domain.fertilization.FertilizationCreateUseCase;
import app.ui.databinding.TaskInfoBaseBinding;
import app.core.di.ComponentProvider;
import app.core.di.AppComponent;
import ru.ralvovia.digitalagro.task.creation.presentation.BaseTaskCreationFragment;
import ru.ralvovia.digitalagro.task.fertilization.presentation.entries.FertilizationEntriesActivity;
import app.ui.base.args.NonNullArgument;

public final class FertilizationInfoFragment extends BaseTaskCreationFragment<TaskInfoBaseBinding, FertilizationFlags
        , FertilizationDetails, FertilizationCreateUseCase, FertilizationInfoViewModel> {

    /**
     * Property metadata passed to the fertilization type delegate on every get and set; slot 0 is
     * its only entry.
     */
    static final KProperty[] delegatedProperties;

    static {
        KProperty[] properties = new KProperty[1];
        MutablePropertyReference1Impl property = new MutablePropertyReference1Impl(FertilizationInfoFragment.class, "mArgumentFertilizationType"
                , "getMArgumentFertilizationType()Lru/ralvovia/digitalagro/core/domain/model/task/TaskType;", 0);
        Reflection.mutableProperty1(property);
        properties[0] = property;
        delegatedProperties = properties;
    }

    /**
     * Creates fragments with their values already applied; it is reached through the static
     * Companion below.
     */
    public static final class FragmentFactory {

        public FragmentFactory(DefaultConstructorMarker marker) {

        }

        /**
         * Rejects a null account id, field name or type, then sets all four values through the
         * static helpers, so the fragment carries them from the moment it is returned.
         */
        public final FertilizationInfoFragment newInstance
                (String accountId, long fieldId, String fieldName, TaskType fertilizationType) {
            Intrinsics.checkNotNullParameter(accountId, "accountId");
            Intrinsics.checkNotNullParameter(fieldName, "fieldName");
            Intrinsics.checkNotNullParameter(fertilizationType, "fertilizationType");
            final FertilizationInfoFragment ret = new FertilizationInfoFragment();
            FertilizationInfoFragment.setAccountId(ret, accountId);
            FertilizationInfoFragment.setFieldId(ret, fieldId);
            FertilizationInfoFragment.setFieldName(ret, fieldName);
            FertilizationInfoFragment.setFertilizationType(ret, fertilizationType);
            return ret;
        }
    }

    public static final FragmentFactory Companion = new FragmentFactory(null);

    /**
     * Read only by clearViewCache(), which does nothing while this is null.
     */
    private HashMap viewCache;
    // views
    private final int layoutId = R.layout.fragment_fertilization_info;
    @NonNull
    private final Lazy<LabeledValueView> fieldView = LazyKt.lazy(
            new Function0() {
                @NonNull
                @Override
                public Object invoke() {
                    LabeledValueView ret = FertilizationInfoFragment.getBinding(FertilizationInfoFragment.this).fieldView;
                    Intrinsics.checkNotNullExpressionValue(ret, "binding.fieldLabeledValue");
                    return ret;
                }
            });
    @NonNull
    private final Lazy<LabeledValueView> executionDatesView = LazyKt.lazy(
            new Function0() {
                @NonNull
                @Override
                public Object invoke() {
                    LabeledValueView ret = FertilizationInfoFragment.getBinding(FertilizationInfoFragment.this).executionDatesView;
                    Intrinsics.checkNotNullExpressionValue(ret, "binding.executionDatesLabeledValue");
                    return ret;
                }
            });
    @NonNull
    private final Lazy<LabeledValueView> executorView = LazyKt.lazy(
            new Function0() {
                @NonNull
                @Override
                public Object invoke() {
                    LabeledValueView ret = FertilizationInfoFragment.getBinding(FertilizationInfoFragment.this).executorView;
                    Intrinsics.checkNotNullExpressionValue(ret, "binding.executorLabeledValue");
                    return ret;
                }
            });
    @NonNull
    private final Lazy<LabeledValueView> descriptionView = LazyKt.lazy(
            new Function0() {
                @NonNull
                @Override
                public Object invoke() {
                    LabeledValueView ret = FertilizationInfoFragment.getBinding(FertilizationInfoFragment.this).descriptionView;
                    Intrinsics.checkNotNullExpressionValue(ret, "binding.descriptionLabeledValue");
                    return ret;
                }
            });
    @NonNull
    private final Lazy<Button> taskButton = LazyKt.lazy(
            new Function0() {
                @NonNull
                @Override
                public Object invoke() {
                    Button ret = FertilizationInfoFragment.getBinding(FertilizationInfoFragment.this).taskButton;
                    Intrinsics.checkNotNullExpressionValue(ret, "binding.taskButton");
                    return ret;
                }
            });
    @NonNull
    private final ReadWriteProperty fertilizationType$delegate = new NonNullArgument<TaskType>();

    public static final void setFertilizationType(FertilizationInfoFragment fragment, TaskType fertilizationType) {
        fragment.fertilizationType$delegate.setValue(fragment, delegatedProperties[0], fertilizationType);
    }

    public static final TaskType getFertilizationType(FertilizationInfoFragment fragment) {
        return (TaskType) fragment.fertilizationType$delegate.getValue(fragment, delegatedProperties[0]);
    }

    @NonNull
    private final ActivityResultLauncher<FertilizationEntriesActivity.FertilizationEntriesInput> entriesLauncher;
    @NonNull
    private final Lazy<Boolean> isFertilizationLazy = LazyKt.lazy(
            new Function0() {
                @NonNull
                @Override
                public Object invoke() {
                    return getFertilizationType(FertilizationInfoFragment.this) == TaskType.FERTILIZATION;
                }
            }
    );

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Hands the type to the view model, which needs it before it builds a request. The view
        // model must already be available once super.onCreate() has returned, because
        // getViewModel() is called right after.
        this.getViewModel().setFertilizationType((TaskType) this.fertilizationType$delegate.getValue(this, delegatedProperties[0]));
    }

    private final boolean isFertilizationType() {
        return this.isFertilizationLazy.getValue().booleanValue();
    }

    /**
     * These static accessors let the anonymous lazies, listeners and callbacks reach this
     * fragment's binding, type check, launcher and view model.
     */
    public static final TaskInfoBaseBinding getBinding(FertilizationInfoFragment fragment) {
        return fragment.getBinding();
    }

    public static final void setFieldId(FertilizationInfoFragment fragment, long fieldId) {
        fragment.setFieldId(fieldId);
    }

    public static final void setAccountId(FertilizationInfoFragment fragment, String accountId) {
        fragment.setAccountId(accountId);
    }

    public static final void setFieldName(FertilizationInfoFragment fragment, String fieldName) {
        fragment.setFieldName(fieldName);
    }

    public static final boolean isFertilization(FertilizationInfoFragment fragment) {
        return fragment.isFertilizationType();
    }

    public static final ActivityResultLauncher getResultLauncher(FertilizationInfoFragment fragment) {
        return fragment.entriesLauncher;
    }

    public static final FertilizationInfoViewModel getViewModel(FertilizationInfoFragment fragment) {
        return fragment.getViewModel();
    }

    @Override
    public void clearViewCache() {
        HashMap viewCache = this.viewCache;
        // When no cache was ever created, there is nothing to clear.
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        TextView subtitleView = this.getBinding().subtitleText;
        Intrinsics.checkNotNullExpressionValue(subtitleView, "binding.subtitleText");
        // FERTILIZATION selects title 1; any other type selects title 3.
        subtitleView.setText(this.getString(this.isFertilizationType() ? R.string.fertilization_creation_title_1 : R.string.fertilization_creation_title_3));
        LabeledValueView fertilizerView = this.getBinding().fertilizerView;
        // Same split for the fertilizer label: label 1 for FERTILIZATION, label 2 for any other
        // type.
        fertilizerView.setLabel(this.getString(this.isFertilizationType() ? R.string.fertilization_info_label_1 : R.string.fertilization_info_label_2));
        fertilizerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
               final ActivityResultLauncher<FertilizationEntriesActivity.FertilizationEntriesInput> launcher
                        = getResultLauncher(FertilizationInfoFragment.this);
               final boolean fertilization = isFertilization(FertilizationInfoFragment.this);
               // Current entries, which stay null until a list has been set on the LiveData.
               final List entries = getViewModel(FertilizationInfoFragment.this).getEntries().getValue();
               // A null list is replaced with the empty list, so the picker always receives a
               // list. The remaining arguments are fixed values.
               final FertilizationEntriesActivity.FertilizationEntriesInput input = new FertilizationEntriesActivity.FertilizationEntriesInput(
                        fertilization, entries != null ? entries : EmptyList.INSTANCE, false, false, 12);
               // The picked list comes back through the callback registered in the constructor.
               launcher.launch(input, null);
            }
        });
        // Bound to the view lifecycle owner, so this observer is dropped when the view is
        // destroyed and added again for each new view.
        this.getViewModel().getEntries().observe(this.getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object value) {
               // A null value leaves the field's text and error state unchanged.
               if (value != null) {
                  List entries = (List) value;
                  LabeledValueView entriesView = getBinding(FertilizationInfoFragment.this).fertilizerView;
                  Intrinsics.checkNotNullExpressionValue(entries, "it");
                  // Joins the fertilizer names with ", " and uses no prefix, suffix or limit, so
                  // entries named A and B appear as "A, B". An empty list gives an empty string.
                  entriesView.setValue(CollectionsKt.joinToString(entries, ", ", "", "", -1, "...", EntryIdSelector.INSTANCE));
                  // Any non-null list, even an empty one, clears an error previously shown by
                  // handleResult.
                  entriesView.hideError();
               }
            }
         });
    }

    @Override
    protected void handleResult(@NonNull FertilizationFlags result) {
        Intrinsics.checkNotNullParameter(result, "result");
        // The base class handles the result first; only after that is the fertilizer error
        // updated.
        super.handleResult(result);
        // A successful result leaves the fertilizer error untouched. For a failed result, a
        // confirmed one shows the error and an unconfirmed one hides it.
        if (!result.isSuccess()) {
            if (result.getConfirmed()) {
                this.getBinding().fertilizerView.showError();
            } else {
                this.getBinding().fertilizerView.hideError();
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base teardown, so the cache is empty before a new view can be created.
        this.clearViewCache();
    }

    @Override
    protected int getLayoutResId() {
        return this.layoutId;
    }

    /**
     * These overrides tell the base class which binding views serve as its create button and its
     * input, date, user and field-name views.
     */
    @Override
    protected Button getCreateButton() {
        return this.getBinding().taskButton;
    }

    @Override
    protected LabeledValueView getInputView() {
        return this.getBinding().descriptionView;
    }

    @Override
    protected LabeledValueView getDateView() {
        return this.getBinding().executionDatesView;
    }

    @Override
    protected LabeledValueView getUserView() {
        return this.getBinding().executorView;
    }

    @Override
    protected LabeledValueView getFieldNameView() {
        return this.getBinding().fieldView;
    }

    @Override
    protected void initViewModel() {
        ((AppComponent) ComponentProvider.Companion.getInstance()).inject(this);
        // Injection on the line above runs first, so getViewModelFactory() is read after it. The
        // provider is scoped to this fragment, so it returns the same view model each time and
        // uses the factory only the first time.
        final ViewModel viewModel = ViewModelProviders.of(this, getViewModelFactory()).get(FertilizationInfoViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProviders.of(th\u2026, factory)[T::class.java]");
        // Stores the view model in the base class, which getViewModel() then reads from.
        setViewModel((FertilizationInfoViewModel) viewModel);
    }

    public FertilizationInfoFragment() {
        ActivityResultLauncher launcher = registerForActivityResult(new FertilizationEntriesActivity.FertilizationEntriesContract(), new ActivityResultCallback() {
            @Override
            public void onActivityResult(Object result) {
                // A null result leaves the current entries in place. A non-null list replaces them
                // and is delivered to the observer registered in onViewCreated while that observer
                // is active.
                List entries = (List) result;
                if (entries != null) {
                    getViewModel(FertilizationInfoFragment.this).getEntries().setValue(entries);
                }
            }
        });
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResul\u2026t\n            }\n        }");
        this.entriesLauncher = launcher;
    }
}
