/*
 * Shows an account's fields as groups, one per culture, stacked in a vertical container with a
 * thin delimiter between neighbours. On each new view it resets the view model's page and end-flag
 * values, then asks the view model to page through the account's fields. Each page that arrives is
 * split by culture into group views, each created the first time its culture is seen. Fields with
 * no culture collect in a group that is held back until the end flag turns true, so it lands last.
 * The menu pops the back stack or opens the creation sheet, and the search button starts the
 * search activity for the same account.
 */
package ru.ralvovia.digitalagro.app.presentation.field.list;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import app.databinding.SearchBinding;
import app.ui.base.BaseBindingFragment;
import app.model.entity.DictionaryEntry;
import app.data.field.Field2;
import app.data.field.Sowing2;

import androidx.core.content.ContextCompat;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.app.di.AppComponent;
import ru.ralvovia.digitalagro.app.di.AppComponentImpl;
import ru.ralvovia.digitalagro.app.presentation.picker.creation.CreationSheet;
import ru.ralvovia.digitalagro.common.widget.field.group.FieldsGroupView;

public final class FieldsListFragment extends BaseBindingFragment<SearchBinding> {
	
	  /**
	   * Creates instances that carry the account id in their arguments; use it instead of the bare
	   * constructor, because the account id is read back from those arguments.
	   */
	  public static final Factory Companion = new Factory(null);

	  /**
	   * Set by the dependency injection call in onCreate; it must be in place before the view
	   * model is requested.
	   */
	  public ViewModelProvider.Factory viewModelFactory;
	  
	 /**
	  * Group for fields without a culture, kept out of the container until loading ends; null
	  * until such a field arrives.
	  */
	 private FieldsGroupView noCategoryGroup;
	  private FieldsListViewModel viewModel;
	  private HashMap viewCache;
	  
	  private final int layoutResId;
	  /**
	   * Read from the arguments on first access, and requireArguments throws if none were set.
	   */
	  private final Lazy accountId;
	  /**
	   * Created once and then reused, so every tap on the create item shows the same sheet
	   * instance.
	   */
	  private final Lazy creationSheetFactory;
	  /**
	   * Maps culture id to its group so later pages add to groups made by earlier ones; -1 is the
	   * key for fields without a culture.
	   */
	  private final HashMap<Integer, FieldsGroupView> groupsByKey;
	  
	  @Override
	  protected int getLayoutResId()
	  {
	    return layoutResId;
	  }

	  @Override
	  public void clearViewCache() 
	  {
	    if (this.viewCache != null) {
	      this.viewCache.clear();
	    }
	  }
	  
	 @Override
	 public void onCreate(Bundle savedInstanceState) 
	  {
	    super.onCreate(savedInstanceState);
	    ((AppComponentImpl) AppComponent.Companion.getInstance()).inject(this);
	    ViewModelProvider.Factory localb = this.viewModelFactory;
	    if (localb == null)
	    {
	      Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");throw null;
	    }
	    // The view model is scoped to this fragment, so it outlives a destroyed view and its
	    // LiveData can still hold values from an earlier view.
	    ViewModel localB = ViewModelProviders.of(this, localb).get(FieldsListViewModel.class);
	    Intrinsics.checkNotNullExpressionValue(localB, "ViewModelProviders.of(th\u2026, factory)[T::class.java]");
	    
	    this.viewModel = ((FieldsListViewModel)localB);
	  }
	  
	  @Override
	  public void onViewCreated(View view, Bundle savedInstanceState)
	  {
	    Intrinsics.checkNotNullParameter(view, "view");
	    
	    setHasOptionsMenu(true);
	    
	    // Opens the search activity for this account when the search view's search button is
	    // tapped.
	    final class SearchClickAction extends Lambda implements Function0
	    {
	      @Override
	      public Object invoke() {
	        Fragment fragment = FieldsListFragment.this;
	        FieldsSearchActivity.Launcher launcher = FieldsSearchActivity.Companion;
	        Context context = fragment.requireContext();
	        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
	        fragment.startActivity(launcher.createIntent(context, (String)FieldsListFragment.this.accountId.getValue()));
	        return Unit.INSTANCE;
	      }

	      SearchClickAction() {
	        super(0);
	      }
	    }
	    getBinding().searchView.setOnSearchClickListener(new SearchClickAction());
	    FieldsListViewModel localFieldsListViewModel = this.viewModel;
	    if (localFieldsListViewModel == null)
	    {
	      Intrinsics.throwUninitializedPropertyAccessException("mViewModel");throw null;
	    }
	    
	    // Each value is one page, not all fields so far; addItems merges it into the existing
	    // groups. Null values, sent by the reset below, are skipped.
	    localFieldsListViewModel.getFieldsLiveData().observe(getViewLifecycleOwner(), new Observer() 
	    		{
	    			@Override
	    			public final void onChanged(Object t)
	    			{ 	if (t != null) 
	    				{  
	    					List it = (List)t; 
	    					Intrinsics.checkNotNullExpressionValue(it, "it");
	    					addItems(it); 
	    				} 
	    			} 
	    		});
	    
	    FieldsListViewModel loadViewModel = this.viewModel;
	    
	    if (loadViewModel == null)
	    {
	      Intrinsics.throwUninitializedPropertyAccessException("mViewModel");throw null;
	    }
	    // Only a true value acts: it appends the no-culture group after all culture groups, if any
	    // field lacked a culture. Null from the reset is ignored.
	    loadViewModel.getLoadingLiveData().observe(getViewLifecycleOwner(), new Observer()
	  
	      {
	        @Override
	        public final void onChanged(Object t) 
	        {
	          if (t != null)
	          {
	            Boolean it = (Boolean)t;
	            Intrinsics.checkNotNullExpressionValue(it, "it");if (it.booleanValue()) {
	              FieldsGroupView localFieldsGroupView = FieldsListFragment.this.noCategoryGroup;
	              if (localFieldsGroupView != null) {
	            	  addGroup(localFieldsGroupView);
	              }
	            }
	          }
	        }
	      });
	    
	    // Groups from an earlier view belong to a destroyed layout; clearing them makes the first
	    // page build fresh groups in this view's empty container.
	    this.groupsByKey.clear();
	    this.noCategoryGroup = null;
	    FieldsListViewModel localFieldsListViewModel4 = this.viewModel;
	    if (localFieldsListViewModel4 == null)
	    {
	      Intrinsics.throwUninitializedPropertyAccessException("mViewModel");throw null;
	    }
	    // The pages and the end flag of a view before are not delivered again to this view's
	    // observers; the load below sends them anew.
	    localFieldsListViewModel4.getFieldsLiveData().setValue(null);
	    localFieldsListViewModel4.getLoadingLiveData().setValue(null);
	    
	    // Starts paging from offset 0; the results come back through the two observers above.
	    localFieldsListViewModel4.loadFields((String)this.accountId.getValue());
	  }

	  // Fields are grouped by culture id; fields without a culture (-1) form a group that is added once loading completes.
	  private final void addItems(List<Field2> items) 
	  {
	    Iterator<Field2> localIterator = items.iterator();while (localIterator.hasNext()) { Field2 localFieldDomainItem = localIterator.next();
	      Sowing2 sowing = localFieldDomainItem.getSowing();
	      DictionaryEntry culture;
	      // The id is -1 when the field has no sowing or the sowing has no culture. Example:
	      // fields A (culture 5), B (no sowing) and C (culture 5) give groups 5 and -1, and group
	      // 5 gets A and C.
	      int cultureId = sowing != null && (culture = sowing.getCulture()) != null ? culture.getIntId() : -1;

	      Sowing2 sowingForName = localFieldDomainItem.getSowing();
	      DictionaryEntry cultureForName;
	      String cultureName;
	      // A culture with a null name keeps its own id; only its label falls back to the generic
	      // string, the same label the no-culture group gets.
	      if (sowingForName == null || (cultureForName = sowingForName.getCulture()) == null || (cultureName = cultureForName.getName()) == null)
	      {
	        cultureName = getString(R.string.fields_list_label_1);
	        Intrinsics.checkNotNullExpressionValue(cultureName, "getString(R.string.fields_list_label_1)");
	      }
	      // The label comes from the first field seen for a culture; later fields with the same id
	      // do not change it.
	      if (!this.groupsByKey.containsKey(cultureId))
	      {
	        Context localContext = requireContext(); Intrinsics.checkNotNullExpressionValue(localContext, "requireContext()"); 
	        
	        FieldsGroupView localObject2 = new FieldsGroupView(localContext); 
	        localObject2.setId(View.generateViewId()); 
	        localObject2.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)); 
	        localObject2.setCultureName(cultureName);
	        this.groupsByKey.put(Integer.valueOf(cultureId), localObject2);
	        
	        // Culture groups go on screen at once, in the order their first field arrives; the
	        // no-culture group waits for the loading observer.
	        if (cultureId == -1)
	        {
	          this.noCategoryGroup = localObject2;
	        }
	        else
	        {
	          addGroup(localObject2);
	        }
	      }
	      // The lookup also finds groups made on earlier pages, so a field joins its culture's
	      // group whatever page it came on.
	      FieldsGroupView existingGroup = this.groupsByKey.get(Integer.valueOf(cultureId));
	      if (existingGroup != null)
	      {
	        existingGroup.addField(localFieldDomainItem); } }
	  }

	  /**
	   * Appends a group to the container, first adding a full-width delimiter when the container
	   * already holds a child, so delimiters only sit between groups. Example: three groups give
	   * group, line, group, line, group.
	   */
	  private final void addGroup(FieldsGroupView view) {
	    Object localObject1 = getBinding().fieldsGroupsContainer;
	    Intrinsics.checkNotNullExpressionValue(localObject1, "binding.fieldsGroupsContainer");if (((LinearLayout)localObject1).getChildCount() > 0)
	  {
	    Object localObject2 = getBinding().fieldsGroupsContainer; 
	    View localView = new View(requireContext());
	    
	    localView.setId(View.generateViewId());
	    
	    // The delimiter's height and its top and bottom margins come from dimension resources,
	    // truncated to whole pixels.
	    ViewGroup.MarginLayoutParams localMarginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int)localView.getResources().getDimension(R.dimen.fields_list_group_delimiter));

	    localMarginLayoutParams.setMargins(0, (int)localView.getResources()
	        .getDimension(R.dimen.fields_list_group_delimiter_margin_top), 0, (int)localView.getResources()
	        .getDimension(R.dimen.fields_list_group_delimiter_margin_bottom));

	    localView.setLayoutParams(localMarginLayoutParams);
	    localView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.ColorFog));
	    ((LinearLayout)localObject2).addView(localView);
	  }
	    getBinding().fieldsGroupsContainer.addView((View)view);
	  }
	  
	  @Override
	  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
	  {
	    Intrinsics.checkNotNullParameter(menu, "menu");Intrinsics.checkNotNullParameter(inflater, "inflater");
	    inflater.inflate(R.menu.menu_account_fields_list, menu);
	  }

	  @Override
	  public boolean onOptionsItemSelected(MenuItem item)
	  {
	    Intrinsics.checkNotNullParameter(item, "item");
	    int itemId = item.getItemId();
	    // The map item pops the back stack, returning to the screen beneath; the create item shows
	    // the lazily made sheet in the child fragment manager.
	    if (itemId == R.id.menu_fields_item_map)
	    {
	      FragmentActivity localp = requireActivity();
	      Intrinsics.checkNotNullExpressionValue(localp, "requireActivity()");
	      localp.getSupportFragmentManager().popBackStack();
	    }
	    else if (itemId == R.id.menu_item_create)
	    {
	      ((CreationSheet)this.creationSheetFactory.getValue()).show(getChildFragmentManager(), "CreationBottomSheetDialogFragment"); 
	    }
	    else
	    {
	      // Items not handled here return false so other handlers can take them.
	      return false;
	    }
	    return true;
	  }

	  @Override
	  public void onDestroyView()
	  {
	    super.onDestroyView();
	    clearViewCache();
	  }

	   public static final class Factory
	  {
	    public Factory(DefaultConstructorMarker marker) {}

	    /**
	     * Stores accountId under the same argument key that the account id initializer reads back.
	     */
	    public final FieldsListFragment newInstance(String accountId)
	    {
	      Intrinsics.checkNotNullParameter(accountId, "accountId");
	      FieldsListFragment localFieldsListFragment = new FieldsListFragment(); 
	      localFieldsListFragment.setArguments(androidx.core.os.BundleKt.bundleOf(new Pair[] { new Pair("ARGUMENT_ACCOUNT_ID", accountId) }));

	      return localFieldsListFragment;
	    }
	  }

	  public FieldsListFragment()
	  {
		    this.layoutResId = R.layout.fragment_fields_list; 
		    
		    final class AccountIdInitializer extends Lambda implements Function0
		    {
		      @Override
		      public Object invoke() {
		        // A missing argument becomes an empty string instead of null, so the String casts
		        // and calls that follow never see null.
		        String string = FieldsListFragment.this.requireArguments().getString("ARGUMENT_ACCOUNT_ID");
		        if (string == null) {
		          string = "";
		        }
		        Intrinsics.checkNotNullExpressionValue(string, "requireArguments().getSt\u2026RGUMENT_ACCOUNT_ID) ?: \"\"");
		        return string;
		      }

		      AccountIdInitializer() {
		        super(0);
		      }
		    }
		    this.accountId = kotlin.LazyKt.lazy(new AccountIdInitializer());

		    this.creationSheetFactory = kotlin.LazyKt.lazy(CreationSheetFactory.INSTANCE); this.groupsByKey = new HashMap<>();
		  }
}
