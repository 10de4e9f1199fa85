/*
 * Shows the sowing completion form on top of the shared TaskCompletionFragment logic and adds the
 * choice of culture. It uses the activity's SowingCompletionViewModel and observes its culture
 * selection while the view exists. It opens SowingCultureActivity through a launcher whose result
 * is written back into that same selection. The base class receives the layout, the completion
 * date field and the task button through overrides. The static access methods let this package's
 * helper classes reach the binding, task id setter, launcher and view model.
 */
package ru.ralvovia.digitalagro.task.sowing.presentation.completion;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import app.ui.databinding.SowingCompletionBinding;
import app.domain.sowing.SowingOptions;
import app.domain.sowing.SowingTask;
import app.farm.sowing.SowingCheckTask;
import app.sowing.SowingCulture;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;
import ru.ralvovia.digitalagro.task.completion.presentation.TaskCompletionFragment;
import ru.ralvovia.digitalagro.task.sowing.presentation.culture.SowingCultureActivity;

/** Завершение операции посева */
public final class SowingCompletionFragment
        extends TaskCompletionFragment<SowingCompletionBinding, SowingOptions, SowingTask, SowingCheckTask, SowingCompletionViewModel> {
    public static final Companion Companion = new Companion(null);
    private HashMap viewCache;
    private final int layoutResId;
    /** Поле даты завершения */
    private final Lazy valueView;
    /** Кнопка задания */
    private final Lazy actionButton;
    /**
     * Registered in the constructor, since an activity-result registration must happen before the
     * fragment is created. ResultClickListener launches it with the current culture.
     */
    private final ActivityResultLauncher<SowingCulture> cultureLauncher;

    public SowingCompletionFragment() {
        layoutResId = R.layout.fragment_sowing_completion;
        // Both views come from the binding, which exists only once the view is inflated, so each
        // is looked up lazily on first use.
        final class CompletionDateViewSupplier extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return accessBinding(SowingCompletionFragment.this).completionDateValue;
            }

            CompletionDateViewSupplier() {
                super(0);
            }
        }
        valueView = LazyKt.lazy(new CompletionDateViewSupplier());
        final class TaskButtonSupplier extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return accessBinding(SowingCompletionFragment.this).taskButton;
            }

            TaskButtonSupplier() {
                super(0);
            }
        }
        actionButton = LazyKt.lazy(new TaskButtonSupplier());
        ActivityResultLauncher launcher = registerForActivityResult(new SowingCultureActivity.SelectCultureContract(),
                /**
                 * Обработчик результата выбора культуры
                 */
                new ActivityResultCallback() {
                    @Override
                    public void onActivityResult(Object result) {
                        // The picked culture becomes the new selection. ResultObserver then shows
                        // it, and createRequest later sends it.
                        SowingCultureActivity.SowingCultureResult cultureResult = (SowingCultureActivity.SowingCultureResult) result;
                        // информируем модель представления о результате
                        accessViewModel(SowingCompletionFragment.this).getSelectionLiveData().setValue(cultureResult.getCulture());
                    }
                });
        cultureLauncher = launcher;
    }

    /**
     * Static bridges through which ResultObserver, ResultClickListener and Companion reach this
     * fragment's binding, task id setter, launcher and view model.
     */
    public static final SowingCompletionBinding accessBinding(SowingCompletionFragment fragment) {
        return fragment.getBinding();
    }

    public static final void accessSetTaskId(SowingCompletionFragment fragment, String taskId) {
        fragment.setTaskId(taskId);
    }

    public static final ActivityResultLauncher accessCultureLauncher(SowingCompletionFragment fragment) {
        return fragment.cultureLauncher;
    }

    public static final SowingCompletionViewModel accessViewModel(SowingCompletionFragment fragment) {
        return fragment.getViewModel();
    }

    @Override
    public void clearViewCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    protected int getLayoutResId() {
        return layoutResId;
    }

    @Override
    protected Button getActionButton() {
        return (Button) actionButton.getValue();
    }

    @Override
    protected LabeledValueView getValueView() {
        return (LabeledValueView) valueView.getValue();
    }

    @Override
    protected void initViewModel() {
        // No factory is passed, so this relies on SowingActivity having already created the view
        // model in its onCreate; both then share one instance.
        ViewModel viewModel = ViewModelProviders.of(requireActivity()).get(SowingCompletionViewModel.class);
        setViewModel((SowingCompletionViewModel) viewModel);
    }

    /**
     * The selection is observed with the view lifecycle owner, so ResultObserver touches the
     * binding only while it exists. LiveData also redelivers the current selection on
     * subscription, which refills the field after the view is recreated.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // подписываемся на изменение выбранной культуры
        getViewModel().getSelectionLiveData().observe(getViewLifecycleOwner(), new ResultObserver<SowingCulture>(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // чистим кеш
        clearViewCache();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        /**
         * Создать фрагмент
         * @param taskId идентификатор задания
         */
        public final SowingCompletionFragment newInstance(String taskId) {
            // The task id is handed over through the inherited setter before the fragment is
            // added.
            SowingCompletionFragment fragment = new SowingCompletionFragment();
            accessSetTaskId(fragment, taskId);
            return fragment;
        }
    }
}
