/*
 * Creates the in-progress holder with no initial value. Its getValue is null until it is set, and
 * CameraViewModel.isInProgress reads null as false.
 */
package ru.ralvovia.digitalagro.camera.presentation;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ProgressInitializer extends Lambda implements Function0 {
   public static final ProgressInitializer INSTANCE = new ProgressInitializer();

   @Override
   public final Object invoke() {
      return new MutableLiveData<>();
   }

   ProgressInitializer() {
      super(0);
   }
}
