/*
 * One-shot layout callback: on the first global layout it unregisters itself, so later layouts do
 * nothing, then asks the fragment to show the status bar hint now that the bounds are measured.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution

import android.view.ViewTreeObserver
import ru.ralvovia.digitalagro.common.widget.map.MapStatusBarView

class StatusBarLayoutListener(
    private val view: MapStatusBarView,
    private val fragment: InspectionMapFragment,
    private val primaryString: String,
    private val secondaryString: String
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        // Show map hint on first usage
        fragment.showStatusBarHint()
    }
}
