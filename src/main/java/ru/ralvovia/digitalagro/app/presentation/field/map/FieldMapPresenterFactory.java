/*
 * Dagger factory that builds the fields map view model from eight providers. The constructor only
 * stores the providers, so nothing is resolved until get() runs. Each get() call asks every
 * provider for a value and passes them all to a new FieldsMapViewModel, so a fresh view model
 * comes back each time, while each use case is shared or new as its own binding decides.
 */
package ru.ralvovia.digitalagro.app.presentation.field.map;

import android.app.Application;

import app.usecase.FieldPageCountUseCase;
import app.usecase.FieldPageSizeUseCase;
import app.usecase.FieldPageUseCase;
import app.usecase.GetFieldsUseCase;
import app.usecase.ImageIndexResetUseCase;
import app.usecase.ImageIndexUseCase;
import app.usecase.StartIndexImageLoadingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FieldMapPresenterFactory implements Factory {
    private final Provider<Application> applicationProvider;
    private final Provider<FieldPageUseCase> fieldPageUseCaseProvider;
    private final Provider<FieldPageCountUseCase> fieldPageCountUseCaseProvider;
    private final Provider<FieldPageSizeUseCase> fieldPageSizeUseCaseProvider;
    private final Provider<GetFieldsUseCase> getFieldsUseCaseProvider;
    private final Provider<ImageIndexResetUseCase> imageIndexResetUseCaseProvider;
    private final Provider<ImageIndexUseCase> imageIndexUseCaseProvider;
    private final Provider<StartIndexImageLoadingUseCase> startIndexImageLoadingUseCaseProvider;

    /**
     * Each provider is kept as given; none is called here.
     */
    public FieldMapPresenterFactory(
        Provider<Application> applicationProvider,
        Provider<FieldPageUseCase> fieldPageUseCaseProvider,
        Provider<FieldPageCountUseCase> fieldPageCountUseCaseProvider,
        Provider<FieldPageSizeUseCase> fieldPageSizeUseCaseProvider,
        Provider<GetFieldsUseCase> getFieldsUseCaseProvider, 
        Provider<ImageIndexResetUseCase> imageIndexResetUseCaseProvider,
        Provider<ImageIndexUseCase> imageIndexUseCaseProvider,
        Provider<StartIndexImageLoadingUseCase> startIndexImageLoadingUseCaseProvider) {
        this.applicationProvider = applicationProvider;
        this.fieldPageUseCaseProvider = fieldPageUseCaseProvider;
        this.fieldPageCountUseCaseProvider = fieldPageCountUseCaseProvider;
        this.fieldPageSizeUseCaseProvider = fieldPageSizeUseCaseProvider;
        this.getFieldsUseCaseProvider = getFieldsUseCaseProvider;
        this.imageIndexResetUseCaseProvider = imageIndexResetUseCaseProvider;
        this.imageIndexUseCaseProvider = imageIndexUseCaseProvider;
        this.startIndexImageLoadingUseCaseProvider = startIndexImageLoadingUseCaseProvider;
    }

    @Override
    public Object get() {
        // Arguments must stay in the view model's constructor order.
        return new FieldsMapViewModel(this.applicationProvider.get(), this.fieldPageUseCaseProvider.get(), this.fieldPageCountUseCaseProvider.get(), this.fieldPageSizeUseCaseProvider.get(), this.getFieldsUseCaseProvider.get(), this.imageIndexResetUseCaseProvider.get(), this.imageIndexUseCaseProvider.get(), this.startIndexImageLoadingUseCaseProvider.get());
    }
}
