/*
 * Creates the selected-photos holder with no value. It holds null until updateSelected publishes a
 * list, and onCleared sets it back to null.
 */
package ru.ralvovia.digitalagro.camera.presentation;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SelectedPhotosInitializer extends Lambda implements Function0 {
   public static final SelectedPhotosInitializer INSTANCE = new SelectedPhotosInitializer();

   @Override
   public final Object invoke() {
      return new MutableLiveData<>();
   }

   SelectedPhotosInitializer() {
      super(0);
   }
}
