package ru.ralvovia.digitalagro.core.data.work

import timber.log.Timber

/** Logs this throwable as an error. */
internal fun Throwable.loge() = Timber.e(this)
