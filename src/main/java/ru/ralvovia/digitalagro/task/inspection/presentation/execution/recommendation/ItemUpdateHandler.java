package ru.ralvovia.digitalagro.task.inspection.presentation.execution.recommendation;

import app.fertilization.domain.ValidationResultDomain;
import app.shared.core.presentation.model.task.fertilization.FertilizationEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Applies a validation result to the form: the method id and name are copied into the current
 * entry, then the result goes to the validation live data.
 */
final class ItemUpdateHandler extends Lambda implements Function1 {
   final FormHandler handler;

   @Override
   public Object invoke(Object o1) {
      ValidationResultDomain result = (ValidationResultDomain) o1;
      FertilizationFormViewModel viewModel = this.handler.this$0;
      FertilizationEntry entry = viewModel.getCurrentEntry();
      // With no current entry the entry stays null, but the result is still passed on.
      viewModel.setCurrentEntry(entry != null
            ? FertilizationEntry.copy$default(entry, null, null, null, null, null, null, null, 0, null, result.getMethodId(), result.getMethodName(), false, 2559)
            : null);
      this.handler.this$0.getValidationLiveData().b(result);
      return Unit.INSTANCE;
   }

   ItemUpdateHandler(FormHandler handler) {
      super(1);
      this.handler = handler;
   }
}
