/*
 * Supplies the empty MutableLiveData behind getSelectedFieldLiveData, which holds the selected
 * field, or null after deselectField.
 */
package ru.ralvovia.digitalagro.app.presentation.field.map;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SelectedFieldLiveDataFactory extends Lambda implements Function0 {
   public static final SelectedFieldLiveDataFactory INSTANCE = new SelectedFieldLiveDataFactory();

   SelectedFieldLiveDataFactory() {
      super(0);
   }

   @Override
   public final MutableLiveData invoke() {
      return new MutableLiveData();
   }
}
