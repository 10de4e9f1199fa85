/*
 * Creates the empty MutableLiveData that the point view model's lazy result property builds on
 * first access.
 */
package ru.ralvovia.digitalagro.inspection_results.presentation.point;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ResultLiveDataFactory
        extends Lambda
        implements Function0 {

    ResultLiveDataFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new MutableLiveData();
    }

    public static final ResultLiveDataFactory INSTANCE = new ResultLiveDataFactory();
}
