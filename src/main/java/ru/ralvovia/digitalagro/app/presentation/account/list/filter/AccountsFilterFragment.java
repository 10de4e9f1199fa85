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

import h.q.f_2;
import h.q.n_2;
import h.v.b.l_2;
import h.v.c.j_2;
import h.v.c.o;
import h.v.c.p;

import app.model.entity.Selectable;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.app.di.AppComponent;
import ru.ralvovia.digitalagro.app.di.AppComponentImpl;
import ru.ralvovia.digitalagro.common.widget.bottomsheet.filter.FilterBottomSheet;
import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;

/**
 * Bottom sheet that filters accounts by administrators and regions. The selection lives in
 * AccountFilterViewModel, and items are chosen in child fragments that answer through fragment
 * results.
 */
public final class AccountsFilterFragment extends FilterBottomSheet {

    private final h.e_2 administratorsLabel$delegate;
    private final h.e_2 regionsLabel$delegate;
    private AccountFilterViewModel viewModel;
    public ViewModelProvider.Factory viewModelFactory;
    public static final Companion Companion = new Companion(null);
    private final AppComponent component;
    private final int layoutRes = R.layout.filters_accounts;
    private HashMap viewCache;

    public static final String access$getAdministratorsLabel$p(AccountsFilterFragment $this) {
        return (String)$this.administratorsLabel$delegate.getValue();
    }

    public static final String access$getRegionsLabel$p(AccountsFilterFragment $this) {
        return (String)$this.regionsLabel$delegate.getValue();
    }

    @Override
    protected int getFilterType() {
        // The filters_accounts layout id is what this sheet reports as its filter type.
        return this.layoutRes;
    }

    @Override
    public void applyFilter() {
        // Throws if b has not yet assigned the view model.
        AccountFilterViewModel filterViewModel = this.viewModel;
        if (filterViewModel == null) {
            o.b("viewModel");
            throw null;
        }

        filterViewModel.saveFilter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        o.c(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentManager childFragmentManager = this.getChildFragmentManager();
        o.b(childFragmentManager, "childFragmentManager");
        // Registered on the child fragment manager with this fragment as lifecycle owner. Results
        // arrive only while it is at least started, and the listeners go away when it is
        // destroyed.
        childFragmentManager.setFragmentResultListener("REQUEST_KEY_FILTERS_VIEW_CREATED", this, new FiltersViewCreatedListener(this));
        childFragmentManager = this.getChildFragmentManager();
        o.b(childFragmentManager, "childFragmentManager");
        childFragmentManager.setFragmentResultListener("REQUEST_KEY_ADMINISTRATORS", this, new FragmentResultListener() {
            @Override
            public final void onFragmentResult(String requestKey, Bundle bundle) {
                o.d(requestKey, "requestKey");
                o.d(bundle, "bundle");
                // A result without the selected-items key leaves the selection untouched. A key
                // with a null list sets the selection to n_2.f.
                if (bundle.containsKey("RESULT_KEY_SELECTED_ITEMS")) {
                    AccountFilterViewModel filterViewModel = AccountsFilterFragment.access$getViewModel$p(AccountsFilterFragment.this);
                    List selectedItems = bundle.getParcelableArrayList("RESULT_KEY_SELECTED_ITEMS");
                    filterViewModel.setAdministrators(selectedItems == null ? n_2.f : selectedItems);
                }

            }
        });
        childFragmentManager = this.getChildFragmentManager();
        o.b(childFragmentManager, "childFragmentManager");
        childFragmentManager.setFragmentResultListener("REQUEST_KEY_REGIONS", this, new FragmentResultListener() {
            @Override
            public final void onFragmentResult(String requestKey, Bundle bundle) {
                o.d(requestKey, "requestKey");
                o.d(bundle, "bundle");
                // Same rule as for administrators, applied to regions.
                if (bundle.containsKey("RESULT_KEY_SELECTED_ITEMS")) {
                    AccountFilterViewModel filterViewModel = AccountsFilterFragment.access$getViewModel$p(AccountsFilterFragment.this);
                    List selectedItems = bundle.getParcelableArrayList("RESULT_KEY_SELECTED_ITEMS");
                    filterViewModel.setRegions(selectedItems == null ? n_2.f : selectedItems);
                }

            }
        });
        AccountFilterViewModel filterViewModel = this.viewModel;
        if (filterViewModel == null) {
            o.b("viewModel");
            throw null;
        }

        // Null emissions are ignored. A non-empty selection shows the joined names with a close
        // icon; an empty one shows the bare label with an arrow.
        filterViewModel.getAdministrators().observe(this, new Observer() {
            @Override
            public final void onChanged(Object data) {
                if (data != null) {
                    List administrator = (List)data;
                    LabeledValueView administrators = (LabeledValueView)AccountsFilterFragment.this.findCachedView(R.id.administrators);
                    o.b(administrator, "it");
                    if (!((Collection)administrator).isEmpty()) {
                        String label = AccountsFilterFragment.access$getAdministratorsLabel$p(AccountsFilterFragment.this);
                        o.b(label, "administratorsLabel");
                        // The value text is built by f_2.a from each item's getName via
                        // AdministratorNameMapper.
                        administrators.setLabelAndValue(label, f_2.a((Iterable)administrator, (CharSequence)null, (CharSequence)null, (CharSequence)null, 0, (CharSequence)null, (l_2)AccountsFilterFragment.AdministratorNameMapper.INSTANCE, 31, (Object)null));
                        administrators.setIconResource(R.drawable.ic_close_16);
                        administrators.setIconTint(R.color.ColorGrayCloud);
                    } else {
                        String label = AccountsFilterFragment.access$getAdministratorsLabel$p(AccountsFilterFragment.this);
                        o.b(label, "administratorsLabel");
                        // Leaves the value argument at its default
                        LabeledValueView.setLabelAndValue$default(administrators, label, null, 2);
                        administrators.setIconResource(R.drawable.ic_arrow_grey);
                    }

                    // Button state is refreshed after every label change.
                    AccountsFilterFragment.access$refreshLabels(AccountsFilterFragment.this);
                }

            }
        });
        filterViewModel = this.viewModel;
        if (filterViewModel == null) {
            o.b("viewModel");
            throw null;
        }

        // Mirrors the administrators observer for regions.
        filterViewModel.getSelectedRegions().observe(this, new Observer() {
            @Override
            public final void onChanged(Object data) {
                if (data != null) {
                    List region = (List)data;
                    LabeledValueView regions = (LabeledValueView)AccountsFilterFragment.this.findCachedView(R.id.regions);
                    o.b(region, "it");
                    if (!((Collection)region).isEmpty()) {
                        String label = AccountsFilterFragment.access$getRegionsLabel$p(AccountsFilterFragment.this);
                        o.b(label, "regionsLabel");
                        regions.setLabelAndValue(label, f_2.a((Iterable)region, (CharSequence)null, (CharSequence)null, (CharSequence)null, 0, (CharSequence)null, (l_2)AccountsFilterFragment.RegionNameMapper.INSTANCE, 31, (Object)null));
                        regions.setIconResource(R.drawable.ic_close_16);
                        regions.setIconTint(R.color.ColorGrayCloud);
                    } else {
                        String label = AccountsFilterFragment.access$getRegionsLabel$p(AccountsFilterFragment.this);
                        o.b(label, "regionsLabel");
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
            o.b("viewModel");
            throw null;
        }

        // Any non-null value, true or false, dismisses the sheet.
        filterViewModel.getLoading().observe(this, new Observer() {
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
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);
        ((AppComponentImpl)this.component).inject(this);
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory == null) {
            o.b("viewModelFactory");
            throw null;
        }

        // Scoped to this fragment, so the same AccountFilterViewModel is returned while the
        // fragment's view model store lives.
        ViewModel created = ViewModelProviders.of(this, factory).get(AccountFilterViewModel.class);
        o.b(created, "ViewModelProviders.of(th\u2026, factory)[T::class.java]");
        this.viewModel = (AccountFilterViewModel)created;
        AccountFilterViewModel filterViewModel = this.viewModel;
        if (filterViewModel == null) {
            o.b("viewModel");
            throw null;
        }

        // loadFilter runs on every pass through b, after the view model is assigned.
        filterViewModel.loadFilter();
    }

    @Override
    public void e0() {
        super.e0();
        // Dropping the cache after super.e0() makes later findCachedView calls search the view
        // again instead of returning held references.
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
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cached = (View)this.viewCache.get(id);
        // A stored null counts as a miss, so an id that was not found is searched again on the
        // next call.
        if (cached == null) {
            View root = this.L();
            // When L() gives no view, null is returned and nothing is cached.
            if (root == null) {
                return null;
            }

            View found = root.findViewById(id);
            this.viewCache.put(id, found);
            cached = found;
        }

        return cached;
    }

    public AccountsFilterFragment() {
        // The component is fetched here, but it is injected into this fragment only in b.
        this.component = AppComponent.Companion.getInstance();
        // Label strings come from a(...) on the string resources, inside c() of these h.v.b.a
        // objects.
        this.administratorsLabel$delegate = h.a.a((h.v.b.a)(new h.v.b.a() {
            @Override
            public final String c() {
                return AccountsFilterFragment.this.a(R.string.accounts_filter_label_1);
            }
        }));
        this.regionsLabel$delegate = h.a.a((h.v.b.a)(new h.v.b.a() {
            @Override
            public final String c() {
                return AccountsFilterFragment.this.a(R.string.accounts_filter_label_2);
            }
        }));
    }

    /**
     * Forwards to showFilterFragment. The requestKey decides which result listener receives the
     * picked items.
     */
    public static final void access$applyFilter(AccountsFilterFragment $this, String label, List items, List selectedItems, String requestKey) {
        $this.showFilterFragment(label, items, selectedItems, requestKey);
    }

    /**
     * Throws instead of returning null when the view model is not yet set.
     */
    public static final AccountFilterViewModel access$getViewModel$p(AccountsFilterFragment $this) {
        AccountFilterViewModel filterViewModel = $this.viewModel;
        if (filterViewModel == null) {
            o.b("viewModel");
            throw null;
        }

        return filterViewModel;
    }

    public static final void access$refreshLabels(AccountsFilterFragment $this) {
        $this.showButtons();
    }

    public static final class Companion {
        /**
         * The marker argument is ignored.
         */
        public Companion(j_2 marker) {
        }

        public final AccountsFilterFragment create() {
            // Always returns a new instance built with no arguments.
            return new AccountsFilterFragment();
        }
    }

    /**
     * Turns a Selectable into its name for the joined administrators text.
     */
    static final class AdministratorNameMapper extends p implements l_2 {
        public static final AccountsFilterFragment.AdministratorNameMapper INSTANCE = new AdministratorNameMapper();

        @Override
        public Object a(Object value) {
            Selectable it = (Selectable)value;
            o.c(it, "r");
            return it.getName();
        }

        AdministratorNameMapper() {
            super(1);
        }
    }

    /**
     * Same as AdministratorNameMapper, used for the regions text.
     */
    static final class RegionNameMapper extends p implements l_2 {
        public static final AccountsFilterFragment.RegionNameMapper INSTANCE = new RegionNameMapper();

        @Override
        public Object a(Object value) {
            Selectable it = (Selectable)value;
            o.c(it, "r");
            return it.getName();
        }

        RegionNameMapper() {
            super(1);
        }
    }

    /**
     * Wires the label views once the child reports that its view was created. Until then, option
     * observers and click listeners are not set.
     */
    public static final class FiltersViewCreatedListener implements FragmentResultListener {
        final AccountsFilterFragment fragment;

        @Override
        public final void onFragmentResult(String requestKey, Bundle bundle) {
            o.d(requestKey, "requestKey");
            o.d(bundle, "bundle");
            // Only a Boolean true under the flag key triggers the setup. A missing key or false
            // does nothing.
            if (o.a(bundle.get("RESULT_KEY_FILTERS_VIEW_CREATED"), Boolean.valueOf(true))) {
                LabeledValueView administrators = (LabeledValueView)this.fragment.findCachedView(R.id.administrators);
                String label = AccountsFilterFragment.access$getAdministratorsLabel$p(this.fragment);
                o.b(label, "administratorsLabel");
                // Both labels start with no value before any selection arrives.
                LabeledValueView.setLabelAndValue$default(administrators, label, null, 2);
                LabeledValueView regions = (LabeledValueView)this.fragment.findCachedView(R.id.regions);
                label = AccountsFilterFragment.access$getRegionsLabel$p(this.fragment);
                o.b(label, "regionsLabel");
                LabeledValueView.setLabelAndValue$default(regions, label, null, 2);
                AccountsFilterFragment owner = this.fragment;
                AccountsFilterFragment.access$getViewModel$p(owner).getUsers().observe(owner, new Observer() {
                    @Override
                    public final void onChanged(Object data) {
                        if (data != null) {
                            // Listeners are replaced on each emission, so clicks always use the
                            // newest options list.
                            final List administratorOptions = (List)data;
                            LabeledValueView administratorsView = (LabeledValueView)fragment.findCachedView(R.id.administrators);
                            administratorsView.setValueClickListener(new LabeledValueView.ValueClickListener() {
                                @Override
                                public void onValueClick() {
                                    AccountsFilterFragment target = fragment;
                                    String administratorsLabel = AccountsFilterFragment.access$getAdministratorsLabel$p(target);
                                    o.b(administratorsLabel, "administratorsLabel");
                                    List items = administratorOptions;
                                    o.b(items, "it");
                                    // The current selection from the view model, or n_2.f when it
                                    // holds null, is passed as the preselected items.
                                    List<Selectable> selected = (List)AccountsFilterFragment.access$getViewModel$p(fragment).getAdministrators().a();
                                    // The request key routes the picker's answer back to the
                                    // administrators listener registered in onViewCreated.
                                    AccountsFilterFragment.access$applyFilter(target, administratorsLabel, items, selected == null ? n_2.f : selected, "REQUEST_KEY_ADMINISTRATORS");
                                }
                            });
                            administratorsView.setIconClickListener(new LabeledValueView.IconClickListener() {
                                @Override
                                public void onIconClick() {
                                    // The close icon clears the selection, and the observer then
                                    // resets the label and icon.
                                    AccountsFilterFragment.access$getViewModel$p(fragment).setAdministrators(n_2.f);
                                }
                            });
                        }

                    }
                });
                owner = this.fragment;
                // Same wiring for regions, with answers routed to REQUEST_KEY_REGIONS.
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
                                    o.b(regionsLabel, "regionsLabel");
                                    List items = regionOptions;
                                    o.b(items, "it");
                                    List<Selectable> selected = (List)AccountsFilterFragment.access$getViewModel$p(fragment).getSelectedRegions().a();
                                    AccountsFilterFragment.access$applyFilter(target, regionsLabel, items, selected == null ? n_2.f : selected, "REQUEST_KEY_REGIONS");
                                }
                            });
                            regionsView.setIconClickListener(new LabeledValueView.IconClickListener() {
                                @Override
                                public void onIconClick() {
                                    // Clears the region selection, like the administrators icon
                                    // does.
                                    AccountsFilterFragment.access$getViewModel$p(fragment).setRegions(n_2.f);
                                }
                            });
                        }

                    }
                });
            }

        }

        public FiltersViewCreatedListener(AccountsFilterFragment fragment) {
            this.fragment = fragment;
        }
    }
}
