/*
 * Shows the fertilizer or plant-protection entries of a task as a list, lets the user add,
 * reorder, confirm, delete and edit them, and hands the final list back to the calling activity.
 * The adapter is filled from viewModel.entries when the view is created, and is saved back to the
 * view model on every pause. A click listener stores the row position in viewModel.selectedIndex
 * before it launches a picker or input activity, and the matching result launcher reads that index
 * to replace the row with an edited copy. New rows come in two steps: the dictionary result opens
 * the entry details in the host activity, and a fragment result under
 * "REQUEST_KEY_NEW_FERTILIZATION_ENTRY" appends viewModel.newEntry. The flags isReadOnly,
 * isExecution and isFertilization decide which buttons, texts and dictionaries are used.
 */
package ru.ralvovia.digitalagro.task.fertilization.presentation.entries

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import app.ui.dialog.AlertDialogBuilder
import mobile.app.shared.core.model.task.fertilization.FertilizationEntry
import app.ui.databinding.FertilizationEntryBinding
import app.ui.databinding.SelectionListBinding
import mobile.app.shared.ui.setConsumptionRate
import mobile.app.shared.ui.setFertilizerRate
import mobile.app.shared.ui.setMethodName
import ru.ralvovia.digitalagro.R
import ru.ralvovia.digitalagro.common.activity.input.InputActivity
import ru.ralvovia.digitalagro.common.activity.input.rate.InputRateActivity
import ru.ralvovia.digitalagro.common.activity.selection.dictionary.DictionarySelectionActivity
import ru.ralvovia.digitalagro.common.widget.recyclerview.adapter.DataBindingAdapter
import ru.ralvovia.digitalagro.common.widget.recyclerview.adapter.DataBindingAdapter.BindingViewHolder

class FertilizationEntriesFragment : BaseEntriesFragment<SelectionListBinding>() {

    /**
     * Lazy, so the mode flag is read the first time a selection is launched rather than when the
     * fragment is constructed.
     */
    private val dictionaryKey by lazy { if (viewModel.isFertilization) "fertilizer" else "plantProtectionProducts" }

    private val dictionaryTitle by lazy {
        getString(if (viewModel.isFertilization) R.string.fertilization_creation_title_2 else R.string.fertilization_creation_title_4)
    }

    // LAUNCHERS =======================================================================================================

    private val addEntryLauncher = registerForActivityResult(DictionarySelectionActivity.DictionaryResultContract()) {
        // On a null result nothing is opened; otherwise the chosen dictionary item goes to the
        // host activity, which later reports the finished entry through the fragment result.
        it ?: return@registerForActivityResult
        (activity as FertilizationEntriesActivity).showEntryDetails(it)
    }

    /**
     * Replaces only the method id and name of the row chosen in WaysToMakeClickListener; every
     * other field of the entry is kept by copy.
     */
    private val dictionaryChangeLauncher =
        registerForActivityResult(DictionarySelectionActivity.DictionaryResultContract()) {
            it ?: return@registerForActivityResult
            // The index was stored by the click listener before launch; without it the result
            // cannot be matched to a row and is dropped.
            val index = viewModel.selectedIndex ?: return@registerForActivityResult
            val entry = entryAdapter.items[index]
            entryAdapter.setItem(entry.copy(methodId = it.intId, methodName = it.name), index)
        }

    /**
     * Rate, unit id and unit name are replaced together, so the shown unit always belongs to the
     * new rate.
     */
    private val rateLauncher = registerForActivityResult(InputRateActivity.RateResultContract()) {
        it ?: return@registerForActivityResult
        val index = viewModel.selectedIndex ?: return@registerForActivityResult
        val entry = entryAdapter.items[index]
        entryAdapter.setItem(
            entry.copy(
                fertilizerRate = it.rate,
                fertilizerUnitId = it.unitId,
                fertilizerUnitName = it.unitName
            ),
            index
        )
    }

    private val amountLauncher = registerForActivityResult(InputActivity.InputContract()) {
        it ?: return@registerForActivityResult
        try {
            val index = viewModel.selectedIndex ?: return@registerForActivityResult
            val entry = entryAdapter.items[index]
            // The result is cast to String and parsed, so "2.5" gives 2.5, while "2,5", an empty
            // string or a non-String result throws and is caught below.
            entryAdapter.setItem(entry.copy(consumptionRate = (it as String).toDouble()), index)
        } catch (e: Exception) {
            // invalid input leaves the entry unchanged
        }
    }

    // ADAPTER =========================================================================================================

    private val entryAdapter =
        object : DataBindingAdapter<FertilizationEntry, FertilizationEntryBinding>() {
            // There is a single row type, and the layout id itself serves as the view type.
            override fun getViewType(position: Int, item: FertilizationEntry): Int {
                return R.layout.item_fertilization_entry
            }

            override fun createBindingHolder(view: View, viewType: Int): BindingViewHolder<FertilizationEntry, FertilizationEntryBinding> {
                return EntryViewHolder(view)
            }
        }

    /**
     * Inner, so bind can read the fragment's viewModel and entryAdapter.
     */
    private inner class EntryViewHolder(view: View) : BindingViewHolder<FertilizationEntry, FertilizationEntryBinding>(
        view
    ) {
        /**
         * Every action view is hidden first because holders are recycled: a row would otherwise
         * keep the buttons of the row it last showed.
         */
        override fun bind(entry: FertilizationEntry) {
            val context = itemView.context

            binding.fertilizerNameText.text = entry.fertilizerName

            binding.moveDownIcon.visibility = View.GONE
            binding.moveUpIcon.visibility = View.GONE
            binding.editIcon.visibility = View.GONE
            binding.deleteIcon.visibility = View.GONE
            binding.confirmButton.visibility = View.GONE
            binding.fertilizationEntryConfirmed.visibility = View.GONE

            // Read-only rows get no buttons; execution rows get edit or confirm plus delete; other
            // editable rows get move arrows plus delete.
            if (!viewModel.isReadOnly) {
                if (viewModel.isExecution) {
                    bindEditButton(entry)
                    bindConfirmButton(entry)
                } else bindMoveButtons()
                bindDeleteButton(entry)
            }

            // A confirmed row is locked: for example, in execution mode after confirm, the three
            // value fields lose their icon and click handling until edit is pressed.
            val editable = !viewModel.isReadOnly && !entry.confirmed

            binding.methodValue.apply {
                setMethodName(context, entry.methodName)
                setIconVisible(editable)
                // Clearing the listener matters on recycled holders, which may still carry one
                // from an editable row.
                if (editable) setOnClickListener(WaysToMakeClickListener(this@EntryViewHolder, context, entry, editable))
                else setOnClickListener(null)
            }

            binding.fertilizerRateValue.apply {
                setFertilizerRate(context, entry.fertilizerRate, entry.fertilizerUnitName)
                setIconVisible(editable)
                if (editable) setOnClickListener(InputRateClickListener(this@EntryViewHolder, context, entry, editable))
                else setOnClickListener(null)
            }

            binding.consumptionRateValue.apply {
                setConsumptionRate(
                    context,
                    entry.consumptionRate,
                    entry.consumptionUnitName ?: viewModel.selectedDictionary.value?.name
                )
                setIconVisible(editable)
                if (editable) setOnClickListener(InputClickListener(this@EntryViewHolder, context, entry, editable))
                else setOnClickListener(null)
            }
        }

        private fun bindMoveButtons() {
            if (entryAdapter.itemCount <= 0) return
            // With three rows, position 0 gets only the down arrow, position 1 both, and position
            // 2 only the up arrow.
            if (bindingAdapterPosition != entryAdapter.itemCount - 1) binding.moveDownIcon.apply {
                visibility = View.VISIBLE
                // The position is read when clicked, not when bound, so the move still targets the
                // right rows after earlier moves.
                setOnClickListener { entryAdapter.moveItem(bindingAdapterPosition, bindingAdapterPosition + 1) }
            }
            if (bindingAdapterPosition != 0) binding.moveUpIcon.apply {
                visibility = View.VISIBLE
                setOnClickListener { entryAdapter.moveItem(bindingAdapterPosition, bindingAdapterPosition - 1) }
            }
        }

        private fun bindEditButton(entry: FertilizationEntry) {
            binding.editIcon.apply {
                // Edit is offered only on confirmed rows and simply clears the flag, which makes
                // the fields editable again on rebind.
                visibility = if (entry.confirmed) View.VISIBLE else View.GONE
                setOnClickListener {
                    // The copy is made from the entry captured at bind time; since any change to
                    // the row replaces it through setItem, that capture matches the current item.
                    entryAdapter.setItem(entry.copy(confirmed = false), bindingAdapterPosition)
                }
            }
        }

        private fun bindConfirmButton(entry: FertilizationEntry) {
            binding.confirmButton.apply {
                // Confirm and edit are mutually exclusive: exactly one of them is visible for each
                // row in execution mode.
                visibility = if (entry.confirmed) View.GONE else View.VISIBLE
                setOnClickListener {
                    entryAdapter.setItem(entry.copy(confirmed = true), bindingAdapterPosition)
                }
            }
            binding.fertilizationEntryConfirmed.visibility = if (entry.confirmed) View.VISIBLE else View.GONE
        }

        private fun bindDeleteButton(entry: FertilizationEntry) {
            binding.deleteIcon.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    // Removal runs only from the dialog's positive button; the neutral button just
                    // closes it.
                    showCreationNotification(entry.fertilizerName) {
                        entryAdapter.apply {
                            // The position is taken when the user confirms, not when the row was
                            // bound.
                            val position = bindingAdapterPosition
                            removeItem(position)
                            // neighbours re-bind so their position-dependent buttons stay correct
                            if (position - 1 >= 0) notifyItemChanged(position - 1)
                            // After removing position 2 of four rows, positions 1 and 2 are
                            // redrawn; after removing the last row (3 of 4), only position 2 is,
                            // so it loses its down arrow.
                            if (position < itemCount) notifyItemChanged(position)
                        }
                    }
                }
            }
        }
    }

    // FRAGMENT ========================================================================================================

    override fun getLayoutResId(): Int = R.layout.fragment_fertilization_entries

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The menu holds the add action, so read-only mode has no way to add entries.
        if (!viewModel.isReadOnly) inflater.inflate(R.menu.menu_fertilization_entries, menu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (!viewModel.isReadOnly) setHasOptionsMenu(true)

        binding.footerText.text =
            getString(if (viewModel.isFertilization) R.string.fertilization_creation_title_6 else R.string.fertilization_creation_title_7)

        binding.titleText.apply {
            visibility = if (viewModel.isReadOnly) View.GONE else View.VISIBLE
            text =
                getString(if (viewModel.isExecution) R.string.fertilization_entries_description_1 else R.string.fertilization_entries_description_2)
        }
        binding.recyclerView.adapter = entryAdapter
        // the consumption unit is looked up in the background: rows drawn before it comes are drawn again
        viewModel.selectedDictionary.observe(viewLifecycleOwner) { entryAdapter.notifyDataSetChanged() }
        // In read-only mode the activity closes without setting a result; otherwise it returns
        // RESULT_OK with the whole list.
        binding.actionButton.setOnClickListener {
            val activity = requireActivity()
            if (!viewModel.isReadOnly) activity.apply {
                val resultData = Intent().apply {
                    // toList takes a snapshot, and wrapping it in ArrayList gives the concrete
                    // list type that the extra is stored as.
                    val entries = entryAdapter.items.toList()
                    putExtra("EXTRA_FERTILIZATION_ENTRIES", ArrayList(entries))
                }
                setResult(Activity.RESULT_OK, resultData)
            }
            activity.finish()
        }
        // toMutableList copies the list, so adapter edits reach the view model only through
        // saveEntries in onPause.
        entryAdapter.setItems(viewModel.entries.toMutableList())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.menu_item_fertilization_entry_add) {
            launchDictionarySelection()
            true
        } else false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When an editable screen starts empty, the dictionary picker opens at once so the user
        // can add the first entry.
        if (!viewModel.isReadOnly && viewModel.entries.isEmpty()) launchDictionarySelection()
        // The bundle is ignored: the new entry is read from viewModel.newEntry, and a null value
        // adds nothing.
        parentFragmentManager.setFragmentResultListener("REQUEST_KEY_NEW_FERTILIZATION_ENTRY", this) { _, _ ->
            val newEntry = viewModel.newEntry
            newEntry ?: return@setFragmentResultListener
            entryAdapter.apply {
                addItem(newEntry)
                // The former last row is redrawn so its down arrow appears: with two rows, adding
                // a third redraws position 1.
                val previousPosition = itemCount - 2
                if (previousPosition >= 0) notifyItemChanged(previousPosition)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Saving on every pause keeps edits made here when the screen is left or recreated.
        viewModel.saveEntries(entryAdapter.items)
    }

    // OTHER ===========================================================================================================

    private fun launchDictionarySelection() {
        addEntryLauncher.launch(DictionarySelectionActivity.Input(dictionaryKey, dictionaryTitle), null)
    }

    // LISTENERS =======================================================================================================

    /** Picks the application method of the row from the "waysToMake" dictionary. */
    private inner class WaysToMakeClickListener(
        private val holder: EntryViewHolder,
        private val context: android.content.Context,
        private val entry: FertilizationEntry,
        private val editable: Boolean
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            if (!editable) return
            // Stored before launch because the result launcher has only the activity result and
            // needs this to find the row.
            viewModel.selectedIndex = holder.bindingAdapterPosition
            dictionaryChangeLauncher.launch(
                DictionarySelectionActivity.Input("waysToMake", context.getString(R.string.fertilization_creation_label_7))
            )
        }
    }

    /** Enters the rate of the row with its unit. */
    private inner class InputRateClickListener(
        private val holder: EntryViewHolder,
        private val context: android.content.Context,
        private val entry: FertilizationEntry,
        private val editable: Boolean
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            if (!editable) return
            viewModel.selectedIndex = holder.bindingAdapterPosition
            // The input opens prefilled with the row's current rate and unit.
            rateLauncher.launch(
                InputRateActivity.Input(
                    context.getString(R.string.fertilization_creation_label_8),
                    rate = entry.fertilizerRate,
                    unitId = entry.fertilizerUnitId,
                    unitName = entry.fertilizerUnitName
                )
            )
        }
    }

    /** Enters the consumption rate of the row as a number. */
    private inner class InputClickListener(
        private val holder: EntryViewHolder,
        private val context: android.content.Context,
        private val entry: FertilizationEntry,
        private val editable: Boolean
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            if (!editable) return
            viewModel.selectedIndex = holder.bindingAdapterPosition
            // The current consumption is passed as text, and a null value is passed as null.
            amountLauncher.launch(
                InputActivity.InputData(
                    context.getString(R.string.fertilization_creation_label_9), null,
                    entry.consumptionRate?.toString(), null, null, false, false, 122
                )
            )
        }
    }

    /** Closes the dialog, then runs the confirmed action. */
    private class DismissAndInvokeListener(private val action: () -> Unit) : android.content.DialogInterface.OnClickListener {
        override fun onClick(dialog: android.content.DialogInterface, which: Int) {
            // The dialog is closed before the action, so the list change happens after it is gone.
            dialog.dismiss()
            action()
        }
    }

    /** The dialog's checkbox; its checked state is all it changes. */
    private object DismissDialogListener : View.OnClickListener {
        /**
         * Only the checkbox's own checked state changes on click; nothing else happens.
         */
        override fun onClick(v: View?) {
        }
    }

    // COMPANION OBJECT ================================================================================================

    companion object {

        fun newInstance(): FertilizationEntriesFragment {
            return FertilizationEntriesFragment()
        }

        /**
         * Extension on Fragment so the row's delete button can call it with the outer fragment as
         * receiver; the entry name is put into the dialog's title.
         */
        private fun Fragment.showCreationNotification(name: String, action: () -> Unit) {
            AlertDialogBuilder(requireContext()).run {
                setTitle(getString(R.string.task_creation_notification_title_1, name))
                setCancelable()
                setMaxLines(3)
                setMessage(R.string.fertilization_creation_notification_message_1)
                setPositiveText(R.string.task_creation_notification_action_1)
                setPositiveListener(DismissAndInvokeListener(action))
                setNeutralText(R.string.task_creation_notification_action_2)
                setNeutralListener { dialog, _ -> dialog.dismiss() }
                setCheckBoxListener(DismissDialogListener)
                create()
            }.show()
        }
    }
}
