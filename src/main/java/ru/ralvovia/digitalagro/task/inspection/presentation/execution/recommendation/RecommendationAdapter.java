/*
 * RecyclerView adapter for the recommendation rows. Every position uses the same item layout, and
 * each holder is created as an inner RecommendationViewHolder of the owning fragment, so row click
 * listeners can reach that fragment's view model, launchers and this adapter.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution.recommendation;

import android.view.View;

import app.inspection.InspectionRecommendation;
import app.ui.databinding.RecommendationBinding;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.recyclerview.adapter.DataBindingAdapter;

public final class RecommendationAdapter extends DataBindingAdapter {
   final RecommendationsFragment fragment;

   @Override
   public int getViewType(int position, Object item) {
      return R.layout.item_recommendation;
   }

   RecommendationAdapter(RecommendationsFragment fragment) {
      super();
      this.fragment = fragment;
   }

   @Override
   public DataBindingAdapter.BindingViewHolder<InspectionRecommendation, RecommendationBinding> createBindingHolder(View view, int viewType) {
      return this.fragment.new RecommendationViewHolder(view);
   }
}
