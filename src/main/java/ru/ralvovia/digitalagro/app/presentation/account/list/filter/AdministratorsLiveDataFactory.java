/*
 * Supplies the empty MutableLiveData from which the view model lazily builds its administrators
 * holder.
 */
package ru.ralvovia.digitalagro.app.presentation.account.list.filter;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AdministratorsLiveDataFactory extends Lambda implements Function0 {

    @Override
    public final Object invoke() {
        return new MutableLiveData();
    }

    /**
     * One shared instance is passed to LazyKt.lazy, yet each invoke returns a separate holder.
     */
    public static final AdministratorsLiveDataFactory INSTANCE = new AdministratorsLiveDataFactory();

    AdministratorsLiveDataFactory() {
        super(0);
    }
}
