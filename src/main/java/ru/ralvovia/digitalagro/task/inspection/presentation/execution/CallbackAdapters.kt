package ru.ralvovia.digitalagro.task.inspection.presentation.execution

import app.usecase.BaseUseCase

/*
 * The view model's use-case callbacks are Java Function1 objects (ReceiveText, ApplyResult, ...)
 * whose invoke returns Unit as an Object; these hand them to the callbacks' typed setters.
 */

@JvmName("setOnSuccessFunction")
fun <T> BaseUseCase.ResultCallbacks<T>.setOnSuccess(block: Function1<*, *>) {
    @Suppress("UNCHECKED_CAST")
    val callback = block as (T) -> Any?
    setOnSuccess { result: T -> callback(result) }
}

@JvmName("setOnFailureFunction")
fun <T> BaseUseCase.ResultCallbacks<T>.setOnFailure(block: Function1<*, *>) {
    @Suppress("UNCHECKED_CAST")
    val callback = block as (Throwable) -> Any?
    setOnFailure { error: Throwable -> callback(error) }
}
