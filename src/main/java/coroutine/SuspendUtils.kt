package coroutine

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers

object SuspendUtils {
  // Always suspends first and throws the exception only once the dispatched task resumes the caller.
  @JvmStatic
  suspend fun suspendAndThrow(exception: Exception): Unit =
    suspendCoroutineUninterceptedOrReturn { continuation ->
      Dispatchers.Default.dispatch(continuation.context, Runnable { continuation.intercepted().resumeWithException(exception) })
      // Returning the suspended marker hands control back; the caller resumes only when the posted
      // task delivers the exception.
      COROUTINE_SUSPENDED
    }
}
