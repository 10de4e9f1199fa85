/*
 * Shows a pageable list of entries from one dictionary, picked by the code passed in the intent,
 * and hands the chosen entry back to the caller. On create, the activity is injected and gets its
 * view model from the factory. It then requests the first 50 entries and appends every batch the
 * view model publishes to the adapter. Scrolling down to the bottom of the nested scroll view asks
 * for 25 more, starting after the items already shown. When no subtitle is set, the dictionary
 * itself is loaded and its name fills the subtitle. The nested contract builds the launching
 * intent and reads the chosen entry back.
 */
package ru.ralvovia.digitalagro.common.activity.selection.dictionary

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.AppComponent
import app.di.AppComponentImpl
import app.model.entity.DictionaryEntry
import app.ui.binding.ItemsListBindingBase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import ru.ralvovia.digitalagro.common.activity.selection.SelectionActivity

class DictionarySelectionActivity : SelectionActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var mViewModel: DictionarySelectionViewModel

    /**
     * Evaluated on first use inside onCreate, once the launching intent is available; null when
     * the caller passed no code.
     */
    private val mExtraDictionaryCode by lazy { intent.getStringExtra(EXTRA_DICTIONARY_CODE) }

    private val job = Job()
    private val scope = CoroutineScope(Dispatchers.Main + job)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (AppComponent.Companion.get() as AppComponentImpl).injectDictionarySelection(this)
        mViewModel = ViewModelProviders.of(this, viewModelFactory)[DictionarySelectionViewModel::class.java]
        (binding as ItemsListBindingBase).layout.getScrollView()?.apply {
            setOnScrollChangeListener(
                object : NestedScrollView.OnScrollChangeListener {
                    override fun onScrollChange(
                        nestedScrollView: NestedScrollView,
                        scrollX: Int,
                        scrollY: Int,
                        oldScrollX: Int,
                        oldScrollY: Int
                    ) {
                        // Only a downward scroll, and only while more pages remain, can trigger a
                        // load.
                        if (!mViewModel.isLastPageLoaded && scrollY > oldScrollY) {
                            val recyclerView = (binding as ItemsListBindingBase).itemsRecycler
                            val layoutManager = recyclerView.layoutManager as LinearLayoutManager

                            if (!mViewModel.loading) {
                                // load the next page once the end of the list is reached
                                val child = nestedScrollView.getChildAt(nestedScrollView.childCount - 1)
                                // True once the bottom is reached: with content height 3000 and
                                // viewport height 1000, any scrollY of 2000 or more counts.
                                if (scrollY >= (child.measuredHeight - nestedScrollView.measuredHeight)) {
                                    mViewModel.loading = true
                                    // The offset is the number of items already in the adapter, so
                                    // after the first 50 the next request of 25 starts at 50.
                                    mViewModel.loadEntries(mExtraDictionaryCode, 25, this@DictionarySelectionActivity.adapter.itemCount)
                                    mViewModel.loading = false
                                }
                            }
                        }
                    }
                }
            )
        }

        // Null emissions are skipped, and each non-null list is appended rather than swapped in,
        // which lets the pages build up.
        mViewModel.entriesLiveData.observe(this) { entries ->
            entries?.also { adapter.addItems(it) }
        }

        mViewModel.loadEntries(mExtraDictionaryCode, 50, 0)

        if (subtitle == null) {
            mViewModel.dictionaryLiveData.observe(this) { d ->
                if (d != null) {
                    (binding as ItemsListBindingBase).subtitleText.text = d.name
                }
            }
            mViewModel.loadDictionary(mExtraDictionaryCode)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    data class Input(val dictionaryCode: String, val subtitle: String? = null)

    class DictionaryResultContract : ActivityResultContract<Input, DictionaryEntry?>() {
        override fun createIntent(context: Context, input: Input): Intent {
            return Intent(context, DictionarySelectionActivity::class.java).also {
                it.putExtra(EXTRA_DICTIONARY_CODE, input.dictionaryCode)
                if (input.subtitle != null) it.putExtra("EXTRA_SUBTITLE", input.subtitle)
            }
        }

        /**
         * The result code is not consulted: the first entry of the result list is returned, or
         * null if the list is missing or empty.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): DictionaryEntry? {
            val result = intent?.getParcelableArrayListExtra<DictionaryEntry>("EXTRA_RESULT")
            if (result != null && result.isNotEmpty()) {
                return result.first()
            }
            return null
        }
    }

    companion object {
        const val EXTRA_DICTIONARY_CODE = "EXTRA_DICTIONARY_CODE"
    }
}
