/*
 * Schedules background sync work through WorkManager and records sync sessions and per-object sync
 * rows through the DAO. The send and sync entry points first read the allSources setting. When it
 * is off they need Wi-Fi switched on, or they return a failed result without enqueuing anything.
 * The same setting picks the network constraint: CONNECTED when it is on, UNMETERED when it is
 * off. startInitialSync also writes a session row, then starts two independent WorkManager
 * continuations sharing one tag. Task send and report requests come from two private builders
 * keyed by TaskType. Sync object rows start with both flags false, are later changed by
 * updateSyncFlags and are read back by getSyncObjects or getSyncObject.
 */
package app.data.repo

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.await
import app.data.mapper2.ModelMapper
import app.domain.model.RunSyncResultDomainModel
import app.domain.model.SyncObjectDomainModel
import app.domain.model.SyncObjectType
import app.task.TaskType
import app.norroria.marker.SettingsRepositoryContract as SettingsRepository
import app.domain.repository.SyncRepository
import app.norroria.marker.UserRepository
import java.util.Date
import java.util.UUID
import ru.ralvovia.digitalagro.core.data.db.SyncDao
import ru.ralvovia.digitalagro.core.data.db.model.SyncObject
import ru.ralvovia.digitalagro.core.data.db.model.SyncSession
import ru.ralvovia.digitalagro.core.data.work.FarmerInitialRunLoadByAccountWorker
import ru.ralvovia.digitalagro.core.data.work.InitialRunLoadByAccountWorker
import ru.ralvovia.digitalagro.core.data.work.LoadAccountsWorker
import ru.ralvovia.digitalagro.core.data.work.RunLoadByAccountWorker
import ru.ralvovia.digitalagro.core.data.work.SendAccountWorker
import ru.ralvovia.digitalagro.core.data.work.SyncDictionariesWorker
import ru.ralvovia.digitalagro.core.data.work.SyncUserWorker
import ru.ralvovia.digitalagro.core.data.work.field.SendFieldWorker
import ru.ralvovia.digitalagro.core.data.work.index.LoadIndexImageWorker
import ru.ralvovia.digitalagro.core.data.work.merger.LoadAccountsMerger
import ru.ralvovia.digitalagro.core.data.work.task.BaseSendTaskReportWorker
import ru.ralvovia.digitalagro.core.data.work.task.BaseSendTaskWorker
import ru.ralvovia.digitalagro.core.data.work.task.fertilization.SendFertilizationReportWorker
import ru.ralvovia.digitalagro.core.data.work.task.fertilization.SendFertilizationWorker
import ru.ralvovia.digitalagro.core.data.work.task.inspection.SendInspectionReportWorker
import ru.ralvovia.digitalagro.core.data.work.task.inspection.SendInspectionWorker
import ru.ralvovia.digitalagro.core.data.work.task.other.SendOtherReportWorker
import ru.ralvovia.digitalagro.core.data.work.task.other.SendOtherWorker
import ru.ralvovia.digitalagro.core.data.work.task.sowing.SendSowingReportWorker
import ru.ralvovia.digitalagro.core.data.work.task.sowing.SendSowingWorker
import ru.ralvovia.digitalagro.core.data.work.task.thrashing.SendThrashingReportWorker
import ru.ralvovia.digitalagro.core.data.work.task.thrashing.SendThrashingWorker
import ru.ralvovia.digitalagro.core.data.work.task.norroria.SendNorroriaReportWorker
import ru.ralvovia.digitalagro.core.data.work.task.norroria.SendNorroriaWorker

/**
 * Implements SyncRepository with no mutable fields of its own, so all state lives in the DAO rows
 * and in WorkManager's queue.
 */
class SyncScheduler(
    private val context: Context,
    private val workManager: WorkManager,
    private val syncSessionDao: SyncDao,
    private val settingsRepository: SettingsRepository,
    private val userRepository: UserRepository,
    private val mapper: ModelMapper
) : SyncRepository {

    /**
     * Every call inserts a new row with a fresh random id, so saving the same session, type and
     * code twice gives two rows. The two trailing false values fill the positions that
     * updateSyncFlags later sets as completed and success.
     */
    override suspend fun saveSyncObject(
        syncSessionId: String,
        objectType: SyncObjectType,
        objectCode: String,
        organizationId: String,
        workId: String,
        workTag: String
    ) {
        syncSessionDao.insertObject(SyncObject(
            UUID.randomUUID().toString(),
            syncSessionId,
            objectType,
            objectCode,
            organizationId,
            workId,
            workTag,
            false,
            false
        ))
    }

    /**
     * Needs only some network and ignores the allSources setting. await suspends until WorkManager
     * has accepted the enqueue operation, not until the image has loaded.
     */
    override suspend fun loadIndexImage(accountId: String, indexImageId: Long) {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        workManager.enqueue(
            OneTimeWorkRequest.Builder(LoadIndexImageWorker::class.java)
                .setInputData(LoadIndexImageWorker.buildInputData(accountId, indexImageId))
                .setConstraints(constraints)
                .build()
        ).await()
    }

    override suspend fun sendField(fieldId: Long): RunSyncResultDomainModel {

        // Unlike startInitialSync, there is no general connectivity check here. Once the data
        // setting passes, the work is enqueued and waits for a network the setting allows.
        val dataAllowed = settingsRepository.getSettings().allSources
        if (!dataAllowed) {

            // isWifiEnabled reports whether the Wi-Fi radio is on, not whether it is connected.
            // Any exception while getting the service leaves the flag false, so the request is
            // refused.
            var wifiEnabled = false
            try {
                val wifiMgr = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                wifiEnabled = wifiMgr.isWifiEnabled
            } catch (_: Exception) { }

            if (!wifiEnabled) {
                return RunSyncResultDomainModel(null, null, false, 3)
            }
        }

        // With allSources off, the work waits for an unmetered network even though the check above
        // only saw the radio switched on.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(if (dataAllowed) NetworkType.CONNECTED else NetworkType.UNMETERED)
            .build()
        // Not awaited, so the true result below means the request was handed to WorkManager, not
        // that the field reached the server.
        workManager.enqueue(
            OneTimeWorkRequest.Builder(SendFieldWorker::class.java)
                .setInputData(SendFieldWorker.Companion.buildInputData(fieldId))
                .setConstraints(constraints)
                .build()
        )
        return RunSyncResultDomainModel(null, null, true, 3)
    }

    /**
     * Returns a failed result with no session row when there is no connectivity or the Wi-Fi gate
     * fails. Otherwise it returns the new session id, and for initial runs the tag that marks
     * every request it enqueues.
     */
    override suspend fun startInitialSync(initial: Boolean): RunSyncResultDomainModel {

        // Проверка: есть ли интернет вообще?
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val hasInternet = cm?.activeNetworkInfo?.isConnected ?: false
        if (!hasInternet) {
            return RunSyncResultDomainModel(null, null, false, 3)
        }

        // Проверка: разрешено ли использовать mobile data
        val dataAllowed = settingsRepository.getSettings().allSources
        if (!dataAllowed) {

            // mobileDataAllow = false → проверить Wi-Fi
            var wifiEnabled = false
            try {
                val wifiMgr = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                wifiEnabled = wifiMgr.isWifiEnabled
            } catch (_: Exception) { }

            if (!wifiEnabled) {
                // Нет интернета на Wi-Fi
                return RunSyncResultDomainModel(null, null, false, 3)
            }
        }

        val syncSessionId = UUID.randomUUID().toString()
        // For example, a session id of "abc" gives the tag "abcTAG_SYNC_INITIAL". Non-initial runs
        // use an empty tag instead and also return it as the tag.
        val randomUuidSync = syncSessionId + "TAG_SYNC_INITIAL"
        val tagInitial = if (initial) randomUuidSync else ""
        // The session row is written with the current epoch millis before any work is enqueued, so
        // it exists even if the workers never run.
        syncSessionDao.insertSession(SyncSession(syncSessionId, Date().time, initial, tagInitial))

        val constraints = Constraints.Builder()
            .setRequiredNetworkType(if (dataAllowed) NetworkType.CONNECTED else NetworkType.UNMETERED)
            .build()

        // The first continuation holds SyncUserWorker plus one dictionary request per name: 11
        // names give 12 requests. beginWith on a list sets no order among them, and nothing here
        // makes the account chain wait for them.
        val requests: MutableList<OneTimeWorkRequest> = mutableListOf(
            OneTimeWorkRequest.Builder(SyncUserWorker::class.java)
                .setConstraints(constraints)
                .addTag(tagInitial)
                .build()
        )
        syncDictionaryNames.forEach {
            requests.add(
                OneTimeWorkRequest.Builder(SyncDictionariesWorker::class.java)
                    .setInputData(SyncDictionariesWorker.createLoadDictionariesInput(
                        syncSessionId, arrayOf(it)))
                    .setConstraints(constraints)
                    .addTag(tagInitial)
                    .build()
            )
        }
        workManager.beginWith(requests).enqueue()

        // Carries the session id and the initial flag into the account loading step.
        val loadAccountsWorkRequest = OneTimeWorkRequest.Builder(LoadAccountsWorker::class.java)
            .setInputData(LoadAccountsWorker.createInputData(syncSessionId, initial))
            .setConstraints(constraints)
            .addTag(tagInitial)
            .build()

        val oneTimeWorkRequest: OneTimeWorkRequest
        val builder: OneTimeWorkRequest.Builder
        val data: Data
        // An initial run uses the farmer or non-farmer initial worker, chosen by
        // userRepository.isFarmer(), and both receive the tag. A non-initial run uses
        // RunLoadByAccountWorker, whose input holds only the session id.
        if (initial) {

            if (userRepository.isFarmer()) {
                builder = OneTimeWorkRequest.Builder(FarmerInitialRunLoadByAccountWorker::class.java)
                // LoadAccountsMerger gets this request's own input together with the output of
                // LoadAccountsWorker, which runs before it in the chain.
                builder.setInputMerger(LoadAccountsMerger::class.java)
                data = FarmerInitialRunLoadByAccountWorker.createInputData(syncSessionId, tagInitial)
            }
            else {
                builder = OneTimeWorkRequest.Builder(InitialRunLoadByAccountWorker::class.java)
                builder.setInputMerger(LoadAccountsMerger::class.java)
                data = InitialRunLoadByAccountWorker.createInputData(syncSessionId, tagInitial)
            }
        } else {
            builder = OneTimeWorkRequest.Builder(RunLoadByAccountWorker::class.java)
            builder.setInputMerger(LoadAccountsMerger::class.java)
            data = RunLoadByAccountWorker.createInputData(syncSessionId)
        }
        oneTimeWorkRequest = builder
            .setInputData(data)
            .setConstraints(constraints)
            .addTag(tagInitial)
            .build()

        // The per-account step starts only after LoadAccountsWorker succeeds. If that worker
        // fails, WorkManager fails the dependent request too.
        workManager.beginWith(loadAccountsWorkRequest)
            .then(oneTimeWorkRequest).enqueue()

        return RunSyncResultDomainModel(syncSessionId, if (!initial) "" else randomUuidSync, true)
    }

    /**
     * Applies the same allSources and Wi-Fi gate as sendField, with no separate connectivity
     * check, then enqueues without awaiting.
     */
    override suspend fun sendAccount(accountId: String): RunSyncResultDomainModel {

        val dataAllowed = settingsRepository.getSettings().allSources
        if (!dataAllowed) {

            var wifiEnabled = false
            try {
                val wifiMgr = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                wifiEnabled = wifiMgr.isWifiEnabled
            } catch (_: Exception) { }

            if (!wifiEnabled) {
                // Нет интернета на Wi-Fi
                return RunSyncResultDomainModel(null, null, false, 3)
            }
        }

        val constraints = Constraints.Builder()
            .setRequiredNetworkType(if (dataAllowed) NetworkType.CONNECTED else NetworkType.UNMETERED)
            .build()
        workManager.enqueue(
            OneTimeWorkRequest.Builder(SendAccountWorker::class.java)
                .setInputData(SendAccountWorker.buildInputData(accountId))
                .setConstraints(constraints)
                .build()
        )
        return RunSyncResultDomainModel(null, null, true, 3)
    }

    /**
     * FERTILIZATION and PLANT_PROTECTION share one report worker. Any type outside the listed
     * cases returns null, which callers treat as nothing to enqueue. The constraint is always
     * CONNECTED, whatever the allSources setting says.
     */
    private fun buildReportWorkRequest(accountId: String, taskId: String, type: TaskType): OneTimeWorkRequest? {

        val builder: OneTimeWorkRequest.Builder? = when (type) {
            TaskType.INSPECTION -> OneTimeWorkRequest.Builder(SendInspectionReportWorker::class.java)
            TaskType.FERTILIZATION,
            TaskType.PLANT_PROTECTION -> OneTimeWorkRequest.Builder(SendFertilizationReportWorker::class.java)
            TaskType.SOWING -> OneTimeWorkRequest.Builder(SendSowingReportWorker::class.java)
            TaskType.NORRORIA_VEGETATION_WORK -> OneTimeWorkRequest.Builder(SendNorroriaReportWorker::class.java)
            TaskType.THRASHING -> OneTimeWorkRequest.Builder(SendThrashingReportWorker::class.java)
            TaskType.OTHER -> OneTimeWorkRequest.Builder(SendOtherReportWorker::class.java)
            else -> null
        }

        return builder?.let {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            it.setInputData(BaseSendTaskReportWorker.createInputData(accountId, taskId))
                .setConstraints(constraints)
                .build()
        }
    }

    /**
     * Maps TaskType to send workers with the same cases as buildReportWorkRequest, so for any type
     * the two builders are both null or both non-null. Here too the constraint ignores allSources.
     */
    private fun buildSendWorkRequest(accountId: String, taskId: String, type: TaskType): OneTimeWorkRequest? {

        val builder: OneTimeWorkRequest.Builder? = when (type) {
            TaskType.INSPECTION -> OneTimeWorkRequest.Builder(SendInspectionWorker::class.java)
            TaskType.FERTILIZATION,
            TaskType.PLANT_PROTECTION -> OneTimeWorkRequest.Builder(SendFertilizationWorker::class.java)
            TaskType.SOWING -> OneTimeWorkRequest.Builder(SendSowingWorker::class.java)
            TaskType.NORRORIA_VEGETATION_WORK -> OneTimeWorkRequest.Builder(SendNorroriaWorker::class.java)
            TaskType.THRASHING -> OneTimeWorkRequest.Builder(SendThrashingWorker::class.java)
            TaskType.OTHER -> OneTimeWorkRequest.Builder(SendOtherWorker::class.java)
            else -> null
        }

        return builder?.let {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            it.setInputData(BaseSendTaskWorker.createInputData(accountId, taskId))
                .setConstraints(constraints)
                .build()
        }
    }

    /**
     * The DAO query takes the flags as 1 or 0, so true matches 1 and false matches 0. Each
     * resulting row is mapped to a domain model.
     */
    override suspend fun getSyncObjects(
        objectType: SyncObjectType,
        completed: Boolean,
        success: Boolean
    ): List<SyncObjectDomainModel> =
        syncSessionDao.findObjectsByTypeAndCompleted(objectType,
            if (completed) 1 else 0,
            if (success) 1 else 0).map { o -> mapper.toSyncObject(o) }

    /**
     * Looks up by session, type and organization id, with accountId passed as the organization. It
     * returns null when no row matches.
     */
    override fun getSyncObject(syncSessionId: String, objectType: SyncObjectType, accountId: String): SyncObjectDomainModel? {
        val syncObject = syncSessionDao.findObjectByOrganization(syncSessionId, objectType, accountId)
        return if (syncObject != null) mapper.toSyncObject(syncObject) else null
    }

    /**
     * Does nothing for task types that have no send worker.
     */
    override fun enqueueSend(accountId: String, taskId: String, type: TaskType) {
        buildSendWorkRequest(accountId, taskId, type)?.let {
            workManager.enqueue(it)
        }
    }

    /**
     * Read-modify-write. An unknown id is silently ignored, and every field except the two flags
     * is copied unchanged.
     */
    override fun updateSyncFlags(id: String, completed: Boolean, success: Boolean) {
        val syncObject = syncSessionDao.findObjectById(id)
        if (syncObject != null) {
            syncSessionDao.updateObject(syncObject.copy(syncObject.id, syncObject.syncSessionId, syncObject.objectType, syncObject.objectCode, syncObject.organizationId, syncObject.workId, syncObject.workTag, completed, success))
        }
    }

    /**
     * The report runs only after the send work succeeds. If either builder returns null, neither
     * request is enqueued.
     */
    override fun enqueueSendWithReport(accountId: String, taskId: String, type: TaskType) {
        val sendRequest = buildSendWorkRequest(accountId, taskId, type)
        val reportRequest = buildReportWorkRequest(accountId, taskId, type)
        if (sendRequest != null && reportRequest != null) {
            workManager.beginWith(sendRequest).then(reportRequest).enqueue()
        }
    }

    /**
     * Enqueues the report alone, with no dependency on any send work for the same task.
     */
    override fun enqueueReport(accountId: String, taskId: String, type: TaskType) {
        buildReportWorkRequest(accountId, taskId, type)?.let {
            workManager.enqueue(it)
        }
    }
    companion object {
        /**
         * Each name becomes its own SyncDictionariesWorker request with a one-element array, so
         * these dictionaries sync as separate requests.
         */
        private val syncDictionaryNames = listOf(
            "fertilizer", "plantProtectionProducts", "measure", "culture", "pests",
            "weeds", "plantDiseases", "waysToMake", "applicability", "questionsTemplates", "phenophasesOfCropDevelopment")
    }
}
