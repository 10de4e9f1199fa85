package ru.ralvovia.digitalagro.task.inspection.presentation.execution.recommendation;

import app.fertilization.domain.ValidationResultDomain;
import app.fertilization.FertilizationEntry2;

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
      RecommendationViewModel viewModel = this.handler.this$0;
      FertilizationEntry2 entry = viewModel.getCurrentEntry();
      // With no current entry the entry stays null, but the result is still passed on. A method
      // picked on the form keeps its own name; the result names only the default method.
      viewModel.setCurrentEntry(entry != null
            ? entry.copy(entry.getId(), entry.getFertilizerRate(), entry.getConsumptionRate(), entry.getFertilizerUnitId(), entry.getFertilizerUnitName(), entry.getConsumptionUnitName(), entry.getFertilizationId(), entry.getFertilizerId(), entry.getFertilizerName(), result.getMethodId(), entry.getMethodId() != null ? entry.getMethodName() : result.getMethodName(), entry.getConfirmed())
            : null);
      this.handler.this$0.getValidationLiveData().setValue(result);
      return Unit.INSTANCE;
   }

   ItemUpdateHandler(FormHandler handler) {
      super(1);
      this.handler = handler;
   }
}
