/*
 * Builds its header in code, then applies the InfoBlockView XML attributes to it. The header is
 * the first child of this vertical layout. Children declared in XML are added by inflation after
 * the constructor, so they always come below it. The title and icon sit directly in the header
 * row. The payload text and icon sit together in their own layout at the right, which
 * setPayloadVisible shows or hides as a whole.
 */
package ru.ralvovia.digitalagro.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.ralvovia.digitalagro.R;

/**
 * A block of a list or menu: a header row with an icon, a title and a payload on the right (a
 * text such as a date, or a mark such as the check of a selected filter item), and under it the
 * child views given in XML.
 */
public class InfoBlockView extends LinearLayout {

    private final ImageView iconView;
    private final TextView titleView;
    private final LinearLayout payloadLayout;
    private final TextView payloadTextView;
    private final ImageView payloadIconView;

    public InfoBlockView(Context context) {
        this(context, null);
    }

    public InfoBlockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InfoBlockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        iconView = new ImageView(context);
        header.addView(iconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        titleView = new TextView(context);
        // Zero width with weight 1 makes the title take the space left over after the icon and
        // payload, which pushes the payload to the right edge.
        header.addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        payloadLayout = new LinearLayout(context);
        payloadLayout.setGravity(Gravity.CENTER_VERTICAL);
        payloadTextView = new TextView(context);
        payloadLayout.addView(payloadTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        payloadIconView = new ImageView(context);
        payloadLayout.addView(payloadIconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        header.addView(payloadLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // The TypedArray is recycled right after reading, so every attribute is copied into a
        // local first.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.InfoBlockView, defStyleAttr, 0);
        titleView.setText(a.getString(R.styleable.InfoBlockView_blockTitle));
        // A missing blockIcon reads as 0, which setIconResource turns into a hidden icon.
        setIconResource(a.getResourceId(R.styleable.InfoBlockView_blockIcon, 0));
        int payloadIcon = a.getResourceId(R.styleable.InfoBlockView_blockPayloadIcon, 0);
        String payloadText = a.getString(R.styleable.InfoBlockView_blockPayloadText);
        // The payload area is shown unless XML sets blockPayloadVisible to false.
        boolean payloadVisible = a.getBoolean(R.styleable.InfoBlockView_blockPayloadVisible, true);
        a.recycle();

        if (payloadIcon != 0) {
            payloadIconView.setImageResource(payloadIcon);
        } else {
            payloadIconView.setVisibility(GONE);
        }
        payloadTextView.setText(payloadText);
        // Only a null text hides the payload text; an empty string keeps it visible.
        payloadTextView.setVisibility(payloadText == null ? GONE : VISIBLE);
        // Hides the payload layout itself, separately from the visibility its text and icon were
        // given above.
        setPayloadVisible(payloadVisible);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    /** 0 hides the icon. */
    public void setIconResource(int resId) {
        if (resId != 0) {
            iconView.setImageResource(resId);
            iconView.setVisibility(VISIBLE);
        } else {
            // The old drawable is cleared as well, not just hidden.
            iconView.setImageDrawable(null);
            iconView.setVisibility(GONE);
        }
    }

    public void setPayloadText(CharSequence text) {
        payloadTextView.setText(text);
        payloadTextView.setVisibility(text == null ? GONE : VISIBLE);
    }

    public CharSequence getPayloadText() {
        return payloadTextView.getText();
    }

    public void setPayloadVisible(boolean visible) {
        payloadLayout.setVisibility(visible ? VISIBLE : GONE);
    }

    public boolean isPayloadVisible() {
        // Checks the payload layout only. It returns true even when both its text and icon are
        // gone, and false for INVISIBLE as well as GONE.
        return payloadLayout.getVisibility() == View.VISIBLE;
    }
}
