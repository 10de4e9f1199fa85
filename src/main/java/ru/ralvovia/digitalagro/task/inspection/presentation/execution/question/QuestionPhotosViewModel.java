/*
 * Keeps the photos picked for a question and a selected position in a ViewModel, so they survive
 * configuration changes; addPhotos appends to the observable list and onCleared resets both
 * values.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution.question;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.domain.model.PhotoDomain;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

public final class QuestionPhotosViewModel extends ViewModel {
    /**
     * The LiveData is built on the first getPhotos call and starts out with a null value.
     */
    private final Lazy photos$delegate = LazyKt.lazy(PhotosLiveDataFactory.INSTANCE);
    private Integer selectedIndex;

    public final MutableLiveData<List<PhotoDomain>> getPhotos() {
        return (MutableLiveData) this.photos$delegate.getValue();
    }

    public final Integer getSelectedIndex() {
        return this.selectedIndex;
    }

    public final void setSelectedIndex(Integer num) {
        this.selectedIndex = num;
    }

    public final void addPhotos(List<PhotoDomain> newPhotos) {
        Intrinsics.checkNotNullParameter(newPhotos, "newPhotos");
        MutableLiveData<List<PhotoDomain>> photos = getPhotos();
        // Existing photos are copied and extended, so observers receive a new list instance: [a,
        // b] plus [c] publishes [a, b, c]. When nothing is stored yet, the given list itself is
        // published.
        List<PhotoDomain> current = getPhotos().getValue();
        if (current != null) {
            List mutableList = CollectionsKt.toMutableList((Collection) current);
            mutableList.addAll(newPhotos);
            newPhotos = mutableList;
        }
        photos.setValue(newPhotos);
    }

    @Override
    protected void onCleared() {
        this.selectedIndex = null;
        getPhotos().setValue((List<PhotoDomain>) null);
    }
}
