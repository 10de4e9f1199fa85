/*
 * Failure handler for saving. It ignores the error and publishes an empty list on the save-result
 * LiveData, so observers of that LiveData get an empty list instead of the error.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution.recommendation;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SaveErrorHandler extends Lambda implements Function1 {
   final RecommendationsViewModel.SaveCallbacks callbacks;

   @Override
   public Object invoke(Object o1) {
      this.callbacks.viewModel.getSaveResultLiveData().setValue((List) EmptyList.INSTANCE);
      return Unit.INSTANCE;
   }

   SaveErrorHandler(RecommendationsViewModel.SaveCallbacks callbacks) {
      super(1);
      this.callbacks = callbacks;
   }
}
