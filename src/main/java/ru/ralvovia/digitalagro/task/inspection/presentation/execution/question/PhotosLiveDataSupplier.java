/*
 * Creates the holder for the point's photo list for a lazy delegate in QuestionViewModel. The
 * holder starts without a value, which observers must tell apart from the empty list published
 * when loading photos fails.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution.question;

import androidx.lifecycle.MutableLiveData;

import app.domain.model.PhotoDomain;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class PhotosLiveDataSupplier extends Lambda<MutableLiveData<List<PhotoDomain>>> implements Function0<MutableLiveData<List<PhotoDomain>>> {
    public static final PhotosLiveDataSupplier INSTANCE = new PhotosLiveDataSupplier();

    PhotosLiveDataSupplier() {
        super(0);
    }

    @Override
    public final MutableLiveData<List<PhotoDomain>> invoke() {
        return new MutableLiveData<>();
    }
}
