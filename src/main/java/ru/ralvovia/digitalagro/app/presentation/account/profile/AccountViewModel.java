/*
 * Holds the currently loaded account for AccountActivity and fetches it through
 * AccountLookupUseCase. loadAccount gives the use case two callbacks that write the result into
 * the shared live data, or null on failure. onCleared empties the live data and cancels the use
 * case.
 */
package ru.ralvovia.digitalagro.app.presentation.account.profile;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.domain.model.AccountDomain;
import app.usecase.AccountLookupUseCase;
import app.usecase.BaseUseCase;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AccountViewModel extends ViewModel {
  /**
   * Created lazily by LiveDataFactory on first access, one per view model, so every observer and
   * callback sees the same instance.
   */
  private final Lazy accountLiveData$delegate;
  private final AccountLookupUseCase getAccountUseCase;

  public final MutableLiveData<AccountDomain> getAccountLiveData() {
    Lazy accountLiveData = this.accountLiveData$delegate;
    return (MutableLiveData<AccountDomain>)accountLiveData.getValue();
  }

  public final void loadAccount(String accountId) {
    Intrinsics.checkNotNullParameter(accountId, "accountId");
    // Each call registers fresh success and failure handlers bound to this view model.
    this.getAccountUseCase.execute(accountId, new Function1() {
      @Override
      public Object invoke(Object callbacks) {
        BaseUseCase.ResultCallbacks resultCallbacks = (BaseUseCase.ResultCallbacks)callbacks;
        Intrinsics.checkNotNullParameter(resultCallbacks, "$receiver");
        resultCallbacks.setOnSuccess(new AccountSuccessHandler(AccountViewModel.this));
        resultCallbacks.setOnFailure(new AccountErrorHandler(AccountViewModel.this));
        return Unit.INSTANCE;
      }
    });
  }

  @Override
  protected void onCleared() {
    this.getAccountLiveData().setValue((AccountDomain)null);
    // Cancels the lookup once the view model is discarded, after its value has been reset.
    this.getAccountUseCase.cancel();
  }

  public AccountViewModel(AccountLookupUseCase getAccountUseCase) {
    super();
    Intrinsics.checkNotNullParameter(getAccountUseCase, "getAccountUseCase");
    this.getAccountUseCase = getAccountUseCase;
    this.accountLiveData$delegate = LazyKt.lazy((Function0)LiveDataFactory.INSTANCE);
  }
}
