/*
 * Receiver lambda that configures a use case's ResultCallbacks for a HarmfulObjectsViewModel. It
 * registers PostMappedResults for success and PostEmptyOnError for failure.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution.question.harmfulobjects;

import app.usecase.BaseUseCase.ResultCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ResultBinder extends Lambda implements Function1 {
   final HarmfulObjectsViewModel owner;

   @Override
   public Object invoke(Object callbacks) {
      this.invoke((ResultCallbacks)callbacks);
      return Unit.INSTANCE;
   }

   public final void invoke(ResultCallbacks callbacks) {
      Intrinsics.checkNotNullParameter(callbacks, "$receiver");
      // Each invoke creates new callback instances. Each of them holds this binder and reaches the
      // view model through its owner field.
      callbacks.setOnSuccess((Function1)(new PostMappedResults(this)));
      callbacks.setOnFailure((Function1)(new PostEmptyOnError(this)));
   }

   ResultBinder(HarmfulObjectsViewModel owner) {
      super(1);
      this.owner = owner;
   }
}
