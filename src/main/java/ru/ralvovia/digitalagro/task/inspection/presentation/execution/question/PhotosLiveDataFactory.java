/*
 * Creates a new, empty MutableLiveData on each invoke; the shared INSTANCE is used as the
 * initializer of a Kotlin lazy property.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution.question;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PhotosLiveDataFactory extends Lambda implements Function0 {
    @Override
    public Object invoke() {
        return new MutableLiveData<>();
    }

    public static final PhotosLiveDataFactory INSTANCE = new PhotosLiveDataFactory();

    PhotosLiveDataFactory() {
        // Arity zero, as Function0 requires.
        super(0);
    }
}
