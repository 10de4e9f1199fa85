/*
 * Holds the suspended state of the farmer check's account load. When resumed, it records the
 * incoming result, flags label's sign bit and calls loadAccount again with itself, so that method
 * can pick up from the stored label and result.
 */
package app.usecase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(f = "CheckIsFarmerUseCase.kt", l = {17}, m = "executeOnBackground", c = "ru.ralvovia.digitalagro.core.domain.usecase.CheckIsFarmerUseCase")
final class CheckIsFarmerContinuation extends ContinuationImpl {

  // Keeps the use case so invokeSuspend can call back into it, and passes the waiting caller's
  // continuation up as the one to complete.
  CheckIsFarmerContinuation(CheckIsFarmerUseCase useCase, Continuation continuation) {
    super(continuation);
    this.useCase = useCase;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Only the top bit is set, and the low bits of label are kept; loadAccount can test that bit
    // to tell this re-entry from a fresh call.
    this.label |= Integer.MIN_VALUE;
    return useCase.loadAccount(this);
  }

  Object result;
  int label;
  int lineNumber;

  final CheckIsFarmerUseCase useCase;
}
