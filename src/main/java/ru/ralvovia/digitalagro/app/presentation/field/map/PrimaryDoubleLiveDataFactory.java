/*
 * Supplies the empty MutableLiveData behind getPrimaryDoubleLiveData, created lazily and fed area
 * values by the map's measurement controller.
 */
package ru.ralvovia.digitalagro.app.presentation.field.map;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PrimaryDoubleLiveDataFactory extends Lambda implements Function0 {
   public static final PrimaryDoubleLiveDataFactory INSTANCE = new PrimaryDoubleLiveDataFactory();

   PrimaryDoubleLiveDataFactory() {
      super(0);
   }

   @Override
   public final MutableLiveData invoke() {
      return new MutableLiveData();
   }
}
