/*
 * Hosts the entries editor in one container. It builds the shared FertilizationEntriesViewModel,
 * loads it from the launching intent on first creation, starts on the list screen and stacks the
 * detail screen above it when a product is picked. Callers start it through createIntent or
 * FertilizationEntriesContract, which write the same extras, and the contract reads the result
 * list back under the same entries key.
 */
package ru.ralvovia.digitalagro.task.fertilization.presentation.entries

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.ViewModelProvider
import app.base.BaseBindingActivity
import app.core.di.AppComponent
import app.core.di.ComponentProvider
import app.fertilization.FertilizationEntry2
import app.model.entity.DictionaryEntry
import app.ui.binding.ContainerBaseBinding
import ru.ralvovia.digitalagro.R

/**
 * Editor of a task's fertilizer entries: the list (FertilizationEntriesFragment) and, for a product
 * picked from the dictionary, its details (FertilizationEntryFragment). The list comes back as the
 * result under "EXTRA_FERTILIZATION_ENTRIES".
 */
class FertilizationEntriesActivity : BaseBindingActivity<ContainerBaseBinding>() {

    /**
     * Filled by the component injection in onCreate, which must run before the ViewModelProvider
     * below uses it.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun getLayoutId(): Int = R.layout.activity_base_container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (ComponentProvider.Companion.getInstance() as AppComponent).inject(this)
        // The view model is created here with the factory, so the fragments' plain
        // ViewModelProvider(requireActivity()) in BaseEntriesFragment gets this instance rather
        // than needing a factory of their own.
        val viewModel = ViewModelProvider(this, viewModelFactory)[FertilizationEntriesViewModel::class.java]

        setSupportActionBar(binding.layoutBase.toolbar)
        // The toolbar arrow acts as back: it pops the detail screen or, from the list, leaves the
        // editor.
        binding.layoutBase.toolbar?.setNavigationOnClickListener { onBackPressed() }

        // Extras are read and the list added only on first creation; after recreation the view
        // model keeps its state and the fragment manager restores the screen.
        if (savedInstanceState == null) {
            // Missing extras default to fertilization, editable, not execution.
            viewModel.isFertilization = intent.getBooleanExtra(EXTRA_IS_FERTILIZATION, true)
            viewModel.isReadOnly = intent.getBooleanExtra(EXTRA_READ_ONLY, false)
            viewModel.isExecution = intent.getBooleanExtra(EXTRA_EXECUTION, false)
            // No list in the intent starts the editor empty.
            viewModel.entries = intent.getParcelableArrayListExtra<FertilizationEntry2>(EXTRA_ENTRIES) ?: emptyList()
            // The list screen has no back stack entry, so back from it leaves the activity.
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, FertilizationEntriesFragment.newInstance())
                .commit()
        }
    }

    /** Opens the details of a new entry for the picked product; saving them returns to the list. */
    fun showEntryDetails(dictionaryEntry: DictionaryEntry) {
        // On the back stack, so back returns to the list screen.
        supportFragmentManager.beginTransaction()
            .addToBackStack(null)
            .replace(R.id.container, FertilizationEntryFragment.Companion.newInstance(dictionaryEntry))
            .commit()
    }

    /** What the editor starts with; each set bit of mask (4 readOnly, 8 execution) gives false. */
    data class FertilizationEntriesInput(
        val isFertilization: Boolean,
        val entries: List<FertilizationEntry2>,
        val readOnly: Boolean,
        val execution: Boolean
    ) {
        /**
         * Example: mask 4 with readOnly true gives readOnly false; mask 12 clears both flags; mask
         * 0 keeps both as given.
         */
        constructor(isFertilization: Boolean, entries: List<FertilizationEntry2>, readOnly: Boolean, execution: Boolean, mask: Int) :
            this(isFertilization, entries, mask and 4 == 0 && readOnly, mask and 8 == 0 && execution)
    }

    /** Gives the edited entries, or null when the editor was left without saving. */
    class FertilizationEntriesContract :
        ActivityResultContract<FertilizationEntriesInput, List<@JvmSuppressWildcards FertilizationEntry2>?>() {
        /**
         * Delegates to the companion's createIntent, so launching through the contract and
         * launching directly write identical extras.
         */
        override fun createIntent(context: Context, input: FertilizationEntriesInput): Intent =
            createIntent(context, input.isFertilization, input.entries, input.readOnly, input.execution)

        /**
         * Anything but RESULT_OK gives null, and so does RESULT_OK with no data.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): List<FertilizationEntry2>? =
            if (resultCode == Activity.RESULT_OK) intent?.getParcelableArrayListExtra(EXTRA_ENTRIES) else null
    }

    companion object {
        private const val EXTRA_IS_FERTILIZATION = "EXTRA_IS_FERTILIZATION"
        private const val EXTRA_READ_ONLY = "EXTRA_READ_ONLY"
        private const val EXTRA_EXECUTION = "EXTRA_EXECUTION"
        /**
         * One key serves both the list passed in and the list returned.
         */
        private const val EXTRA_ENTRIES = "EXTRA_FERTILIZATION_ENTRIES"

        /**
         * Static for Java callers, who call FertilizationEntriesActivity.createIntent without the
         * companion.
         */
        @JvmStatic
        fun createIntent(
            context: Context,
            isFertilization: Boolean,
            entries: List<FertilizationEntry2>,
            readOnly: Boolean,
            execution: Boolean
        ): Intent = Intent(context, FertilizationEntriesActivity::class.java).apply {
            putExtra(EXTRA_IS_FERTILIZATION, isFertilization)
            // Copied into an ArrayList because putParcelableArrayListExtra takes only that type.
            putParcelableArrayListExtra(EXTRA_ENTRIES, ArrayList(entries))
            putExtra(EXTRA_READ_ONLY, readOnly)
            putExtra(EXTRA_EXECUTION, execution)
        }
    }
}
