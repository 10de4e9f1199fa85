/*
 * Static binding helpers that fill a LabeledValueView label for a recommendation's description,
 * period and fertilizers. Each helper builds a single text argument, substitutes the shared
 * fallback resource inspection_recommendations_value_4 when data is missing, and formats the
 * argument into its own string resource before calling setLabel.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution.recommendation;

import android.content.Context;

import app.shared.core.util.date.DateFormattingKt;
import app.fertilization.FertilizationEntry2;

import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;

public final class RecommendationBindings {
   /**
    * Only null triggers the fallback; any non-null text, even blank text, is used as given.
    */
   public static final void bindDescription(LabeledValueView $this$setDescription, Context context, String description) {
      Intrinsics.checkNotNullParameter($this$setDescription, "$this$setDescription");
      Intrinsics.checkNotNullParameter(context, "context");
      Object[] formatArgs = new Object[1];
      if (description == null) {
         description = context.getString(R.string.inspection_recommendations_value_4);
         Intrinsics.checkNotNullExpressionValue(description, "context.getString(R.stri\u2026_recommendations_value_4)");
      }

      formatArgs[0] = description;
      $this$setDescription.setLabel(context.getString(R.string.inspection_recommendations_value_3, formatArgs));
   }

   public static final void bindDates(LabeledValueView $this$setDates, Context context, Date startDate, Date endDate) {
      Intrinsics.checkNotNullParameter($this$setDates, "$this$setDates");
      Intrinsics.checkNotNullParameter(context, "context");
      Object[] formatArgs = new Object[1];
      String period;
      // Both dates are needed, and if either one is null the whole period uses the fallback. With
      // a start of 3 March and an end of 15 April, the period reads 03.03-15.04. The year is
      // dropped, so a range that crosses years shows no year.
      if (startDate != null && endDate != null) {
         period = (new StringBuilder()).append(DateFormattingKt.formatDate(startDate, "dd.MM")).append("-").append(DateFormattingKt.formatDate(endDate, "dd.MM")).toString();
      } else {
         period = context.getString(R.string.inspection_recommendations_value_4);
         Intrinsics.checkNotNullExpressionValue(period, "context.getString(R.stri\u2026_recommendations_value_4)");
      }

      formatArgs[0] = period;
      $this$setDates.setLabel(context.getString(R.string.inspection_recommendations_value_1, formatArgs));
   }

   public static final void bindFertilizers(LabeledValueView $this$setFertilizers, Context context, List<FertilizationEntry2> fertilizers) {
      Intrinsics.checkNotNullParameter($this$setFertilizers, "$this$setFertilizers");
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(fertilizers, "fertilizers");
      Object[] formatArgs = new Object[1];
      String names;
      // A non-empty list joins the fertilizer names with a comma and a space, with no prefix or
      // suffix. Limit -1 means no truncation, so the ellipsis is never used; for example, the
      // names Urea and Ammophos give Urea, Ammophos. An empty list uses the fallback, and a null
      // list fails the parameter check above.
      if (!fertilizers.isEmpty()) {
         names = CollectionsKt.joinToString((Iterable)fertilizers, ", ", "", "", -1, "...", (Function1)FertilizerNameSelector.INSTANCE);
      } else {
         names = context.getString(R.string.inspection_recommendations_value_4);
         Intrinsics.checkNotNullExpressionValue(names, "context.getString(R.stri\u2026_recommendations_value_4)");
      }

      formatArgs[0] = names;
      $this$setFertilizers.setLabel(context.getString(R.string.inspection_recommendations_value_2, formatArgs));
   }
}
