/*
 * Shows two tabs for one account, a fields map first and a tasks list second, in a view pager fed
 * by the child fragment manager. The account id comes from the arguments FragmentFactory sets and
 * is passed to both pages. The tab strip is hidden while the activity-scoped LoadingStateViewModel
 * reports loading or emptiness, so that view model must be resolved before onViewCreated
 * subscribes. Observers are tied to the view lifecycle and end with onDestroyView.
 */
package ru.ralvovia.digitalagro.app.presentation.account.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import app.databinding.TabsPagerBinding;
import app.ui.base.BaseBindingFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.app.presentation.field.map.LoadingStateViewModel;
import ru.ralvovia.digitalagro.app.presentation.field.map.FieldsMapFragment;
import ru.ralvovia.digitalagro.app.presentation.tasks.list.TasksFragment;
import ru.ralvovia.digitalagro.common.widget.TabPagerAdapter;
import ru.ralvovia.digitalagro.common.widget.ViewPager;

public final class AccountTabsFragment extends BaseBindingFragment<TabsPagerBinding> {
  /**
   * requireArguments in the account id delegate throws when arguments are absent, so instances
   * should come from this factory.
   */
  public static final FragmentFactory Companion = new FragmentFactory(null);

  private final int layoutId = R.layout.fragment_account_tabs;

  /**
   * Resolved on first use; a missing key falls back to an empty string rather than null, so both
   * pages still get a non-null id.
   */
  private final Lazy accountId$delegate = LazyKt.lazy(new Function0() {
    @Override
    public final Object invoke() {
      String string = AccountTabsFragment.this.requireArguments().getString("ARGUMENT_ACCOUNT_ID");
      return string != null ? string : "";
    }
  });

  /**
   * Activity-scoped, so it is the same instance anything else gets for this class from the hosting
   * activity.
   */
  private LoadingStateViewModel viewModel;
  /**
   * Emptied by clearViewCache each time the view is destroyed; null means there is nothing to
   * clear.
   */
  private HashMap viewCache;

  @Override
  protected int getLayoutResId() {
    return this.layoutId;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // getActivity is null when the fragment is detached; the view model field is then left as it
    // was.
    FragmentActivity activity = this.getActivity();
    if (activity != null) {
      ViewModel providedViewModel = ViewModelProviders.of(activity).get(LoadingStateViewModel.class);
      Intrinsics.checkNotNullExpressionValue(providedViewModel, "ViewModelProviders.of(it\u2026nerViewModel::class.java]");
      this.viewModel = (LoadingStateViewModel)providedViewModel;
    }

  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    this.clearViewCache();
  }

  @Override
  public void clearViewCache() {
    HashMap cache = this.viewCache;
    if (cache != null) {
      cache.clear();
    }

  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    ViewPager viewPager = this.getBinding().viewPager;
    // A limit of 2 keeps both pages alive while the other tab is shown, so switching tabs does not
    // rebuild either page's view.
    viewPager.setOffscreenPageLimit(2);
    // Child fragment manager, since the pages are nested in this fragment and must follow its
    // lifecycle.
    FragmentManager fragmentManager = this.getChildFragmentManager();
    Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
    TabPagerAdapter adapter = new TabPagerAdapter(fragmentManager);
    FieldsMapFragment.Companion mapFactory = FieldsMapFragment.Companion;
    String mapAccountId = (String)this.accountId$delegate.getValue();
    // Adding order is tab order: the map page becomes the first tab and tasks the second.
    adapter.addFragment((Fragment)mapFactory.newInstance(mapAccountId), this.getString(R.string.account_tabs_title_1));
    String tasksAccountId = (String)this.accountId$delegate.getValue();
    // Mask 30 leaves every argument but the account id at its default value.
    TasksFragment tasksFragment = TasksFragment.FragmentFactory.newInstance$default(TasksFragment.Companion, tasksAccountId, null, null, null, false, 30);
    adapter.addFragment((Fragment)tasksFragment, this.getString(R.string.account_tabs_title_2));
    viewPager.setAdapter(adapter);
    // Links the tab strip to the pager so tabs and pages stay in sync.
    this.getBinding().tabs.setupWithViewPager(this.getBinding().viewPager);
    // onViewCreated runs before onActivityCreated: the activity's view model is looked up here too
    if (this.viewModel == null) {
      this.viewModel = ViewModelProviders.of(requireActivity()).get(LoadingStateViewModel.class);
    }
    LoadingStateViewModel containerViewModel = this.viewModel;
    if (containerViewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
    }

    // viewLifecycleOwner drops this observer in onDestroyView, so a recreated view does not gain a
    // second one. True loading hides the tabs (GONE); false shows them.
    containerViewModel.getLoadingLiveData().observe(this.getViewLifecycleOwner(), new Observer() {
      @Override
      public final void onChanged(Object t) {
        if (t != null) {
          boolean it = ((Boolean)t).booleanValue();
          HorizontalScrollView tabsContainer = AccountTabsFragment.this.getBinding().tabs;
          Intrinsics.checkNotNullExpressionValue(tabsContainer, "binding.tabsContainer");
          ((View)tabsContainer).setVisibility(!it ? 0 : 8);
        }

      }
    });
    containerViewModel = this.viewModel;
    if (containerViewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
    }

    // Emptiness drives the same tab visibility as loading, and the value that arrives last wins:
    // loading false followed by empty true leaves the tabs hidden.
    containerViewModel.getEmptyLiveData().observe(this.getViewLifecycleOwner(), new Observer() {
      @Override
      public final void onChanged(Object t) {
        if (t != null) {
          boolean it = ((Boolean)t).booleanValue();
          HorizontalScrollView tabsContainer = AccountTabsFragment.this.getBinding().tabs;
          Intrinsics.checkNotNullExpressionValue(tabsContainer, "binding.tabsContainer");
          ((View)tabsContainer).setVisibility(!it ? 0 : 8);
        }

      }
    });
  }

  public static final class FragmentFactory {
    /**
     * Stores accountId in the arguments bundle under the key the lazy account id reads; arguments
     * survive fragment recreation.
     */
    public final Fragment newInstance(String accountId) {
      Intrinsics.checkNotNullParameter(accountId, "accountId");
      AccountTabsFragment fragment = new AccountTabsFragment();
      fragment.setArguments(androidx.core.os.BundleKt.bundleOf(new Pair[]{new Pair("ARGUMENT_ACCOUNT_ID", accountId)}));
      return (Fragment)fragment;
    }

    public FragmentFactory(DefaultConstructorMarker constructorMarker) {
    }
  }
}
