/*
 * Shows the task list filter sheet with rows for executors, task types, accounts and a date range,
 * each choice held in TaskFilterViewModel. onCreate injects the factory, builds the view model and
 * passes it the account id from the arguments. onViewCreated registers child result listeners for
 * the selection lists and observers that turn each LiveData value into row text and icons. Row
 * views are found through a map cache that onDestroyView and FilterResultListener clear. The
 * static accessors let the listener classes of this package reach the view model, labels and
 * selection list.
 */
package ru.ralvovia.digitalagro.app.presentation.tasks.filter;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.app.di.AppComponent;
import ru.ralvovia.digitalagro.app.di.AppComponentImpl;
import ru.ralvovia.digitalagro.common.widget.bottomsheet.filter.FilterBottomSheet;
import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;

/**
 * Фрагмент панели фильтров для списка задач
 */
public final class TaskFilterFragment extends FilterBottomSheet {

    /**
     * Reached as TaskFilterFragment.Companion; the factory holds no state.
     */
    public static final FilterFactory Companion = new FilterFactory(null);

    /**
     * Filled by the inject call in onCreate and read once there to build the view model.
     */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Assigned in onCreate; each read goes through a null check that throws
     * UninitializedPropertyAccessException, so touching it before onCreate fails.
     */
    private TaskFilterViewModel viewModel;
    /**
     * Maps view ids to looked-up views of the current view only; created on first use by
     * findCachedView and emptied when the view is destroyed, since entries would otherwise point
     * at views of the old one.
     */
    private HashMap viewCache;
    /**
     * Obtained at construction; onCreate casts it to AppComponentImpl to inject, which throws
     * ClassCastException for any other implementation.
     */
    private final AppComponent appComponent = AppComponent.Companion.getInstance();
    /**
     * Handed to the base sheet by getFilterType as the content layout.
     */
    private final int layoutRes = R.layout.filters_tasks;
    /**
     * Each Lazy computes once on first read and keeps the value for the fragment's lifetime; the
     * label lookups call getString, so their first read must happen while the fragment is
     * attached.
     */
    private final Lazy accountId$delegate = LazyKt.lazy(new AccountIdProvider());
    private final Lazy executorsLabel$delegate = LazyKt.lazy(new ExecutorsLabelProvider());
    private final Lazy taskTypesLabel$delegate = LazyKt.lazy(new TaskTypesLabelProvider());
    private final Lazy datesLabel$delegate = LazyKt.lazy(new DatesLabelProvider());
    private final Lazy accountsLabel$delegate = LazyKt.lazy(new AccountsLabelProvider());

    /**
     * Yields null when there are no arguments or the key holds null, and a null id makes
     * FilterResultListener show the accounts row.
     */
    private final class AccountIdProvider extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            Bundle bundle = TaskFilterFragment.this.getArguments();
            return bundle != null ? bundle.getString("ARGUMENT_ACCOUNT_ID") : null;
        }

        AccountIdProvider() {
            super(0);
        }
    }
    /**
     * Each label provider resolves one row label from string resources; the same text is used as
     * the row label and as the selection list title.
     */
    private final class ExecutorsLabelProvider extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            return TaskFilterFragment.this.getString(R.string.tasks_filter_label_1);
        }

        ExecutorsLabelProvider() {
            super(0);
        }
    }
    private final class TaskTypesLabelProvider extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            return TaskFilterFragment.this.getString(R.string.tasks_filter_label_2);
        }

        TaskTypesLabelProvider() {
            super(0);
        }
    }
    private final class DatesLabelProvider extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            return TaskFilterFragment.this.getString(R.string.tasks_filter_label_3);
        }

        DatesLabelProvider() {
            super(0);
        }
    }
    private final class AccountsLabelProvider extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            return TaskFilterFragment.this.getString(R.string.tasks_filter_label_4);
        }

        AccountsLabelProvider() {
            super(0);
        }
    }

    /**
     * newInstance stores the account id, possibly null, as the single argument that
     * AccountIdProvider later reads.
     */
    public static final class FilterFactory {

        public final TaskFilterFragment newInstance(String accountId) {
            TaskFilterFragment fragment = new TaskFilterFragment();
            Bundle args = BundleKt.bundleOf(new Pair[]{new Pair("ARGUMENT_ACCOUNT_ID", accountId)});
            fragment.setArguments(args);
            return fragment;
        }

        public FilterFactory(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Only empties the map; views are found again on the next findCachedView call.
     */
    @Override
    public void clearViewCache() {
        HashMap cache = viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    protected int getFilterType() {
        return layoutRes;
    }

    /**
     * Delegates to the view model and throws if called before onCreate assigned it.
     */
    @Override
    public void applyFilter() {
        TaskFilterViewModel model = this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        model.applyFilter();
    }

    /**
     * Registers four result listeners on the child fragment manager and six LiveData observers.
     * The listeners use the fragment as lifecycle owner and the observers use the view's, so the
     * observers end with the view; a listener registered again under the same key replaces the
     * earlier one.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Fired when the child filters page reports its view; FilterResultListener then rebuilds
        // the rows.
        this.getChildFragmentManager().setFragmentResultListener("REQUEST_KEY_FILTERS_VIEW_CREATED", this, new FilterResultListener(this));
        this.getChildFragmentManager().setFragmentResultListener("REQUEST_KEY_EXECUTORS", this, (FragmentResultListener) (new FragmentResultListener() {
            @Override
            public final void onFragmentResult(String requestKey, Bundle bundle) {
                Intrinsics.checkNotNullParameter(requestKey, "requestKey");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                // A result without the key leaves the choice as it is; a present key whose list
                // reads as null clears the choice to empty.
                if (bundle.containsKey("RESULT_KEY_SELECTED_ITEMS")) {
                    TaskFilterViewModel filterViewModel = TaskFilterFragment.getViewModel(TaskFilterFragment.this);
                    List selectedItems = bundle.getParcelableArrayList("RESULT_KEY_SELECTED_ITEMS");
                    if (selectedItems == null) {
                        selectedItems = CollectionsKt.emptyList();
                    }

                    filterViewModel.setExecutors(selectedItems);
                }

            }
        }));
        // Same handling as the executors result, feeding setTaskTypes.
        this.getChildFragmentManager().setFragmentResultListener("REQUEST_KEY_TASK_TYPES", this, (FragmentResultListener) (new FragmentResultListener() {
            @Override
            public final void onFragmentResult(String requestKey, Bundle bundle) {
                Intrinsics.checkNotNullParameter(requestKey, "requestKey");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                if (bundle.containsKey("RESULT_KEY_SELECTED_ITEMS")) {
                    TaskFilterViewModel filterViewModel = TaskFilterFragment.getViewModel(TaskFilterFragment.this);
                    List selectedItems = bundle.getParcelableArrayList("RESULT_KEY_SELECTED_ITEMS");
                    if (selectedItems == null) {
                        selectedItems = CollectionsKt.emptyList();
                    }

                    filterViewModel.setTaskTypes(selectedItems);
                }

            }
        }));
        // Same handling as the executors result, feeding setAccounts.
        this.getChildFragmentManager().setFragmentResultListener("REQUEST_KEY_ACCOUNTS", this, (FragmentResultListener) (new FragmentResultListener() {
            @Override
            public final void onFragmentResult(String requestKey, Bundle bundle) {
                Intrinsics.checkNotNullParameter(requestKey, "requestKey");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                if (bundle.containsKey("RESULT_KEY_SELECTED_ITEMS")) {
                    TaskFilterViewModel filterViewModel = TaskFilterFragment.getViewModel(TaskFilterFragment.this);
                    List selectedItems = bundle.getParcelableArrayList("RESULT_KEY_SELECTED_ITEMS");
                    if (selectedItems == null) {
                        selectedItems = CollectionsKt.emptyList();
                    }

                    filterViewModel.setAccounts(selectedItems);
                }

            }
        }));
        TaskFilterViewModel model = this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        // The executors row observer is removed with the view and added again on the next
        // onViewCreated.
        model.getExecutorListLiveData().observe(this.getViewLifecycleOwner(), (Observer) (new Observer() {
            @Override
            public final void onChanged(Object value) {
                if (value != null) {
                    List it = (List) value;
                    LabeledValueView labeledView = (LabeledValueView) TaskFilterFragment.this.findCachedView(R.id.executors);
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    // A non-empty list shows the names and a close icon that clears the choice,
                    // e.g. two executors named A and B give A, B; an empty list resets the row to
                    // its label with the arrow icon.
                    if (!it.isEmpty()) {
                        String label = TaskFilterFragment.getExecutorsLabel(TaskFilterFragment.this);
                        Intrinsics.checkNotNullExpressionValue(label, "executorsLabel");
                        // A limit of -1 means no limit, so the ... truncation text never appears.
                        labeledView.setLabelAndValue(label, CollectionsKt.joinToString(it, ", ", "", "", -1, "...", ExecutorNameMapper.INSTANCE));
                        labeledView.setIconResource(R.drawable.ic_close_16);
                        labeledView.setIconTint(R.color.ColorGrayCloud);
                    } else {
                        String label = TaskFilterFragment.getExecutorsLabel(TaskFilterFragment.this);
                        Intrinsics.checkNotNullExpressionValue(label, "executorsLabel");
                        LabeledValueView.setLabelAndValue$default(labeledView, label, (String) null, 2);
                        labeledView.setIconResource(R.drawable.ic_arrow_grey);
                    }

                    // Runs on both branches so the sheet's buttons follow every change of the
                    // choice.
                    TaskFilterFragment.updateFilterState(TaskFilterFragment.this);
                }

            }
        }));
        model = this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        // Same pattern as the executors row, naming items with TaskTypeNameMapper.
        model.getTaskTypesLiveData().observe(this.getViewLifecycleOwner(), (Observer) (new Observer() {
            @Override
            public final void onChanged(Object value) {
                if (value != null) {
                    List it = (List) value;
                    LabeledValueView labeledView = (LabeledValueView) TaskFilterFragment.this.findCachedView(R.id.taskTypes);
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    if (!it.isEmpty()) {
                        String label = TaskFilterFragment.getTaskTypesLabel(TaskFilterFragment.this);
                        Intrinsics.checkNotNullExpressionValue(label, "taskTypesLabel");
                        labeledView.setLabelAndValue(label, CollectionsKt.joinToString(it, ", ", "", "", -1, "...", TaskTypeNameMapper.INSTANCE));
                        labeledView.setIconResource(R.drawable.ic_close_16);
                        labeledView.setIconTint(R.color.ColorGrayCloud);
                    } else {
                        String label = TaskFilterFragment.getTaskTypesLabel(TaskFilterFragment.this);
                        Intrinsics.checkNotNullExpressionValue(label, "taskTypesLabel");
                        LabeledValueView.setLabelAndValue$default(labeledView, label, (String) null, 2);
                        labeledView.setIconResource(R.drawable.ic_arrow_grey);
                    }

                    TaskFilterFragment.updateFilterState(TaskFilterFragment.this);
                }

            }
        }));
        model = this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        model.getDateRangeLiveData().observe(this.getViewLifecycleOwner(), (Observer) (new Observer() {
            @Override
            public final void onChanged(Object value) {
                // A null range is skipped entirely, so clearing the range leaves the row to be
                // reset elsewhere, as DatesClearListener does.
                if (value != null) {
                    Pair it = (Pair) value;
                    LabeledValueView labeledView = (LabeledValueView) TaskFilterFragment.this.findCachedView(R.id.dates);
                    String label = TaskFilterFragment.getDatesLabel(TaskFilterFragment.this);
                    Intrinsics.checkNotNullExpressionValue(label, "datesLabel");
                    StringBuilder builder = new StringBuilder();
                    Date startDate = (Date) it.getFirst();
                    Intrinsics.checkNotNullParameter(startDate, "date");
                    Locale startLocale = Locale.getDefault();
                    // The pattern is always dd/MM/yyyy in the default locale, built anew for each
                    // date; the row reads start, a spaced hyphen, then end.
                    String startText = (1 == 0 ? new SimpleDateFormat((String) null, startLocale) : new SimpleDateFormat("dd/MM/yyyy", startLocale)).format(startDate);
                    Intrinsics.checkNotNullExpressionValue(startText, "sdf.format(date)");
                    StringBuilder rangeBuilder = builder.append(startText).append(" - ");
                    Date endDate = (Date) it.getSecond();
                    Intrinsics.checkNotNullParameter(endDate, "date");
                    Locale endLocale = Locale.getDefault();
                    String endText = (1 == 0 ? new SimpleDateFormat((String) null, endLocale) : new SimpleDateFormat("dd/MM/yyyy", endLocale)).format(endDate);
                    Intrinsics.checkNotNullExpressionValue(endText, "sdf.format(date)");
                    labeledView.setLabelAndValue(label, rangeBuilder.append(endText).toString());
                    labeledView = (LabeledValueView) TaskFilterFragment.this.findCachedView(R.id.dates);
                    labeledView.setIconResource(R.drawable.ic_close_16);
                    labeledView.setIconTint(R.color.ColorGrayCloud);
                    TaskFilterFragment.updateFilterState(TaskFilterFragment.this);
                }

            }
        }));
        model = this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        // The executors live data feeds the accounts row: its items are named with
        // AccountNameMapper and shown under the accounts label, and AccountsClickListener reads it
        // as the current account choice.
        model.getExecutorsLiveData().observe(this.getViewLifecycleOwner(), (Observer) (new Observer() {
            @Override
            public final void onChanged(Object value) {
                if (value != null) {
                    List it = (List) value;
                    LabeledValueView labeledView = (LabeledValueView) TaskFilterFragment.this.findCachedView(R.id.accounts);
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    if (!it.isEmpty()) {
                        String label = TaskFilterFragment.getAccountsLabel(TaskFilterFragment.this);
                        Intrinsics.checkNotNullExpressionValue(label, "accountsLabel");
                        labeledView.setLabelAndValue(label, CollectionsKt.joinToString(it, ", ", "", "", -1, "...", AccountNameMapper.INSTANCE));
                        labeledView.setIconResource(R.drawable.ic_close_16);
                        labeledView.setIconTint(R.color.ColorGrayCloud);
                    } else {
                        String label = TaskFilterFragment.getAccountsLabel(TaskFilterFragment.this);
                        Intrinsics.checkNotNullExpressionValue(label, "accountsLabel");
                        LabeledValueView.setLabelAndValue$default(labeledView, label, (String) null, 2);
                        labeledView.setIconResource(R.drawable.ic_arrow_grey);
                    }

                    TaskFilterFragment.updateFilterState(TaskFilterFragment.this);
                }

            }
        }));
        model = this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        // Only true makes the executors row visible; false leaves its visibility as it is, so the
        // row shows once the flag arrives as true.
        model.getAdminFlagLiveData().observe(this.getViewLifecycleOwner(), (Observer) (new Observer() {
            @Override
            public final void onChanged(Object value) {
                if (value != null) {
                    Boolean it = (Boolean) value;
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    if (it) {
                        LinearLayout layout = (LabeledValueView) TaskFilterFragment.this.findCachedView(R.id.executors);
                        Intrinsics.checkNotNullExpressionValue(layout, "executors");
                        layout.setVisibility(View.VISIBLE);
                    }
                }

            }
        }));
        model = this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        // Any non-null value, true or false, closes the sheet through dismissFilter.
        model.getFarmerFlagLiveData().observe(this.getViewLifecycleOwner(), (Observer) (new Observer() {
            @Override
            public final void onChanged(Object value) {
                if (value != null) {
                    Boolean it = (Boolean) value;
                    dismissFilter();
                }

            }
        }));
    }

    /**
     * Clearing after super drops the map's references to the destroyed view, so rows of the next
     * view are looked up afresh.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Injection must come before the factory read below, and the view model must exist before
     * onViewCreated, which reads it at once.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((AppComponentImpl) this.appComponent).inject(this);
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        }

        // Scoped to this fragment, so the view model and the chosen filters outlive a
        // configuration change.
        ViewModel createdViewModel = ViewModelProviders.of(this, factory).get(TaskFilterViewModel.class);
        Intrinsics.checkNotNullExpressionValue(createdViewModel, "ViewModelProviders.of(th\u2026, factory)[T::class.java]");
        this.viewModel = (TaskFilterViewModel) createdViewModel;
        TaskFilterViewModel model = this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        // A null account id is passed on as it is.
        model.setAccountId((String) this.accountId$delegate.getValue());
    }

    /**
     * Returns the view with this id from the current root and caches it; with no root view it
     * returns null and caches nothing. A lookup that finds nothing stores null, which the next
     * call treats as a miss and searches again.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // The int id is boxed to an Integer key.
        View cachedView = (View) this.viewCache.get(id);
        if (cachedView == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }

            cachedView = rootView.findViewById(id);
            this.viewCache.put(id, cachedView);
        }

        return cachedView;
    }

    /**
     * These static accessors give the listener classes reach into private lazies and fields; a
     * label's first read runs its provider.
     */
    public static final String getAccountId(ru.ralvovia.digitalagro.app.presentation.tasks.filter.TaskFilterFragment $this) {
        return (String) $this.accountId$delegate.getValue();
    }

    public static final String getExecutorsLabel(ru.ralvovia.digitalagro.app.presentation.tasks.filter.TaskFilterFragment $this) {
        return (String) $this.executorsLabel$delegate.getValue();
    }

    public static final String getTaskTypesLabel(ru.ralvovia.digitalagro.app.presentation.tasks.filter.TaskFilterFragment $this) {
        return (String) $this.taskTypesLabel$delegate.getValue();
    }

    public static final String getDatesLabel(ru.ralvovia.digitalagro.app.presentation.tasks.filter.TaskFilterFragment $this) {
        return (String) $this.datesLabel$delegate.getValue();
    }

    public static final String getAccountsLabel(ru.ralvovia.digitalagro.app.presentation.tasks.filter.TaskFilterFragment $this) {
        return (String) $this.accountsLabel$delegate.getValue();
    }

    /**
     * resultKey matches one of the listeners registered in onViewCreated, which stores the
     * returned choice in the view model.
     */
    public static final void showSelection(ru.ralvovia.digitalagro.app.presentation.tasks.filter.TaskFilterFragment $this, String title, List items, List selectedItems, String resultKey) {
        $this.showFilterFragment(title, items, selectedItems, resultKey);
    }

    /**
     * Throws UninitializedPropertyAccessException when called before onCreate.
     */
    public static final TaskFilterViewModel getViewModel(ru.ralvovia.digitalagro.app.presentation.tasks.filter.TaskFilterFragment $this) {
        TaskFilterViewModel model = $this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        return model;
    }

    /**
     * Called by the four row value observers after each change of a row.
     */
    public static final void updateFilterState(ru.ralvovia.digitalagro.app.presentation.tasks.filter.TaskFilterFragment $this) {
        $this.showButtons();
    }
}
