/*
 * Supplies the empty MutableLiveData behind getSecondaryDoubleLiveData, created lazily on first
 * access and fed distance values by the map's measurement controller.
 */
package ru.ralvovia.digitalagro.app.presentation.field.map;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SecondaryDoubleLiveDataFactory extends Lambda implements Function0 {
   public static final SecondaryDoubleLiveDataFactory INSTANCE = new SecondaryDoubleLiveDataFactory();

   SecondaryDoubleLiveDataFactory() {
      super(0);
   }

   @Override
   public final MutableLiveData invoke() {
      return new MutableLiveData();
   }
}
