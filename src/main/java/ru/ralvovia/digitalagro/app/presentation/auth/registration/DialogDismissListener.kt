/*
 * A stateless singleton click listener that dismisses the clicked dialog, whatever the button.
 */
package ru.ralvovia.digitalagro.app.presentation.auth.registration

import android.content.DialogInterface

object DialogDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
