/*
 * Creates the settings holder with no value. It stays null until a success or failure callback
 * from loadSettings sets it.
 */
package ru.ralvovia.digitalagro.camera.presentation;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ResultInitializer extends Lambda implements Function0 {
   public static final ResultInitializer INSTANCE = new ResultInitializer();

   @Override
   public final Object invoke() {
      return new MutableLiveData<>();
   }

   ResultInitializer() {
      super(0);
   }
}
