/*
 * Zero-argument function returning a new empty MutableLiveData. Its single INSTANCE is passed to
 * LazyKt.lazy for the view model's user, so each view model gets its own LiveData on first access.
 */
package ru.ralvovia.digitalagro.app.presentation.account.create;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UserLiveDataFactory extends Lambda implements Function0 {
    public static final UserLiveDataFactory INSTANCE = new UserLiveDataFactory();

    @Override
    public Object invoke() {
        return new MutableLiveData();
    }

    UserLiveDataFactory() {
        super(0);
    }
}
