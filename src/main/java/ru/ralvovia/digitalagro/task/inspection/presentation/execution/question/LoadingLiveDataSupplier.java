/*
 * Creates the Boolean holder behind getLoading as a lazy initializer, so it runs at most once per
 * view model. The holder has no value until something sets it, such as the point removal handlers.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution.question;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LoadingLiveDataSupplier extends Lambda<MutableLiveData<Boolean>> implements Function0<MutableLiveData<Boolean>> {
    public static final LoadingLiveDataSupplier INSTANCE = new LoadingLiveDataSupplier();

    LoadingLiveDataSupplier() {
        super(0);
    }

    @Override
    public final MutableLiveData<Boolean> invoke() {
        return new MutableLiveData<>();
    }
}
