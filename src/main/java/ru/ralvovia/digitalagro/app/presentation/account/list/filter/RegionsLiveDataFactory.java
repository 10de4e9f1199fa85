package ru.ralvovia.digitalagro.app.presentation.account.list.filter;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the empty MutableLiveData from which the view model lazily builds its region options
 * holder.
 */
final class RegionsLiveDataFactory extends Lambda implements Function0 {

    @Override
    public final Object invoke() {
        return new MutableLiveData();
    }

    /**
     * Shared instance; each invoke still returns a new holder.
     */
    public static final RegionsLiveDataFactory INSTANCE = new RegionsLiveDataFactory();

    RegionsLiveDataFactory() {
        super(0);
    }
}
