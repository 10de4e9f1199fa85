/*
 * Hosts one filter form inside a fixed frame that has a save button. newInstance stores the form's
 * layout id in the arguments, and onViewCreated inflates that form into filtersLayout. It then
 * wires the button to the parent FilterBottomSheet and posts a fragment result on the parent's
 * manager so the parent knows the views exist.
 */
package ru.ralvovia.digitalagro.common.widget.bottomsheet.filter

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.ui.base.BaseFragment
import ru.ralvovia.digitalagro.R

class FiltersFragment : BaseFragment() {

    override fun getLayoutResId(): Int = layoutId
    private val layoutId = R.layout.fragment_filters
    /**
     * Read lazily, so it is first needed in onViewCreated; requireArguments throws if the fragment
     * was not built through newInstance.
     */
    private val contentLayoutId by lazy { requireArguments().getInt("EXTRA_CONTENT_LAYOUT_ID") }

    companion object {
        fun newInstance(contentLayoutResId: Int): FiltersFragment {
            return FiltersFragment().apply { arguments = bundleOf("EXTRA_CONTENT_LAYOUT_ID" to contentLayoutResId) }
        }
    }

    /** The view with this id in the fragment's layout, or null before the view exists. */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val filtersLayout = view.findViewById<ViewGroup>(R.id.filtersLayout)!!
        val saveButton = view.findViewById<View>(R.id.saveButton)!!
        // The form is inflated with attachToRoot false and then added, so it gets layout params
        // generated by filtersLayout.
        filtersLayout.addView(
            layoutInflater.inflate(
                contentLayoutId, filtersLayout, false
            )
        )
        // The fragment must be a child of a FilterBottomSheet, otherwise this cast throws when the
        // button is clicked.
        saveButton.setOnClickListener {
            (parentFragment as FilterBottomSheet).applyFilter()
        }

        // Tell the parent dialog that the filter views are ready
        parentFragmentManager.setFragmentResult(
            "REQUEST_KEY_FILTERS_VIEW_CREATED",
            bundleOf(
                "RESULT_KEY_FILTERS_VIEW_CREATED" to true
            )
        )
    }

}
