/*
 * Task-creation screen for a field that adds a multi-select list of work types to the shared base
 * creation fragment. The base class gets the binding's views through the getter overrides. The
 * work-type row opens a selection activity preloaded with a fixed catalog and the current
 * selection. The picked list is written into the view model's typesOfWork, whose observer shows
 * the names and the error state. handleResult also sets the work-type error when the returned
 * flags are invalid.
 */
package app.norroria.info.ui

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProviders
import app.core.di.AppComponent
import app.core.di.ComponentProvider
import app.farm.norroria.NorroriaCreateTask
import app.norroria.TypeOfWork
import app.norroria.domain.NorroriaFlags
import app.norroria.domain.NorroriaWithWork
import app.norroria.domain.NorroriaWorkType
import app.ui.databinding.NorroriaInfoBinding
import mobile.agro.app.task.tillage.presentation.info.TillageInfoViewModel as NorroriaInfoViewModel
import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView
import ru.ralvovia.digitalagro.R
import ru.ralvovia.digitalagro.common.activity.selection.SimpleSelectionActivity
import ru.ralvovia.digitalagro.task.creation.presentation.BaseTaskCreationFragment

/**
 * Creation task screen.
 */
class NorroriaInfoFragment : BaseTaskCreationFragment<NorroriaInfoBinding, NorroriaFlags,
        NorroriaWithWork, NorroriaCreateTask, NorroriaInfoViewModel>() {

    override fun getLayoutResId() = R.layout.fragment_norroria_info
    /**
     * These overrides give the base class its field name, dates, executor and description views
     * and its create button.
     */
    override fun getFieldNameView(): LabeledValueView = binding.fieldValue
    override fun getDateView(): LabeledValueView = binding.executionDatesValue
    override fun getUserView(): LabeledValueView = binding.executorValue
    override fun getInputView(): LabeledValueView = binding.descriptionValue
    override fun getCreateButton() = binding.taskButton

    companion object {
        /**
         * Stores the account id, field id and field name on a fresh instance through the base
         * class setters.
         */
        fun newInstance(accountId: String, fieldId: Long, fieldName: String): NorroriaInfoFragment {
            return NorroriaInfoFragment().apply {
                setAccountId(accountId)
                setFieldId(fieldId)
                setFieldName(fieldName)
            }
        }
    }


    /**
     * The multi-selection result is cast to a list of work types and replaces the whole selection.
     * A cancelled picker gives null and leaves the selection as it was.
     */
    private val selectionLauncher: ActivityResultLauncher<SimpleSelectionActivity.Input> =
        registerForActivityResult(
            SimpleSelectionActivity.MultiSelectionContract()
        ) { id -> if (id != null) viewModel.typesOfWork.value = id as List<TypeOfWork> }

    /**
     * Injection runs before viewModelFactory is read to build the view model.
     */
    override fun initViewModel() {
        (ComponentProvider.Companion.getInstance() as AppComponent).inject(this)
        viewModel = ViewModelProviders.of(this, viewModelFactory)[NorroriaInfoViewModel::class.java]
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.typesOfWorkValue.setOnClickListener {
            // Each item is marked selected when the current selection holds an item with the same
            // typeOfWork. For example, a selection of PLOWING and DISKING opens with those two of
            // the eleven items checked, while a null selection opens with none checked.
            selectionLauncher.launch(
                SimpleSelectionActivity.Input(
                    getString(R.string.norroria_creation_title_2),
                    null, createTypesOfWork().onEach { item ->
                        item.setSelected(viewModel.typesOfWork.value?.any { it.typeOfWork == item.typeOfWork } == true)
                    }, 2
                ))
        }
        // A null list is ignored. Otherwise the names are joined with ", ", so PLOWING and DISKING
        // show as their two names separated by a comma. An empty list, such as after clearing
        // every choice, shows the error.
        viewModel.typesOfWork.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            binding.typesOfWorkValue.value = it.joinToString { item -> item.name }
            if (it.isEmpty()) {
                binding.typesOfWorkValue.showError()
            } else {
                binding.typesOfWorkValue.hideError()
            }
        }
    }

    /**
     * Builds a new list of eleven items in this order on every call, so selection marks set on one
     * opening never carry over to the next.
     */
    private fun createTypesOfWork(): List<TypeOfWork> {
        val items = mutableListOf<TypeOfWork>()
        items.add(
            TypeOfWork(
                NorroriaWorkType.PLOWING,
                getString(R.string.norroria_creation_label_2)
            )
        )
        items.add(
            TypeOfWork(
                NorroriaWorkType.MILLING,
                getString(R.string.norroria_creation_label_3)
            )
        )
        items.add(
            TypeOfWork(
                NorroriaWorkType.CULTIVATION,
                getString(R.string.norroria_creation_label_4)
            )
        )
        items.add(TypeOfWork(NorroriaWorkType.HARROWING_THE_PLOW,
            getString(R.string.norroria_creation_label_5)))
        items.add(TypeOfWork(NorroriaWorkType.HARROWING_OF_CROPS,
            getString(R.string.norroria_creation_label_6)))
        items.add(
            TypeOfWork(
                NorroriaWorkType.DISKING,
                getString(R.string.norroria_creation_label_7)
            )
        )
        items.add(
            TypeOfWork(
                NorroriaWorkType.ROLLING,
                getString(R.string.norroria_creation_label_8)
            )
        )
        items.add(
            TypeOfWork(NorroriaWorkType.INTRODUCTION_OF_AMELIORANT,
            getString(R.string.norroria_creation_label_9))
        )
        items.add(
            TypeOfWork(
                NorroriaWorkType.INTER_ROW_PROCESSING_OF_CROPS,
                getString(R.string.norroria_creation_label_10)
            )
        )
        items.add(
            TypeOfWork(
                NorroriaWorkType.MULCHING,
                getString(R.string.norroria_creation_label_11)
            )
        )
        items.add(
            TypeOfWork(
                NorroriaWorkType.DESICCATION,
                getString(R.string.norroria_creation_label_12)
            )
        )
        return items
    }

    /**
     * The work-type error changes only for an invalid result: it is shown when enabled and hidden
     * otherwise. A valid result leaves it as it was.
     */
    override fun handleResult(result: NorroriaFlags) {
        super.handleResult(result)
        if (!result.isValid) {
            if (result.enabled) binding.typesOfWorkValue.showError()
            else binding.typesOfWorkValue.hideError()
        }
    }
}
