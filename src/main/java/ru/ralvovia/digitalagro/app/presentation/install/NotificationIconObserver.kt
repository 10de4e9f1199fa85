/*
 * Swaps the menu's notification icon to the badged drawable on true and the plain one on false;
 * null is ignored, and any non-Boolean value fails the cast.
 */
package ru.ralvovia.digitalagro.app.presentation.install

import android.view.Menu
import androidx.lifecycle.Observer
import ru.ralvovia.digitalagro.R

class NotificationIconObserver<T>(private val menu: Menu) : Observer<T> {

    override fun onChanged(availableNotifications: T) {
        if (availableNotifications != null) {
            availableNotifications as Boolean
            val menuItem = menu.findItem(R.id.notification_icon)
            menuItem.setIcon(if (availableNotifications) R.drawable.ic_notification_alarm_badge else R.drawable.ic_notification_alarm)
        }
    }
}
