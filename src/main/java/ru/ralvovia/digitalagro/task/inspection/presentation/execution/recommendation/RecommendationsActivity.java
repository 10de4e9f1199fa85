/*
 * Activity that lists the recommendations of one inspection and returns how many there are. The
 * inspection id arrives as an intent extra that is read lazily on first use. onCreate hands the id
 * to RecommendationsViewModel, starts loadRecommendations, wires up the toolbar and
 * RecommendationsActivityBackStackListener, and observes the save result. The activity finishes
 * with RESULT_OK and EXTRA_RECOMMENDATIONS_COUNT either when a non-null save result arrives or
 * when back is pressed on RecommendationsFragment. RecommendationsContract builds the launch
 * intent and reads the count back.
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
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import app.core.di.AppComponent;
import app.core.di.ComponentProvider;
import app.base.BaseBindingActivity;
import app.ui.binding.ContainerBaseBinding;
import app.inspection.InspectionRecommendation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.toolbar.Toolbar;

public final class RecommendationsActivity extends BaseBindingActivity<ContainerBaseBinding> {
   public static final RecommendationsActivity.Companion Companion = new RecommendationsActivity.Companion((DefaultConstructorMarker)null);
   /**
    * Injected at the top of onCreate, before this field is read.
    */
   @Inject
   public ViewModelProvider.Factory viewModelFactory;
   /**
    * Created in onCreate before super.onCreate. Accessors throw under the name mViewModel while it
    * is still null.
    */
   private RecommendationsViewModel viewModel;
   private final int layoutId;
   /**
    * Kotlin Lazy holding the EXTRA_INSPECTION_ID string. It is evaluated once, on the first
    * getValue in onCreate, and cached after that.
    */
   private final Lazy inspectionId$delegate;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      ((AppComponent)ComponentProvider.Companion.getInstance()).inject(this);
      ViewModelProvider.Factory factory = this.viewModelFactory;
      if (factory == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
         throw null;
      }

      // Stored before super.onCreate, so it exists for any fragment restored during that call.
      ViewModel provided = ViewModelProviders.of(this, factory).get(RecommendationsViewModel.class);
      Intrinsics.checkNotNullExpressionValue(provided, "ViewModelProviders.of(th\u2026, factory)[T::class.java]");
      this.viewModel = (RecommendationsViewModel)provided;
      super.onCreate(savedInstanceState);
      RecommendationsViewModel currentViewModel = this.viewModel;
      if (currentViewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
         throw null;
      }

      // A missing EXTRA_INSPECTION_ID makes the lazy value null and this check throws. The
      // activity must therefore be started with the extra, as RecommendationsContract does.
      String inspectionId = (String)this.inspectionId$delegate.getValue();
      Intrinsics.checkNotNullExpressionValue(inspectionId, "mExtraInspectionId");
      currentViewModel.setInspectionId(inspectionId);
      currentViewModel = this.viewModel;
      if (currentViewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
         throw null;
      }

      // setInspectionId comes before loadRecommendations. Both run again on every recreation
      // because they come before the savedInstanceState check.
      currentViewModel.loadRecommendations();
      this.setSupportActionBar(this.getBinding().layoutBase.getToolbar());
      // The arrow starts hidden, and RecommendationsActivityBackStackListener toggles it. The
      // navigation click goes through onBackPressed, so the toolbar and system back behave alike.
      Toolbar toolbar = this.getBinding().layoutBase.getToolbar();
      if (toolbar != null) {
         toolbar.setBackArrowVisible(false);
         toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
               RecommendationsActivity.this.onBackPressed();
            }
         });
      }

      FragmentManager manager = this.getSupportFragmentManager();
      manager.addOnBackStackChangedListener(new RecommendationsActivityBackStackListener(manager, this));
      currentViewModel = this.viewModel;
      if (currentViewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
         throw null;
      }

      // Once the recommendations are saved, report their count to the caller.
      currentViewModel.getSaveResultLiveData().observe(this, new Observer() {
         @Override
         public final void onChanged(Object value) {
            // A null value is ignored, so this observer finishes the activity only once a saved
            // list is posted. The count sent is the size of that list, for example 4 for four
            // saved recommendations.
            if (value != null) {
               List saved = (List)value;
               Activity activity = RecommendationsActivity.this;
               Intent intent = new Intent();
               intent.putExtra("EXTRA_RECOMMENDATIONS_COUNT", saved.size());
               activity.setResult(Activity.RESULT_OK, intent);
               RecommendationsActivity.this.finish();
            }

         }
      });
      // After recreation the fragment manager restores the earlier fragments, so the initial
      // RecommendationsFragment is added only when there is no saved state.
      if (savedInstanceState != null) {
         return;
      }
      FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
      transaction.addToBackStack((String)null);
      transaction.replace(R.id.container, RecommendationsFragment.Companion.create());
      transaction.commit();
   }

   @Override
   protected int getLayoutId() {
      return this.layoutId;
   }

   /**
    * Static accessor through which RecommendationsActivityBackStackListener reaches the binding
    * and its toolbar.
    */
   public static final ContainerBaseBinding access$getBinding$p(RecommendationsActivity activity) {
      return activity.getBinding();
   }

   /**
    * getIntent is not yet set while the constructor runs, so the extra is read through a lazy
    * initializer on first access instead.
    */
   public RecommendationsActivity() {
      this.layoutId = R.layout.activity_base_container;
      final class InspectionIdInitializer extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            return RecommendationsActivity.this.getIntent().getStringExtra("EXTRA_INSPECTION_ID");
         }

         InspectionIdInitializer() {
            super(0);
         }
      }
      this.inspectionId$delegate = LazyKt.lazy(new InspectionIdInitializer());
   }

   /**
    * Never calls super. Each visible fragment is handled in turn. On RecommendationsFragment, the
    * current recommendation count goes back with RESULT_OK and the activity finishes; on any other
    * fragment, one back stack entry is popped. With no visible fragment the press is ignored.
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
         if (fragment.isVisible()) {
            visibleFragments.add(item);
         }
      }

      iterator = ((Iterable)visibleFragments).iterator();

      while(iterator.hasNext()) {
         Fragment fragment = (Fragment)iterator.next();
         if (fragment instanceof RecommendationsFragment) {
            Intent intent = new Intent();
            RecommendationsViewModel currentViewModel = this.viewModel;
            if (currentViewModel == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
               throw null;
            }

            List<InspectionRecommendation> recommendations = (List)currentViewModel.getRecommendationsLiveData().getValue();
            // Example: three loaded recommendations return 3, while a null list returns 0, the
            // same as an empty list.
            intent.putExtra("EXTRA_RECOMMENDATIONS_COUNT", recommendations != null ? recommendations.size() : 0);
            this.setResult(Activity.RESULT_OK, intent);
            this.finish();
         } else {
            this.getSupportFragmentManager().popBackStack();
         }
      }

   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }
   }

   /**
    * Launch contract whose input is the inspection id; a null id fails the parameter check.
    * parseResult ignores resultCode and returns 0 when no intent comes back, so a cancelled launch
    * and an empty list both read as 0.
    */
   public static final class RecommendationsContract extends ActivityResultContract {
      @Override
      public Intent createIntent(Context context, Object input) {
         Class<RecommendationsActivity> activityClass = RecommendationsActivity.class;
         String inspectionId = (String)input;
         Intrinsics.checkNotNullParameter(context, "context");
         Intrinsics.checkNotNullParameter(inspectionId, "input");
         return new Intent(context, activityClass).putExtra("EXTRA_INSPECTION_ID", inspectionId);
      }

      @Override
      public Object parseResult(int resultCode, Intent intent) {
         return intent != null ? intent.getIntExtra("EXTRA_RECOMMENDATIONS_COUNT", 0) : 0;
      }
   }
}
