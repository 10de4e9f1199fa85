/*
 * Keeps a selection among child CheckableTypeActivity views and reports the selected child's id to
 * an OnTypeSelectedListener. A relay installed as the hierarchy listener attaches a checked-change
 * listener to each checkable child when it is added and detaches it on removal, while forwarding
 * both events to any listener set by callers. When a child reports a change, the group unchecks
 * the child it recorded before and records the reporter; the ignoreChanges flag stops that
 * unchecking from re-entering the handler. Children that are added already checked take over the
 * selection in addView, and onFinishInflate applies it again.
 */
package ru.ralvovia.digitalagro.common.widget.typeactivity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewGroupKt;

import java.util.Iterator;

/**
 * Группа взаимоисключающих вариантов.
 */
@SuppressWarnings({"unused"})
public final class RadioGroupTypeActivity extends LinearLayout {

// One shared listener instance is attached to every checkable child.
@NonNull private CheckableTypeActivity.OnCheckedChangeListener childListener =
	new CheckedChildListener();

@Nullable private HierarchyChangeRelay hierarchyRelay = new HierarchyChangeRelay();

@Nullable private OnTypeSelectedListener listener;

// NO_ID means nothing is recorded; otherwise it holds the id of the last child that took the
// selection.
private int checkedId = View.NO_ID;

// True only while the group itself changes a child's state, so the callback caused by that change
// is ignored.
private boolean ignoreChanges;

////////////////////////////////////////////////////////////////////////////////////////////////////

public RadioGroupTypeActivity(Context context) {
	this(context, null, 0);
}

public RadioGroupTypeActivity(Context context, AttributeSet attrs) {
	this(context, attrs, 0);
}

public RadioGroupTypeActivity(Context context, AttributeSet attrs, int defStyleAttr) {
	super(context, attrs, defStyleAttr);

	super.setOnHierarchyChangeListener(hierarchyRelay);
}

////////////////////////////////////////////////////////////////////////////////////////////////////

public final int getCheckedId() {
	return checkedId;
}

// The listener is called on every call, even when the id is unchanged, as it is in
// onFinishInflate.
private void setCheckedId(int checkedId) {
	this.checkedId = checkedId;

	if (listener != null)
		listener.onTypeSelected(this, this.checkedId);
}

private void applyChildChecked(int id, boolean checked) {
	// findViewById also searches deeper descendants, and views that are missing or not checkable
	// are skipped silently.
	final View view = findViewById(id);
	if ((view != null) && (view instanceof CheckableTypeActivity)) {
		((CheckableTypeActivity)view).setChecked(checked);
	}
}

////////////////////////////////////////////////////////////////////////////////////////////////////

public final void setOnTypeSelectedListener(@NonNull OnTypeSelectedListener listener) {
	this.listener = listener;
}

////////////////////////////////////////////////////////////////////////////////////////////////////

@Override public void addView(@NonNull View child, int i, @NonNull ViewGroup.LayoutParams params) {
	// For a child that is already checked, the previously recorded child is unchecked with changes
	// ignored, the child gets a generated id if it has none, and its id becomes the selection.
	// This happens before super.addView, so the child's listener is not attached yet.
	if (child instanceof CheckableTypeActivity) {
		final CheckableTypeActivity checkable = (CheckableTypeActivity)child;
		if (checkable.isChecked()) {
			ignoreChanges = true;
			if (checkedId != View.NO_ID) {
				applyChildChecked(checkedId, false);
			}
			ignoreChanges = false;
			if (checkable.getId() == View.NO_ID)
				checkable.setId(View.generateViewId());
			setCheckedId(checkable.getId());
		}
	}
	super.addView(child, i, params);
}

////////////////////////////////////////////////////////////////////////////////////////////////////

@Override protected void onFinishInflate() {
	super.onFinishInflate();
	// Checks the recorded child again after inflation and reports it again, so that child and the
	// listener match checkedId.
	if (checkedId != View.NO_ID) {
		ignoreChanges = true;
		applyChildChecked(checkedId, true);
		ignoreChanges = false;
		setCheckedId(checkedId);
	}
}

////////////////////////////////////////////////////////////////////////////////////////////////////

@Override public void setEnabled(boolean enabled) {
	super.setEnabled(enabled);

	// Only direct children are changed.
	for (Iterator<View> iterator = ViewGroupKt.getChildren(this).iterator(); iterator.hasNext(); ) {
		final View view = iterator.next();
		view.setEnabled(enabled);
	}
}

////////////////////////////////////////////////////////////////////////////////////////////////////

@Override public void setOnHierarchyChangeListener(@NonNull OnHierarchyChangeListener listener) {
	// hierarchyRelay is null only while the super constructor runs, before field initializers, and
	// a listener set then is dropped. Later calls make the listener the relay's delegate instead
	// of replacing the relay.
	if (hierarchyRelay != null) {
		hierarchyRelay.setDelegate(listener);
	}
}

////////////////////////////////////////////////////////////////////////////////////////////////////

private final class CheckedChildListener implements CheckableTypeActivity.OnCheckedChangeListener {

	@Override public void onChildCheckedChanged(@NonNull CheckableTypeActivity view, boolean checked) {
		// Changes made by the group itself arrive here too, and they are dropped while the flag is
		// set.
		if (ignoreChanges)
			return;

		ignoreChanges = true;
		if (checkedId != View.NO_ID)
			applyChildChecked(checkedId, false);
		ignoreChanges = false;

		// For example, with child 7 recorded, a change reported by child 9 unchecks child 7, then
		// records 9 and notifies the listener.
		setCheckedId(view.getId());
	}
}

private final class HierarchyChangeRelay implements OnHierarchyChangeListener {

	@Nullable private OnHierarchyChangeListener delegate;

	@Override public void onChildViewAdded(@NonNull View parent, @NonNull View child) {
		// Only direct checkable children of this group are wired. The id is generated first so
		// that findViewById can find the child later.
		if ((parent == RadioGroupTypeActivity.this) && (child instanceof CheckableTypeActivity)) {
			final CheckableTypeActivity checkable = (CheckableTypeActivity)child;
			if (checkable.getId() == View.NO_ID)
				checkable.setId(View.generateViewId());
			if (childListener != null)
				checkable.addOnCheckedChangeListener(childListener);
		}
		if (delegate != null)
			delegate.onChildViewAdded(parent, child);
	}

	@Override public void onChildViewRemoved(@NonNull View parent, @NonNull View child) {
		// Detaching the listener stops a removed child from changing the selection.
		if ((parent == RadioGroupTypeActivity.this) && (child instanceof CheckableTypeActivity)) {
			if (childListener != null)
				((CheckableTypeActivity)child).removeOnCheckedChangeListener(childListener);
		}
		if (delegate != null) {
			delegate.onChildViewRemoved(parent, child);
		}
	}

	private void setDelegate(@NonNull OnHierarchyChangeListener delegate) {
		this.delegate = delegate;
	}
}

////////////////////////////////////////////////////////////////////////////////////////////////////

/**
 * Интерфейс обратного вызова для изменения вариантов.
 */
@SuppressWarnings({"WeakerAccess", "NullableProblems"})
public interface OnTypeSelectedListener {

	// checkedId is the id of the child that has just taken the selection.
	void onTypeSelected(@NonNull RadioGroupTypeActivity group, @IdRes int checkedId);
}

////////////////////////////////////////////////////////////////////////////////////////////////////
}

////////////////////////////////////////////////////////////////////////////////////////////////////
