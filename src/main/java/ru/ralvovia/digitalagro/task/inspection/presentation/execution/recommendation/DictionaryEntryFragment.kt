/*
 * Edits one fertilizer entry held as an immutable FertilizationEntry2: three launchers each open a
 * picker, replace the entry with a copy carrying the picked value, then redraw it through
 * showEntry. The entry survives recreation through the saved-state bundle. Save sends a copy to
 * the shared view model for checking, and the validation observer reads the outcome together with
 * viewModel.currentEntry. On success it publishes that entry as newFertilizer before signalling
 * the parent and popping back.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution.recommendation

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import app.fertilization.FertilizationEntry2
import app.model.entity.DictionaryEntry
import app.ui.databinding.ConsumptionBindingBase
import mobile.app.shared.ui.setConsumptionRate
import mobile.app.shared.ui.setFertilizerRate
import mobile.app.shared.ui.setMethodName
import ru.ralvovia.digitalagro.R
import ru.ralvovia.digitalagro.common.activity.input.InputActivity
import ru.ralvovia.digitalagro.common.activity.input.rate.InputRateActivity
import ru.ralvovia.digitalagro.common.activity.selection.dictionary.DictionarySelectionActivity

/**
 * The form of a fertilizer picked for the recommendation: its application method, rate and
 * consumption. Save checks it (FertilizationFormUseCase through the view model); a valid entry is
 * handed to the fertilizer list under REQUEST_KEY_NEW_FERTILIZER.
 */
class DictionaryEntryFragment : BaseRecommendationFragment<ConsumptionBindingBase>() {

    companion object {
        private const val ARGUMENT_FERTILIZER = "ARGUMENT_FERTILIZER"
        private const val STATE_ENTRY = "STATE_ENTRY"

        fun newInstance(fertilizer: DictionaryEntry): DictionaryEntryFragment =
            DictionaryEntryFragment().apply { arguments = bundleOf(ARGUMENT_FERTILIZER to fertilizer) }
    }

    private lateinit var entry: FertilizationEntry2

    /**
     * Registered as property initializers so the launchers exist before the fragment is created; a
     * null result, as from a cancelled picker, leaves the entry unchanged.
     */
    private val methodLauncher = registerForActivityResult(DictionarySelectionActivity.DictionaryResultContract()) { method ->
        method?.let {
            // Takes the picked method's id and name together, so the name shown matches the id
            // that is validated.
            entry = entry.copy(methodId = it.intId, methodName = it.name)
            showEntry()
        }
    }

    private val rateLauncher = registerForActivityResult(InputActivity.InputContract()) { value ->
        (value as String?)?.toDoubleOrNull()?.let {
            entry = entry.copy(fertilizerRate = it)
            showEntry()
            // Clears the error the validation observer shows for an invalid rate once a parseable
            // rate is entered.
            binding.fertilizerRateLabeledValue.hideError()
        }
    }

    private val consumptionLauncher = registerForActivityResult(InputRateActivity.RateResultContract()) { rate ->
        rate?.let {
            // Rate, unit id and unit name are replaced together, so the unit stays the one the
            // rate was entered in.
            entry = entry.copy(consumptionRate = it.rate, fertilizerUnitId = it.unitId, consumptionUnitName = it.unitName)
            showEntry()
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_recommendation_fertilizer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the fragment was not built through newInstance, since the argument is then
        // absent.
        val fertilizer = requireArguments().getParcelable<DictionaryEntry>(ARGUMENT_FERTILIZER)!!
        // Mask 0xE7F: only the fertilizer's id and name are set. A page made again keeps what was picked.
        entry = savedInstanceState?.getParcelable(STATE_ENTRY) ?: FertilizationEntry2(null, null, null, null, null, null, null, fertilizer.intId, fertilizer.name, null, null, false, 0xE7F)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps picks made before a configuration change or process death; onCreate reads this
        // back before falling back to a fresh entry.
        outState.putParcelable(STATE_ENTRY, entry)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.subtitleText.text = entry.fertilizerName
        binding.methodLabeledValue.setOnClickListener {
            methodLauncher.launch(DictionarySelectionActivity.Input("waysToMake", entry.fertilizerName))
        }
        binding.fertilizerRateLabeledValue.setOnClickListener {
            // Prefills the input with the current rate as text, passing null when no rate is set
            // yet.
            rateLauncher.launch(InputActivity.InputData(entry.fertilizerName, null, entry.fertilizerRate?.toString(), null, null, true, false, 0x1A))
        }
        binding.consumptionRateLabeledValue.setOnClickListener {
            // Without a unit of its own the entry's consumption is in the default unit, as shown.
            consumptionLauncher.launch(InputRateActivity.Input(entry.fertilizerName, rate = entry.consumptionRate,
                unitId = entry.fertilizerUnitId ?: viewModel.defaultUnit.value?.intId,
                unitName = entry.consumptionUnitName ?: viewModel.defaultUnit.value?.name))
        }
        // Fills a missing unit with the default unit's id only in the copy sent for checking; the
        // stored entry itself keeps its null.
        binding.saveButton.setOnClickListener { viewModel.validate(entry.copy(fertilizerUnitId = entry.fertilizerUnitId ?: viewModel.defaultUnit.value?.intId)) }
        viewModel.validationLiveData.observe(viewLifecycleOwner, Observer { result ->
            if (result != null && viewModel.currentEntry != null) {
                // Cleared at once so each outcome is handled one time; LiveData replays its last
                // value to a new observer, which after view recreation would save and pop again.
                viewModel.validationLiveData.value = null
                if (result.isSuccess) {
                    // Hands over currentEntry, the copy given to validate, not entry, so the
                    // stored fertilizer carries the filled-in unit.
                    viewModel.newFertilizer = viewModel.currentEntry
                    // The bundle is empty; whoever listens for this key has to read the fertilizer
                    // from the shared view model's newFertilizer.
                    parentFragmentManager.setFragmentResult("REQUEST_KEY_NEW_FERTILIZER", Bundle())
                    parentFragmentManager.popBackStack()
                } else if (result.isRateInvalid) {
                    binding.fertilizerRateLabeledValue.showError()
                }
            }
        })
        // Draws the entry once here, since the launchers only redraw after a pick.
        showEntry()
    }

    /**
     * The default unit's name is read here, not observed, so it only shows if that lookup has
     * already finished when a redraw happens.
     */
    private fun showEntry() {
        val context = requireContext()
        binding.methodLabeledValue.setMethodName(context, entry.methodName)
        binding.fertilizerRateLabeledValue.setFertilizerRate(context, entry.fertilizerRate, entry.fertilizerUnitName)
        binding.consumptionRateLabeledValue.setConsumptionRate(
            context, entry.consumptionRate, entry.consumptionUnitName ?: viewModel.defaultUnit.value?.name,
        )
    }
}
