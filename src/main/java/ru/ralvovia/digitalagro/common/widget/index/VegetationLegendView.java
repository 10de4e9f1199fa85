/*
 * A color legend inflated from its binding and filled in the constructor with sixteen equally wide
 * color strips, added in the order of the calls below. Adding, removing or reordering a call
 * changes both the colors shown and the width of every strip.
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

import app.ui.binding.VegetationLegendViewBinding;

public final class VegetationLegendView extends ConstraintLayout {

   private final VegetationLegendViewBinding binding;


   public VegetationLegendView(final Context context) {
      this(context, null);
   }

   public VegetationLegendView(final Context context, final AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public VegetationLegendView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      VegetationLegendViewBinding inflated = VegetationLegendViewBinding.inflate(LayoutInflater.from(context), this, true);
      Intrinsics.checkNotNullExpressionValue(inflated, "VegetationLegendViewBind…rom(context), this, true)");
      this.binding = inflated;
      this.addColorSegment("#C03333");
      this.addColorSegment("#FF3333");
      this.addColorSegment("#FE7C33");
      this.addColorSegment("#FFCC03");
      this.addColorSegment("#FFE41C");
      this.addColorSegment("#FEF913");
      this.addColorSegment("#EDEA48");
      this.addColorSegment("#E9F96A");
      this.addColorSegment("#C0F873");
      this.addColorSegment("#A8E74B");
      this.addColorSegment("#8FD93C");
      this.addColorSegment("#7FC23A");
      this.addColorSegment("#6AAE38");
      this.addColorSegment("#668E25");
      this.addColorSegment("#407520");
      this.addColorSegment("#2A5F17");
   }

   /**
    * Each strip has zero width and weight 1, so in a horizontal 320 px row each of the sixteen
    * strips is 20 px wide. If parsing the hex string throws, the error is logged and the strip is
    * still added without a color, so the spacing does not change.
    */
   private final void addColorSegment(String colorHex) {
      LinearLayout legend = this.binding.legendRoot;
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
