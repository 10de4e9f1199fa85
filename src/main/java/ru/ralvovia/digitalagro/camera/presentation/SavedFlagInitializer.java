/*
 * Creates the photos-saved holder already set to false, so observers see false before any
 * savePhotos outcome arrives.
 */
package ru.ralvovia.digitalagro.camera.presentation;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SavedFlagInitializer extends Lambda implements Function0 {
   public static final SavedFlagInitializer INSTANCE = new SavedFlagInitializer();

   @Override
   public final Object invoke() {
      return new MutableLiveData<>(false);
   }

   SavedFlagInitializer() {
      super(0);
   }
}
