/*
 * Success callback for the account count request that stores the count in the view model's count
 * LiveData.
 */
package ru.ralvovia.digitalagro.app.presentation.tasks.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IdPostHandler extends Lambda implements Function1 {
    final TasksViewModel.AccountsCountRequestBuilder owner;

    @Override
    public Object invoke(Object value) {
        // Any Number is accepted; an Integer widens to long and a fractional value is truncated.
        long longValue = ((Number) value).longValue();
        owner.viewModel.getCountLiveData().setValue(Long.valueOf(longValue));
        return Unit.INSTANCE;
    }

    IdPostHandler(TasksViewModel.AccountsCountRequestBuilder owner) {
        super(1);
        this.owner = owner;
    }
}
