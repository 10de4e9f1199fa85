/*
 * Extends the AppCompat toolbar with a custom title text view that is inflated from a layout into
 * the toolbar and found by id on first use. The constructor inflates that layout before any title
 * setter runs, then reads colours, title appearance, text and the back-arrow flag from styled
 * attributes and applies them through the public setters. setTitle and setTitleResource both send
 * text to the custom view instead of the base title. After the base layout pass, onLayout moves
 * that view to the horizontal centre.
 */
package ru.ralvovia.digitalagro.common.widget.toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.AppCompatTextView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.attrs.StyleableAttrs;

import ru.ralvovia.digitalagro.R;

/**
 * Надстройка {@link androidx.appcompat.widget.Toolbar}.
 */
public final class Toolbar extends androidx.appcompat.widget.Toolbar {

////////////////////////////////////////////////////////////////////////////////////////////////////

private static final int TOOLBAR_BACKGROUND_COLOR_INDEX = R.styleable.ToolbarView_toolbarBackgroundColor;
private static final int TOOLBAR_SHOW_BACK_ARROW_INDEX = R.styleable.ToolbarView_toolbarShowBackArrow;
private static final int TOOLBAR_TITLE_TEXT_INDEX = R.styleable.ToolbarView_toolbarTitleText;
private static final int TOOLBAR_TITLE_APPEARANCE_INDEX = R.styleable.ToolbarView_toolbarTitleAppearance;
private static final int TOOLBAR_TITLE_COLOR_INDEX = R.styleable.ToolbarView_toolbarTitleColor;

////////////////////////////////////////////////////////////////////////////////////////////////////

@Nullable private Integer backgroundColor;
@Nullable private Integer titleColor;
@Nullable private Integer titleAppearance;
@Nullable private String titleText;
@Nullable private Boolean showBackArrow;
/**
 * Created on first access: the finder runs once, and its result is kept for later calls, including
 * a null when the layout lacks the id.
 */
@NonNull private final Lazy<AppCompatTextView> titleView =
	LazyKt.lazy(new TitleViewFinder());

////////////////////////////////////////////////////////////////////////////////////////////////////

public Toolbar(Context context) {
	this(context, null);
}

////////////////////////////////////////////////////////////////////////////////////////////////////

public Toolbar(Context context, AttributeSet attrs) {
	// Passes toolbarStyle as the default style attribute both to the base toolbar and to the
	// attribute read below.
	this(context, attrs, R.attr.toolbarStyle);
}

////////////////////////////////////////////////////////////////////////////////////////////////////

public Toolbar(Context context, AttributeSet attrs, int defStyleAttr) {
	super(context, attrs, defStyleAttr);
	// Inflation must come before the setters below, because they look the title view up by id.
	LayoutInflater.from(context).inflate(R.layout.toolbar_view, this);
	final TypedArray attributes =
		context.obtainStyledAttributes(attrs, StyleableAttrs.Toolbar, defStyleAttr,
			R.style.Toolbar);
	// When an attribute is unset, the fallbacks are transparent colours, appearance 0 and a shown
	// back arrow. titleText is overwritten only when its attribute has a value, so otherwise a
	// title kept from setTitle during the base constructor survives.
	backgroundColor = attributes.getColor(TOOLBAR_BACKGROUND_COLOR_INDEX, Color.TRANSPARENT);
	titleColor = attributes.getColor(TOOLBAR_TITLE_COLOR_INDEX, Color.TRANSPARENT);
	titleAppearance = attributes.getResourceId(TOOLBAR_TITLE_APPEARANCE_INDEX, 0);
	if (attributes.hasValue(TOOLBAR_TITLE_TEXT_INDEX))
		titleText = attributes.getString(TOOLBAR_TITLE_TEXT_INDEX);
	showBackArrow = attributes.getBoolean(TOOLBAR_SHOW_BACK_ARROW_INDEX, true);
	attributes.recycle();
	if (backgroundColor != null)
		setBackgroundColor(backgroundColor);
	if (titleAppearance != null)
		setTitleAppearance(titleAppearance);
	if (titleColor != null)
		setTitleColor(titleColor);
	if (titleText != null)
		setTitleText(titleText);
	if (showBackArrow != null)
		setBackArrowVisible(showBackArrow);
}

////////////////////////////////////////////////////////////////////////////////////////////////////

/** Центрирует заголовок по ширине панели. */
@Override protected void onLayout(boolean changed, int l, int t, int r, int b) {
	// The title is re-placed horizontally on the full toolbar width, ignoring the navigation icon,
	// and keeps its vertical position. With width 360 and title 120, left = 120 and right = 240.
	// A centred title that would reach the action items ends before them instead, but starts no
	// further left than the base toolbar placed it, after the navigation icon.
	super.onLayout(changed, l, t, r, b);
	for (int i = 0, count = getChildCount(); i < count; i++) {
		final View child = getChildAt(i);
		if (child != null)
			if (child.getId() == R.id.titleText) {
				final int width = getMeasuredWidth(),
					childWidth = child.getMeasuredWidth();
				int left = (width - childWidth) / 2;
				// Each ActionMenuView whose left edge lies before the title's right end pulls the
				// title left. For a width of 360 and a title of 120, left starts at 120; a menu at
				// 200 gives max(80, old left), so left is 80, or 96 if the base layout had placed
				// the title at 96.
				for (int j = 0; j < count; j++)
					if (getChildAt(j) instanceof ActionMenuView && getChildAt(j).getLeft() < left + childWidth)
						left = Math.max(getChildAt(j).getLeft() - childWidth, child.getLeft());
				// Only the horizontal position changes: top and bottom come from the base layout,
				// and the width stays the measured one.
				child.layout(left, child.getTop(), childWidth + left, child.getBottom());
			}
	}
}

////////////////////////////////////////////////////////////////////////////////////////////////////

public final void setBackArrowVisible(boolean visible) {
	// A null icon removes the navigation button; otherwise the small back arrow drawable is
	// loaded.
	this.setNavigationIcon(visible ? AppCompatResources.getDrawable(this.getContext(), R.drawable.ic_small_back_arrow) :
		null);
}

////////////////////////////////////////////////////////////////////////////////////////////////////

public final void setTitleResource(int resId) {
	// Resolves the string first and writes it straight to the custom title view without going
	// through setTitle.
	setTitleText(this.getContext().getString(resId));
}

////////////////////////////////////////////////////////////////////////////////////////////////////

@Override public void setTitle(CharSequence title) {
	// Sends the standard title API to the custom title view, so the base toolbar does not get this
	// title. While the base constructor runs, the title is kept and applied after inflation.
	if (titleView == null) {
		titleText = title != null ? title.toString() : null;
		return;
	}
	setTitleText(title);
}

////////////////////////////////////////////////////////////////////////////////////////////////////

public final void setTitleAppearance(int textAppearance) {
	// API 23 added the one-argument setTextAppearance; older versions need the overload that takes
	// a context.
	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
		getTitleView().setTextAppearance(textAppearance);
	else
		getTitleView().setTextAppearance(getContext(), textAppearance);
}

////////////////////////////////////////////////////////////////////////////////////////////////////

public final void setTitleText(CharSequence title) {
	getTitleView().setText(title);
}

////////////////////////////////////////////////////////////////////////////////////////////////////

public void setTitleColor(int color) {
	getTitleView().setTextColor(color);
}

////////////////////////////////////////////////////////////////////////////////////////////////////

private final class TitleViewFinder extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
	/**
	 * Arity 0 marks this Kotlin lambda as a no-argument function, which is what LazyKt.lazy
	 * expects.
	 */
	TitleViewFinder() {
		super(0);
	}

	@Override public AppCompatTextView invoke() {
		// Searches this toolbar's hierarchy for the inflated title view and returns null if the id
		// is absent.
		return findViewById(R.id.titleText);
	}
}

private AppCompatTextView getTitleView() {
	// The first call triggers the lookup; later calls return the stored view.
	return titleView.getValue();
}

////////////////////////////////////////////////////////////////////////////////////////////////////

////////////////////////////////////////////////////////////////////////////////////////////////////
}

////////////////////////////////////////////////////////////////////////////////////////////////////
