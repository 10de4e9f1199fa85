/*
 * Dagger factory that builds a new AccountViewModel on every get, pulling the lookup use case from
 * its provider each time instead of keeping one.
 */
package ru.ralvovia.digitalagro.app.presentation.account.profile;

import app.usecase.AccountLookupUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountViewModel_Factory implements Factory {
  private final Provider<AccountLookupUseCase> accountUseCaseProvider;

  @Override
  public final Object get() {
    AccountLookupUseCase accountUseCase = this.accountUseCaseProvider.get();
    return new AccountViewModel(accountUseCase);
  }

  public AccountViewModel_Factory(Provider<AccountLookupUseCase> accountUseCaseProvider) {
    this.accountUseCaseProvider = accountUseCaseProvider;
  }
}
