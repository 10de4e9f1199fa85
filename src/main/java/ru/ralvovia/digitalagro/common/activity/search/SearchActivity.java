/*
 * Provides a shared search screen on the activity_search layout. Subclasses build their views in
 * initViews and supply a view model, and the base class wires up the search field. A submitted
 * query hides the hint, shows the loader and passes the text to the view model's runSearch.
 * Cancelling finishes the screen.
 */
package ru.ralvovia.digitalagro.common.activity.search;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import kotlin.Unit;

import app.base.BaseBindingActivity;
import app.ui.binding.SearchResultsBindingBase;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.search.AppSearchView;

public abstract class SearchActivity<VM extends SearchViewModel> extends BaseBindingActivity<SearchResultsBindingBase> {
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Must be set through setViewModel before the first query is submitted, because the query
     * listener calls runSearch on it.
     */
    protected VM mViewModel;
    private final int layoutResId = R.layout.activity_search;

    @Override
    protected int getLayoutId() { return layoutResId; }

    public abstract void initViews();

    protected final VM getViewModel() {
        return this.mViewModel;
    }

    protected final void setViewModel(VM viewModel) {
        this.mViewModel = viewModel;
    }

    public final ViewModelProvider.Factory getViewModelFactory() {
        return this.viewModelFactory;
    }

    public final void setHint(String text) {
        TextView hint = this.getBinding().hintText;
        hint.setText(text);
    }

    public final void setHintRes(int resId) {
        String text = this.getString(resId);
        this.setHint(text);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and before the listeners are attached, so subclass setup such
        // as setViewModel or setHint happens first.
        this.initViews();
        AppSearchView searchView = this.getBinding().searchView;
        // Hide the hint and show the loader while the query is being searched
        searchView.setOnQueryListener(it -> {
            TextView hint = SearchActivity.this.getBinding().hintText;
            hint.setVisibility(View.GONE);
            RelativeLayout loader = SearchActivity.this.getBinding().loaderView;
            loader.setVisibility(View.VISIBLE);
            SearchActivity.this.getViewModel().runSearch(it);
            return Unit.INSTANCE;
        });
        // Cancel closes the screen without setting a result.
        searchView.setOnCancelClickListener(() -> {
            SearchActivity.this.finish();
            return Unit.INSTANCE;
        });
    }
}
