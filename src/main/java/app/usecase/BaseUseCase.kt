/*
 * Runs a suspend executeOnBackground on Dispatchers.IO from a scope on Dispatchers.Main and
 * reports the outcome through callbacks set in a builder block. Each execute cancels any run still
 * in progress and starts a fresh SupervisorJob, so results reach the main thread.
 */
package app.usecase

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseUseCase<T, in Params> {

    private var job: Job = SupervisorJob()

    private var backgroundContext: CoroutineContext = Dispatchers.IO

    private var dispatcher: CoroutineContext = Dispatchers.Main

    protected abstract suspend fun executeOnBackground(parameters: Params): T

    fun cancel() {
        job.cancelChildren()
        job.cancel()
    }

    fun execute(parameters: Params, block: ResultCallbacks<T>.() -> Unit) {
        val callbacks = ResultCallbacks<T>()
        callbacks.block()

        // A cancelled job cannot start new coroutines, which is why a new SupervisorJob replaces
        // it right after cancel.
        cancel()
        job = SupervisorJob()

        CoroutineScope(dispatcher + job).launch {
            try {
                // withContext resumes on Main after the IO work, so every callback runs on the
                // main dispatcher.
                val result = withContext(backgroundContext) {
                    executeOnBackground(parameters)
                }
                callbacks.onSuccess(result)
            } catch (cancellationException: CancellationException) {
                callbacks.onCancellation(cancellationException)
            } catch (exception: Exception) {
                callbacks.onFailure(exception)
            }
        }
    }

    class ResultCallbacks<T> {

        private var successCallback: ((T) -> Unit)? = null
        private var failureCallback: ((Throwable) -> Unit)? = null
        private var cancelCallback: ((CancellationException) -> Unit)? = null

        fun setOnSuccess(block: (T) -> Unit) {
            successCallback = block
        }

        fun setOnFailure(block: (Throwable) -> Unit) {
            failureCallback = block
        }

        fun onSuccess(result: T) {
            successCallback?.invoke(result)
        }

        fun onFailure(throwable: Throwable) {
            // With no failure callback set, the error is neither delivered nor logged.
            failureCallback?.run {
                invoke(throwable)
                timber.log.Timber.e(throwable)
            }
        }

        fun onCancellation(cancellationException: CancellationException) {
            cancelCallback?.invoke(cancellationException)
        }
    }

}
