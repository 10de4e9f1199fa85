/*
 * Builds a compound icon view by inflating its layout into this RelativeLayout and styling the
 * inner image from XML or theme attributes. The constructors chain to the three-argument one,
 * which reads the attributes once and applies each to the image only when it is set. Unset
 * attributes leave the layout's own values in place.
 */
package ru.ralvovia.digitalagro.common.widget.actionicon;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.attrs.StyleableAttrs;
import app.ui.binding.ActionIconViewBinding;

import ru.ralvovia.digitalagro.R;

public final class ActionIconView extends RelativeLayout {

  /**
   * Holds the inflated layout; the inner image is reached through it.
   */
  private final ActionIconViewBinding binding;

  public ActionIconView(Context context) {
    this(context, null);
  }

  public ActionIconView(Context context, AttributeSet attrs) {
    // Falls back to the theme's actionIconViewStyle when the XML gives no style.
    this(context, attrs, R.attr.actionIconViewStyle);
  }

  public ActionIconView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Passing true attaches the inflated views as children of this layout, so they exist before
    // the attributes below are applied to them.
    binding = ActionIconViewBinding.inflate(LayoutInflater.from(context), this, true);

    // A defStyleRes of 0 means values come only from the XML attributes and the theme style named
    // by defStyleAttr.
    TypedArray typedArray =
        context.obtainStyledAttributes(attrs, StyleableAttrs.actionIconViewAttrs, defStyleAttr, 0);
    int drawableRes = typedArray.getResourceId(R.styleable.ActionIconView_actionIconSrc, 0);
    int colorBackRes = typedArray.getResourceId(StyleableAttrs.actionIconViewBackgroundIndex, 0);
    ColorStateList colorTintStateList = typedArray.getColorStateList(R.styleable.ActionIconView_actionIconTint);
    ColorStateList colorBackStateList = typedArray.getColorStateList(R.styleable.ActionIconView_actionIconBackgroundTint);
    boolean imagePadding = typedArray.getBoolean(R.styleable.ActionIconView_actionIconImagePadding, false);
    // All values are copied into locals first, because the TypedArray must not be read after
    // recycle.
    typedArray.recycle();
    ImageView iconImage = binding.iconImage;
    // getResourceId returns the default 0 when the attribute is missing, so only a real resource
    // id replaces the image.
    if (drawableRes > 0) {
      iconImage.setImageResource(drawableRes);
    }
    // getColorStateList returns null when the attribute is absent, which keeps the image's
    // existing tint.
    if (colorTintStateList != null) {
      iconImage.setImageTintList(colorTintStateList);
    }
    if (colorBackRes > 0) {
      iconImage.setBackgroundResource(colorBackRes);
    }
    if (colorBackStateList != null) {
      iconImage.setBackgroundTintList(colorBackStateList);
    }
    if (imagePadding) {
      // getDimension gives pixels as a float and the cast truncates, so 10.5 px becomes 10 px on
      // all four sides.
      int padding = (int) iconImage.getResources().getDimension(R.dimen.action_icon_image_padding);
      iconImage.setPadding(padding, padding, padding, padding);
    }
  }

}
