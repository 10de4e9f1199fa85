/*
 * Builds one photo cell in code: a square, center-cropped image and, when requested, an icon
 * button pinned to the image's top-right corner. The constructor creates the children, gives them
 * generated ids and adds them. It then wires the constraints through a ConstraintSet cloned from
 * the finished hierarchy. Glide fills the image from a URI string, and two setters attach click
 * handlers through setSafeClickListener using the wrapper functions.
 */
package ru.ralvovia.digitalagro.common.widget.photos;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.jvm.internal.Intrinsics;

import app.attrs.StyleableAttrs;
import app.ui.click.SafeClickKt;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.image.SquareImageView;

public final class PhotoItemView
  extends ConstraintLayout
{
  /**
   * Fixed at construction; when false the corner button is never created and addButton stays null.
   */
  private final boolean showAddButton;
  private final SquareImageView imageView;
  /**
   * Null when showAddButton is false, which both the constraint step and setAddButtonListener
   * check for.
   */
  private ImageView addButton;
  private final ConstraintSet constraintSet;
  
  public PhotoItemView(boolean paramBoolean, Context paramContext)
  {
    super(paramContext, null, 0);
    Intrinsics.checkNotNullParameter(paramContext, "context");
    Intrinsics.checkNotNullParameter(paramContext, "context");
    Intrinsics.checkNotNullParameter(paramContext, "context");
    Number localNumber = null;
    this.showAddButton = paramBoolean;
    this.imageView = new SquareImageView(paramContext);
    this.constraintSet = new ConstraintSet();
    // With no AttributeSet and no default style attribute, values can come only from
    // R.style.PhotoItemView.
    TypedArray localTypedArray = paramContext.obtainStyledAttributes(null, StyleableAttrs.PhotoItemView, 0, R.style.PhotoItemView);
    Intrinsics.checkNotNullExpressionValue(localTypedArray, "attributes");
    // Only attributes actually present are visited; if addButtonIcon is absent, localNumber stays
    // null and the button gets no image.
    int j = localTypedArray.getIndexCount();
    if (j > 0)
    {
      int i = 0;
      while (true)
      {
        int k = localTypedArray.getIndex(i);
        if (k == StyleableAttrs.PhotoItemView_addButtonIcon) {
          localNumber = Integer.valueOf(localTypedArray.getResourceId(k, 0));
        }
        // The loop stops after index j - 1; with 3 present attributes it visits 0, 1 and 2.
        if (i == j - 1) {
          break;
        }
        i++;
      }
    }
    localTypedArray.recycle();
    SquareImageView localSquareImageView = this.imageView;
    // Generated ids are needed because ConstraintSet addresses children by id.
    localSquareImageView.setId(View.generateViewId());
    // The same dimension for width and height keeps the image square before any content loads.
    int i = (int)paramContext.getResources().getDimension(R.dimen.photo_list_item_img_size);
    localSquareImageView.setLayoutParams(new ConstraintLayout.LayoutParams(i, i));
    localSquareImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    addView(this.imageView);
    if (this.showAddButton)
    {
      ImageView localImageView = new ImageView(paramContext);
      localImageView.setId(View.generateViewId());
      localImageView.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      this.addButton = localImageView;
      addView(this.addButton);
      if (localNumber != null)
      {
        int m = localNumber.intValue();
        ImageView localAddButton = this.addButton;
        if (localAddButton != null) {
          localAddButton.setImageResource(m);
        }
      }
    }
    // Cloning must follow the addView calls so the set contains every child being constrained.
    this.constraintSet.clone(this);
    ImageView localImageView = this.addButton;
    if (localImageView != null)
    {
      // 3 and 2 are ConstraintSet.TOP and RIGHT: the button's top and right edges match the
      // image's, placing it on the top-right corner.
      this.constraintSet.connect(localImageView.getId(), 3, this.imageView.getId(), 3);
      this.constraintSet.connect(localImageView.getId(), 2, this.imageView.getId(), 2);
    }
    // Target 0 is ConstraintSet.PARENT_ID, so the image sits at the top-right of this cell.
    this.constraintSet.connect(this.imageView.getId(), 3, 0, 3);
    this.constraintSet.connect(this.imageView.getId(), 2, 0, 2);
    this.constraintSet.applyTo(this);
  }
  
  /**
   * Glide loads the string as a URI, center-crops it and draws it into the square image, with the
   * request tied to this view's context.
   */
  public final void loadImage(String paramString)
  {
    Intrinsics.checkNotNullParameter(paramString, "uri");
    RequestBuilder localRequestBuilder = (RequestBuilder)Glide.with(getContext()).load(paramString).centerCrop();
    localRequestBuilder.into(this.imageView);
  }
  
  /**
   * Does nothing when the cell was built without the corner button.
   */
  public final void setAddButtonListener(View.OnClickListener paramOnClickListener)
  {
    Intrinsics.checkNotNullParameter(paramOnClickListener, "listener");
    ImageView localImageView = this.addButton;
    if (localImageView != null)
    {
      SafeClickKt.setSafeClickListener(localImageView, new AddButtonClickWrapper(paramOnClickListener));
    }
  }
  
  public final void setImageClickListener(View.OnClickListener paramOnClickListener)
  {
    Intrinsics.checkNotNullParameter(paramOnClickListener, "listener");
    SafeClickKt.setSafeClickListener(this.imageView, new ImageClickWrapper(paramOnClickListener));
  }
}
