/*
 * Initializer for the view model's lazy recommendations LiveData. Kotlin's lazy runs it once, on
 * first access, and it creates a LiveData that holds no value until a list is set.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution.recommendation;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RecommendationsLiveDataProvider extends Lambda implements Function0 {
   public static final RecommendationsLiveDataProvider INSTANCE = new RecommendationsLiveDataProvider();

   @Override
   public Object invoke() {
      return new MutableLiveData<>();
   }

   RecommendationsLiveDataProvider() {
      super(0);
   }
}
