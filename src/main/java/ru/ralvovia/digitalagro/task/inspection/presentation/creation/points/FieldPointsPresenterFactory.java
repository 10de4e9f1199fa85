package ru.ralvovia.digitalagro.task.inspection.presentation.creation.points;

import android.app.Application;

import core.app.shared.domain.field.usecase.CheckFieldsLoadedUseCase;
import core.app.shared.domain.field.usecase.GetFieldUseCase;
import core.app.shared.domain.field.usecase.GetLastIndexImageUseCase;
import core.app.shared.domain.field.usecase.GetPagedFieldShortsUseCase;
import core.app.shared.domain.field.usecase.GetPagedFieldsUseCase;
import core.app.shared.domain.field.usecase.GetPagedFieldsWithIndexImageUseCase;

/**
 * Builds presenters from injected providers. The providers are stored as given and are not read
 * until get is called.
 */
public final class FieldPointsPresenterFactory implements f.d.c {
    @Override
    public Object get() {
        Application application = applicationProvider.get();
        GetPagedFieldShortsUseCase getPagedFieldShortsUseCase = getPagedFieldShortsUseCaseProvider.get();
        GetPagedFieldsUseCase getPagedFieldsUseCase = getPagedFieldsUseCaseProvider.get();
        GetPagedFieldsWithIndexImageUseCase getPagedFieldsWithIndexImageUseCase = getPagedFieldsWithIndexImageUseCaseProvider.get();
        CheckFieldsLoadedUseCase checkFieldsLoadedUseCase = checkFieldsLoadedUseCaseProvider.get();
        GetLastIndexImageUseCase getLastIndexImageUseCase = getLastIndexImageUseCaseProvider.get();
        GetFieldUseCase getFieldUseCase = getFieldUseCaseProvider.get();
        return new FieldPointsMapPresenter(
                application,
                getPagedFieldShortsUseCase,
                getPagedFieldsUseCase,
                getPagedFieldsWithIndexImageUseCase,
                checkFieldsLoadedUseCase,
                getLastIndexImageUseCase,
                getFieldUseCase
        );
    }

    /**
     * Only stores the providers. No dependency is created here, so a failing provider surfaces in
     * get, not at construction.
     */
    public FieldPointsPresenterFactory(g.a.a<Application> applicationProvider, g.a.a<GetPagedFieldShortsUseCase> getPagedFieldShortsUseCaseProvider, g.a.a<GetPagedFieldsUseCase> getPagedFieldsUseCaseProvider, g.a.a<GetPagedFieldsWithIndexImageUseCase> getPagedFieldsWithIndexImageUseCaseProvider, g.a.a<CheckFieldsLoadedUseCase> checkFieldsLoadedUseCaseProvider, g.a.a<GetLastIndexImageUseCase> getLastIndexImageUseCaseProvider, g.a.a<GetFieldUseCase> getFieldUseCaseProvider) {
        this.applicationProvider = applicationProvider;
        this.getPagedFieldShortsUseCaseProvider = getPagedFieldShortsUseCaseProvider;
        this.getPagedFieldsUseCaseProvider = getPagedFieldsUseCaseProvider;
        this.getPagedFieldsWithIndexImageUseCaseProvider = getPagedFieldsWithIndexImageUseCaseProvider;
        this.checkFieldsLoadedUseCaseProvider = checkFieldsLoadedUseCaseProvider;
        this.getLastIndexImageUseCaseProvider = getLastIndexImageUseCaseProvider;
        this.getFieldUseCaseProvider = getFieldUseCaseProvider;
    }

    private final g.a.a<Application> applicationProvider;
    private final g.a.a<GetPagedFieldShortsUseCase> getPagedFieldShortsUseCaseProvider;
    private final g.a.a<GetPagedFieldsUseCase> getPagedFieldsUseCaseProvider;
    private final g.a.a<GetPagedFieldsWithIndexImageUseCase> getPagedFieldsWithIndexImageUseCaseProvider;
    private final g.a.a<CheckFieldsLoadedUseCase> checkFieldsLoadedUseCaseProvider;
    private final g.a.a<GetLastIndexImageUseCase> getLastIndexImageUseCaseProvider;
    private final g.a.a<GetFieldUseCase> getFieldUseCaseProvider;
}
