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

/**
 * Dagger factory for FieldMapViewModel. Nothing is resolved until get() runs, and each call builds
 * a new view model.
 */
public final class FieldMapPresenterFactory implements Factory {
    private final Provider<Application> applicationProvider;
    private final Provider<FieldPageUseCase> dataProvider;
    private final Provider<FieldPageCountUseCase> settingsProvider;
    private final Provider<FieldPageSizeUseCase> resourceProvider;
    private final Provider<GetFieldsUseCase> networkProvider;
    private final Provider<ImageIndexResetUseCase> mapProvider;
    private final Provider<ImageIndexUseCase> cultureProvider;
    private final Provider<StartIndexImageLoadingUseCase> analyticsProvider;

    public FieldMapPresenterFactory(
        Provider<Application> applicationProvider,
        Provider<FieldPageUseCase> dataProvider,
        Provider<FieldPageCountUseCase> settingsProvider,
        Provider<FieldPageSizeUseCase> resourceProvider,
        Provider<GetFieldsUseCase> networkProvider, 
        Provider<ImageIndexResetUseCase> mapProvider,
        Provider<ImageIndexUseCase> cultureProvider,
        Provider<StartIndexImageLoadingUseCase> analyticsProvider) {
        this.applicationProvider = applicationProvider;
        this.dataProvider = dataProvider;
        this.settingsProvider = settingsProvider;
        this.resourceProvider = resourceProvider;
        this.networkProvider = networkProvider;
        this.mapProvider = mapProvider;
        this.cultureProvider = cultureProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        // Arguments must stay in the view model's constructor order. Each provider's type, not its
        // field name, says which use case it yields.
        return new FieldsMapViewModel(this.applicationProvider.get(), this.dataProvider.get(), this.settingsProvider.get(), this.resourceProvider.get(), this.networkProvider.get(), this.mapProvider.get(), this.cultureProvider.get(), this.analyticsProvider.get());
    }
}
