/*
 * Starts the text input screen to edit one recommendation's description. The row position is
 * stored as the view model's selected index first. The fragment's input result callback writes the
 * returned text into the adapter item at that index, not into the item held here.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution.recommendation;

import android.content.Context;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import app.inspection.InspectionRecommendation;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.activity.input.InputActivity;

final class InputClickListener implements View.OnClickListener {
   final RecommendationsFragment.RecommendationViewHolder holder;
   final InspectionRecommendation item;

   @Override
   public final void onClick(View view) {
      RecommendationsFragment.access$getMViewModel$p(this.holder.getFragment()).setSelectedIndex(Integer.valueOf(this.holder.getAdapterPosition()));
      ActivityResultLauncher launcher = RecommendationsFragment.access$getInputLauncher$p(this.holder.getFragment());
      String title = this.holder.getFragment().getString(R.string.inspection_recommendations_label_6);
      String description = this.item.getDescription();
      // The screen title comes from a string resource, and the item's current description is
      // passed along with it.
      launcher.launch(new InputActivity.InputData(title, null, description, null, null, false, false, 122), null);
   }

   InputClickListener(RecommendationsFragment.RecommendationViewHolder holder, Context context, InspectionRecommendation item) {
      this.holder = holder;
      this.item = item;
   }
}
