/*
 * Abstract binding fragment that looks up RecommendationViewModel in its host activity's scope
 * during onCreate and exposes it to subclasses through getViewModel. Every fragment in one
 * activity therefore shares one view model instance. It also clears its view cache after the view
 * is destroyed.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution.recommendation;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import app.ui.base.BaseBindingFragment;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

// Base for fragments that share the activity-scoped recommendation view model.
public abstract class BaseRecommendationFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> {
   protected RecommendationViewModel viewModel;
   private HashMap viewCache;

   @Override
   public void clearViewCache() {
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   protected final RecommendationViewModel getViewModel() {
      RecommendationViewModel current = this.viewModel;
      if (current == null) {
         // Calling this before onCreate has run throws, because viewModel is only assigned in
         // onCreate.
         Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
         throw null;
      }

      return current;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Uses the default factory, so it returns the instance already stored in the activity's
      // ViewModelStore. RecommendationActivity stores one before it calls super.onCreate.
      ViewModel provided = ViewModelProviders.of(this.requireActivity()).get(RecommendationViewModel.class);
      Intrinsics.checkNotNullExpressionValue(provided, "ViewModelProviders.of(re\u2026ionViewModel::class.java]");
      this.viewModel = (RecommendationViewModel)provided;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }
}
