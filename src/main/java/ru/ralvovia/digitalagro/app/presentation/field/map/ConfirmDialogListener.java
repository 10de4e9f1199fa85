/*
 * Dialog button listener that runs a stored callback and then dismisses the dialog.
 */
package ru.ralvovia.digitalagro.app.presentation.field.map;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

final class ConfirmDialogListener implements DialogInterface.OnClickListener {
   final Function0 callback;

   ConfirmDialogListener(Function0 var1) {
      this.callback = var1;
   }

   @Override
   public final void onClick(DialogInterface var1, int var2) {
      // The callback runs first; if it throws, the dialog is not dismissed.
      this.callback.invoke();
      var1.dismiss();
   }
}
