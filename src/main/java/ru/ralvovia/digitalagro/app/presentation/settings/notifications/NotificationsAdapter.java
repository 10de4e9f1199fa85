/*
 * Connects notifications to the recycler view. Every position gets the item_notification layout,
 * and each inflated view is wrapped in the activity's inner NotificationViewHolder.
 */
package ru.ralvovia.digitalagro.app.presentation.settings.notifications;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.recyclerview.adapter.ViewHolderAdapter;

public final class NotificationsAdapter extends ViewHolderAdapter {
    final NotificationsActivity activity;

    @Override
    public RecyclerView.ViewHolder createHolder(View view, int viewType) {
        // The qualified new creates the inner holder bound to this activity.
        return activity.new NotificationViewHolder(view);
    }

    @Override
    public int getViewType(int position, Object item) {
        // The layout id serves as the view type, so all rows share one type.
        return R.layout.item_notification;
    }

    NotificationsAdapter(NotificationsActivity activity) {
        super();
        this.activity = activity;
    }
}
