/*
 * Sets the result callbacks for the field index image request started by
 * FieldsMapViewModel.loadFieldImages. Success goes to FieldsListMapper and failure to
 * FieldsLoadErrorHandler, and both reach back through this object for the view model and the field
 * id.
 */
package ru.ralvovia.digitalagro.app.presentation.field.map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.usecase.BaseUseCase;

final class FieldLoadSubscriber extends Lambda implements Function1 {
   final FieldsMapViewModel fragment;
   /**
    * Field whose images were requested; FieldsListMapper passes it on to showIndexImage.
    */
   final long fieldId;

   FieldLoadSubscriber(FieldsMapViewModel var1, long var2) {
      super(1);
      this.fragment = var1;
      this.fieldId = var2;
   }

   @Override
   public Object invoke(Object var1) {
      this.invoke((BaseUseCase.ResultCallbacks)var1);
      return Unit.INSTANCE;
   }

   public final void invoke(BaseUseCase.ResultCallbacks $receiver) {
      Intrinsics.checkNotNullParameter($receiver, "$receiver");
      $receiver.setOnSuccess((Function1)(new FieldsListMapper(this)));
      $receiver.setOnFailure((Function1)(new FieldsLoadErrorHandler(this)));
   }
}
