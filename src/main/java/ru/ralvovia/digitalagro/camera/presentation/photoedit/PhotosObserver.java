/*
 * Observable delegate behind PhotoAdapter's photo list: each assignment through setValue stores
 * the new list and then calls notifyDataSetChanged on the owning adapter.
 */
package ru.ralvovia.digitalagro.camera.presentation.photoedit;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

/** Refreshes the adapter whenever its photo list is replaced. */
public final class PhotosObserver extends ObservableProperty {
    final PhotoAdapter adapter;

    public PhotosObserver(Object initialValue, Object value, PhotoAdapter adapter) {
        super(value);
        this.adapter = adapter;
    }

    @Override
    protected void afterChange(KProperty property, Object oldValue, Object newValue) {
        adapter.notifyDataSetChanged();
    }
}
