/*
 * Sets the callbacks for the download start use case in startIndexImageLoading. One shared
 * instance wires success to NoOpUnitAction and failure to NoOpErrorHandler, so the call's result
 * is dropped.
 */
package ru.ralvovia.digitalagro.app.presentation.field.map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.usecase.BaseUseCase;

final class IndexImageLoadSubscriber extends Lambda implements Function1 {
   public static final IndexImageLoadSubscriber INSTANCE = new IndexImageLoadSubscriber();

   IndexImageLoadSubscriber() {
      super(1);
   }

   @Override
   public Object invoke(Object var1) {
      this.invoke((BaseUseCase.ResultCallbacks)var1);
      return Unit.INSTANCE;
   }

   public final void invoke(BaseUseCase.ResultCallbacks $receiver) {
      Intrinsics.checkNotNullParameter($receiver, "$receiver");
      // Neither outcome updates any LiveData or the view model's state.
      $receiver.setOnSuccess((Function1)NoOpUnitAction.INSTANCE);
      $receiver.setOnFailure((Function1)NoOpErrorHandler.INSTANCE);
   }
}
