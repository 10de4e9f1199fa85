/*
 * Keeps the filter sheet's back arrow in step with the child back stack it is registered on. On
 * each change it checks the fragments now visible: the filters list hides the arrow, and any other
 * page shows it.
 */
package ru.ralvovia.digitalagro.common.widget.bottomsheet.filter;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Hides the back arrow while the root filter list is visible and shows it on nested pages.
 */
final class BackStackWatcher implements FragmentManager.OnBackStackChangedListener {
    final FragmentManager fragmentManager;
    final FilterBottomSheet filterSheet;

    BackStackWatcher(FragmentManager fragmentManager, FilterBottomSheet filterSheet) {
        this.fragmentManager = fragmentManager;
        this.filterSheet = filterSheet;
    }

    @Override
    public final void onBackStackChanged() {
        // The manager passed in is the sheet's child manager, the one that holds the filter pages.
        Iterable<Fragment> fragments = this.fragmentManager.getFragments();
        List<Fragment> visibleFragments = new ArrayList<>();
        for (Fragment fragment : fragments) {
            if (fragment.isVisible()) {
                visibleFragments.add(fragment);
            }
        }
        // With no visible fragment the arrow keeps its last state; with several, the last one
        // checked decides.
        for (Fragment fragment : visibleFragments) {
            ImageView backImage;
            int visibility;
            if (fragment instanceof FiltersFragment) {
                backImage = FilterBottomSheet.getBackImage(this.filterSheet);
                visibility = View.GONE;
            } else {
                backImage = FilterBottomSheet.getBackImage(this.filterSheet);
                visibility = View.VISIBLE;
            }
            backImage.setVisibility(visibility);
        }
    }
}
