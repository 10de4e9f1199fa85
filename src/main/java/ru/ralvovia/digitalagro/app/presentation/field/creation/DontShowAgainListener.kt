/*
 * Click listener that stores the opposite of the clicked checkbox's state, so ticking it turns the
 * field-creation dialog off.
 */
package ru.ralvovia.digitalagro.app.presentation.field.creation

import android.content.SharedPreferences
import android.view.View
import android.widget.CheckBox

internal class DontShowAgainListener constructor(private val preferences: SharedPreferences) : View.OnClickListener {

    override fun onClick(view: View?) {
        val checkBox = view as CheckBox
        preferences.edit().run {
            // A checked box saves false, which onAccountSelected reads as "do not show".
            putBoolean("PREF_SHOW_FIELD_CREATION_DIALOG", !checkBox.isChecked)
            apply()
        }
    }
}
