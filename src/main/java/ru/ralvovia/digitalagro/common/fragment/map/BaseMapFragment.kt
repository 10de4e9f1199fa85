/*
 * Hosts the child map fragment and ties it to the view model. onViewCreated registers this
 * fragment and mapOptions with the child, and onMapReady hands the FieldMap to the view model,
 * then restores the saved camera position. onPause saves the camera while a map is set, and
 * onDestroy erases it, so a position carries over between views of one fragment instance but not
 * past its destruction. viewModel is lateinit and is read in onMapReady and onPause, so it must be
 * assigned before either runs.
 */
package ru.ralvovia.digitalagro.common.fragment.map

import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.CameraUpdateFactory
import app.ui.base.BaseBindingFragment
import app.map.draw.FieldMap
import javax.inject.Inject

abstract class BaseMapFragment<B, VM> :
    BaseBindingFragment<B>(),
    SupportMapFragment.MapReadyCallback
    where B : ViewDataBinding, VM : FieldMapViewModel
{

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject final lateinit var workManager: androidx.work.WorkManager
    // Lazy because requireContext throws until the fragment is attached.
    protected final val preferences: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(requireContext())
    }
    protected lateinit var viewModel: VM
    // The name the field creation screen uses for the view model.
    protected var mViewModel: VM
        get() = viewModel
        set(value) {
            viewModel = value
        }
    protected abstract val layoutId: Int
    abstract fun initialize()
    // Null leaves every ViewOptions flag off in the child, so the ruler, index, compass and center
    // marker all stay off.
    open val mapOptions: SupportMapFragment.ViewOptions?
        get() {
            return null
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (childFragmentManager.findFragmentById(layoutId) as SupportMapFragment)
            .setCallback(this, mapOptions)
    }

    override fun onMapReady(map: FieldMap) {
        viewModel.setMap(map)
        val storage = MapStateStorage(requireContext())
        val position = storage.restoreCameraPosition()
        // When nothing was stored, the camera is left where the map put it.
        when (true) {
            (null != position) -> map.googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(position))
            else -> Unit
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initialize()
    }

    override fun onDestroy() {
        super.onDestroy()
        MapStateStorage(requireContext()).clearCameraPosition()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        when {
            // Skips the save when onPause comes before any map was delivered.
            viewModel.hasMap() -> {
                val storage = MapStateStorage(requireContext())
                storage.saveCameraPosition(viewModel.map.googleMap)
            }
            else -> Unit
        }
    }
}
