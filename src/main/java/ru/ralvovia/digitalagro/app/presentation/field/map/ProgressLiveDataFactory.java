/*
 * Supplies the empty MutableLiveData behind getProgressLiveData, created lazily and set to the
 * measurement controller's undo flag.
 */
package ru.ralvovia.digitalagro.app.presentation.field.map;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ProgressLiveDataFactory extends Lambda implements Function0 {
   public static final ProgressLiveDataFactory INSTANCE = new ProgressLiveDataFactory();

   ProgressLiveDataFactory() {
      super(0);
   }

   @Override
   public final MutableLiveData invoke() {
      return new MutableLiveData();
   }
}
