/*
 * Activity that hosts the recommendation editing screens in one container and returns the result
 * as an InspectionRecommendation. onCreate injects dependencies, obtains RecommendationViewModel
 * from the injected factory, starts loadDetails and observeDetails, wires up the toolbar and the
 * back stack listener, and shows RecommendationFormFragment when no saved state exists.
 * showMainFragment and showDictionaryEntry swap other screens in on the back stack. A fragment
 * result under REQUEST_KEY_SAVE builds the recommendation from the view model's dates, fertilizers
 * and description, then finishes with RESULT_OK. StartContract launches the activity and reads
 * that extra back.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution.recommendation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import app.core.di.AppComponent;
import app.core.di.ComponentProvider;
import app.base.BaseBindingActivity;
import app.ui.binding.ContainerBaseBinding;
import app.model.entity.DictionaryEntry;
import app.fertilization.FertilizationEntry2;
import app.inspection.InspectionRecommendation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.toolbar.Toolbar;

public final class RecommendationActivity extends BaseBindingActivity<ContainerBaseBinding> {
   public static final RecommendationActivity.Companion Companion = new RecommendationActivity.Companion((DefaultConstructorMarker)null);
   /**
    * Set by the AppComponent injection at the start of onCreate. Reading it before that throws.
    */
   @Inject
   public ViewModelProvider.Factory viewModelFactory;
   /**
    * Assigned in onCreate before super.onCreate. Every access goes through a null check that
    * throws under the name mViewModel.
    */
   private RecommendationViewModel vm;
   private final int layoutId;

   @Override
   protected int getLayoutId() {
      return this.layoutId;
   }

   /**
    * Replaces the container's content with a new RecommendationFragment and records the step on
    * the back stack, so a back press pops back to the previous screen.
    */
   public final void showMainFragment() {
      FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
      transaction.addToBackStack((String)null);
      transaction.replace(R.id.container, RecommendationFragment.Companion.create(), (String)null);
      transaction.commit();
   }

   /**
    * Does the same replacement as showMainFragment, but with a DictionaryEntryFragment built for
    * the given entry. A null entry fails the parameter check before any transaction starts.
    */
   public final void showDictionaryEntry(DictionaryEntry dictionaryEntry) {
      Intrinsics.checkNotNullParameter(dictionaryEntry, "dictionaryEntry");
      FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
      transaction.addToBackStack((String)null);
      transaction.replace(R.id.container, DictionaryEntryFragment.Companion.newInstance(dictionaryEntry), (String)null);
      transaction.commit();
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      ((AppComponent)ComponentProvider.Companion.getInstance()).inject(this);
      // The injection just above has to come before this read; otherwise viewModelFactory is still
      // null and the check throws.
      ViewModelProvider.Factory factory = this.viewModelFactory;
      if (factory == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
         throw null;
      }

      // The view model is stored before super.onCreate, so any fragment restored during that call
      // already finds this instance when BaseRecommendationFragment looks it up with the default
      // factory.
      ViewModel provided = ViewModelProviders.of(this, factory).get(RecommendationViewModel.class);
      Intrinsics.checkNotNullExpressionValue(provided, "ViewModelProviders.of(th\u2026, factory)[T::class.java]");
      this.vm = (RecommendationViewModel)provided;
      super.onCreate(savedInstanceState);
      RecommendationViewModel currentVm = this.vm;
      if (currentVm == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
         throw null;
      }

      // Both calls run on every onCreate, including after recreation, because they come before the
      // savedInstanceState check.
      currentVm.loadDetails();
      currentVm = this.vm;
      if (currentVm == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
         throw null;
      }

      currentVm.observeDetails();
      // The toolbar comes from the container binding. The back arrow starts hidden, and
      // RecommendationActivityBackStackListener toggles it as screens change. The navigation click
      // is routed to onBackPressed, so the toolbar and system back follow the same rules.
      this.setSupportActionBar(this.getBinding().layoutBase.getToolbar());
      Toolbar toolbar = this.getBinding().layoutBase.getToolbar();
      if (toolbar != null) {
         toolbar.setBackArrowVisible(false);
         toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
               RecommendationActivity.this.onBackPressed();
            }
         });
      }

      FragmentManager manager = this.getSupportFragmentManager();
      // Returns the edited recommendation to the caller once the save request arrives.
      manager.setFragmentResultListener("REQUEST_KEY_SAVE", this, new FragmentResultListener() {
         @Override
         public final void onFragmentResult(String requestKey, Bundle bundle) {
            Intrinsics.checkParameterIsNotNull(requestKey, "requestKey");
            Intrinsics.checkParameterIsNotNull(bundle, "bundle");
            Activity activity = RecommendationActivity.this;
            Intent intent = new Intent();
            // getDates must already hold a non-null Pair of start and end dates. Otherwise
            // checkNotNull throws and the activity does not finish.
            Object dates = RecommendationActivity.access$getVm$p(RecommendationActivity.this).getDates().getValue();
            Intrinsics.checkNotNull(dates);
            Date startDate = (Date)((Pair)dates).getFirst();
            Object sameDates = RecommendationActivity.access$getVm$p(RecommendationActivity.this).getDates().getValue();
            Intrinsics.checkNotNull(sameDates);
            Date endDate = (Date)((Pair)sameDates).getSecond();
            // Missing fertilizers become an empty list, while a null description is passed on as
            // it is.
            List<FertilizationEntry2> fertilizers = (List)RecommendationActivity.access$getVm$p(RecommendationActivity.this).getFertilizers().getValue();
            List fertilizerList = fertilizers == null ? EmptyList.INSTANCE : fertilizers;
            String description = RecommendationActivity.access$getVm$p(RecommendationActivity.this).getDescription().getValue();
            intent.putExtra("EXTRA_RECOMMENDATION", new InspectionRecommendation("", startDate, endDate, fertilizerList, description));
            // This is the only place the activity sets a result. StartContract reads the
            // recommendation back from EXTRA_RECOMMENDATION.
            activity.setResult(Activity.RESULT_OK, intent);
            RecommendationActivity.this.finish();
         }
      });
      // The listener re-evaluates the back arrow on every back stack change, including the one
      // caused by the form transaction below.
      manager.addOnBackStackChangedListener(new RecommendationActivityBackStackListener(manager, this));
      // The first fragment also goes on the back stack, so onBackPressed must finish the activity
      // itself when RecommendationFormFragment is showing.
      if (savedInstanceState != null) {
         // On recreation the fragment manager restores the earlier fragments and back stack, so
         // adding the form again would stack a duplicate.
         return;
      }
      FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
      transaction.addToBackStack((String)null);
      transaction.replace(R.id.container, RecommendationFormFragment.Companion.newInstance(), (String)null);
      transaction.commit();
   }

   /**
    * Back handling never calls super. It collects the currently visible fragments and acts once
    * for each one. RecommendationFormFragment finishes the activity without setting a result, so
    * StartContract yields null, and any other fragment pops one back stack entry. With no visible
    * fragment the press does nothing; with two visible fragments, both actions run.
    */
   @Override
   public void onBackPressed() {
      FragmentManager manager = this.getSupportFragmentManager();
      Intrinsics.checkNotNullExpressionValue(manager, "supportFragmentManager");
      Iterable fragments = (Iterable)manager.getFragments();
      Intrinsics.checkNotNullExpressionValue(fragments, "supportFragmentManager.fragments");
      Collection visibleFragments = (Collection)(new ArrayList());
      Iterator iterator = fragments.iterator();

      while(iterator.hasNext()) {
         Object item = iterator.next();
         Fragment fragment = (Fragment)item;
         Intrinsics.checkNotNullExpressionValue(fragment, "it");
         // Only fragments visible to the user count; getFragments can also return added fragments
         // that are not visible.
         if (fragment.isVisible()) {
            visibleFragments.add(item);
         }
      }

      iterator = ((Iterable)visibleFragments).iterator();

      while(iterator.hasNext()) {
         Fragment fragment = (Fragment)iterator.next();
         if (fragment instanceof RecommendationFormFragment) {
            this.finish();
         } else {
            this.getSupportFragmentManager().popBackStack();
         }
      }

   }

   /**
    * Static accessor that RecommendationActivityBackStackListener uses to reach the binding and
    * its toolbar.
    */
   public static final ContainerBaseBinding access$getBinding$p(RecommendationActivity activity) {
      return activity.getBinding();
   }

   /**
    * Static accessor for vm, used by the fragment result listener. It throws under the name
    * mViewModel if onCreate has not yet assigned vm.
    */
   public static final RecommendationViewModel access$getVm$p(RecommendationActivity activity) {
      RecommendationViewModel vm = activity.vm;
      if (vm == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
         throw null;
      }

      return vm;
   }

   /**
    * Every instance uses the base container layout, whose container view receives all the fragment
    * transactions above.
    */
   public RecommendationActivity() {
      this.layoutId = R.layout.activity_base_container;
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }
   }

   /**
    * Launch contract: createIntent takes a Unit input and puts nothing into the intent.
    * parseResult ignores resultCode and returns the parcelled InspectionRecommendation, or null
    * when no intent comes back, for example after leaving from the form screen.
    */
   public static final class StartContract extends ActivityResultContract {
      @Override
      public Intent createIntent(Context context, Object input) {
         Unit unit = (Unit)input;
         Intrinsics.checkNotNullParameter(context, "context");
         return new Intent(context, RecommendationActivity.class);
      }

      @Override
      public Object parseResult(int resultCode, Intent intent) {
         return intent != null ? (InspectionRecommendation)intent.getParcelableExtra("EXTRA_RECOMMENDATION") : null;
      }
   }
}
