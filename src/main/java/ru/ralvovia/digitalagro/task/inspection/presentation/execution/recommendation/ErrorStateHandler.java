/*
 * Failure handler that ignores its argument and sets the validation LiveData of handler.this$0 to
 * a new ValidationResultDomain built with false, false and nulls. It then returns Unit, as
 * Kotlin's Function1 expects.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution.recommendation;

import app.fertilization.domain.ValidationResultDomain;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ErrorStateHandler extends Lambda implements Function1 {
   final FormHandler handler;

   @Override
   public Object invoke(Object o1) {
      this.handler.this$0.getValidationLiveData().setValue(new ValidationResultDomain(false, false, null, null, 14));
      return Unit.INSTANCE;
   }

   ErrorStateHandler(FormHandler handler) {
      super(1);
      this.handler = handler;
   }
}
