package app.norroria.marker

/**
 * Clears the local data on log-out (implemented by app.data.repo.CacheCleaner). The other names
 * (DataRepository, CacheRepository, StorageRepository, TaskMarkerB) stand for this one.
 */
interface ClearDataRepository {
    suspend fun clearLocalData()
}
