package ru.ralvovia.digitalagro.common.widget.task.tags;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.ralvovia.digitalagro.R;

/**
 * The row of task-status tags under the main header (all, planned, expired, completed). One tag
 * is active; a tap on another makes it active and tells the listener.
 */
public class TaskTagsView extends LinearLayout {

    /** The tags in the order they are shown (the task pager uses the same order). */
    public enum Tag {
        ALL(R.string.widgets_task_tag_all),
        PLANNED(R.string.widgets_task_tag_planned),
        EXPIRED(R.string.widgets_task_tag_expired),
        COMPLETED(R.string.widgets_task_tag_completed);

        private final int titleRes;

        Tag(int titleRes) {
            this.titleRes = titleRes;
        }

        public int getTitleRes() {
            return titleRes;
        }
    }

    public interface OnTagSelectedListener {
        void onTagSelected(Tag tag);
    }

    private final TextView[] tagViews = new TextView[Tag.values().length];
    private Tag activeTag = Tag.ALL;
    private OnTagSelectedListener listener;

    public TaskTagsView(Context context) {
        this(context, null);
    }

    public TaskTagsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TaskTagsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        for (final Tag tag : Tag.values()) {
            TextView view = new TextView(context);
            view.setText(tag.getTitleRes());
            view.setGravity(Gravity.CENTER);
            view.setBackgroundResource(R.drawable.task_tag_background_selectable);
            view.setOnClickListener(v -> {
                boolean changed = activeTag != tag;
                setActiveTagAll(tag);
                if (changed && listener != null) {
                    listener.onTagSelected(tag);
                }
            });
            tagViews[tag.ordinal()] = view;
            addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        setActiveTagAll(Tag.ALL);
    }

    public void setTaskTagsListener(OnTagSelectedListener listener) {
        this.listener = listener;
    }

    /** Makes tag the active one (only it is shown selected) without telling the listener. */
    public void setActiveTagAll(Tag tag) {
        activeTag = tag;
        for (Tag each : Tag.values()) {
            tagViews[each.ordinal()].setSelected(each == tag);
        }
    }

    public Tag getActiveTag() {
        return activeTag;
    }
}
