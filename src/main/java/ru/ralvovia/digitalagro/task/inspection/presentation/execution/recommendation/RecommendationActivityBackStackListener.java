/*
 * Back stack listener for RecommendationActivity. After each change it checks every visible
 * fragment and shows the arrow for RecommendationFragment and DictionaryEntryFragment. It hides
 * the arrow for anything else, such as RecommendationFormFragment.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution.recommendation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import ru.ralvovia.digitalagro.common.widget.toolbar.Toolbar;

// Shows or hides the toolbar back arrow depending on the visible fragments.
final class RecommendationActivityBackStackListener implements FragmentManager.OnBackStackChangedListener {
   final FragmentManager manager;
   final RecommendationActivity activity;

   RecommendationActivityBackStackListener(FragmentManager manager, RecommendationActivity activity) {
      this.manager = manager;
      this.activity = activity;
   }

   @Override
   public final void onBackStackChanged() {
      Iterable fragments = (Iterable)this.manager.getFragments();
      Intrinsics.checkNotNullExpressionValue(fragments, "fragments");
      Collection visibleFragments = (Collection)(new ArrayList());
      Iterator iterator = fragments.iterator();

      while(iterator.hasNext()) {
         Object item = iterator.next();
         Fragment fragment = (Fragment)item;
         Intrinsics.checkNotNullExpressionValue(fragment, "it");
         if (fragment.isVisible()) {
            visibleFragments.add(item);
         }
      }

      // Each visible fragment overwrites the arrow state, so when several are visible the last one
      // in getFragments order decides. With none visible, the arrow keeps its previous state.
      iterator = ((Iterable)visibleFragments).iterator();

      while(iterator.hasNext()) {
         Fragment fragment = (Fragment)iterator.next();
         Toolbar toolbar;
         if (fragment instanceof RecommendationFragment || fragment instanceof DictionaryEntryFragment) {
            // The toolbar may be absent from the binding, in which case nothing is changed.
            toolbar = RecommendationActivity.access$getBinding$p(this.activity).layoutBase.getToolbar();
            if (toolbar != null) {
               toolbar.setBackArrowVisible(true);
            }
         } else {
            toolbar = RecommendationActivity.access$getBinding$p(this.activity).layoutBase.getToolbar();
            if (toolbar != null) {
               toolbar.setBackArrowVisible(false);
            }
         }
      }

   }
}
