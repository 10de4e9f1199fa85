/*
 * Check box handler for the notification dialog: ticking stores false under the show-dialog
 * preference key and unticking stores true, which the fragment reads before showing it.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution

import android.view.View
import android.widget.CheckBox

internal class DialogPrefToggleListener(private val fragment: InspectionMapFragment) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        val editor = fragment.getInspectionPreferences().edit()
        editor.putBoolean("PREF_DISTRIBUTOR_SHOW_INSPECTION_POINTS_DIALOG", !(view as CheckBox).isChecked)
        editor.apply()
    }

}
