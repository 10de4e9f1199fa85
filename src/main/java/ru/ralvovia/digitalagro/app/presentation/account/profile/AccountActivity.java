/*
 * Hosts the account screen. It reads an account id from its launch intent, asks AccountViewModel
 * to load that account, and on first creation puts AccountTabsFragment into the container.
 * Observers on the account live data and on the base class's fields-map view model keep the
 * toolbar title and visibility in step with loading results. onMessage swaps the container to a
 * fields list for a given account id, and onBackPressed decides, per visible fragment, whether to
 * finish the activity or go back. The view model is assigned in onCreate, before any observer or
 * load reads it.
 */
package ru.ralvovia.digitalagro.app.presentation.account.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import app.domain.model.AccountDomain;
import app.ui.binding.ContainerBaseBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.app.presentation.BaseFieldsActivity;
import ru.ralvovia.digitalagro.app.presentation.StringCallback;
import ru.ralvovia.digitalagro.app.presentation.field.list.FieldsListFragment;

public final class AccountActivity extends BaseFieldsActivity<ContainerBaseBinding> implements StringCallback {
  /**
   * Static entry point for building launch intents through createIntent.
   */
  public static final IntentFactory Companion = new IntentFactory(null);

  private final int layoutId = R.layout.activity_base_container;

  /**
   * Read once, on the first getValue, from the launching intent; the key must match the one
   * IntentFactory writes. A missing extra yields null, and the not-null checks in onCreate turn
   * that into an exception.
   */
  private final Lazy extraAccountId$delegate = LazyKt.lazy(new Function0() {
    @Override
    public final Object invoke() {
      return AccountActivity.this.getIntent().getStringExtra("EXTRA_ACCOUNT_ID");
    }
  });

  /**
   * Assigned in onCreate; any read before then hits the uninitialized-property check, which
   * throws.
   */
  private AccountViewModel viewModel;

  @Override
  public void initViews() {
    // Fills this activity's injected members from the app-wide component.
    ru.ralvovia.digitalagro.app.di.AppComponent.Companion.getInstance().inject(this);
  }

  @Override
  protected int getLayoutId() {
    return this.layoutId;
  }

  @Override
  public void onBackPressed() {
    // Only fragments that are currently visible are collected, so hidden entries in the fragment
    // manager never decide what back does.
    FragmentManager fragmentManager = this.getSupportFragmentManager();
    Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
    List<Fragment> fragments = fragmentManager.getFragments();
    Collection<Fragment> visibleFragments = new ArrayList<>();
    Iterator<Fragment> fragmentIterator = fragments.iterator();

    while(fragmentIterator.hasNext()) {
      Fragment it = fragmentIterator.next();
      Intrinsics.checkNotNullExpressionValue(it, "f");
      if (it.isVisible()) {
        visibleFragments.add(it);
      }
    }

    // With an empty visible list, neither finish nor the default back handling runs, so the press
    // is swallowed.
    Iterator<Fragment> visibleIterator = visibleFragments.iterator();

    // The tabs screen closes the activity; any other visible fragment goes back normally.
    while(true) {
      while(visibleIterator.hasNext()) {
        Fragment fragment = visibleIterator.next();
        if (fragment instanceof AccountTabsFragment) {
          this.finish();
        } else {
          super.onBackPressed();
        }
      }

      return;
    }
  }

  @Override
  public void onMessage(final String accountId) {
    // Replaces whatever fills the container with a fields list for accountId; addToBackStack lets
    // the default back handling return to the previous fragment instead of leaving the activity.
    Intrinsics.checkNotNullParameter(accountId, "accountId");
    FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
    transaction.addToBackStack((String)null);
    transaction.replace(R.id.container, (Fragment)FieldsListFragment.Companion.newInstance(accountId), (String)null);
    transaction.commit();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Scoped to this activity and built with the base class's factory, so it outlives
    // configuration changes and the load at the end of onCreate reuses it.
    ViewModel providedViewModel = ViewModelProviders.of(this, this.getViewModelFactory()).get(AccountViewModel.class);
    Intrinsics.checkNotNullExpressionValue(providedViewModel, "ViewModelProviders.of(th\u2026, factory)[T::class.java]");
    this.viewModel = (AccountViewModel)providedViewModel;
    this.setSupportActionBar(this.getBinding().layoutBase.getToolbar());
    Toolbar toolbar = this.getBinding().layoutBase.getToolbar();
    if (toolbar != null) {
      // Toolbar navigation runs the same back rules as the system back button.
      toolbar.setNavigationOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View it) {
          AccountActivity.this.onBackPressed();
        }
      });
    }

    AccountViewModel observedViewModel = this.viewModel;
    if (observedViewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
    }

    // A non-null account sets the title to its name; a null, as posted on failure or on clear,
    // leaves the current title in place.
    observedViewModel.getAccountLiveData().observe(this, new Observer() {
      @Override
      public final void onChanged(Object t) {
        if (t != null) {
          AccountDomain it = (AccountDomain)t;
          ru.ralvovia.digitalagro.common.widget.toolbar.Toolbar accountToolbar = AccountActivity.this.getBinding().layoutBase.getToolbar();
          if (accountToolbar != null) {
            accountToolbar.setTitleText(it.getName());
          }

        }
      }
    });
    // A true refresh flag hides the toolbar (8 is View.GONE) and false shows it (0 is
    // View.VISIBLE).
    this.getFieldsMapContainerViewModel().getRefreshLiveData().observe(this, new Observer() {
      @Override
      public final void onChanged(Object t) {
        if (t != null) {
          boolean it = ((Boolean)t).booleanValue();
          ViewGroup toolbarGroup = (ViewGroup)AccountActivity.this.getBinding().layoutBase.getToolbar();
          if (toolbarGroup != null) {
            toolbarGroup.setVisibility(!it ? 0 : 8);
          }

        }
      }
    });
    // True clears the title; false restores the loaded account's name, which is null if no account
    // has arrived yet, so empty=false right after start gives a null title.
    this.getFieldsMapContainerViewModel().getEmptyLiveData().observe(this, new Observer() {
      @Override
      public final void onChanged(Object t1) {
        if (t1 != null) {
          boolean it = ((Boolean)t1).booleanValue();
          ru.ralvovia.digitalagro.common.widget.toolbar.Toolbar accountToolbar = AccountActivity.this.getBinding().layoutBase.getToolbar();
          if (accountToolbar != null) {
            String title;
            if (it) {
              title = "";
            } else {
              AccountViewModel currentViewModel = AccountActivity.this.viewModel;
              if (currentViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
              }

              AccountDomain account = currentViewModel.getAccountLiveData().getValue();
              title = account != null ? account.getName() : null;
            }

            accountToolbar.setTitleText(title);
          }
        }
      }
    });
    // Only on a fresh start: after recreation the fragment manager restores the tabs fragment
    // itself, and adding it again would stack a duplicate.
    if (savedInstanceState == null) {
      FragmentTransaction one = this.getSupportFragmentManager().beginTransaction();
      one.addToBackStack((String)null);
      AccountTabsFragment.FragmentFactory tabsFactory = AccountTabsFragment.Companion;
      String tabsAccountId = (String)this.extraAccountId$delegate.getValue();
      Intrinsics.checkNotNullExpressionValue(tabsAccountId, "mExtraAccountId");
      // The tabs fragment goes on the back stack under a fixed tag.
      FragmentTransaction replaced = one.replace(R.id.container, tabsFactory.newInstance(tabsAccountId), "ACCOUNT_FIELDS_FRAGMENT_TAG");
      replaced.commit();
    }
    // The load runs on every onCreate, including after recreation, so the account is requested
    // again each time.
    AccountViewModel loadingViewModel = this.viewModel;
    if (loadingViewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
    }

    String loadAccountId = (String)this.extraAccountId$delegate.getValue();
    Intrinsics.checkNotNullExpressionValue(loadAccountId, "mExtraAccountId");
    loadingViewModel.loadAccount(loadAccountId);
  }

  /**
   * Builds the intent that starts this activity, under the same extra key the lazy account id
   * reads.
   */
  public static final class IntentFactory {
    public final Intent createIntent(Context context, String accountId) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(accountId, "accountId");
      Intent intent = new Intent(context, AccountActivity.class);
      intent.putExtra("EXTRA_ACCOUNT_ID", accountId);
      return intent;
    }

    /**
     * The marker argument is ignored; Companion passes null.
     */
    public IntentFactory(DefaultConstructorMarker constructorMarker) {
    }
  }
}
