/*
 * Activity-scoped state for the recommendations screen: the inspection id, the list LiveData, a
 * separate save-result LiveData and the index of the row being edited. Loading and saving both
 * call BaseUseCase.execute with the inspection id and a configurator lambda that installs success
 * and failure handlers. Those handlers write to the matching LiveData. setInspectionId must be
 * called before loadRecommendations or saveRecommendations, because the id is passed on as it
 * stands.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution.recommendation;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.domain.model.field.InspectionRecommendationDomain;
import app.usecase.BaseUseCase;
import app.inspection.usecase.FetchInspectionUseCase;
import app.inspection.usecase.SaveRecommendationsUseCase;
import app.inspection.InspectionRecommendation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RecommendationsViewModel extends ViewModel {
   private final FetchInspectionUseCase getRecommendationsUseCase;
   private final SaveRecommendationsUseCase saveRecommendationsUseCase;
   /**
    * Created on first access by RecommendationsLiveDataProvider; every later access returns the
    * same instance.
    */
   private final Lazy recommendationsLiveData$delegate;
   /**
    * Unset until setInspectionId or a direct assignment; passed unchanged to both use cases.
    */
   public String inspectionId;
   /**
    * Row index shared between a row click listener and the result callback that edits that row.
    */
   private Integer selectedIndex;
   private final Lazy saveResultLiveData$delegate;

   public final void setSelectedIndex(Integer selectedIndex) {
      this.selectedIndex = selectedIndex;
   }

   public final void saveRecommendations(List<InspectionRecommendation> recommendations) {
      BaseUseCase useCase = this.saveRecommendationsUseCase;
      String inspectionId = this.inspectionId;
      // Each presentation item is mapped to its domain form in list order; the capacity is the
      // list's size.
      ArrayList<InspectionRecommendationDomain> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(recommendations, 10));
      Iterator<InspectionRecommendation> iterator = recommendations.iterator();
      while (iterator.hasNext()) {
         list.add(iterator.next().toInspectionRecommendation());
      }
      // Results arrive through SaveCallbacks, which routes them to the save-result LiveData and
      // never to the displayed list.
      useCase.execute(new SaveRecommendationsUseCase.RecommendationsParams(inspectionId, list), new SaveCallbacks(this));
   }

   // Hooks the save result handlers onto the use case callbacks.
   static final class SaveCallbacks extends Lambda implements Function1 {
      final RecommendationsViewModel viewModel;

      @Override
      public Object invoke(Object o1) {
         // The use case passes in its callbacks holder; the handlers set here receive either the
         // saved list or the error.
         BaseUseCase.ResultCallbacks callbacks = (BaseUseCase.ResultCallbacks) o1;
         callbacks.setOnSuccess(new SaveSuccessHandler(this));
         callbacks.setOnFailure(new SaveErrorHandler(this));
         return Unit.INSTANCE;
      }

      SaveCallbacks(RecommendationsViewModel viewModel) {
         super(1);
         this.viewModel = viewModel;
      }
   }

   @Override
   protected void onCleared() {
      // Both use cases are cancelled when the view model is cleared.
      this.getRecommendationsUseCase.cancel();
      this.saveRecommendationsUseCase.cancel();
   }

   public final void setInspectionId(String inspectionId) {
      this.inspectionId = inspectionId;
   }

   public final MutableLiveData<List<InspectionRecommendation>> getRecommendationsLiveData() {
      return (MutableLiveData) this.recommendationsLiveData$delegate.getValue();
   }

   public final void loadRecommendations() {
      BaseUseCase useCase = this.getRecommendationsUseCase;
      String inspectionId = this.inspectionId;
      // On success the mapped list is published, and on failure an empty one; both go to the
      // recommendations LiveData.
      useCase.execute(inspectionId, new LoadCallbacks(this));
   }

   // Hooks the load result handlers onto the use case callbacks.
   static final class LoadCallbacks extends Lambda implements Function1 {
      final RecommendationsViewModel viewModel;

      @Override
      public Object invoke(Object o1) {
         BaseUseCase.ResultCallbacks callbacks = (BaseUseCase.ResultCallbacks) o1;
         callbacks.setOnSuccess(new LoadRecommendationsHandler(this));
         callbacks.setOnFailure(new LoadErrorHandler(this));
         return Unit.INSTANCE;
      }

      LoadCallbacks(RecommendationsViewModel viewModel) {
         super(1);
         this.viewModel = viewModel;
      }
   }

   /**
    * Receives the saved items in presentation form after a successful save, or an empty list after
    * a failed one.
    */
   public final MutableLiveData<List<InspectionRecommendation>> getSaveResultLiveData() {
      return (MutableLiveData) this.saveResultLiveData$delegate.getValue();
   }

   public final Integer getSelectedIndex() {
      return this.selectedIndex;
   }

   public RecommendationsViewModel(FetchInspectionUseCase getInspectionRecommendationsUseCase,
         SaveRecommendationsUseCase saveInspectionRecommendationsUseCase) {
      super();
      this.getRecommendationsUseCase = getInspectionRecommendationsUseCase;
      this.saveRecommendationsUseCase = saveInspectionRecommendationsUseCase;
      this.recommendationsLiveData$delegate = LazyKt.lazy(RecommendationsLiveDataProvider.INSTANCE);
      // Defaults to the first row, so a result callback that fires before any row click edits row
      // 0.
      this.selectedIndex = 0;
      this.saveResultLiveData$delegate = LazyKt.lazy(SaveResultLiveDataProvider.INSTANCE);
   }
}
