/*
 * Dagger factory that builds a RecommendationViewModel from three injected use cases. Each get
 * call asks every provider for its use case and constructs a new view model, so whether use case
 * instances are shared depends on how the providers are bound.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution.recommendation;

import app.dictionary.DictionaryBatchUseCase;
import app.dictionary.DictionaryLookupUseCase;
import app.domain.fertilization.FertilizationFormUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterFactory implements Factory {
   private final Provider<DictionaryBatchUseCase> dictionaryBatchUseCaseProvider;
   private final Provider<DictionaryLookupUseCase> dictionaryLookupUseCaseProvider;
   /**
    * Providers are stored unresolved; nothing is fetched until get is called.
    */
   private final Provider<FertilizationFormUseCase> fertilizationFormUseCaseProvider;

   @Override
   public Object get() {
      DictionaryBatchUseCase batchUseCase = this.dictionaryBatchUseCaseProvider.get();
      DictionaryLookupUseCase lookupUseCase = this.dictionaryLookupUseCaseProvider.get();
      FertilizationFormUseCase formUseCase = this.fertilizationFormUseCaseProvider.get();
      // The type built here is RecommendationViewModel, not the RecommendationsViewModel that the
      // fragment obtains.
      return new RecommendationViewModel(batchUseCase, lookupUseCase, formUseCase);
   }

   public PresenterFactory(Provider<DictionaryBatchUseCase> dictionaryBatchUseCaseProvider, Provider<DictionaryLookupUseCase> dictionaryLookupUseCaseProvider, Provider<FertilizationFormUseCase> fertilizationFormUseCaseProvider) {
      this.dictionaryBatchUseCaseProvider = dictionaryBatchUseCaseProvider;
      this.dictionaryLookupUseCaseProvider = dictionaryLookupUseCaseProvider;
      this.fertilizationFormUseCaseProvider = fertilizationFormUseCaseProvider;
   }
}
