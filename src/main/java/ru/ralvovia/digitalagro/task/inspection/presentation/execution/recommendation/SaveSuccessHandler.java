/*
 * Success handler for saving. It maps each saved domain recommendation to its presentation form,
 * keeping their order, and publishes the list on the save-result LiveData; the displayed
 * recommendations LiveData is left untouched.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution.recommendation;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.domain.model.field.InspectionRecommendationDomain;
import app.inspection.MapperKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SaveSuccessHandler extends Lambda implements Function1 {
   final RecommendationsViewModel.SaveCallbacks callbacks;

   @Override
   public Object invoke(Object o1) {
      Iterable iterable = (List) o1;
      MutableLiveData liveData = this.callbacks.viewModel.getSaveResultLiveData();
      // Presized to the input's size when it is a Collection, otherwise to 10.
      Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
      for (InspectionRecommendationDomain recommendation : (Iterable<InspectionRecommendationDomain>) iterable) {
         collection.add(MapperKt.toPresentationReport(recommendation));
      }
      // LiveData.setValue requires the main thread, so the save result must be delivered there.
      liveData.setValue(collection);
      return Unit.INSTANCE;
   }

   SaveSuccessHandler(RecommendationsViewModel.SaveCallbacks callbacks) {
      super(1);
      this.callbacks = callbacks;
   }
}
