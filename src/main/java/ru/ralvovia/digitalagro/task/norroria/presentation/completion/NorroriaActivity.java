/*
 * Runs a two-step completion screen for one task. onCreate injects the factory, creates the shared
 * NorroriaCompletionViewModel, starts the lookup and shows NorroriaInfoFragment, and
 * showCompletionFragment later swaps in NorroriaCompletionFragment. Both transactions go on the
 * back stack, and onBackPressed decides for each visible fragment whether to pop the stack or
 * finish. The task id is read from the intent once and reused by the load and by the completion
 * fragment, and TaskIdResultContract builds the intent that carries it.
 */
package ru.ralvovia.digitalagro.task.norroria.presentation.completion;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import app.core.di.AppComponent;
import app.core.di.ComponentProvider;
import app.base.BaseBindingActivity;
import app.ui.binding.ContainerBaseBinding;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.task.completion.presentation.TaskCompletionViewModel;

/**
 * Hosts the norroria completion flow in R.id.container: NorroriaInfoFragment on start,
 * NorroriaCompletionFragment when showCompletionFragment is called. The task id comes from the
 * "EXTRA_TASK_ID" intent extra.
 */
public final class NorroriaActivity
    extends BaseBindingActivity<ContainerBaseBinding>  {

  public static final Companion Companion = new Companion(null);

  /**
   * Lazy so that the intent is read on first use and not in the constructor, where getIntent is
   * not yet usable; after that the value stays cached for the life of this instance.
   */
  private final Lazy mExtraTaskId;
  private NorroriaCompletionViewModel mViewModel;

  /**
   * Filled by component.injectNorroriaActivity in onCreate. It must be set before the
   * ViewModelProviders.of call that passes it.
   */
  public ViewModelProvider.Factory viewModelFactory;
  /**
   * Given to the base class through getLayoutId. Both fragment transactions target R.id.container,
   * so this layout has to provide it.
   */
  private final int layoutId = R.layout.activity_base_container;

  public final void showCompletionFragment() {
    final FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
    // Putting the completion screen on the back stack lets back pop it and bring the info screen
    // back.
    mFragmentTransaction.addToBackStack(null);

    NorroriaCompletionFragment.Companion companion = NorroriaCompletionFragment.Companion;
    String taskId = (String) mExtraTaskId.getValue();

    // Throws NullPointerException when the intent has no EXTRA_TASK_ID, before anything is
    // committed.
    Intrinsics.checkNotNullExpressionValue(taskId, "mExtraTaskId");
    mFragmentTransaction.replace(R.id.container, companion.newInstance(taskId), null);
    mFragmentTransaction.commit();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection and view-model creation run before super.onCreate, so the view model exists before
    // any fragment restored by the superclass asks for it without a factory.
    AppComponent component = (AppComponent) ComponentProvider.Companion.getInstance();
    component.inject(this);

    ViewModel model = ViewModelProviders.of(this, viewModelFactory).get(NorroriaCompletionViewModel.class);
    Intrinsics.checkNotNullExpressionValue(model, "ViewModelProviders.of(th\u2026, factory)[T::class.java]");

    this.mViewModel = (NorroriaCompletionViewModel) model;
    super.onCreate(savedInstanceState);
    setSupportActionBar(getBinding().layoutBase.getToolbar());

    Toolbar toolbar = getBinding().layoutBase.getToolbar();
    if (toolbar != null) {
      // The toolbar arrow goes through onBackPressed, so it follows the same pop-or-finish rule as
      // the system back button.
      toolbar.setNavigationOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View it) {
          onBackPressed();
        }
      });
    }

    TaskCompletionViewModel mViewModel = this.mViewModel;
    if (mViewModel == null) {
      // Throws only if mViewModel was never assigned; the assignment above runs first.
      Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
    }

    // Seeds the completion date with the current time when it is unset. createRequest also falls
    // back to new Date() if the date is still unset.
    if (mViewModel.getDateLiveData().getValue() == null) {
      mViewModel.getDateLiveData().setValue(new Date());
    }

    NorroriaCompletionViewModel viewModel = this.mViewModel;
    if (viewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
    }

    String taskId = (String) mExtraTaskId.getValue();

    Intrinsics.checkNotNullExpressionValue(taskId, "mExtraTaskId");

    // Only starts the load. The result, with its work types, arrives later through
    // getNorroriaLiveData.
    viewModel.loadNorroria(taskId);

    // Runs only on first creation. After recreation the FragmentManager restores its own back
    // stack, and adding again would stack a second info fragment.
    if (savedInstanceState == null) {
      final FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
      // The info fragment itself is on the back stack, so a plain pop would leave an empty
      // container. onBackPressed finishes instead when it is visible.
      mFragmentTransaction.addToBackStack(null);

      mFragmentTransaction.replace(R.id.container, NorroriaInfoFragment.Companion.newInstance());
      mFragmentTransaction.commit();
    }
  }
  @Override
  protected int getLayoutId() {
    return layoutId;
  }

  public NorroriaActivity() {
      mExtraTaskId = LazyKt.lazy(new TaskIdLazyInitializer(this));
  }

  @Override
  public void onBackPressed() {
    FragmentManager supportFragmentManager = getSupportFragmentManager();
    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");

    Iterable fragments = supportFragmentManager.getFragments();
    Intrinsics.checkNotNullExpressionValue(
        fragments, "supportFragmentManager.fragments");

    final ArrayList visibleFragments = new ArrayList();
    // Counts only fragments whose view is currently shown.
    for (Object element : fragments) {
      Fragment it = (Fragment) element;
      Intrinsics.checkNotNullExpressionValue(it, "it");

      if (it.isVisible()) {
        visibleFragments.add(element);
      }
    }

    // Going back from the info screen closes the activity.
    Iterator iterator = visibleFragments.iterator();

    // Each visible fragment triggers one action. With the stack [info, completion], back from the
    // completion screen pops to the info screen and a second back finishes. With no visible
    // fragment the loop body never runs.
    while(iterator.hasNext()) {
      Fragment it = (Fragment)iterator.next();

      if (it instanceof NorroriaInfoFragment) {
        this.finish();
      } else {
        super.onBackPressed();
      }
    }
  }

  public static final class Companion  {

    public Companion(DefaultConstructorMarker marker) {
    }
  }

  /**
   * Builds the launching intent with the task id under EXTRA_TASK_ID, the same key
   * TaskIdLazyInitializer reads back.
   */
  public static final class TaskIdResultContract extends ActivityResultContract<String, String> {
    @Override
    public Intent createIntent(Context context, String input) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(input, "input");

      Intent intent = new Intent(context, (Class)NorroriaActivity.class);
      intent.putExtra("EXTRA_TASK_ID", input);

      return intent;
    }

    @Override
    public String parseResult(int resultCode, Intent intent) {
      // Reads the same key from whatever intent comes back and ignores resultCode; a null intent
      // gives null.
      return intent != null ? intent.getStringExtra("EXTRA_TASK_ID") : null;
    }
  }

  static final class TaskIdLazyInitializer extends Lambda<String>  implements Function0<String> {
    final NorroriaActivity activity;

    @Override
    public final String invoke() {
      // Returns null when the extra is missing, which then fails the not-null checks in
      // showCompletionFragment and onCreate.
      return this.activity.getIntent().getStringExtra("EXTRA_TASK_ID");
    }

    TaskIdLazyInitializer(NorroriaActivity activity) {
      super(0);
      this.activity = activity;
    }
  }
}
