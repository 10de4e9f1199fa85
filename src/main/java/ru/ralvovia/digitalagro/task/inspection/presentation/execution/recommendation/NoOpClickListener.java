/*
 * Shared click listener that does nothing; the fragment sets it on every fertilizers row.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution.recommendation;

import android.view.View;

final class NoOpClickListener implements View.OnClickListener {
   public static final NoOpClickListener instance = new NoOpClickListener();

   @Override
   public final void onClick(View view) {
   }
}
