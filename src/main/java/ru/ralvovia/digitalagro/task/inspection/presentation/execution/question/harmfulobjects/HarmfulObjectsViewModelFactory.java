package ru.ralvovia.digitalagro.task.inspection.presentation.execution.question.harmfulobjects;

import app.dictionary.DictionaryByCodeUseCase;
import app.dictionary.DictionaryRemoveUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for HarmfulObjectsViewModel. Each get() asks both providers again and returns a
 * new view model.
 */
public final class HarmfulObjectsViewModelFactory implements Factory {
   private final Provider<DictionaryByCodeUseCase> interactorProvider;
   private final Provider<DictionaryRemoveUseCase> repositoryProvider;

   @Override
   public Object get() {
      DictionaryByCodeUseCase byCodeUseCase = this.interactorProvider.get();
      DictionaryRemoveUseCase removeUseCase = this.repositoryProvider.get();
      // The constructor takes the by-code use case first and the remove use case second; swapping
      // the order would not compile.
      return new HarmfulObjectsViewModel(byCodeUseCase, removeUseCase);
   }

   public HarmfulObjectsViewModelFactory(Provider<DictionaryByCodeUseCase> interactorProvider, Provider<DictionaryRemoveUseCase> repositoryProvider) {
      this.interactorProvider = interactorProvider;
      this.repositoryProvider = repositoryProvider;
   }
}
