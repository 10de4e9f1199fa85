/*
 * Shows a bottom-sheet filter for accounts with two rows, administrators and regions, backed by
 * AccountFilterViewModel. onCreate injects dependencies, obtains the view model and asks it to
 * load the saved filter. onViewCreated registers child-fragment result listeners: one reacts to
 * the filters page being created by wiring option lists and click handlers to both rows, and two
 * take selections returned from list pages and write them into the view model. Observers of the
 * selected administrators and regions render the rows, and a loading observer closes the sheet.
 * Views are looked up through an id cache that is cleared whenever the view hierarchy may have
 * changed.
 */
package ru.ralvovia.digitalagro.app.presentation.account.list.filter;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model.entity.Selectable;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.app.di.AppComponent;
import ru.ralvovia.digitalagro.app.di.AppComponentImpl;
import ru.ralvovia.digitalagro.common.widget.bottomsheet.filter.FilterBottomSheet;
import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;

public final class AccountsFilterFragment extends FilterBottomSheet {

    /**
     * Label text is loaded on first access through getString, so that access needs the fragment
     * attached to a context; afterwards the cached string is returned.
     */
    private final kotlin.Lazy administratorsLabel$delegate;
    private final kotlin.Lazy regionsLabel$delegate;
    /**
     * Assigned in onCreate; each read in this class checks for null and throws
     * UninitializedPropertyAccessException if it is still unset.
     */
    private AccountFilterViewModel viewModel;
    /**
     * Filled by component injection in onCreate and read right after; it is public so the injector
     * can set it.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public static final Companion Companion = new Companion(null);
    private final AppComponent component;
    /**
     * Layout of the filters page, handed to the base sheet through getFilterType.
     */
    private final int layoutRes = R.layout.filters_accounts;
    /**
     * Maps view ids to found views; it is created on the first findCachedView call and emptied by
     * clearViewCache.
     */
    private HashMap viewCache;

    /**
     * Static accessor so the anonymous and nested listener classes can read the lazy label.
     */
    public static final String access$getAdministratorsLabel$p(AccountsFilterFragment $this) {
        return (String)$this.administratorsLabel$delegate.getValue();
    }

    public static final String access$getRegionsLabel$p(AccountsFilterFragment $this) {
        return (String)$this.regionsLabel$delegate.getValue();
    }

    @Override
    protected int getFilterType() {
        return this.layoutRes;
    }

    @Override
    public void applyFilter() {
        // Only saves the filter through the view model; the sheet is closed separately, when the
        // loading LiveData emits a non-null value.
        AccountFilterViewModel filterViewModel = this.viewModel;
        if (filterViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        filterViewModel.saveFilter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentManager childFragmentManager = this.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        // Each listener is tied to this fragment's lifecycle, so it receives results only while
        // the fragment is at least started and is removed when the fragment is destroyed; results
        // must be set on the child fragment manager under the matching key.
        childFragmentManager.setFragmentResultListener("REQUEST_KEY_FILTERS_VIEW_CREATED", this, new FiltersViewCreatedListener(this));
        childFragmentManager = this.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        childFragmentManager.setFragmentResultListener("REQUEST_KEY_ADMINISTRATORS", this, new FragmentResultListener() {
            @Override
            public final void onFragmentResult(String requestKey, Bundle bundle) {
                Intrinsics.checkParameterIsNotNull(requestKey, "requestKey");
                Intrinsics.checkParameterIsNotNull(bundle, "bundle");
                // A bundle without the key is ignored; a present key with a null list becomes an
                // empty list, which clears the administrators selection.
                if (bundle.containsKey("RESULT_KEY_SELECTED_ITEMS")) {
                    AccountFilterViewModel filterViewModel = AccountsFilterFragment.access$getViewModel$p(AccountsFilterFragment.this);
                    List selectedItems = bundle.getParcelableArrayList("RESULT_KEY_SELECTED_ITEMS");
                    filterViewModel.setAdministrators(selectedItems == null ? EmptyList.INSTANCE : selectedItems);
                }

            }
        });
        childFragmentManager = this.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        childFragmentManager.setFragmentResultListener("REQUEST_KEY_REGIONS", this, new FragmentResultListener() {
            @Override
            public final void onFragmentResult(String requestKey, Bundle bundle) {
                Intrinsics.checkParameterIsNotNull(requestKey, "requestKey");
                Intrinsics.checkParameterIsNotNull(bundle, "bundle");
                // Same rule as for administrators: a missing key is ignored and a null list clears
                // the regions selection.
                if (bundle.containsKey("RESULT_KEY_SELECTED_ITEMS")) {
                    AccountFilterViewModel filterViewModel = AccountsFilterFragment.access$getViewModel$p(AccountsFilterFragment.this);
                    List selectedItems = bundle.getParcelableArrayList("RESULT_KEY_SELECTED_ITEMS");
                    filterViewModel.setRegions(selectedItems == null ? EmptyList.INSTANCE : selectedItems);
                }

            }
        });
        AccountFilterViewModel filterViewModel = this.viewModel;
        if (filterViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        // Observers here use the view lifecycle owner, so they are dropped when the view is
        // destroyed and added again with the next view.
        filterViewModel.getAdministrators().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object data) {
                // A null value leaves the row as it is.
                if (data != null) {
                    List administrator = (List)data;
                    // findCachedView returns null when the fragment has no view, and the row is
                    // used without a null check.
                    LabeledValueView administrators = (LabeledValueView)AccountsFilterFragment.this.findCachedView(R.id.administrators);
                    Intrinsics.checkNotNullExpressionValue(administrator, "it");
                    if (!((Collection)administrator).isEmpty()) {
                        String label = AccountsFilterFragment.access$getAdministratorsLabel$p(AccountsFilterFragment.this);
                        Intrinsics.checkNotNullExpressionValue(label, "administratorsLabel");
                        // joinToString uses separator ", ", no prefix or postfix and limit -1, so
                        // there is no truncation and "..." never appears; for example, selected
                        // items named A and B give the value "A, B".
                        administrators.setLabelAndValue(label, CollectionsKt.joinToString((Iterable)administrator, ", ", "", "", -1, "...", (Function1)AccountsFilterFragment.AdministratorNameMapper.INSTANCE));
                        // With a selection, the row shows a gray close icon; its click handler,
                        // set in FiltersViewCreatedListener, clears the selection.
                        administrators.setIconResource(R.drawable.ic_close_16);
                        administrators.setIconTint(R.color.ColorGrayCloud);
                    } else {
                        String label = AccountsFilterFragment.access$getAdministratorsLabel$p(AccountsFilterFragment.this);
                        Intrinsics.checkNotNullExpressionValue(label, "administratorsLabel");
                        // Leaves the value argument at its default
                        LabeledValueView.setLabelAndValue$default(administrators, label, null, 2);
                        // With nothing selected, the row shows only its label and the arrow icon.
                        administrators.setIconResource(R.drawable.ic_arrow_grey);
                    }

                    // After every row update, showButtons in the base sheet is called again.
                    AccountsFilterFragment.access$refreshLabels(AccountsFilterFragment.this);
                }

            }
        });
        filterViewModel = this.viewModel;
        if (filterViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        // Mirrors the administrators observer for the selected regions row.
        filterViewModel.getSelectedRegions().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object data) {
                if (data != null) {
                    List region = (List)data;
                    LabeledValueView regions = (LabeledValueView)AccountsFilterFragment.this.findCachedView(R.id.regions);
                    Intrinsics.checkNotNullExpressionValue(region, "it");
                    if (!((Collection)region).isEmpty()) {
                        String label = AccountsFilterFragment.access$getRegionsLabel$p(AccountsFilterFragment.this);
                        Intrinsics.checkNotNullExpressionValue(label, "regionsLabel");
                        // Region names are joined the same way as administrator names, for example
                        // "X, Y".
                        regions.setLabelAndValue(label, CollectionsKt.joinToString((Iterable)region, ", ", "", "", -1, "...", (Function1)AccountsFilterFragment.RegionNameMapper.INSTANCE));
                        regions.setIconResource(R.drawable.ic_close_16);
                        regions.setIconTint(R.color.ColorGrayCloud);
                    } else {
                        String label = AccountsFilterFragment.access$getRegionsLabel$p(AccountsFilterFragment.this);
                        Intrinsics.checkNotNullExpressionValue(label, "regionsLabel");
                        // Leaves the value argument at its default
                        LabeledValueView.setLabelAndValue$default(regions, label, null, 2);
                        regions.setIconResource(R.drawable.ic_arrow_grey);
                    }

                    AccountsFilterFragment.access$refreshLabels(AccountsFilterFragment.this);
                }

            }
        });
        filterViewModel = this.viewModel;
        if (filterViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        // Any non-null loading value, true or false, closes the sheet.
        filterViewModel.getLoading().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object data) {
                if (data != null) {
                    Boolean it = (Boolean)data;
                    AccountsFilterFragment.this.dismissFilter();
                }

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((AppComponentImpl)this.component).inject(this);
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }

        // The view model is scoped to this fragment, so it survives configuration changes, while
        // loadFilter below runs again on every onCreate.
        ViewModel created = ViewModelProviders.of(this, factory).get(AccountFilterViewModel.class);
        Intrinsics.checkNotNullExpressionValue(created, "ViewModelProviders.of(th\u2026, factory)[T::class.java]");
        this.viewModel = (AccountFilterViewModel)created;
        AccountFilterViewModel filterViewModel = this.viewModel;
        if (filterViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        filterViewModel.loadFilter();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy and must not be reused with a new view.
        this.clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    // Looks up a view by id in the fragment's view and remembers it
    public View findCachedView(int id) {
        // The map is created lazily because the first lookup may come before any clearViewCache
        // call.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // The int id is boxed to an Integer key; a stored null counts as a miss and is looked up
        // again.
        View cached = (View)this.viewCache.get(id);
        if (cached == null) {
            View root = this.getView();
            if (root == null) {
                // Without a view there is nothing to find, and nothing is cached.
                return null;
            }

            View found = root.findViewById(id);
            this.viewCache.put(id, found);
            cached = found;
        }

        return cached;
    }

    public AccountsFilterFragment() {
        // The application component is taken from its shared instance when the fragment is
        // constructed, before onCreate injects from it.
        this.component = AppComponent.Companion.getInstance();
        this.administratorsLabel$delegate = kotlin.LazyKt.lazy((kotlin.jvm.functions.Function0)(new kotlin.jvm.functions.Function0() {
            @Override
            public final String invoke() {
                return AccountsFilterFragment.this.getString(R.string.accounts_filter_label_1);
            }
        }));
        this.regionsLabel$delegate = kotlin.LazyKt.lazy((kotlin.jvm.functions.Function0)(new kotlin.jvm.functions.Function0() {
            @Override
            public final String invoke() {
                return AccountsFilterFragment.this.getString(R.string.accounts_filter_label_2);
            }
        }));
    }

    /**
     * Opens the base sheet's list page for one row, passing the row label, all options, the
     * current selection and the request key whose result listener from onViewCreated will receive
     * the chosen items.
     */
    public static final void access$applyFilter(AccountsFilterFragment $this, String label, List items, List selectedItems, String requestKey) {
        $this.showFilterFragment(label, items, selectedItems, requestKey);
    }

    /**
     * Used by the inner listeners; it throws if called before onCreate has set the view model.
     */
    public static final AccountFilterViewModel access$getViewModel$p(AccountsFilterFragment $this) {
        AccountFilterViewModel filterViewModel = $this.viewModel;
        if (filterViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        return filterViewModel;
    }

    /** The factory under the name AccountsFragment calls it by. */
    public static AccountsFilterFragment newInstance() {
        return Companion.create();
    }

    /**
     * True while the sheet is added to a fragment manager, so a second show() of the same
     * instance is skipped.
     */
    public final boolean isShowing() {
        return this.isAdded();
    }

    /**
     * Refreshing only delegates to showButtons in the base sheet.
     */
    public static final void access$refreshLabels(AccountsFilterFragment $this) {
        $this.showButtons();
    }

    public static final class Companion {
        /**
         * The marker argument is ignored; construction has no side effects.
         */
        public Companion(DefaultConstructorMarker marker) {
        }

        public final AccountsFilterFragment create() {
            // Each call returns a new fragment with no arguments set.
            return new AccountsFilterFragment();
        }
    }

    /**
     * Transform used by joinToString to show each selected administrator by its Selectable name.
     */
    static final class AdministratorNameMapper extends Lambda implements Function1 {
        public static final AccountsFilterFragment.AdministratorNameMapper INSTANCE = new AdministratorNameMapper();

        @Override
        public Object invoke(Object value) {
            Selectable it = (Selectable)value;
            Intrinsics.checkNotNullParameter(it, "r");
            return it.getName();
        }

        AdministratorNameMapper() {
            super(1);
        }
    }

    /**
     * Same transform as AdministratorNameMapper, used for the regions row.
     */
    static final class RegionNameMapper extends Lambda implements Function1 {
        public static final AccountsFilterFragment.RegionNameMapper INSTANCE = new RegionNameMapper();

        @Override
        public Object invoke(Object value) {
            Selectable it = (Selectable)value;
            Intrinsics.checkNotNullParameter(it, "r");
            return it.getName();
        }

        RegionNameMapper() {
            super(1);
        }
    }

    /**
     * Reacts to the filters page being created. It resets both rows, wires option lists and click
     * handlers to them and then re-sends the current selections so the rows are redrawn.
     */
    public static final class FiltersViewCreatedListener implements FragmentResultListener {
        final AccountsFilterFragment fragment;

        @Override
        public final void onFragmentResult(String requestKey, Bundle bundle) {
            Intrinsics.checkParameterIsNotNull(requestKey, "requestKey");
            Intrinsics.checkParameterIsNotNull(bundle, "bundle");
            // Acts only when the value under the key equals Boolean true; a missing key or false
            // does nothing.
            if (Intrinsics.areEqual(bundle.get("RESULT_KEY_FILTERS_VIEW_CREATED"), Boolean.valueOf(true))) {
                // The filters page may be a new view (back from a list): rows are looked up afresh.
                this.fragment.clearViewCache();
                // Both rows are first reset to label only, and the re-sent selections at the end
                // fill them in again.
                LabeledValueView administrators = (LabeledValueView)this.fragment.findCachedView(R.id.administrators);
                String label = AccountsFilterFragment.access$getAdministratorsLabel$p(this.fragment);
                Intrinsics.checkNotNullExpressionValue(label, "administratorsLabel");
                LabeledValueView.setLabelAndValue$default(administrators, label, null, 2);
                LabeledValueView regions = (LabeledValueView)this.fragment.findCachedView(R.id.regions);
                label = AccountsFilterFragment.access$getRegionsLabel$p(this.fragment);
                Intrinsics.checkNotNullExpressionValue(label, "regionsLabel");
                LabeledValueView.setLabelAndValue$default(regions, label, null, 2);
                AccountsFilterFragment owner = this.fragment;
                // Earlier observers owned by this fragment are removed first, so repeated
                // page-created signals do not stack duplicate observers; these are tied to the
                // fragment lifecycle, not the view lifecycle.
                AccountsFilterFragment.access$getViewModel$p(owner).getUsers().removeObservers(owner);
                AccountsFilterFragment.access$getViewModel$p(owner).getUsers().observe(owner, new Observer() {
                    @Override
                    public final void onChanged(Object data) {
                        if (data != null) {
                            // The option list from this emission is captured for the click
                            // handler, while the current selection is read only when the row is
                            // clicked.
                            final List administratorOptions = (List)data;
                            LabeledValueView administratorsView = (LabeledValueView)fragment.findCachedView(R.id.administrators);
                            administratorsView.setValueClickListener(new LabeledValueView.ValueClickListener() {
                                @Override
                                public void onValueClick() {
                                    AccountsFilterFragment target = fragment;
                                    String administratorsLabel = AccountsFilterFragment.access$getAdministratorsLabel$p(target);
                                    Intrinsics.checkNotNullExpressionValue(administratorsLabel, "administratorsLabel");
                                    List items = administratorOptions;
                                    Intrinsics.checkNotNullExpressionValue(items, "it");
                                    // A null selection is passed to the list page as an empty
                                    // list.
                                    List<Selectable> selected = (List)AccountsFilterFragment.access$getViewModel$p(fragment).getAdministrators().getValue();
                                    AccountsFilterFragment.access$applyFilter(target, administratorsLabel, items, selected == null ? EmptyList.INSTANCE : selected, "REQUEST_KEY_ADMINISTRATORS");
                                }
                            });
                            administratorsView.setIconClickListener(new LabeledValueView.IconClickListener() {
                                @Override
                                public void onIconClick() {
                                    // Clearing sets an empty list, and the administrators observer
                                    // then redraws the row with the arrow icon.
                                    AccountsFilterFragment.access$getViewModel$p(fragment).setAdministrators(EmptyList.INSTANCE);
                                }
                            });
                        }

                    }
                });
                owner = this.fragment;
                // Same re-registration as for users, done for the region options.
                AccountsFilterFragment.access$getViewModel$p(owner).getRegionOptions().removeObservers(owner);
                AccountsFilterFragment.access$getViewModel$p(owner).getRegionOptions().observe(owner, new Observer() {
                    @Override
                    public final void onChanged(Object data) {
                        if (data != null) {
                            final List regionOptions = (List)data;
                            LabeledValueView regionsView = (LabeledValueView)fragment.findCachedView(R.id.regions);
                            regionsView.setValueClickListener(new LabeledValueView.ValueClickListener() {
                                @Override
                                public void onValueClick() {
                                    AccountsFilterFragment target = fragment;
                                    String regionsLabel = AccountsFilterFragment.access$getRegionsLabel$p(target);
                                    Intrinsics.checkNotNullExpressionValue(regionsLabel, "regionsLabel");
                                    List items = regionOptions;
                                    Intrinsics.checkNotNullExpressionValue(items, "it");
                                    List<Selectable> selected = (List)AccountsFilterFragment.access$getViewModel$p(fragment).getSelectedRegions().getValue();
                                    // The regions list page uses the regions request key, so its
                                    // result reaches the regions listener and not the
                                    // administrators one.
                                    AccountsFilterFragment.access$applyFilter(target, regionsLabel, items, selected == null ? EmptyList.INSTANCE : selected, "REQUEST_KEY_REGIONS");
                                }
                            });
                            regionsView.setIconClickListener(new LabeledValueView.IconClickListener() {
                                @Override
                                public void onIconClick() {
                                    // Clears the selected regions; the regions observer then
                                    // redraws the row empty.
                                    AccountsFilterFragment.access$getViewModel$p(fragment).setRegions(EmptyList.INSTANCE);
                                }
                            });
                        }

                    }
                });
                // A new page shows what is chosen: the row observers get the current values again.
                AccountFilterViewModel model = AccountsFilterFragment.access$getViewModel$p(this.fragment);
                // LiveData dispatches on every setValue, even when the value is unchanged, so
                // active observers redraw the new rows with the current selection; a null value is
                // dispatched but ignored by the observers.
                model.getAdministrators().setValue(model.getAdministrators().getValue());
                model.getSelectedRegions().setValue(model.getSelectedRegions().getValue());
            }

        }

        public FiltersViewCreatedListener(AccountsFilterFragment fragment) {
            this.fragment = fragment;
        }
    }
}
