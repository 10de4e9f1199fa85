/*
 * Stateless singleton function that maps a FertilizationEntry2 to its fertilizer name.
 * RecommendationBindings.bindFertilizers passes INSTANCE to joinToString to build the fertilizer
 * label.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution.recommendation;

import app.fertilization.FertilizationEntry2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FertilizerNameSelector extends Lambda implements Function1 {
   public static final FertilizerNameSelector INSTANCE = new FertilizerNameSelector();

   @Override
   public Object invoke(Object entry) {
      return this.invoke((FertilizationEntry2)entry);
   }

   public final CharSequence invoke(FertilizationEntry2 entry) {
      Intrinsics.checkNotNullParameter(entry, "it");
      return entry.getFertilizerName();
   }

   FertilizerNameSelector() {
      super(1);
   }
}
