/*
 * Dagger factory that builds an AccountFilterViewModel from four use-case providers. Each get call
 * asks every provider once and returns a new view model. Whether those use cases are shared
 * between view models depends on how the providers are scoped.
 */
package ru.ralvovia.digitalagro.app.presentation.account.list.filter;

import app.usecase.SignOutUseCase;
import app.usecase.DeleteAccountUseCase;
import app.usecase.RestoreAccountUseCase;
import app.usecase.SaveAccountFilterUseCase;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountFilterViewModelFactory implements Factory {

    /**
     * Providers are held instead of use cases, so instances are requested only when a view model
     * is built.
     */
    private final Provider<SignOutUseCase> administratorsUseCaseProvider;
    private final Provider<RestoreAccountUseCase> regionsUseCaseProvider;
    private final Provider<SaveAccountFilterUseCase> saveFilterUseCaseProvider;
    private final Provider<DeleteAccountUseCase> getFilterUseCaseProvider;

    @Override
    public Object get() {
        // The argument order matches the view model constructor: administrators, regions, save,
        // then get-filter use case.
        return new AccountFilterViewModel(this.administratorsUseCaseProvider.get(),
                this.regionsUseCaseProvider.get(),
                this.saveFilterUseCaseProvider.get(),
                this.getFilterUseCaseProvider.get());
    }

    /**
     * Only stores the providers; none of them is called until get.
     */
    public AccountFilterViewModelFactory(Provider<SignOutUseCase> administratorsUseCaseProvider,
                                          Provider<RestoreAccountUseCase> regionsUseCaseProvider,
                                          Provider<SaveAccountFilterUseCase> saveFilterUseCaseProvider,
                                          Provider<DeleteAccountUseCase> getFilterUseCaseProvider) {
        super();
        this.administratorsUseCaseProvider = administratorsUseCaseProvider;
        this.regionsUseCaseProvider = regionsUseCaseProvider;
        this.saveFilterUseCaseProvider = saveFilterUseCaseProvider;
        this.getFilterUseCaseProvider = getFilterUseCaseProvider;
    }
}
