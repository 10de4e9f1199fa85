/*
 * Shows the user's notifications in a list. onCreate injects dependencies through the app
 * component, builds the view model with the injected factory, sets up the toolbar, attaches a
 * NotificationsAdapter to the recycler view, starts loading, and observes the view model's live
 * data so each new list reaches the adapter through NotificationsObserver. NotificationViewHolder
 * is an inner class so it can call the activity's getString. It binds one Notification: a title,
 * an icon and content description chosen by type, and a date label chosen by how old the
 * notification is.
 */
package ru.ralvovia.digitalagro.app.presentation.settings.notifications;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseLogoutActivity;
import app.data.mapper.DataMappersKt;
import app.domain.model.Notification;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.app.di.AppComponent;
import ru.ralvovia.digitalagro.app.di.AppComponentImpl;
import ru.ralvovia.digitalagro.common.widget.InfoBlockView;
import ru.ralvovia.digitalagro.common.widget.recyclerview.AppRecyclerView;
import ru.ralvovia.digitalagro.common.widget.recyclerview.adapter.ViewHolderAdapter;
import ru.ralvovia.digitalagro.common.widget.toolbar.Toolbar;

public final class NotificationsActivity extends BaseLogoutActivity {
    public static final Companion Companion = new Companion(null);
    /**
     * Created on the first cached lookup and keyed by view id, so each id costs one findViewById
     * call.
     */
    private HashMap _$_findViewCache;
    /**
     * Filled in by the inject call in onCreate and read right after it.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public NotificationsViewModel viewModel;
    /**
     * The toolbar view is looked up once, on the first getValue call, and the same view serves
     * both toolbar calls in onCreate.
     */
    private final Lazy toolbar$delegate = LazyKt.lazy(new Function0<Toolbar>() {
        @Override
        public final Toolbar invoke() {
            return (Toolbar)NotificationsActivity.this.findViewById(R.id.toolbar);
        }
    });
    /**
     * Taken at construction, then cast to AppComponentImpl in onCreate to perform the injection.
     */
    private final AppComponent appComponent = AppComponent.Companion.getInstance();
    private final int layoutRes = R.layout.activity_notifications;

    @Override
    protected int getLayoutId() {
        return this.layoutRes;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((AppComponentImpl)this.appComponent).inject(this);
        // This read must come after the inject call above; before it, the field does not yet hold
        // the injected factory.
        ViewModelProvider.Factory factory = this.viewModelFactory;

        // ViewModelProviders keeps one NotificationsViewModel per activity scope, so a re-created
        // activity gets the same instance back.
        ViewModel providedViewModel = ViewModelProviders.of(this, factory).get(NotificationsViewModel.class);
        this.viewModel = (NotificationsViewModel)providedViewModel;
        ((Toolbar)this.toolbar$delegate.getValue()).setTitleResource(R.string.notifications_title);
        ((Toolbar)this.toolbar$delegate.getValue()).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The toolbar's navigation button closes the screen.
                NotificationsActivity.this.finish();
            }
        });
        // The adapter needs the activity because it constructs the activity's inner view holders.
        NotificationsAdapter notificationsAdapter = new NotificationsAdapter(this);
        AppRecyclerView recyclerView = (AppRecyclerView)this._$_findCachedViewById(R.id.notificationRecyclerView);
        recyclerView.setAdapter(notificationsAdapter);
        NotificationsViewModel notificationsViewModel = this.viewModel;

        // Loading starts before the observer is attached. LiveData keeps the latest value and
        // hands it over once the activity is started, so an early result is not lost. Each
        // onCreate, including one after re-creation, calls this again.
        notificationsViewModel.loadNotifications();
        notificationsViewModel = this.viewModel;

        // Observing with the activity as lifecycle owner stops delivery when the activity is
        // destroyed.
        notificationsViewModel.getNotifications().observe(this, new NotificationsObserver(notificationsAdapter));
    }

    /**
     * If findViewById returns null, the null is stored but reads back as a miss, so the lookup is
     * repeated on the next call.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }



    public final class NotificationViewHolder extends RecyclerView.ViewHolder implements ViewHolderAdapter.ItemBinder {
        private final InfoBlockView infoBlock;
        private final TextView dateView;

        @Override
        public void bind(Object data) {
            // Every item handed to this holder must be a Notification, or this cast throws
            // ClassCastException.
            Notification infoBlockIconResourceId = (Notification)data;
            this.infoBlock.setTitle(infoBlockIconResourceId.getTitle());
            Notification.NotificationType contentDescriptionResId = infoBlockIconResourceId.getNotificationType();
            int infoLabelRes = R.string.notification_lable_4;
            String contentDescription = null;
            // Switching on a null type throws NullPointerException. Types not listed here fall to
            // default and leave the icon and the content description as they were.
            switch(contentDescriptionResId) {
                case REPORT_CREATED:
                    this.infoBlock.setIconResource(R.drawable.ic_notification_ok);
                    contentDescription = NotificationsActivity.this.getString(R.string.notification_lable_5);
                    break;
                // The three report status changes share the info icon and notification_lable_4.
                case REPORT_APPROVED:
                case REPORT_REJECTED:
                case REPORT_FIXED:
                    this.infoBlock.setIconResource(R.drawable.ic_notification_info);
                    contentDescription = NotificationsActivity.this.getString(infoLabelRes);
                    break;
                // The three new-task types share the info icon and notification_lable_3.
                case REPORT_NEW_FERTILIZATION_TASK:
                case REPORT_NEW_THRASHING_TASK:
                case REPORT_NEW_INSPECTION_TASK:
                    this.infoBlock.setIconResource(R.drawable.ic_notification_info);
                    contentDescription = NotificationsActivity.this.getString(R.string.notification_lable_3);
                    break;
                default:
                    break;
            }

            // The content description is set only when one of the listed cases chose a label.
            if (contentDescription != null) {
                this.infoBlock.setContentDescription((CharSequence)contentDescription);
            }

            // Сегодня — время, вчера — отдельная подпись, иначе дата
            Date createTimeDate = new Date(infoBlockIconResourceId.getCreatedDate());
            // This calendar supplies the hour for the today label.
            Calendar createTime = DataMappersKt.toCalendar(createTimeDate);
            DataMappersKt.toCalendar(new Date());
            String dateText;
            // Today shows hour and minute,
            // so 14:05 passes 14 and 5 to notification_label_1.
            if (DataMappersKt.isToday(createTimeDate))
                dateText = getString(R.string.notification_label_1, Integer.valueOf(createTime.get(Calendar.HOUR_OF_DAY)), Integer.valueOf(DataMappersKt.toCalendar(createTimeDate).get(Calendar.MINUTE)));
            else if (DataMappersKt.isYesterday(createTimeDate))
                dateText = getString(R.string.notification_label_2);
            else {
                // For older dates the day and full month name use the default locale. For example,
                // 3 March formats as "03 March" under an English locale.
                Date date = createTimeDate;
                SimpleDateFormat formatter;
                if (!kotlin.text.StringsKt.isBlank("dd MMMM"))
                    formatter = new SimpleDateFormat("dd MMMM", Locale.getDefault());
                else
                    formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
                dateText = formatter.format(date);
            }
            this.dateView.setText(dateText);
        }

        /**
         * The root of the item view must itself be an InfoBlockView, and the date text is found
         * inside it.
         */
        public NotificationViewHolder(View view) {
            super(view);
            this.infoBlock = (InfoBlockView)view;
            View dateTextView = this.infoBlock.findViewById(R.id.dateTextView);
            this.dateView = (TextView)dateTextView;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker $constructor_marker) {
        }
    }
}
