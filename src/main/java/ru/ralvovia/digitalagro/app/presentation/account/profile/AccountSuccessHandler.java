/*
 * Success callback that AccountViewModel.loadAccount registers; it publishes the loaded account to
 * the view model's live data.
 */
package ru.ralvovia.digitalagro.app.presentation.account.profile;

import app.domain.model.AccountDomain;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AccountSuccessHandler extends Lambda implements Function1 {
  final AccountViewModel owner;

  @Override
  public Object invoke(Object result) {
    AccountDomain it = (AccountDomain)result;
    Intrinsics.checkNotNullParameter(it, "it");
    // setValue must run on the main thread, so the use case has to deliver success there.
    this.owner.getAccountLiveData().setValue(it);
    return Unit.INSTANCE;
  }

  AccountSuccessHandler(AccountViewModel owner) {
    super(1);
    this.owner = owner;
  }
}
