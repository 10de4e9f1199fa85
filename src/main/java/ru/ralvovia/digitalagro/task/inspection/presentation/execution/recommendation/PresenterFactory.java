package ru.ralvovia.digitalagro.task.inspection.presentation.execution.recommendation;

import app.dictionary.DictionaryBatchUseCase;
import app.dictionary.DictionaryLookupUseCase;
import app.domain.fertilization.FertilizationFormUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new FertilizationFormViewModel on every get; nothing is cached.
 */
public final class PresenterFactory implements Factory {
   private final Provider<DictionaryBatchUseCase> inspectionProvider;
   private final Provider<DictionaryLookupUseCase> recommendationProvider;
   private final Provider<FertilizationFormUseCase> dataSourceProvider;

   @Override
   public Object get() {
      DictionaryBatchUseCase batchUseCase = this.inspectionProvider.get();
      DictionaryLookupUseCase lookupUseCase = this.recommendationProvider.get();
      FertilizationFormUseCase formUseCase = this.dataSourceProvider.get();
      return new RecommendationViewModel(batchUseCase, lookupUseCase, formUseCase);
   }

   public PresenterFactory(Provider<DictionaryBatchUseCase> inspectionProvider, Provider<DictionaryLookupUseCase> recommendationProvider, Provider<FertilizationFormUseCase> dataSourceProvider) {
      this.inspectionProvider = inspectionProvider;
      this.recommendationProvider = recommendationProvider;
      this.dataSourceProvider = dataSourceProvider;
   }
}
