/*
 * Searches an account's fields by name and lists the matches. The account id arrives as an intent
 * extra built by Launcher.createIntent and is passed to the view model in onCreate. The base
 * activity and view model then call search, and each result list replaces the adapter's items and
 * hides the loader. Every row uses one layout and binds a field into its field item view.
 */
package ru.ralvovia.digitalagro.app.presentation.field.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.ui.binding.FieldDelimiterBinding;
import app.data.field.Field2;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Collection;
import java.util.List;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.app.di.AppComponent;
import ru.ralvovia.digitalagro.app.di.AppComponentImpl;
import ru.ralvovia.digitalagro.common.activity.search.SearchActivity;
import ru.ralvovia.digitalagro.common.widget.recyclerview.adapter.DataBindingAdapter;

public final class FieldsSearchActivity extends SearchActivity<FieldsSearchViewModel> {
	
	  /**
	   * Read from the intent extra on first access; the value is null when the extra is missing.
	   */
	  private final Lazy searchAccountId;
	   
	  private final DataBindingAdapter<Field2, FieldDelimiterBinding> adapter;

	  public static final Launcher Companion = new Launcher(null);

	 /**
	  * Injects this activity's dependencies through the app component, including the view model
	  * factory read in onCreate.
	  */
	 @Override
	 public void initViews() 
	  {
	    ((AppComponentImpl) AppComponent.Companion.getInstance()).inject(this);
	  }

	  @Override
	  protected void onCreate(Bundle savedInstanceState)
	  {
	    super.onCreate(savedInstanceState);
	    setViewModel(ViewModelProviders.of(this, getViewModelFactory()).get(FieldsSearchViewModel.class));
	    getBinding().searchView.setHintRes(R.string.fields_search_hint_1);
	    getBinding().searchResultsRecycler.setAdapter(this.adapter);
	    setHintRes(R.string.fields_search_hint_2);
	    getViewModel().getFieldsLiveData().observe(
	    		this, new Observer() 
	    			{
	    				@Override
	    				public final void onChanged(Object t) 
	    				{
	    					if (t != null)
	    					{
	    						List it = (List)t;
	    						// toList hands the adapter a copy, so its items stay the same even
	    						// if the list set on the LiveData changes later.
	    						getAdapter().setItems(CollectionsKt.toList((Collection)it));
	    						RelativeLayout loaderView = FieldsSearchActivity.this.getBinding().loaderView;
	    						Intrinsics.checkNotNullExpressionValue(loaderView, "binding.loader");
	    						// The loader is hidden on every non-null result, including the
	    						// empty list set after a failed search.
	    						loaderView.setVisibility(View.GONE);
	    					}
	    				}
	    			});
	    
	    // setAccountId rejects null, so starting this activity without the extra throws here; the
	    // account id must be set before any search runs.
	    getViewModel().setAccountId((String)this.searchAccountId.getValue());
	  }

	  public final DataBindingAdapter<Field2, FieldDelimiterBinding> getAdapter() 
	  {
	    return this.adapter;
	  }

/**
 * Binds one field per row by passing it to the field item view of the row's binding.
 */
private final class FieldItemViewHolder extends DataBindingAdapter.BindingViewHolder<Field2, FieldDelimiterBinding>
{
  @Override
  public void bind(Field2 data) {
    Intrinsics.checkNotNullParameter(data, "data");
    getBinding().fieldItemView.bind(data);
  }

  public FieldItemViewHolder(View view)
  {
    super(view);Intrinsics.checkNotNullParameter(view, "view");
  }
}

   public static final class Launcher
  {
    public Launcher(DefaultConstructorMarker marker) {}

    /**
     * Puts the account id under the extra key that searchAccountId reads back.
     */
    public final Intent createIntent(Context context, String accountId)
    {
      Intrinsics.checkNotNullParameter(context, "context");Intrinsics.checkNotNullParameter(accountId, "accountId");
      return new Intent(context, FieldsSearchActivity.class).putExtra("EXTRA_ACCOUNT_ID", accountId);
    }
  }
   
	  public FieldsSearchActivity() 
	  {
	    final class AccountIdInitializer extends Lambda implements Function0
	    {
	      @Override
	      public Object invoke() {
	        return FieldsSearchActivity.this.getIntent().getStringExtra("EXTRA_ACCOUNT_ID");
	      }

	      AccountIdInitializer() {
	        super(0);
	      }
	    }
	    Lazy lazy = kotlin.LazyKt.lazy(new AccountIdInitializer());
	    this.searchAccountId = lazy;

	    this.adapter = new DataBindingAdapter()
	    {
	      @Override
	      public int getViewType(int position, Object item) {
	        Intrinsics.checkNotNullParameter((Field2)item, "item");
	        return R.layout.item_fields_group;
	      }

	      @Override
	      public DataBindingAdapter.BindingViewHolder<Field2, FieldDelimiterBinding> createBindingHolder(View view, int viewType)
	      {
	        Intrinsics.checkNotNullParameter(view, "view");
	        return new FieldItemViewHolder(view);
	      }
	    };
	  }
}
