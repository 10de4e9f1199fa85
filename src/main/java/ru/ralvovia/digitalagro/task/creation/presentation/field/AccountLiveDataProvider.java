/*
 * Supplies the initializer for the view model's lazily created account LiveData: each invoke
 * builds a new, empty MutableLiveData, and the lazy delegate in TaskFieldViewModel calls it once
 * and keeps the result.
 */
package ru.ralvovia.digitalagro.task.creation.presentation.field;

import androidx.lifecycle.MutableLiveData;

import app.field.domain.FieldAccountDomain;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AccountLiveDataProvider extends Lambda<MutableLiveData<FieldAccountDomain>> implements Function0<MutableLiveData<FieldAccountDomain>> {
    /**
     * Holds no state, so one shared instance serves every view model.
     */
    public static final AccountLiveDataProvider INSTANCE = new AccountLiveDataProvider();

    AccountLiveDataProvider() {
        super(0);
    }

    @Override
    public MutableLiveData<FieldAccountDomain> invoke() {
        return new MutableLiveData<>();
    }
}
