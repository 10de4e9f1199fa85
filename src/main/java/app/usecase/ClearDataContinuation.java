/*
 * Carries the suspended state of the data-clearing call. On resume it stores the incoming result,
 * flags label and hands itself back to clearData so that method can continue.
 */
package app.usecase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(f = "ClearDataUseCase.kt", l = {11}, m = "executeOnBackground", c = "ru.ralvovia.digitalagro.core.domain.usecase.ClearDataUseCase")
final class ClearDataContinuation extends ContinuationImpl {

  ClearDataContinuation(ClearDataUseCase useCase, Continuation continuation) {
    super(continuation);
    this.useCase = useCase;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Only the top bit is set; the low bits of label, which can hold a resume point, stay as they
    // were.
    this.label |= Integer.MIN_VALUE;
    return useCase.clearData(this);
  }

  Object result;
  int label;

  final ClearDataUseCase useCase;
}
