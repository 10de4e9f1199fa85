/*
 * Opens a date range picker for one recommendation row and writes the picked range back into the
 * adapter. The click stores the row's adapter position as the view model's selected index,
 * preselects the item's current dates and shows the picker. The positive-button callback then
 * reads that shared index, not the holder. It looks up the adapter item at that index and replaces
 * it with a copy carrying the new dates.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution.recommendation;

import android.content.Context;
import android.view.View;

import androidx.core.util.Pair;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import java.util.Date;

import app.inspection.InspectionRecommendation;

import ru.ralvovia.digitalagro.common.widget.recyclerview.adapter.ItemListAdapter;

final class DatePickerClickListener implements View.OnClickListener {
   /**
    * Gives the listener a way to reach the owning fragment, its view model and its adapter.
    */
   final RecommendationsFragment.RecommendationViewHolder holder;
   /**
    * The recommendation as it was bound, used only to preselect the range; the result is applied
    * to the adapter item at the selected index.
    */
   final InspectionRecommendation item;

   DatePickerClickListener(RecommendationsFragment.RecommendationViewHolder holder, Context context, InspectionRecommendation item) {
      this.holder = holder;
      this.item = item;
   }

   @Override
   public final void onClick(View view) {
      MaterialDatePicker.Builder builder = MaterialDatePicker.Builder.dateRangePicker();
      // The picker's selection is a pair of epoch milliseconds, so both stored dates are converted
      // with getTime.
      builder.setSelection(new Pair(Long.valueOf(this.item.getDateFrom().getTime()), Long.valueOf(this.item.getDateTo().getTime())));
      // Must run before the picker is shown, because the confirm callback finds the row only
      // through this index.
      RecommendationsFragment.access$getMViewModel$p(this.holder.getFragment()).setSelectedIndex(Integer.valueOf(this.holder.getAdapterPosition()));
      MaterialDatePicker picker = builder.build();
      picker.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener() {
         @Override
         public void onPositiveButtonClick(Object o1) {
            Pair pair = (Pair) o1;
            // Nothing is written unless both ends of the range are set.
            if (pair.first != null && pair.second != null) {
               Number number = RecommendationsFragment.access$getMViewModel$p(DatePickerClickListener.this.holder.getFragment()).getSelectedIndex();
               if (number != null) {
                  int index = number.intValue();
                  ItemListAdapter adapter = RecommendationsFragment.access$getAdapter$p(DatePickerClickListener.this.holder.getFragment());
                  // The stored index must still lie inside the adapter's list when the user
                  // confirms.
                  InspectionRecommendation recommendation = (InspectionRecommendation) RecommendationsFragment.access$getAdapter$p(DatePickerClickListener.this.holder.getFragment()).getItems().get(index);
                  Object first = pair.first;
                  long fromMillis = ((Number) first).longValue();
                  Date dateFrom = new Date(fromMillis);
                  Object second = pair.second;
                  long toMillis = ((Number) second).longValue();
                  // The item at that index is replaced by a copy that holds both picked dates as
                  // java.util.Date values.
                  adapter.setItem(InspectionRecommendation.copy$default(recommendation, null, dateFrom, new Date(toMillis), null, null, 25), index);
               }
            }
         }
      });
      // The picker is shown through the fragment's child manager, so it is tied to this fragment;
      // the tag is the picker's own string form.
      picker.show(this.holder.getFragment().getChildFragmentManager(), picker.toString());
   }
}
