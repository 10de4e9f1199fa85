/*
 * Supplies the entries view model to dependency injection. The constructor only keeps the two
 * providers. Each get() then asks both providers for a use case and wraps the pair in a new
 * FertilizationEntriesViewModel, lookup use case first and form use case second as its constructor
 * expects, so two calls yield two separate view models.
 */
package ru.ralvovia.digitalagro.task.fertilization.presentation.entries;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.dictionary.DictionaryLookupUseCase;
import app.domain.fertilization.FertilizationFormUseCase;

/** Builds a FertilizationEntriesViewModel over the use cases the providers give on each get(). */
public final class FertilizationEntriesViewModelFactory implements Factory<FertilizationEntriesViewModel> {
    private final Provider<DictionaryLookupUseCase> dictionaryLookupUseCaseProvider;
    private final Provider<FertilizationFormUseCase> fertilizationFormUseCaseProvider;

    public FertilizationEntriesViewModelFactory(Provider<DictionaryLookupUseCase> dictionaryLookupUseCaseProvider,
            Provider<FertilizationFormUseCase> fertilizationFormUseCaseProvider) {
        this.dictionaryLookupUseCaseProvider = dictionaryLookupUseCaseProvider;
        this.fertilizationFormUseCaseProvider = fertilizationFormUseCaseProvider;
    }

    @Override
    public FertilizationEntriesViewModel get() {
        return new FertilizationEntriesViewModel(dictionaryLookupUseCaseProvider.get(), fertilizationFormUseCaseProvider.get());
    }
}
