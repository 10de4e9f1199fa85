/*
 * Lists an inspection's recommendations, lets the user add, edit, delete and save them, and keeps
 * the edited list when the view is recreated. The adapter holds the working list. The
 * activity-scoped RecommendationsViewModel holds the list LiveData, which onPause fills from the
 * adapter and onViewCreated copies back into it, and it also holds the selected row index. Editing
 * a row is a two-step handoff: a row click listener stores the row position in the view model,
 * then the date picker or input screen result replaces the adapter item at that index. The add
 * screen opens from the menu, or on its own when the first list received is empty.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution.recommendation;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import app.ui.base.BaseBindingFragment;
import app.inspection.InspectionRecommendation;
import app.ui.databinding.RecommendationBinding;
import app.ui.databinding.RecyclerButtonBindingBase;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.activity.input.InputActivity;
import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;
import ru.ralvovia.digitalagro.common.widget.recyclerview.adapter.DataBindingAdapter;
import ru.ralvovia.digitalagro.common.widget.recyclerview.adapter.ItemListAdapter;

public final class RecommendationsFragment extends BaseBindingFragment<RecyclerButtonBindingBase> {
   public static final RecommendationsFragment.Creator Companion = new RecommendationsFragment.Creator(null);
   private HashMap _$_findViewCache;
   private final int layoutResId;
   /**
    * Created with the fragment rather than the view, so the working list survives onDestroyView
    * and is reattached in onViewCreated.
    */
   private final RecommendationAdapter adapter;
   /**
    * Opens the add screen; the constructor's callback appends its result, which is a new
    * recommendation or null.
    */
   private final ActivityResultLauncher<Unit> addRecommendationLauncher;
   /**
    * Assigned in onCreate and null before then.
    */
   private RecommendationsViewModel mViewModel;
   /**
    * Opens the text input screen; the returned string becomes the description of the item at the
    * selected index.
    */
   private final ActivityResultLauncher<InputActivity.InputData> inputLauncher;

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      boolean handled;
      // Only the add item is handled here; returning false lets other handlers see every other
      // menu item.
      if (item.getItemId() == R.id.menu_item_recommendation_add) {
         this.addRecommendationLauncher.launch(Unit.INSTANCE, null);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public void clearViewCache() {
      HashMap cache = this._$_findViewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   @Override
   protected int getLayoutResId() {
      return this.layoutResId;
   }

   @Override
   public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
      inflater.inflate(R.menu.menu_recommendations, menu);
   }

   @Override
   public void onViewCreated(View view, Bundle bundle) {
      // Required for onCreateOptionsMenu to be called, which is what inflates the add item.
      this.setHasOptionsMenu(true);
      this.getBinding().itemsRecyclerView.setAdapter(this.adapter);
      this.getBinding().saveButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            // Saves the adapter's current items, which include edits not yet written back to the
            // LiveData.
            RecommendationsFragment.access$getMViewModel$p(RecommendationsFragment.this).saveRecommendations(RecommendationsFragment.access$getAdapter$p(RecommendationsFragment.this).getItems());
         }
      });
      // Observed with the view lifecycle, so the observer goes away with the view; a recreated
      // view registers a fresh one and receives the latest list as soon as it becomes active.
      this.mViewModel.getRecommendationsLiveData().observe(this.getViewLifecycleOwner(), new Observer() {
         @Override
         public final void onChanged(Object o1) {
            if (o1 != null) {
               List list = (List) o1;
               ItemListAdapter itemAdapter = RecommendationsFragment.access$getAdapter$p(RecommendationsFragment.this);
               // The adapter gets a new mutable copy it can add rows to and remove rows from; null
               // values are skipped.
               itemAdapter.setItems(CollectionsKt.toMutableList((Collection) list));
            }

         }
      });
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // Scoped to the activity, so the list and the selected index are shared with other fragments
      // of the same activity and outlive this fragment's view.
      this.mViewModel = ViewModelProviders.of(this.requireActivity()).get(RecommendationsViewModel.class);
      // Observed with the fragment as owner, because the view does not exist yet in onCreate.
      this.mViewModel.getRecommendationsLiveData().observe(this, new Observer() {
         @Override
         public final void onChanged(Object o1) {
            // The first non-null list decides once: an empty one opens the add screen. Later values
            // (onPause writes the adapter's list back) open nothing.
            if (o1 != null) {
               RecommendationsFragment.this.mViewModel.getRecommendationsLiveData().removeObserver(this);
            }
            if (o1 != null && ((List) o1).isEmpty()) {
               RecommendationsFragment.access$getAddRecommendationLauncher$p(RecommendationsFragment.this).launch(Unit.INSTANCE, null);
            }

         }
      });
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   @Override
   public void onPause() {
      super.onPause();
      // Writing the adapter's list back keeps unsaved edits in the view model, so a rebuilt view
      // or a new fragment instance starts from the edited rows.
      this.mViewModel.getRecommendationsLiveData().setValue(this.adapter.getItems());
   }

   public RecommendationsFragment() {
      this.layoutResId = R.layout.fragment_recommendations;
      this.adapter = new RecommendationAdapter(this);
      // Both launchers are registered in the constructor, because the Activity Result API requires
      // registration before the fragment is created.
      ActivityResultLauncher addLauncher = this.registerForActivityResult(new RecommendationActivity.StartContract(), new ActivityResultCallback() {
         @Override
         public void onActivityResult(Object o1) {
            InspectionRecommendation recommendation = (InspectionRecommendation) o1;
            // A null result adds no row; otherwise the new recommendation is appended.
            if (recommendation != null) {
               RecommendationsFragment.access$getAdapter$p(RecommendationsFragment.this).addItem(recommendation);
            }

         }
      });
      this.addRecommendationLauncher = addLauncher;
      ActivityResultLauncher descriptionLauncher = this.registerForActivityResult(new InputActivity.InputContract(), new ActivityResultCallback() {
         @Override
         public void onActivityResult(Object o1) {
            String description = (String) o1;
            // InputClickListener stored this index before launching; with no index, the returned
            // text is dropped.
            Number number = RecommendationsFragment.access$getMViewModel$p(RecommendationsFragment.this).getSelectedIndex();
            if (number != null) {
               int index = number.intValue();
               // The item at that index is replaced by a copy carrying the returned description.
               RecommendationsFragment.access$getAdapter$p(RecommendationsFragment.this)
                     .setItem(InspectionRecommendation.copy$default((InspectionRecommendation) RecommendationsFragment.access$getAdapter$p(RecommendationsFragment.this).getItems().get(index), null, null, null,
                     null, description, 15), index);
            }

         }
      });
      this.inputLauncher = descriptionLauncher;
   }

   /**
    * These static accessors let the row holder and the click listeners in other classes reach the
    * fragment's private fields.
    */
   public static final RecommendationAdapter access$getAdapter$p(RecommendationsFragment fragment) {
      return fragment.adapter;
   }

   public static final ActivityResultLauncher access$getInputLauncher$p(RecommendationsFragment fragment) {
      return fragment.inputLauncher;
   }

   public static final ActivityResultLauncher access$getAddRecommendationLauncher$p(RecommendationsFragment fragment) {
      return fragment.addRecommendationLauncher;
   }

   public static final RecommendationsViewModel access$getMViewModel$p(RecommendationsFragment fragment) {
      return fragment.mViewModel;
   }

   /**
    * Factory reached through the Companion field; create returns a new fragment with no arguments
    * set, and the constructor's marker is ignored.
    */
   public static final class Creator {
      public Creator(DefaultConstructorMarker marker) {
      }

      public final RecommendationsFragment create() {
         return new RecommendationsFragment();
      }
   }

   /**
    * Row holder built by RecommendationAdapter; each bind attaches new listeners, so they always
    * carry the item currently bound.
    */
   final class RecommendationViewHolder extends DataBindingAdapter.BindingViewHolder<InspectionRecommendation, RecommendationBinding> {
      private final View rowView;

      @Override
      public void bind(InspectionRecommendation data) {
         Context context = this.rowView.getContext();
         TextView nameText = this.getBinding().recommendationNameText;
         // Rows are numbered from one by adapter position, so position 0 shows 1; the numbers
         // shift when a row above is removed.
         nameText.setText(RecommendationsFragment.this.getString(R.string.inspection_recommendations_label_7,
               new Object[]{Integer.valueOf(getAdapterPosition() + 1)}));
         LabeledValueView datesView = this.getBinding().datesValue;
         RecommendationBindings.bindDates(datesView, context, data.getDateFrom(), data.getDateTo());
         // The date and description listeners take the bound item only for display; their results
         // land on the item at the selected index.
         datesView.setOnClickListener(new DatePickerClickListener(this, context, data));
         LabeledValueView fertilizersView = this.getBinding().fertilizersValue;
         RecommendationBindings.bindFertilizers(fertilizersView, context, data.getFertilizers());
         fertilizersView.setOnClickListener(NoOpClickListener.instance);
         LabeledValueView descriptionView = this.getBinding().descriptionValue;
         RecommendationBindings.bindDescription(descriptionView, context, data.getDescription());
         descriptionView.setOnClickListener(new InputClickListener(this, context, data));
         // The delete icon removes the row; the rows after it are numbered again.
         this.getBinding().deleteIcon.setOnClickListener(icon -> {
            // The position is read when the click happens, not when the row was bound, so it
            // reflects earlier removals.
            int position = getAdapterPosition();
            RecommendationsFragment.this.adapter.removeItem(position);
            // Rebinds from the removed position to the end, using the count read after removeItem,
            // so titles renumber. For example, with five rows and position 1 removed, the range
            // covers rows 1 to 3 of the four left.
            RecommendationsFragment.this.adapter.notifyItemRangeChanged(position, RecommendationsFragment.this.adapter.getItemCount() - position);
         });
      }

      public RecommendationViewHolder(View view) {
         super(view);
         // Kept so that bind can take its context for the binding helpers.
         this.rowView = view;
      }

      // Lets the row click listeners reach the fragment that owns this holder.
      RecommendationsFragment getFragment() {
         return RecommendationsFragment.this;
      }
   }
}
