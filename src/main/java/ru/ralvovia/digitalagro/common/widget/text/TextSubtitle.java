/*
 * Builds a horizontal row from an optional icon and a text view, configured once in the
 * constructor from styled attributes. The attribute loop fills local values only for attributes
 * that have a value in XML, the theme style or the default style; the others keep their starting
 * values. The views are then created and added with the icon first, and the collected text,
 * appearance, colour, image and tint are applied in that order. After construction, setText and
 * setTextColor write straight to the inner text view.
 */
package ru.ralvovia.digitalagro.common.widget.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.attrs.StyleableAttrs;

import ru.ralvovia.digitalagro.R;

/**
 * Подзаголовок с необязательной иконкой слева.
 */
public final class TextSubtitle extends LinearLayout {

////////////////////////////////////////////////////////////////////////////////////////////////////

private static final int TEXT_SUBTITLE_ICON_TINT_INDEX = 1;
private static final int TEXT_SUBTITLE_STYLE_INDEX = 2;
private static final int TEXT_SUBTITLE_TEXT_INDEX = 3;
private static final int TEXT_SUBTITLE_TEXT_COLOR_INDEX = 4;

////////////////////////////////////////////////////////////////////////////////////////////////////

@NonNull private final TextView textView;

/**
 * Stays null when no icon attribute is present, so every use checks it first.
 */
@Nullable private ImageView iconView;

////////////////////////////////////////////////////////////////////////////////////////////////////

public TextSubtitle(Context context, AttributeSet attrs, int defStyleAttr) {
	super(context, attrs, defStyleAttr);

	textView = new TextView(context);

	// Null means no style attribute was found, and then no text appearance is applied.
	Number textAppearance = null;
	@Nullable String text = "";
	Number textColor = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?
		context.getResources().getColor(R.color.ColorDarkSky, null) : //
		context.getResources().getColor(R.color.ColorDarkSky);
	// A null resourceId means no icon view is created at all.
	Number resourceId = null;
	Number tint = null;

	final TypedArray attributes =
		context.obtainStyledAttributes(attrs, StyleableAttrs.TextSubtitle, defStyleAttr,
			R.style.TextSubtitle);
	// getIndexCount and getIndex visit only attributes that actually have a value, so each branch
	// runs at most once and absent attributes keep the defaults set above.
	for (int i = 0, indexCount = attributes.getIndexCount(); i < indexCount; i++) {
		final int index = attributes.getIndex(i);
		if (index == TEXT_SUBTITLE_STYLE_INDEX) {
			// Style codes map to appearances as follows: 0 is 17 bold, 2 is 15 medium, 3 is 15
			// regular, and 1 or any other number is 15 bold. For example, style 2 yields
			// Subtitle15_Medium.
			final int style = attributes.getInt(TEXT_SUBTITLE_STYLE_INDEX, 1);
			switch (style) {
				case 3:
					textAppearance = R.style.TextAppearance_App_Subtitle15_Regular;
					break;
				case 0:
					textAppearance = R.style.TextAppearance_App_Subtitle17_Bold;
					break;
				case 2:
					textAppearance = R.style.TextAppearance_App_Subtitle15_Medium;
					break;
				case 1:
				default:
					textAppearance = R.style.TextAppearance_App_Subtitle15_Bold;
					break;
			}
		} else if (index == TEXT_SUBTITLE_TEXT_INDEX) {
			text = attributes.getString(TEXT_SUBTITLE_TEXT_INDEX);
			// A null string is replaced with empty text because setText takes a non-null value.
			if (text == null) {
				text = "";
			}
		} else if (index == TEXT_SUBTITLE_TEXT_COLOR_INDEX) {
			textColor =
				attributes.getColor(TEXT_SUBTITLE_TEXT_COLOR_INDEX, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?
					context.getResources().getColor(R.color.ColorDarkSky, null) : //
					context.getResources().getColor(R.color.ColorDarkSky));
		} else if (index == StyleableAttrs.TextSubtitle_icon) {
			resourceId = attributes.getResourceId(index, 0);
		} else if (index == TEXT_SUBTITLE_ICON_TINT_INDEX) {
			tint =
				attributes.getColor(TEXT_SUBTITLE_ICON_TINT_INDEX, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?
					context.getResources().getColor(R.color.ColorDarkSky, null) : //
					context.getResources().getColor(R.color.ColorDarkSky));
		}
	}
	attributes.recycle();

	if (resourceId != null) {
		// The icon gets a generated id and a right margin from a dimension resource. It is
		// inserted at index 0 so it sits before the text.
		iconView = new ImageView(context);
		iconView.setId(View.generateViewId());
		LayoutParams layoutParams =
			new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(0, 0,
			(int)context.getResources().getDimension(R.dimen.text_subtitle_icon_margin_right), 0);
		iconView.setLayoutParams(layoutParams);
		addView(iconView, 0);
	}

	textView.setId(View.generateViewId());
	textView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
	addView(textView);

	setGravity(Gravity.CENTER_VERTICAL);

	setText(text);
	// API 23 added the one-argument setTextAppearance; older versions need the overload that takes
	// a context.
	if (textAppearance != null)
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
			textView.setTextAppearance(textAppearance.intValue());
		else
			textView.setTextAppearance(getContext(), textAppearance.intValue());

	// This is set after the appearance, so the colour from the attributes, or ColorDarkSky,
	// overrides any colour the appearance defines.
	setTextColor(textColor.intValue());
	if (resourceId != null)
		if (iconView != null) {
			iconView.setImageResource(resourceId.intValue());
		}

	// Без отдельного оттенка иконка окрашивается цветом текста.
	if (tint != null) {
		if (iconView != null)
			iconView.setColorFilter(tint.intValue());
	} else if (iconView != null)
		iconView.setColorFilter(textColor.intValue());
}

public TextSubtitle(Context context) {
	this(context, null);
}

////////////////////////////////////////////////////////////////////////////////////////////////////

public TextSubtitle(Context context, AttributeSet attrs) {
	// Supplies textSubtitleStyle as the default style attribute, so theme values are used where
	// the XML leaves attributes out.
	this(context, attrs, R.attr.textSubtitleStyle);
}

////////////////////////////////////////////////////////////////////////////////////////////////////

/**
 * определить цвет шрифта заданным значением.
 *
 * @param color определяемый цвет шрифта
 **/
public final void setTextColor(int color) {
	textView.setTextColor(color);
}

////////////////////////////////////////////////////////////////////////////////////////////////////

/**
 * @param text определяемый текст
 */
public final void setText(@NonNull String text) {
	textView.setText(text);
}

////////////////////////////////////////////////////////////////////////////////////////////////////
}

////////////////////////////////////////////////////////////////////////////////////////////////////
