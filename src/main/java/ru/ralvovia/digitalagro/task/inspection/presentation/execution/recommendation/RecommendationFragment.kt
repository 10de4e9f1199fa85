/*
 * Edits the list of fertilizer entries in a recommendation, keeping a working copy in the adapter
 * and writing it back to viewModel.fertilizers on save and on pause. Each row's method, fertilizer
 * rate and consumption rate open another activity through a result launcher. The click first
 * stores the row's position in viewModel.selectedPosition, and the result callback copies the
 * entry at that position with the new value and puts it back in the adapter. Adding starts with a
 * type selection, which opens a dictionary picker whose choice is passed to the host
 * RecommendationActivity. The new entry then arrives through a fragment result that reads
 * viewModel.newFertilizer.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution.recommendation

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import app.model.entity.SimpleSelectionItem
import app.fertilization.FertilizationEntry2 as FertilizationEntry
import app.ui.databinding.FertilizerItemBinding
import app.ui.databinding.RecyclerScreenBindingBase as RecyclerScreenBinding
import mobile.app.shared.ui.setConsumptionRate
import mobile.app.shared.ui.setFertilizerRate
import mobile.app.shared.ui.setMethodName
import ru.ralvovia.digitalagro.R
import ru.ralvovia.digitalagro.common.activity.input.InputActivity
import ru.ralvovia.digitalagro.common.activity.input.rate.InputRateActivity
import ru.ralvovia.digitalagro.common.activity.selection.SimpleSelectionActivity
import ru.ralvovia.digitalagro.common.activity.selection.dictionary.DictionarySelectionActivity
import ru.ralvovia.digitalagro.common.widget.recyclerview.adapter.DataBindingAdapter

class RecommendationFragment : BaseRecommendationFragment<RecyclerScreenBinding>() {
    companion object {
        fun create(): RecommendationFragment {
            return RecommendationFragment()
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_recommendation_fertilizers

    /**
     * Every launcher is a property, so it is registered while the fragment is constructed, before
     * it reaches CREATED, as registerForActivityResult requires. A cancelled pick (null) is
     * ignored.
     */
    private val pickerLauncher =
        registerForActivityResult(
            DictionarySelectionActivity.DictionaryResultContract(),
        ) { result ->
            result?.let {
                (activity as RecommendationActivity).showDictionaryEntry(it)
            }
        }

    /**
     * Second step of adding: the chosen type's itemId becomes the dictionary input for the picker
     * above.
     */
    private val typeLauncher =
        registerForActivityResult(SimpleSelectionActivity.SingleSelectionContract()) { result ->
            result?.let {
                pickerLauncher.launch(DictionarySelectionActivity.Input(it.itemId))
            }
        }

    private val sourceLauncher =
        registerForActivityResult(
            DictionarySelectionActivity.DictionaryResultContract(),
        ) { dictionaryEntry ->
            dictionaryEntry?.let {
                // The position was stored by MethodClickListener; if none is stored, the result is
                // dropped.
                val position = viewModel.selectedPosition
                position?.let {
                    val items = adapter.items
                    // The entry is copied, never changed in place, and only the method id and name
                    // differ from the original.
                    val newItem = items[position].copy(
                        methodId = dictionaryEntry.intId,
                        methodName = dictionaryEntry.name,
                    )
                    adapter.setItem(newItem, position)
                }
            }
        }

    private val rateLauncher =
        registerForActivityResult(
            InputRateActivity.RateResultContract(),
        ) { rateOutput ->
            rateOutput?.let {
                // Fills the consumption rate, unit id and unit name together from one result, so
                // the rate and its unit stay in step.
                val position = viewModel.selectedPosition
                position?.let {
                    val items = adapter.items
                    val newItem =
                        items[position].copy(
                            consumptionRate = rateOutput.rate,
                            fertilizerUnitId = rateOutput.unitId,
                            consumptionUnitName = rateOutput.unitName,
                        )
                    adapter.setItem(newItem, position)
                }
            }
        }

    private val inputLauncher =
        registerForActivityResult(
            InputActivity.InputContract(),
        ) { value ->
            value?.let {
                // The value must be a String that parses as a Double: "2.5" gives 2.5, while "abc"
                // or "1,5" throws, and the exception is swallowed so the entry stays unchanged.
                try {
                    val rate = (value as String).toDouble()
                    val position = viewModel.selectedPosition
                    position?.let {
                        val items = adapter.items
                        val newItem =
                            items[position].copy(
                                fertilizerRate = rate,
                            )
                        adapter.setItem(newItem, position)
                    }
                } catch (_: Exception) {
                }
            }
        }

    /**
     * A single view type, the fertilizer row layout, and every holder is a FertilizerHolder.
     */
    private val adapter =
        object :
            DataBindingAdapter<FertilizationEntry, FertilizerItemBinding>() {
            override fun getViewType(
                position: Int,
                item: FertilizationEntry,
            ): Int {
                return R.layout.item_recommendation_fertilizer
            }

            override fun createBindingHolder(
                view: View,
                viewType: Int,
            ): DataBindingAdapter.BindingViewHolder<FertilizationEntry, FertilizerItemBinding> {
                return FertilizerHolder(view)
            }
        }

    private fun showFertilizerTypes() {
        // If the fertilizer types are not loaded yet, nothing opens; otherwise each type maps to a
        // selection item of code and name.
        val list = viewModel.fertilizerTypes.value
        list?.let {
            val title = getString(R.string.inspection_recommendations_title_2)
            val items =
                it.map { d ->
                    SimpleSelectionItem(
                        d.code,
                        d.name,
                    )
                }
            typeLauncher.launch(SimpleSelectionActivity.Input(title, null, items, 2))
        }
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater,
    ) {
        inflater.inflate(R.menu.menu_recommendation_fertilizers, menu)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Called here rather than in onCreate, before the menu is first built, so the add item
        // appears.
        setHasOptionsMenu(true)
        binding.itemsRecyclerView.adapter = adapter
        binding.saveButton.setOnClickListener {
            // Writes the working copy back before leaving, so the previous screen sees the edits.
            viewModel.fertilizers.value = adapter.items
            parentFragmentManager.popBackStack()
        }

        // Restores the list from the view model; because onPause writes the adapter back, edits
        // survive the view being recreated.
        val list = viewModel.fertilizers.value
        list?.let {
            adapter.setItems(it.toMutableList())
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_item_recommendation_fertilizer_add -> {
                showFertilizerTypes()
                true
            }
            else -> false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val fragmentManager = parentFragmentManager

        // Registered on the parent fragment manager with this fragment as lifecycle owner. The
        // bundle is ignored; the new entry is read from viewModel.newFertilizer, and nothing is
        // added when it is null.
        fragmentManager.setFragmentResultListener(
            "REQUEST_KEY_NEW_FERTILIZER",
            this,
        ) { _, _ ->
            val entry = viewModel.newFertilizer
            entry?.let { f -> adapter.addItem(f) }
        }

        // With no saved fertilizers (null or empty), the type selection opens right away, so a
        // fresh recommendation starts at adding.
        val list = viewModel.fertilizers.value
        if (list.isNullOrEmpty()) {
            showFertilizerTypes()
        }
    }

    override fun onPause() {
        super.onPause()
        // Keeps the view model in step whenever the screen is left, even without pressing save.
        viewModel.fertilizers.value = adapter.items
    }

    private inner class FertilizerHolder(
        view: View,
    ) : DataBindingAdapter.BindingViewHolder<FertilizationEntry, FertilizerItemBinding>(view) {
        override fun bind(data: FertilizationEntry) {
            val context = itemView.context
            // Listeners are rebuilt on each bind around this holder and the bound entry, so a
            // recycled holder never acts on an older item.
            val tv = binding.fertilizerNameText
            tv.text = data.fertilizerName

            binding.deleteIcon.setOnClickListener(
                DeleteFertilizerClickListener(
                    this,
                ),
            )

            binding.methodValue.apply {
                setMethodName(context, data.methodName)

                setOnClickListener(MethodClickListener(this@FertilizerHolder, context, data))
            }

            binding.fertilizerRateValue.apply {
                // The rate is shown with the entry's own fertilizer unit name.
                setFertilizerRate(context, data.fertilizerRate, data.fertilizerUnitName)

                setOnClickListener(FertilizerRateClickListener(this@FertilizerHolder, context, data))
            }

            binding.consumptionRateValue.apply {
                // Without its own unit name the entry shows the one held by the view model
                setConsumptionRate(
                    context,
                    data.consumptionRate,
                    data.consumptionUnitName
                        ?: viewModel.defaultUnit.value?.name,
                )

                setOnClickListener(ConsumptionRateClickListener(this@FertilizerHolder, context, data))
            }
        }
    }

    /** Removes the row's fertilizer from the recommendation. */
    private inner class DeleteFertilizerClickListener(
        private val holder: FertilizerHolder,
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            // adapterPosition is read at click time, so the row removed is the holder's current
            // one even after earlier rows were removed.
            adapter.removeItem(holder.adapterPosition)
        }
    }

    /** Picks the row's application method from the dictionary of ways to apply. */
    private inner class MethodClickListener(
        private val holder: FertilizerHolder,
        private val context: android.content.Context,
        private val data: FertilizationEntry,
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            // The position must be stored before launching, since the result callback only gets
            // the chosen entry and looks the row up by this position.
            viewModel.selectedPosition = holder.adapterPosition
            sourceLauncher.launch(DictionarySelectionActivity.Input("waysToMake", data.fertilizerName))
        }
    }

    /** Types the row's fertilizer rate. */
    private inner class FertilizerRateClickListener(
        private val holder: FertilizerHolder,
        private val context: android.content.Context,
        private val data: FertilizationEntry,
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            viewModel.selectedPosition = holder.adapterPosition
            // The current rate goes in as text, or null when none is set yet, and the callback
            // parses the returned text back to a Double.
            inputLauncher.launch(
                InputActivity.InputData(data.fertilizerName, null, data.fertilizerRate?.toString(), null, null, true, false, 0x1A),
            )
        }
    }

    /** Picks the row's consumption rate and its unit. */
    private inner class ConsumptionRateClickListener(
        private val holder: FertilizerHolder,
        private val context: android.content.Context,
        private val data: FertilizationEntry,
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            viewModel.selectedPosition = holder.adapterPosition
            // Opens with the row's current consumption rate and unit id, and the result replaces
            // both along with the unit name.
            rateLauncher.launch(
                InputRateActivity.Input(data.fertilizerName, rate = data.consumptionRate, unitId = data.fertilizerUnitId),
            )
        }
    }
}
