/*
 * Dialog button listener that only dismisses the dialog it is attached to, shared as one stateless
 * instance.
 */
package ru.ralvovia.digitalagro.app.presentation.field.map;

import android.content.DialogInterface;

final class CancelDialogListener implements DialogInterface.OnClickListener {
   public static final CancelDialogListener INSTANCE = new CancelDialogListener();

   @Override
   public final void onClick(DialogInterface var1, int var2) {
      var1.dismiss();
   }
}
