/*
 * On a failed recommendations load, ignores the error and publishes an empty list. If this is the
 * first list the fragment sees, that empty list opens the add screen.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution.recommendation;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class LoadErrorHandler extends Lambda implements Function1 {
   final RecommendationsViewModel.LoadCallbacks callbacks;

   @Override
   public Object invoke(Object o1) {
      this.callbacks.viewModel.getRecommendationsLiveData().setValue((List) EmptyList.INSTANCE);
      return Unit.INSTANCE;
   }

   LoadErrorHandler(RecommendationsViewModel.LoadCallbacks callbacks) {
      super(1);
      this.callbacks = callbacks;
   }
}
