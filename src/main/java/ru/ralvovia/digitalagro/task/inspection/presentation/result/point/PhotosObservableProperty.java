/*
 * Kotlin observable delegate behind the photo list of PhotosAdapter. The base class stores each
 * new value, then calls afterChange. The override refreshes the whole adapter without comparing
 * the old and new lists.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.result.point;

import java.util.List;

import app.domain.model.PhotoDomain;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class PhotosObservableProperty extends ObservableProperty<List<PhotoDomain>> {
    private final PhotosAdapter adapter;

    public PhotosObservableProperty(List<PhotoDomain> initialValue, PhotosAdapter adapter) {
        super(initialValue);
        this.adapter = adapter;
    }

    @Override
    protected void afterChange(KProperty<?> property, List<PhotoDomain> oldValue, List<PhotoDomain> newValue) {
        // A full refresh is used, so even an unchanged list causes all visible rows to rebind.
        adapter.notifyDataSetChanged();
    }
}
