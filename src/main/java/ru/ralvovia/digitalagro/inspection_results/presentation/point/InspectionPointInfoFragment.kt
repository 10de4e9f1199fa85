/*
 * Shows one inspection point's description and a photo grid inside InspectionPointResultActivity.
 * The fragment is built with newInstance, which stores the point id in the arguments. onCreate
 * injects dependencies and gets the view model. onViewCreated sets up a two-column grid,
 * subscribes to the point result and then calls loadResult with the id. Photo taps go to the host
 * activity with the adapter's current list and the tapped position, so the host can open its
 * pager.
 */
package ru.ralvovia.digitalagro.inspection_results.presentation.point

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_inspection_point_result_info.*
import ru.ralvovia.digitalagro.R
import app.domain.model.field.InspectionPointResultDomain
import inspection.results.di.InspectionResultsApi
import inspection.results.di.InspectionResultsComponent
import app.ui.click.OnItemClickListener
import app.ui.click.addOnItemClickListener
import app.ui.base.BaseFragment

class InspectionPointInfoFragment : BaseFragment() {

    private val injector: InspectionResultsApi = InspectionResultsApi.Companion.getComponent()
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val layoutId: Int = R.layout.fragment_inspection_point_result_info
    /**
     * If the argument is missing, the id is an empty string; requireArguments throws when the
     * fragment has no arguments bundle at all.
     */
    private val pointId: String by lazy { requireArguments().getString(EXTRA_POINT_ID) ?: "" }
    private lateinit var viewModel: InspectionPointViewModel
    private val adapter: PhotoAdapter by lazy { PhotoAdapter() }
    /**
     * The cast runs on the first photo tap and throws if the fragment is hosted by any other
     * activity.
     */
    private val hostActivity: InspectionPointResultActivity by lazy { activity as InspectionPointResultActivity }

    companion object {
        private const val EXTRA_POINT_ID = "EXTRA_POINT_ID"

        fun newInstance(pointId: String): InspectionPointInfoFragment {
            val fragment =
                InspectionPointInfoFragment()
            // Keeping the id in the arguments lets it survive when the system recreates the
            // fragment.
            fragment.arguments =
                Bundle().apply {
                    putString(EXTRA_POINT_ID, pointId)
                }
            return fragment
        }
    }

    //--------------------------------------------------------------
    //
    // region Methods 
    //
    //--------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        (injector as InspectionResultsComponent).injectPointActivity(this)

        // Dependencies are injected before super.onCreate, so viewModelFactory is ready before the
        // view model is requested.
        super.onCreate(savedInstanceState)

        // init
        viewModel =
            ViewModelProviders.of(this, viewModelFactory).get(InspectionPointViewModel::class.java)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        val recyclerView = photosRecyclerView
        // A grid of two columns.
        recyclerView.layoutManager = GridLayoutManager(activity, 2)
        recyclerView.adapter = adapter

        // other
        recyclerView.addOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                position: Int,
                v: View
            ) {
                // adapter.photos holds whatever the last setPhotos call supplied, so the position
                // indexes the same list the grid shows.
                hostActivity.onPhotoClick(adapter.photos, position)
            }
        })

        // livedata
        viewModel.resultLiveData.observe(viewLifecycleOwner, object : Observer<InspectionPointResultDomain?> {
            override fun onChanged(point: InspectionPointResultDomain?) {
                // A null result leaves the description and photos from the previous emission in
                // place.
                point?.let {
                    val descriptionView = description
                    descriptionView.text = point.description

                    adapter.setPhotos(point.photos)
                }
            }
        })

        // The load is triggered after the observer is attached, so its result is delivered.
        viewModel.loadResult(pointId)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun getLayoutResId(): Int {
        return layoutId
    }
}
