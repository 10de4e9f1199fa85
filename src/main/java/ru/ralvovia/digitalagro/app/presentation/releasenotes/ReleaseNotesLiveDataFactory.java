/*
 * Creates a fresh empty MutableLiveData on each invoke. ReleaseNotesViewModel wraps the INSTANCE
 * in kotlin lazy, so the release-notes LiveData appears on first access.
 */
package ru.ralvovia.digitalagro.app.presentation.releasenotes;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final  class ReleaseNotesLiveDataFactory extends Lambda implements Function0 {
    @Override
    public Object invoke() {
        return  new MutableLiveData<>();
    }

    public static final ReleaseNotesLiveDataFactory INSTANCE = new ReleaseNotesLiveDataFactory();

    ReleaseNotesLiveDataFactory() {
        super(0);
    }
}
