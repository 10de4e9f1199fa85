package ru.ralvovia.digitalagro.common.fragment.map

import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.C
import app.ui.base.BaseBindingFragment
import app.map.draw.FieldMap
import javax.inject.Inject

abstract class BaseMapFragment<B, VM> :
    BaseBindingFragment<B>(),
    SupportMapFragment.MapReadyCallback
    where B : ViewDataBinding, VM : FieldMapViewModel
{

    @Inject lateinit var viewModelFactory: C.b
    @Inject final lateinit var workManager: androidx.work.n
    protected final val preferences: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(requireContext())
    }
    protected lateinit var viewModel: VM
    protected abstract val layoutId: Int
    abstract fun initialize()
    // Subclasses override this to enable map controls. null shows none of them.
    open val mapOptions: SupportMapFragment.ViewOptions?
        get() {
            return null
        }

    // The fragment found under layoutId must be a SupportMapFragment, or the cast throws.
    override fun a(view: View, savedInstanceState: Bundle?) {
        (n().a(layoutId) as SupportMapFragment)
            .setCallback(this, mapOptions)
    }

    // The view model gets the map first. A saved camera position, if any, is then applied over the
    // default camera.
    override fun onMapReady(map: FieldMap) {
        viewModel.setMap(map)
        val storage = MapStateStorage(requireContext())
        val position = storage.restoreCameraPosition()
        when (true) {
            null != position -> map.googleMap.b(com.google.android.gms.maps.b.a(position))
            else -> Unit
        }
    }

    override fun b(savedInstanceState: Bundle?) {
        super.b(savedInstanceState)
        initialize()
    }

    // This clears the position saved in j0, so it only lasts until c0 runs.
    override fun c0() {
        super.c0()
        MapStateStorage(requireContext()).clearCameraPosition()
    }

    override fun e0() {
        super.e0()
    }

    // The camera is saved only when a map is attached, because viewModel.map is read only after
    // hasMap() confirms it.
    override fun j0() {
        super.j0()
        when {
            viewModel.hasMap() -> {
                val storage = MapStateStorage(requireContext())
                storage.saveCameraPosition(viewModel.map.googleMap)
            }
            else -> Unit
        }
    }
}
