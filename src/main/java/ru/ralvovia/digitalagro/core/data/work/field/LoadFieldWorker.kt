/*
 * Fetches one field from the server by its id and passes it to processField, which comes from
 * BaseFieldWorker. Callers build the worker's input with buildInputData. Its keys, and the Long
 * type it stores for the field id, match what fieldId reads back. The nested factory supplies the
 * repositories, the API and WorkManager from providers.
 */
package ru.ralvovia.digitalagro.core.data.work.field

import app.exceptions.InputDataRequiredException
import app.network.FieldApi
import app.main.shared.core.domain.repo.FieldRepository
import app.main.shared.core.domain.repo.SyncRepository
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import javax.inject.Provider
import ru.ralvovia.digitalagro.core.data.work.CoroutineWorkerFactory

class LoadFieldWorker(
    context: Context,
    params: WorkerParameters,
    fieldRepository: FieldRepository,
    syncRepository: SyncRepository,
    private val fieldService: FieldApi,
    workManager: WorkManager
) : BaseFieldWorker(context, params, fieldRepository, syncRepository, workManager) {

    /**
     * Read once, on first use. A missing key or a value that is not a Long makes the cast throw,
     * and that exception is rethrown as InputDataRequiredException for fieldId.
     */
    private val fieldId by lazy {
        try {
            inputData.keyValueMap["KEY_FIELD_ID"] as Long
        } catch (error: Exception) {
            throw InputDataRequiredException("fieldId")
        }
    }

    override fun syncData() {
        // This is a blocking execute call. A failed status or an empty body makes syncData return
        // without processing anything.
        val res = fieldService.getField(mAccountId, fieldId).execute()

        if (res.isSuccessful) {
            res.body()?.let {
                processField(it, true)
            }
        }
    }

    companion object {
        fun buildInputData(accountId: String, fieldId: Long): Data {
            return workDataOf(
                "KEY_ACCOUNT_ID" to accountId,
                "KEY_FIELD_ID" to fieldId
            )
        }
    }

    class FieldWorkerFactory(
        private val fieldRepositoryProvider: Provider<FieldRepository>,
        private val syncRepositoryProvider: Provider<SyncRepository>,
        private val fieldServiceProvider: Provider<FieldApi>,
        private val workManagerProvider: Provider<WorkManager>
    ) : CoroutineWorkerFactory {
        /**
         * Each call asks all four providers for an instance.
         */
        override fun createWorker(
            context: Context,
            params: WorkerParameters
        ): CoroutineWorker = LoadFieldWorker(
            context,
            params,
            fieldRepositoryProvider.get(),
            syncRepositoryProvider.get(),
            fieldServiceProvider.get(),
            workManagerProvider.get()
        )
    }
}
