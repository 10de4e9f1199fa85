/*
 * Shows a single inspection point result that is passed in as a serialized argument. Its
 * description goes into a text view and its photos into a two-column grid. Tapping a photo asks
 * the host activity to show the whole photo list, starting at the tapped position.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.result.point

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.domain.model.field.InspectionPointResultDomain
import app.ui.base.BaseFragment
import app.ui.click.OnItemClickListener
import app.ui.click.addOnItemClickListener
import ru.ralvovia.digitalagro.R
import ru.ralvovia.digitalagro.task.inspection.presentation.result.InspectionResultViewModel
import ru.ralvovia.digitalagro.task.inspection.presentation.result.TaskInspectionResultActivity

class InspectionPointFragment : BaseFragment() {

    companion object {
        private const val EXTRA_POINT_RESULT = "EXTRA_POINT_RESULT"

        fun newInstance(pointResult: InspectionPointResultDomain) = InspectionPointFragment().apply {
            arguments = Bundle().apply {
                // The result must be Serializable, and keeping it in the arguments lets a
                // recreated fragment read it again.
                putSerializable(EXTRA_POINT_RESULT, pointResult)
            }
        }
    }

    override fun getLayoutResId() = R.layout.fragment_task_inspection_result_point

    private val pointResult: InspectionPointResultDomain by lazy {
        // The cast assumes the arguments were built by newInstance, and a missing entry throws
        // here.
        requireArguments().getSerializable(EXTRA_POINT_RESULT) as InspectionPointResultDomain
    }

    private val photosAdapter: PhotosAdapter by lazy {
        PhotosAdapter()
    }

    private val resultActivity: TaskInspectionResultActivity by lazy {
        activity as TaskInspectionResultActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        activity?.let {
            val viewModel = ViewModelProviders.of(it).get(InspectionResultViewModel::class.java)
        }

        // The !! makes a layout without photosRecyclerView fail right away rather than later.
        val recyclerView = view.findViewById<RecyclerView>(R.id.photosRecyclerView)!!.apply {
            layoutManager = GridLayoutManager(activity, 2)
            adapter = photosAdapter
        }
        recyclerView.addOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(position: Int, itemView: View) {
                // It passes the adapter's current list and the index, so the viewer opens at the
                // tapped photo.
                resultActivity.showPhotos(photosAdapter.photos, position)
            }
        })

        val description = view.findViewById<TextView>(R.id.description)!!
        description.text = pointResult.description

        // The photos are set after the grid is wired, so the list is given to an adapter that is
        // already attached.
        photosAdapter.photos = pointResult.photos
    }
}
