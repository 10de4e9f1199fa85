package ru.ralvovia.digitalagro.task.inspection.presentation.execution.recommendation;

import app.inspection.usecase.FetchInspectionUseCase;
import app.inspection.usecase.SaveRecommendationsUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a RecommendationsViewModel from the fetch and save use cases. Each
 * get() returns a new instance.
 */
public final class RecommendationViewModelFactory implements Factory {
   private final Provider<FetchInspectionUseCase> interactorProvider;
   private final Provider<SaveRecommendationsUseCase> repositoryProvider;

   @Override
   public Object get() {
      FetchInspectionUseCase fetchUseCase = this.interactorProvider.get();
      SaveRecommendationsUseCase saveUseCase = this.repositoryProvider.get();
      // The constructor takes the fetch use case first and the save use case second.
      return new RecommendationsViewModel(fetchUseCase, saveUseCase);
   }

   public RecommendationViewModelFactory(Provider<FetchInspectionUseCase> interactorProvider, Provider<SaveRecommendationsUseCase> repositoryProvider) {
      this.interactorProvider = interactorProvider;
      this.repositoryProvider = repositoryProvider;
   }
}
