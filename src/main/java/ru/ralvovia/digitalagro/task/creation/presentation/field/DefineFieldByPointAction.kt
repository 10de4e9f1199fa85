/*
 * Coroutine block run for a map tap: it tests the point geodesically against every polygon on the
 * view model's map. For each hit, it asks the view model to load the account for that polygon's
 * Long tag, so overlapping polygons trigger several loads.
 */
package ru.ralvovia.digitalagro.task.creation.presentation.field

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DefineFieldByPointAction(
    private val viewModel: TaskFieldViewModel,
    private val point: LatLng,
    completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // selects every field whose polygon contains the point; the polygon tag holds the id
        viewModel.map.polygons
            .forEach {
                if (PolyUtil.containsLocation(point, it.points, true) && it.tag is Long) {
                    TaskFieldViewModel.loadAccount(viewModel, it.tag as Long)
                }
            }
        return Unit
    }
}
