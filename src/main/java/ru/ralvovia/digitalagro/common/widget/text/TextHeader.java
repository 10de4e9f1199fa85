/*
 * Paragraph header text view whose vertical padding comes from dimension resources. The bottom
 * padding is always applied; the top padding is applied only while the boolean attribute at index
 * 1 is true or unset.
 */
package ru.ralvovia.digitalagro.common.widget.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.math.MathKt;

import app.attrs.StyleableAttrs;

import ru.ralvovia.digitalagro.R;

/**
 * Заголовок абзаца.
 */
public final class TextHeader extends AppCompatTextView {

////////////////////////////////////////////////////////////////////////////////////////////////////

/** Индекс атрибута, включающего верхний отступ. */
private static final int PARAG2_SHOW_MARGIN_TOP_INDEX = 1;

////////////////////////////////////////////////////////////////////////////////////////////////////

public TextHeader(Context context) {
	this(context, null);
}

////////////////////////////////////////////////////////////////////////////////////////////////////

public TextHeader(Context context, AttributeSet attrs) {
	this(context, attrs, 0);
}

////////////////////////////////////////////////////////////////////////////////////////////////////

public TextHeader(Context context, AttributeSet attrs, int defStyleAttr) {
	super(context, attrs, defStyleAttr);
	final TypedArray attributes =
		context.obtainStyledAttributes(attrs, StyleableAttrs.TextHeader);
	// This runs after the super constructor, so it replaces any padding set in XML, and the left
	// and right padding become 0. Dimensions are rounded to the nearest pixel, so 12.6 becomes 13.
	setPadding(0,
		attributes.getBoolean(PARAG2_SHOW_MARGIN_TOP_INDEX, true) ?
			MathKt.roundToInt(
				context.getResources().getDimension(R.dimen.text_header_padding_top))
						: 0,
		0,
		MathKt.roundToInt(
			context.getResources().getDimension(R.dimen.text_header_padding_bottom)));
	// The typed array goes back to the pool once the padding is set and must not be read after
	// this.
	attributes.recycle();
}

////////////////////////////////////////////////////////////////////////////////////////////////////
}

////////////////////////////////////////////////////////////////////////////////////////////////////
