/*
 * Supplies the empty MutableLiveData behind getVisibilityLiveData, created lazily and set to the
 * measurement controller's closed flag.
 */
package ru.ralvovia.digitalagro.app.presentation.field.map;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class VisibilityLiveDataFactory extends Lambda implements Function0 {
   public static final VisibilityLiveDataFactory INSTANCE = new VisibilityLiveDataFactory();

   VisibilityLiveDataFactory() {
      super(0);
   }

   @Override
   public final MutableLiveData invoke() {
      return new MutableLiveData();
   }
}
