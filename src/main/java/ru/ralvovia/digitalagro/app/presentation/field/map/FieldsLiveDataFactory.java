/*
 * Supplies the empty MutableLiveData that FieldsMapViewModel creates lazily for its index image
 * list on the first getFieldsLiveData call.
 */
package ru.ralvovia.digitalagro.app.presentation.field.map;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FieldsLiveDataFactory extends Lambda implements Function0 {
   public static final FieldsLiveDataFactory INSTANCE = new FieldsLiveDataFactory();

   FieldsLiveDataFactory() {
      super(0);
   }

   @Override
   public final MutableLiveData invoke() {
      return new MutableLiveData();
   }
}
