/*
 * Runs a subclass's suspending search on the main thread: runSearch launches each query in a scope
 * bound to one job, and onCleared cancels that job, stopping any unfinished searches.
 */
package ru.ralvovia.digitalagro.common.activity.search

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class SearchViewModel : ViewModel() {
    private val job = Job()
    private val scope = CoroutineScope(Dispatchers.Main + job)

    override fun onCleared() {
        job.cancel()
    }

    protected abstract suspend fun search(query: String)

    fun runSearch(query: String) {
        scope.launch {
            search(query)
        }
    }
}
