package ru.ralvovia.digitalagro.task.creation.presentation.field

import com.google.android.gms.maps.model.LatLng

class DefineFieldByPointAction(
    private val viewModel: TaskFieldViewModel,
    private val point: LatLng
) {

    suspend operator fun invoke() {
        // selects every field whose polygon contains the point; the polygon tag holds the id
        viewModel.polygonCollection
            .c()
            .forEach {
                // Each matching polygon starts its own loadAccount, so a point inside overlapping
                // fields loads several accounts.
                if (e.d.e.a.a.a(point, it.a(), true) && it.b() is Long) {
                    viewModel.loadAccount(it.b() as Long)
                }
            }
    }
}
