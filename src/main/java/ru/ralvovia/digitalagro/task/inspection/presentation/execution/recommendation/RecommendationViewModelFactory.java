/*
 * Dagger factory that, on each get(), pulls a FetchInspectionUseCase and a
 * SaveRecommendationsUseCase from their providers and builds a new RecommendationsViewModel from
 * them.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution.recommendation;

import app.inspection.usecase.FetchInspectionUseCase;
import app.inspection.usecase.SaveRecommendationsUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RecommendationViewModelFactory implements Factory {
   private final Provider<FetchInspectionUseCase> fetchInspectionUseCaseProvider;
   private final Provider<SaveRecommendationsUseCase> saveRecommendationsUseCaseProvider;

   @Override
   public Object get() {
      FetchInspectionUseCase fetchUseCase = this.fetchInspectionUseCaseProvider.get();
      SaveRecommendationsUseCase saveUseCase = this.saveRecommendationsUseCaseProvider.get();
      // The fetch use case goes first and the save use case second, matching the
      // RecommendationsViewModel constructor order.
      return new RecommendationsViewModel(fetchUseCase, saveUseCase);
   }

   public RecommendationViewModelFactory(Provider<FetchInspectionUseCase> fetchInspectionUseCaseProvider, Provider<SaveRecommendationsUseCase> saveRecommendationsUseCaseProvider) {
      this.fetchInspectionUseCaseProvider = fetchInspectionUseCaseProvider;
      this.saveRecommendationsUseCaseProvider = saveRecommendationsUseCaseProvider;
   }
}
