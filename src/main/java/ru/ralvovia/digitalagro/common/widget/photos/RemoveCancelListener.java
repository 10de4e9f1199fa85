/*
 * Stateless negative-button handler for the photo removal dialog: it only cancels the dialog, so
 * one shared instance serves every holder.
 */
package ru.ralvovia.digitalagro.common.widget.photos;

import android.content.DialogInterface;

final class RemoveCancelListener
  implements DialogInterface.OnClickListener
{
  public static final RemoveCancelListener INSTANCE = new RemoveCancelListener();
  
  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    paramDialogInterface.cancel();
  }
}
