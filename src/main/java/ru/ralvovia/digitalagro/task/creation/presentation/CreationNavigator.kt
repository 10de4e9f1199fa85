package ru.ralvovia.digitalagro.task.creation.presentation

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.databinding.InspectionBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.ralvovia.digitalagro.R

/**
 * Asks whether an inspection is carried out now or planned, and hands the choice to the callback
 * set through setListener. The callback may open another screen through navigateTo.
 */
class CreationNavigator : BottomSheetDialogFragment() {

    enum class InspectionCreationType { NOW, PLANNED }

    interface InspectionCreationCallback {
        fun onInspectionTypeSelected(inspectionCreationType: InspectionCreationType)
    }

    private var listener: InspectionCreationCallback? = null

    fun setListener(listener: InspectionCreationCallback) {
        this.listener = listener
    }

    /** Starts the screen of the chosen type and closes the sheet. */
    fun navigateTo(intent: Intent) {
        requireActivity().startActivity(intent)
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<InspectionBinding>(
            inflater, R.layout.bottom_sheet_dialog_inspection_creation, container, false
        )
        binding.inspectionNowValue.setOnClickListener { select(InspectionCreationType.NOW) }
        binding.inspectionPlanValue.setOnClickListener { select(InspectionCreationType.PLANNED) }
        return binding.root
    }

    private fun select(type: InspectionCreationType) {
        val callback = listener
        if (type == InspectionCreationType.PLANNED) dismiss()
        callback?.onInspectionTypeSelected(type)
    }

    companion object {
        fun newInstance(): CreationNavigator = CreationNavigator()
    }
}
