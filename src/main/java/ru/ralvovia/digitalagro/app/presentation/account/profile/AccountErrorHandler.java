/*
 * Failure callback that AccountViewModel.loadAccount registers; on any error it clears the account
 * live data.
 */
package ru.ralvovia.digitalagro.app.presentation.account.profile;

import app.domain.model.AccountDomain;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AccountErrorHandler extends Lambda implements Function1 {
  final AccountViewModel owner;

  @Override
  public Object invoke(Object error) {
    Intrinsics.checkNotNullParameter((Throwable)error, "it");
    // The activity's title observer ignores null, so the last shown title stays.
    this.owner.getAccountLiveData().setValue((AccountDomain)null);
    return Unit.INSTANCE;
  }

  AccountErrorHandler(AccountViewModel owner) {
    super(1);
    this.owner = owner;
  }
}
