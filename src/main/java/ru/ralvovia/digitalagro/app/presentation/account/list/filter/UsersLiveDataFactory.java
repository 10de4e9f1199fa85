package ru.ralvovia.digitalagro.app.presentation.account.list.filter;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the empty MutableLiveData from which the view model lazily builds its users holder.
 */
final class UsersLiveDataFactory extends Lambda implements Function0 {

    @Override
    public final Object invoke() {
        return new MutableLiveData();
    }

    /**
     * Shared instance; each invoke returns a new holder.
     */
    public static final UsersLiveDataFactory INSTANCE = new UsersLiveDataFactory();

    UsersLiveDataFactory() {
        super(0);
    }
}
