/*
 * Supplies fertilization completion screens with a view model that is shared across the host
 * activity. onCreate fetches the view model from the activity's ViewModel store, so every fragment
 * built on this class under the same activity gets the same instance. getViewModel returns that
 * instance and throws if it is called before onCreate. onDestroyView empties the view cache after
 * the superclass has torn down the view.
 */
package ru.ralvovia.digitalagro.task.fertilization.presentation.completion;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import app.ui.base.BaseBindingFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

/**
 * Базовый фрагмент завершения задания внесения удобрений с общей моделью представления.
 */
public abstract class BaseCompletionFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> {
    protected FertilizationCompletionViewModel viewModel;
    private HashMap cachedViews;

    protected final FertilizationCompletionViewModel getViewModel() {
        // A null value means onCreate has not run yet. The Kotlin helper throws an
        // uninitialized-property exception, so the throw null below is never reached.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            throw null;
        }
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to the activity, not to this fragment, so state set by one
        // completion screen is visible to the others in the same activity.
        ViewModel vm = (ViewModel) ViewModelProviders.of(requireActivity()).get(FertilizationCompletionViewModel.class);
        Intrinsics.checkNotNullExpressionValue(vm, "ViewModelProviders.of(re…ionViewModel::class.java]");
        viewModel = (FertilizationCompletionViewModel) vm;
    }

    @Override
    public void clearViewCache() {
        HashMap localHashMap = this.cachedViews;
        if (localHashMap != null) {
            localHashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
