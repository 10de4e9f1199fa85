/*
 * An image view kept square by making its measured height equal its measured width, which, while
 * activated, draws a rectangular outline on top of the image, inset by the stroke width. The
 * constructor reads the stroke width and color from styled attributes once, falling back to a
 * color resource, and builds the single Paint that every onDraw reuses.
 */
package ru.ralvovia.digitalagro.common.widget.image;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.Intrinsics;

import app.attrs.StyleableAttrs;

import ru.ralvovia.digitalagro.R;

public final class SquareImageView extends AppCompatImageView {

   private final Paint strokePaint;
   private float strokeWidth;


   public SquareImageView(final Context context) {
      this(context, null);
   }

   public SquareImageView(final Context context, final AttributeSet set) {
      this(context, set, 0);
   }

   public SquareImageView(final Context context, final AttributeSet set, final int defStyleAttr) {
      super(context, set, defStyleAttr);
      // Values come from the XML set, then the theme's defStyleAttr, then the SquareImageView
      // style; the array is recycled once reading is done.
      TypedArray attributes = context.obtainStyledAttributes(set, StyleableAttrs.squareImageViewAttrs, defStyleAttr, R.style.SquareImageView);
      Intrinsics.checkNotNullExpressionValue(attributes, "attributes");
      int count = attributes.getIndexCount();
      Integer strokeColor = null;
      if (count > 0) {
         int n = 0;
         // Visits only the attributes actually present; inside this branch count is at least 1, so
         // the loop stops after position count - 1.
         while (true) {
            int index = attributes.getIndex(n);
            if (index == 1) {
               this.strokeWidth = attributes.getDimension(index, 0f);
            } else if (index == StyleableAttrs.squareImageViewStrokeColor) {
               if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                  strokeColor = context.getResources().getColor(R.color.ColorFreshApple);
               } else {
                  strokeColor = context.getResources().getColor(R.color.ColorFreshApple, null);
               }
               // The resource color is only the fallback; an explicit attribute value replaces it.
               strokeColor = attributes.getColor(index, strokeColor);
            }

            if (n == count - 1) {
               break;
            }

            ++n;
         }
      }
      attributes.recycle();
      Paint strokePaint = new Paint();
      strokePaint.setAntiAlias(true);
      strokePaint.setStyle(Paint.Style.STROKE);
      // With no color attribute the paint keeps Paint's default color.
      if (strokeColor != null) {
         strokePaint.setColor(strokeColor);
      }
      strokePaint.setStrokeWidth(this.strokeWidth);
      this.strokePaint = strokePaint;
   }

   @Override
   protected void onDraw(final Canvas canvas) {
      Intrinsics.checkNotNullParameter(canvas, "canvas");
      super.onDraw(canvas);
      if (this.isActivated()) {
         float strokeRadius = this.strokeWidth;
         // Since onMeasure makes both sides equal, a 100 px view with stroke width 4 gets a
         // rectangle from (4, 4) to (96, 96).
         canvas.drawRect(strokeRadius, strokeRadius, this.getMeasuredHeight() - this.strokeWidth, this.getMeasuredWidth() - this.strokeWidth, this.strokePaint);
      }
   }

   @Override
   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      this.setMeasuredDimension(this.getMeasuredWidth(), this.getMeasuredWidth());
   }
}
