/*
 * Dagger factory that builds a HarmfulObjectsViewModel from two injected dictionary use cases.
 * Each get() call asks both providers for an instance and constructs a new view model from them.
 * The providers are set once in the constructor and are never replaced.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution.question.harmfulobjects;

import app.dictionary.DictionaryByCodeUseCase;
import app.dictionary.DictionaryRemoveUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HarmfulObjectsViewModelFactory implements Factory {
   private final Provider<DictionaryByCodeUseCase> dictionaryByCodeUseCaseProvider;
   private final Provider<DictionaryRemoveUseCase> dictionaryRemoveUseCaseProvider;

   @Override
   public Object get() {
      DictionaryByCodeUseCase byCodeUseCase = this.dictionaryByCodeUseCaseProvider.get();
      DictionaryRemoveUseCase removeUseCase = this.dictionaryRemoveUseCaseProvider.get();
      // Arguments go in constructor order: the by-code use case first, then the remove use case.
      return new HarmfulObjectsViewModel(byCodeUseCase, removeUseCase);
   }

   public HarmfulObjectsViewModelFactory(Provider<DictionaryByCodeUseCase> dictionaryByCodeUseCaseProvider, Provider<DictionaryRemoveUseCase> dictionaryRemoveUseCaseProvider) {
      this.dictionaryByCodeUseCaseProvider = dictionaryByCodeUseCaseProvider;
      this.dictionaryRemoveUseCaseProvider = dictionaryRemoveUseCaseProvider;
   }
}
