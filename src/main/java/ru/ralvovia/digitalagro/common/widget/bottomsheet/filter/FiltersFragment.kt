package ru.ralvovia.digitalagro.common.widget.bottomsheet.filter

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.ui.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_filters.*
import ru.ralvovia.digitalagro.R

class FiltersFragment(private val contentLayoutId: Int): BaseFragment() {

    override fun getLayoutResId(): Int = layoutId
    private val layoutId = R.layout.fragment_filters

    companion object {
        fun create(contentLayoutResId: Int): FiltersFragment {
            return FiltersFragment(contentLayoutResId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Inflated without attaching so the root gets layout params from filtersLayout, then added
        // explicitly.
        filtersLayout.addView(
            layoutInflater.inflate(
                contentLayoutId, filtersLayout, false
            )
        )
        // The parent fragment must be a BaseFilterBottomDialogFragment, or this cast throws on
        // click.
        saveButton.setOnClickListener {
            (parentFragment as BaseFilterBottomDialogFragment).applyFilter()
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
