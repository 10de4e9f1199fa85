/*
 * Registers this device with the user API as an Android mobile device from a WorkManager coroutine
 * worker. Callers pack the device id and token with buildInputData, and the worker reads them
 * lazily. doWork runs on the IO dispatcher and sends them with the current time. It returns
 * success, or a logged failure when reading the input or the request throws.
 */
package ru.ralvovia.digitalagro.core.data.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import app.domain.error.ConflictException
import app.domain.error.ParseException
import app.network.UserApi
import java.util.Date
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.ralvovia.agro.auth.dto.mobile.MobileDevice
import ru.ralvovia.agro.auth.dto.mobile.MobileDevicePlatform
import timber.log.Timber

class SyncMobileDeviceWorker(
    context: Context,
    params: WorkerParameters,
    private val userService: UserApi,
) : CoroutineWorker(
    context,
    params
) {

    class WorkerFactory @Inject constructor(
        private val userService: Provider<UserApi>,
    ) : CoroutineWorkerFactory {
        override fun createWorker(context: Context, params: WorkerParameters): CoroutineWorker =
            SyncMobileDeviceWorker(
                context,
                params,
                userService.get(),
            )

    }

    companion object {

        private const val KEY_DEVICE_ID = "KEY_DEVICE_ID"
        private const val KEY_TOKEN = "KEY_TOKEN"

        /**
         * The keys are private, so this method is how callers outside the class produce input data
         * the worker can read back.
         */
        fun buildInputData(
            deviceId: String,
            token: String,
        ): Data =
            Data.Builder()
                .putString(KEY_DEVICE_ID, deviceId)
                .putString(KEY_TOKEN, token)
                .build()


    }

    private val deviceId = lazy {
        // A missing id throws ConflictException, which doWork catches and turns into
        // Result.failure, so WorkManager marks the work failed instead of retrying it.
        inputData.getString(KEY_DEVICE_ID) ?: throw ConflictException()
    }

    private val token = lazy {
        inputData.getString(KEY_TOKEN) ?: throw ParseException()
    }


    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        return@withContext runCatching {
            registerDevice()

            Result.success()
        }.getOrElse {
            Timber.e(it)
            Result.failure()
        }
    }

    private suspend fun registerDevice() {
        // Epoch milliseconds at the moment of sending. Arguments are evaluated in order, so a
        // missing device id is reported before a missing token.
        val lastOnlineTimestamp = Date().time
        userService.registerMobileDevice(
            MobileDevice(
                deviceId.value,
                "",
                MobileDevicePlatform.ANDROID,
                token.value,
                lastOnlineTimestamp
            )
        )
    }

}
