/*
 * A clickable ConstraintLayout that inflates a layout holding a subtitle text view, a description
 * text view and an icon image, then configures the two texts from styled attributes. Each child is
 * looked up by id on first use through a lazy finder and kept afterwards, so the layout must be
 * inflated before any lookup, as the constructor does. The constructor collects a text, an
 * appearance and a colour for each text into local variables, applies them through the public
 * setters, and finally sets its own background and clickability. Subclasses reach the icon through
 * getIconView.
 */
package ru.ralvovia.digitalagro.common.widget.typeactivity;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.attrs.StyleableAttrs;

import ru.ralvovia.digitalagro.R;

@SuppressWarnings({ "unused", "WeakerAccess" })
public class TypeActivityView extends ConstraintLayout {

////////////////////////////////////////////////////////////////////////////////////////////////////

private static final int TYPE_ACTIVITY_DESCRIPTION_TEXT_INDEX = 1;
private static final int TYPE_ACTIVITY_DESCRIPTION_TEXT_APPEARANCE_INDEX = 2;
private static final int TYPE_ACTIVITY_DESCRIPTION_TEXT_COLOR_INDEX = 3;
private static final int TYPE_ACTIVITY_SUBTITLE_TEXT_INDEX = 5;
private static final int TYPE_ACTIVITY_SUBTITLE_TEXT_APPEARANCE_INDEX = 6;
private static final int TYPE_ACTIVITY_SUBTITLE_TEXT_COLOR_INDEX = 7;

////////////////////////////////////////////////////////////////////////////////////////////////////

@NonNull private final Lazy<TextView> subtitleView = LazyKt.lazy(new SubtitleViewFinder());
@NonNull private final Lazy<TextView> descriptionView = LazyKt.lazy(new DescriptionViewFinder());
@NonNull private final Lazy<ImageView> iconView = LazyKt.lazy(new IconViewFinder());

////////////////////////////////////////////////////////////////////////////////////////////////////

public TypeActivityView(Context context) {
	this(context, null);
}

////////////////////////////////////////////////////////////////////////////////////////////////////

public TypeActivityView(Context context, AttributeSet attrs) {
	// typeActivityViewStyle is the default style attribute, and R.style.TypeActivityView is the
	// fallback style in the attribute read below.
	this(context, attrs, R.attr.typeActivityViewStyle);
}

////////////////////////////////////////////////////////////////////////////////////////////////////

public TypeActivityView(Context context, AttributeSet attrs, int defStyleAttr) {
	super(context, attrs, defStyleAttr);

	// Inflation comes first because every setter below goes through the lazy finders, which look
	// the children up by id.
	LayoutInflater.from(context).inflate(R.layout.type_activity_view, this);

	TypedArray attributes =
		context.obtainStyledAttributes(attrs, StyleableAttrs.TypeActivityView, defStyleAttr,
			R.style.TypeActivityView);

	// Both texts start empty so that the non-null setters below get a value when their attributes
	// are absent.
	@Nullable String description = "";
	@Nullable String subtitle = "";

	// Colours default to ColorDarkSky and appearances stay 0 when the attribute is not set.
	int defaultTextColor = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?
		context.getResources().getColor(R.color.ColorDarkSky, null) :
		context.getResources().getColor(R.color.ColorDarkSky);
	int subtitleTextColor = defaultTextColor;
	int subtitleTextAppearance = 0;
	int descriptionTextColor = defaultTextColor;
	int descriptionTextAppearance = 0;

	// Only attributes that have a value are visited. The switch works because the indexes are
	// compile-time constants, and indexes without a case, such as 0 or 4, are passed over.
	for (int i = 0, indexCount = attributes.getIndexCount(); i < indexCount; i++)
		switch (attributes.getIndex(i)) {
			case TYPE_ACTIVITY_SUBTITLE_TEXT_INDEX:
				// A null string becomes empty text.
				subtitle = attributes.getString(TYPE_ACTIVITY_SUBTITLE_TEXT_INDEX);
				if (subtitle == null) {
					subtitle = "";
				}
				break;
			case TYPE_ACTIVITY_SUBTITLE_TEXT_COLOR_INDEX:
				subtitleTextColor =
					attributes.getColor(TYPE_ACTIVITY_SUBTITLE_TEXT_COLOR_INDEX,
						Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?
							context.getResources().getColor(R.color.ColorDarkSky, null) : //
							context.getResources().getColor(R.color.ColorDarkSky));
				break;
			case TYPE_ACTIVITY_SUBTITLE_TEXT_APPEARANCE_INDEX:
				// The value stays 0 when the attribute does not name a resource.
				subtitleTextAppearance =
					attributes.getResourceId(TYPE_ACTIVITY_SUBTITLE_TEXT_APPEARANCE_INDEX, 0);
				break;
			case TYPE_ACTIVITY_DESCRIPTION_TEXT_INDEX:
				description = attributes.getString(TYPE_ACTIVITY_DESCRIPTION_TEXT_INDEX);
				if (description == null) {
					description = "";
				}
				break;
			case TYPE_ACTIVITY_DESCRIPTION_TEXT_COLOR_INDEX:
				descriptionTextColor =
					attributes.getColor(TYPE_ACTIVITY_DESCRIPTION_TEXT_COLOR_INDEX, //
						Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?
							context.getResources().getColor(R.color.ColorDarkSky, null) : //
							context.getResources().getColor(R.color.ColorDarkSky));
				break;
			case TYPE_ACTIVITY_DESCRIPTION_TEXT_APPEARANCE_INDEX:
				descriptionTextAppearance =
					attributes.getResourceId(TYPE_ACTIVITY_DESCRIPTION_TEXT_APPEARANCE_INDEX, 0);
				break;
		}
	attributes.recycle();

	// Each appearance is applied before its colour, so the colour from the attributes, or
	// ColorDarkSky, overrides any colour the appearance carries.
	setSubtitle(subtitle);
	setSubtitleAppearance(subtitleTextAppearance);
	setSubtitleColor(subtitleTextColor);
	setDescription(description);
	setDescriptionAppearance(descriptionTextAppearance);
	setDescriptionColor(descriptionTextColor);

	// This is set after the super constructor, so this drawable replaces any background given in
	// XML. setClickable then lets the whole view receive clicks.
	setBackground(context.getDrawable(R.drawable.type_activity_background));
	setClickable(true);
}

////////////////////////////////////////////////////////////////////////////////////////////////////

public final void setDescription(@NonNull String description) {
	getDescriptionView().setText(description);
}

////////////////////////////////////////////////////////////////////////////////////////////////////

private final class SubtitleViewFinder extends Lambda<TextView> implements Function0<TextView> {
	SubtitleViewFinder() {
		super(0);
	}

	/**
	 * Runs once, on first access of its lazy, and returns null if the inflated layout has no view
	 * with this id.
	 */
	@Override public TextView invoke() {
		return findViewById(R.id.subtitleText);
	}

}

////////////////////////////////////////////////////////////////////////////////////////////////////

private final class DescriptionViewFinder extends Lambda<TextView> implements Function0<TextView> {
	DescriptionViewFinder() {
		super(0);
	}

	/**
	 * Runs once, on first access, like the subtitle finder.
	 */
	@Override public TextView invoke() {
		return findViewById(R.id.descriptionText);
	}
}

////////////////////////////////////////////////////////////////////////////////////////////////////

private final class IconViewFinder extends Lambda<ImageView> implements Function0<ImageView> {
	IconViewFinder() {
		super(0);
	}

	@Override public ImageView invoke() {
		// Runs once, on first access, and its result is what getIconView returns from then on.
		return findViewById(R.id.iconImage);
	}
}

////////////////////////////////////////////////////////////////////////////////////////////////////

private TextView getDescriptionView() {
	return descriptionView.getValue();
}

////////////////////////////////////////////////////////////////////////////////////////////////////

private TextView getSubtitleView() {
	return subtitleView.getValue();
}

////////////////////////////////////////////////////////////////////////////////////////////////////

protected final ImageView getIconView() {
	// Protected so that subclasses can set the icon, which the constructor leaves untouched.
	return iconView.getValue();
}

////////////////////////////////////////////////////////////////////////////////////////////////////

public final void setSubtitle(@NonNull String subtitle) {
	getSubtitleView().setText(subtitle);
}

////////////////////////////////////////////////////////////////////////////////////////////////////

public final void setSubtitleAppearance(@StyleRes int textAppearance) {
	// API 23 added the single-argument setTextAppearance; older devices need the overload that
	// takes a context.
	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
		getSubtitleView().setTextAppearance(textAppearance);
	else
		getSubtitleView().setTextAppearance(getContext(), textAppearance);
}

////////////////////////////////////////////////////////////////////////////////////////////////////

public final void setSubtitleColor(@ColorInt int textColor) {
	getSubtitleView().setTextColor(textColor);
}

////////////////////////////////////////////////////////////////////////////////////////////////////

public final void setDescriptionAppearance(@StyleRes int textAppearance) {
	// Same version split as for the subtitle; an appearance of 0 is passed on unchanged.
	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
		getDescriptionView().setTextAppearance(textAppearance);
	else
		getDescriptionView().setTextAppearance(getContext(), textAppearance);
}

////////////////////////////////////////////////////////////////////////////////////////////////////

public final void setDescriptionColor(@ColorInt int textColor) {
	getDescriptionView().setTextColor(textColor);
}

////////////////////////////////////////////////////////////////////////////////////////////////////
}

////////////////////////////////////////////////////////////////////////////////////////////////////
