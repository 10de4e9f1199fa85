/*
 * Dagger factory that builds a DictionarySelectionViewModel from two providers. It asks each
 * provider for a use case on every get call, so each call yields a new view model.
 */
package ru.ralvovia.digitalagro.common.activity.selection.dictionary;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.dictionary.DictionaryByCodeUseCase;
import app.dictionary.DictionaryPageUseCase;

public final class DictionarySelectionViewModel_Factory implements Factory {
    private final Provider<DictionaryByCodeUseCase> dictionaryUseCaseProvider;
    private final Provider<DictionaryPageUseCase> pagedEntriesUseCaseProvider;

    public DictionarySelectionViewModel_Factory(Provider<DictionaryByCodeUseCase> dictionaryUseCaseProvider, Provider<DictionaryPageUseCase> pagedEntriesUseCaseProvider) {
        this.dictionaryUseCaseProvider = dictionaryUseCaseProvider;
        this.pagedEntriesUseCaseProvider = pagedEntriesUseCaseProvider;
    }

    @Override
    public Object get() {
        // The providers are queried in constructor order: the by-code use case first, then the
        // paged use case.
        return new DictionarySelectionViewModel(this.dictionaryUseCaseProvider.get(), this.pagedEntriesUseCaseProvider.get());
    }
}
