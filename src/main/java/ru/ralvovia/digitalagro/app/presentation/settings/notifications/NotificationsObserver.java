/*
 * Forwards each non-null value of the notifications live data to the adapter as a new mutable
 * copy. A null value, which the view model sets on failure and when cleared, leaves the adapter's
 * items unchanged.
 */
package ru.ralvovia.digitalagro.app.presentation.settings.notifications;

import androidx.lifecycle.Observer;

import java.util.Collection;
import java.util.List;

public final class NotificationsObserver<T> implements Observer<T> {
    final NotificationsAdapter $adapter;

    @Override
    public final void onChanged(T t) {
        if (t != null) {
            // The observed value must be a List, or this cast throws ClassCastException.
            List it = (List)t;
            NotificationsAdapter adapter = this.$adapter;
            adapter.setItems(kotlin.collections.CollectionsKt.toMutableList((Collection)it));
        }

    }

    public NotificationsObserver(NotificationsAdapter adapter) {
        this.$adapter = adapter;
    }
}
