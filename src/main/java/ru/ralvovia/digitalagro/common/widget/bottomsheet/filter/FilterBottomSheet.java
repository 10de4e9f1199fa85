/*
 * Runs a filter flow inside a bottom sheet: a root filters list and, on demand, nested item pages,
 * all placed in one container of the sheet's child fragment manager. Each page is added with the
 * back stack, so the back arrow pops to the list, while a watcher on that stack shows the arrow
 * only away from the list. Subclasses supply the filter type and applyFilter, open item pages with
 * showFilterFragment, and finish with dismissFilter, which notifies the listener.
 */
package ru.ralvovia.digitalagro.common.widget.bottomsheet.filter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.binding.SingleFrameBindingBase;
import app.model.entity.Selectable;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.bottomsheet.base.BaseBottomSheet;

public abstract class FilterBottomSheet extends BaseBottomSheet<SingleFrameBindingBase> {
    public static final FilterBottomSheet.FilterCompanion Companion = new FilterCompanion(null);
    /**
     * One filters list per sheet, created on first use, so the lambda calls the abstract
     * getFilterType then and not during construction, when a subclass's own fields are not yet
     * set.
     */
    private final Lazy filterFragment;
    private final int layoutId;
    private FilterListener listener;
    private HashMap _$_findViewCache;

    protected abstract int getFilterType();

    public abstract void applyFilter();

    protected final void showButtons() {
        // Reads a view of the filters list, so that list's view must exist when this is called.
        RelativeLayout buttonLayout = (RelativeLayout) ((FiltersFragment) this.filterFragment.getValue()).findCachedView(R.id.buttonLayout);
        buttonLayout.setVisibility(View.VISIBLE);
    }

    public static final ImageView getBackImage(FilterBottomSheet sheet) {
        return sheet.getBackImage();
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    protected int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.getBackImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                FragmentManager manager = FilterBottomSheet.this.getChildFragmentManager();
                Iterable<Fragment> fragments = manager.getFragments();
                List<Fragment> visibleFragments = new ArrayList<>();
                for (Fragment fragment : fragments) {
                    if (fragment.isVisible()) {
                        visibleFragments.add(fragment);
                    }
                }
                // Go back only while a nested filter page is shown
                for (Fragment fragment : visibleFragments) {
                    // Popping only away from the list matters because the list itself was added
                    // with the back stack; popping it would leave the container empty.
                    if (!(fragment instanceof FiltersFragment)) {
                        FilterBottomSheet.this.getChildFragmentManager().popBackStack();
                    }
                }
            }
        });
        FragmentManager manager = this.getChildFragmentManager();
        // The watcher is attached before the list is committed, so that commit already sets the
        // arrow.
        manager.addOnBackStackChangedListener(new BackStackWatcher(manager, this));

        FragmentTransaction transaction = this.getChildFragmentManager().beginTransaction();
        transaction.addToBackStack((String) null);
        transaction.replace(R.id.filterContainer, (FiltersFragment) this.filterFragment.getValue());
        transaction.commit();
    }

    protected final void showFilterFragment(String title, List<? extends Selectable> items, List<? extends Selectable> selectedItems, String requestKey) {
        FragmentTransaction transaction = this.getChildFragmentManager().beginTransaction();
        transaction.addToBackStack((String) null);
        // Each call makes a new item page with the given lists and request key; that page's save
        // button posts the chosen items under this key.
        transaction.replace(R.id.filterContainer, ItemFilterFragment.Companion.newInstance(title, items, selectedItems, requestKey));
        transaction.commit();
    }

    public final void setFilterListener(FilterListener listener) {
        this.listener = listener;
    }

    public final void dismissFilter() {
        this.dismiss();
        FilterListener filterListener = this.listener;
        // The listener hears of the filter only after dismiss was called; without a listener, the
        // sheet just closes.
        if (filterListener != null) {
            filterListener.onFilterApplied();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    public FilterBottomSheet() {
        this.layoutId = R.layout.bottom_sheet_dialog_fragment_filter;
        this.filterFragment = LazyKt.lazy(() -> FiltersFragment.Companion.newInstance(getFilterType()));
    }

    public static final class FilterCompanion {
        public FilterCompanion(DefaultConstructorMarker marker) {
        }
    }

    public interface FilterListener {
        void onFilterApplied();
    }

}
