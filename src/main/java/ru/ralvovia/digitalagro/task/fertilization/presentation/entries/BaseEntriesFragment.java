package ru.ralvovia.digitalagro.task.fertilization.presentation.entries;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseBindingFragment;

/**
 * Base of the entries screens: they share the FertilizationEntriesViewModel of their host,
 * FertilizationEntriesActivity, which creates it with its factory before adding them.
 */
public abstract class BaseEntriesFragment<B extends ViewDataBinding> extends BaseBindingFragment<B> {

    private FertilizationEntriesViewModel viewModel;

    protected final FertilizationEntriesViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity()).get(FertilizationEntriesViewModel.class);
    }

    public void _$_clearFindViewByIdCache() {
        clearViewCache();
    }
}
