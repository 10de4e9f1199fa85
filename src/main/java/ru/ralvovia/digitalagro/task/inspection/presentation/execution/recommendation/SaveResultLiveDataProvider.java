/*
 * Initializer for the view model's lazy save-result LiveData. Kotlin's lazy runs it once, on first
 * access, and the LiveData it creates holds no value until a save finishes.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution.recommendation;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SaveResultLiveDataProvider extends Lambda implements Function0 {
   public static final SaveResultLiveDataProvider INSTANCE = new SaveResultLiveDataProvider();

   @Override
   public Object invoke() {
      return new MutableLiveData<>();
   }

   SaveResultLiveDataProvider() {
      super(0);
   }
}
