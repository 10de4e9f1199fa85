/*
 * Creates the empty MutableLiveData behind the completion view model's lazy date property; its
 * value stays null until the user picks a date.
 */
package ru.ralvovia.digitalagro.task.completion.presentation;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DateLiveDataFactory extends Lambda implements Function0 {

    DateLiveDataFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new MutableLiveData();
    }

    public static final DateLiveDataFactory INSTANCE = new DateLiveDataFactory();
}
