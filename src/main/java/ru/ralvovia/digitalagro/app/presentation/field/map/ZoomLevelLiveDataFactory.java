/*
 * Supplies the empty MutableLiveData behind getZoomLiveData, created lazily and set to the
 * measurement controller's point count.
 */
package ru.ralvovia.digitalagro.app.presentation.field.map;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ZoomLevelLiveDataFactory extends Lambda implements Function0 {
   public static final ZoomLevelLiveDataFactory INSTANCE = new ZoomLevelLiveDataFactory();

   ZoomLevelLiveDataFactory() {
      super(0);
   }

   @Override
   public final MutableLiveData invoke() {
      return new MutableLiveData();
   }
}
