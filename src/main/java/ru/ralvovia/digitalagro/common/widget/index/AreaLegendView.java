/*
 * A color legend inflated from its binding and filled in the constructor with four equally
 * weighted color strips, added in the order of the calls below.
 */
package ru.ralvovia.digitalagro.common.widget.index;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.AreaLegendBinding;

public final class AreaLegendView extends ConstraintLayout {

   private final AreaLegendBinding binding;


   public AreaLegendView(final Context context) {
      this(context, null);
   }

   public AreaLegendView(final Context context, final AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public AreaLegendView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      AreaLegendBinding inflated = AreaLegendBinding.inflate(LayoutInflater.from(context), this, true);
      Intrinsics.checkNotNullExpressionValue(inflated, "AreaLegendViewBinding.in…rom(context), this, true)");
      this.binding = inflated;
      this.addColorSegment("#F0F0EC");
      this.addColorSegment("#B2BAB6");
      this.addColorSegment("#1E88E5");
      this.addColorSegment("#603D20");
   }

   /**
    * Each strip has zero width and weight 1, so a horizontal LinearLayout splits its width evenly:
    * four strips in a 400 px row get 100 px each. If Color.parseColor throws, the error is logged
    * and the strip is still added with no background, so the count and spacing stay the same.
    */
   private final void addColorSegment(String colorHex) {
      LinearLayout legend = this.binding.legendLayout;
      View segment = new View(this.getContext());
      segment.setId(View.generateViewId());
      segment.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0F));
      try {
         segment.setBackgroundColor(Color.parseColor(colorHex));
      } catch (Exception e) {
         timber.log.Timber.e(e);
      }

      legend.addView(segment);
   }
}
