/*
 * Holds a task filter sheet's state as nine lazily created MutableLiveData values: users,
 * accounts, selected accounts, executors, task types, task type items, date range, farmer flag and
 * admin flag. It drives the use cases that fill and save them. setAccountId starts the flow: it
 * loads the saved filter and, for a single account, its executors and whether the user administers
 * that account. The sheet writes its choices through the setters. saveFilter turns the current
 * values into id lists and two dates for SaveTaskFilterUseCase. onCleared nulls every value and
 * cancels all six use cases.
 */
package ru.ralvovia.digitalagro.app.presentation.tasks.filter;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.ralvovia.digitalagro.R;

import app.task.TaskType;
import app.usecase.BaseUseCase;
import app.usecase.IsAdministratorUseCase;
import app.dictionary.DictionaryRemoveUseCase;
import app.domain.task.AccountTaskUseCase;
import app.domain.task.SaveTaskFilterUseCase;
import app.domain.task.TaskFetchUseCase;
import app.domain.task.TaskSyncUseCase;
import app.data.mapper.DataMappersKt;
import app.model.entity.Account2;
import app.model.entity.FilterItem;
import app.model.entity.Selectable;
import app.model.entity.User;

public final class TaskFilterViewModel extends ViewModel {
    /**
     * Each lazy holder gets a factory whose invoke returns a new empty MutableLiveData. The first
     * getValue runs it, and every later call returns that same instance.
     */
    private final Lazy adminFlag$delegate;
    private final Application app;
    private final Lazy accountsLiveData$delegate;
    private final AccountTaskUseCase getTaskExecutorsUseCase;
    private final Lazy dateRangeLiveData$delegate;
    private final DictionaryRemoveUseCase getDictionaryEntriesUseCase;
    private final TaskFetchUseCase getTaskAccountsUseCase;
    private final Lazy executorListLiveData$delegate;
    private final Lazy selectedAccountsLiveData$delegate;
    private final Lazy farmerFlagLiveData$delegate;
    private final IsAdministratorUseCase checkAdminRoleUseCase;
    private final Lazy taskTypeItemsLiveData$delegate;
    private final Lazy taskTypesLiveData$delegate;
    private final Lazy usersLiveData$delegate;
    private final TaskSyncUseCase getTaskFilterUseCase;
    private final SaveTaskFilterUseCase saveTaskFilterUseCase;

    public TaskFilterViewModel(Application app, AccountTaskUseCase getTaskExecutorsUseCase,
            DictionaryRemoveUseCase getDictionaryEntriesByDictionaryCodeUseCase, TaskFetchUseCase getTaskAccountsUseCase,
            TaskSyncUseCase getTaskFilterUseCase, SaveTaskFilterUseCase saveTaskFilterUseCase,
            IsAdministratorUseCase checkAdminRoleUseCase) {
        // Any null dependency fails here at construction, with an exception that names the
        // parameter.
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(getTaskExecutorsUseCase, "getTaskExecutorsUseCase");
        Intrinsics.checkNotNullParameter(getDictionaryEntriesByDictionaryCodeUseCase, "getDictionaryEntriesByDictionaryCodeUseCase");
        Intrinsics.checkNotNullParameter(getTaskAccountsUseCase, "getTaskAccountsUseCase");
        Intrinsics.checkNotNullParameter(getTaskFilterUseCase, "getTaskFilterUseCase");
        Intrinsics.checkNotNullParameter(saveTaskFilterUseCase, "saveTaskFilterUseCase");
        Intrinsics.checkNotNullParameter(checkAdminRoleUseCase, "checkAdminRoleUseCase");
        this.app = app;
        this.getTaskExecutorsUseCase = getTaskExecutorsUseCase;
        this.getDictionaryEntriesUseCase = getDictionaryEntriesByDictionaryCodeUseCase;
        this.getTaskAccountsUseCase = getTaskAccountsUseCase;
        this.getTaskFilterUseCase = getTaskFilterUseCase;
        this.saveTaskFilterUseCase = saveTaskFilterUseCase;
        this.checkAdminRoleUseCase = checkAdminRoleUseCase;
        this.usersLiveData$delegate = LazyKt.lazy(UsersFactory.INSTANCE);
        this.selectedAccountsLiveData$delegate = LazyKt.lazy(SelectedAccountsFactory.INSTANCE);
        this.executorListLiveData$delegate = LazyKt.lazy(ExecutorListFactory.INSTANCE);
        this.taskTypeItemsLiveData$delegate = LazyKt.lazy(TaskTypeItemsFactory.INSTANCE);
        this.taskTypesLiveData$delegate = LazyKt.lazy(TaskTypesFactory.INSTANCE);
        this.dateRangeLiveData$delegate = LazyKt.lazy(DateRangeFactory.INSTANCE);
        this.accountsLiveData$delegate = LazyKt.lazy(AccountsFactory.INSTANCE);
        this.farmerFlagLiveData$delegate = LazyKt.lazy(FarmerFlagFactory.INSTANCE);
        this.adminFlag$delegate = LazyKt.lazy(AdminFlagFactory.INSTANCE);
    }

    /**
     * Every getter returns its one lazily created instance, so observers and setters always share
     * it.
     */
    public final MutableLiveData<List<Account2>> getAccounts() {
        return (MutableLiveData) this.accountsLiveData$delegate.getValue();
    }

    public final MutableLiveData<Pair<Date, Date>> getDateRange() {
        return (MutableLiveData) this.dateRangeLiveData$delegate.getValue();
    }

    public final MutableLiveData<List<User>> getUsers() {
        return (MutableLiveData) this.usersLiveData$delegate.getValue();
    }

    public final MutableLiveData<Boolean> getFarmerFlag() {
        return (MutableLiveData) this.farmerFlagLiveData$delegate.getValue();
    }

    public final MutableLiveData<List<Selectable>> getSelectedAccounts() {
        return (MutableLiveData) this.selectedAccountsLiveData$delegate.getValue();
    }

    public final MutableLiveData<List<Selectable>> getExecutorList() {
        return (MutableLiveData) this.executorListLiveData$delegate.getValue();
    }

    public final MutableLiveData<List<Selectable>> getTaskTypes() {
        return (MutableLiveData) this.taskTypesLiveData$delegate.getValue();
    }

    public final MutableLiveData<List<FilterItem>> getTaskTypeItems() {
        return (MutableLiveData) this.taskTypeItemsLiveData$delegate.getValue();
    }

    public final MutableLiveData<Boolean> getAdminFlag() {
        return (MutableLiveData) this.adminFlag$delegate.getValue();
    }

    /**
     * Reads the current values and turns each list into ids: executors and selected accounts
     * become their getId strings, and task types go through TaskType.parse. Any value never set
     * stays null in Params rather than becoming an empty list. For example, executors [a, b] with
     * no date range give ids [a.getId(), b.getId()] and null for both dates.
     */
    public final void saveFilter() {
        BaseUseCase useCase = this.saveTaskFilterUseCase;
        List<Selectable> executors = getExecutorList().getValue();
        ArrayList<String> accountIds = null;
        ArrayList<String> executorIds;
        if (executors != null) {
            // collectionSizeOrDefault gives the list size as the capacity, so the id list is sized
            // to match.
            executorIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(executors, 10));
            for (Selectable executor : executors) {
                executorIds.add(executor.getId());
            }
        } else {
            executorIds = null;
        }
        // Each end is taken from its own read of the range, and a null range gives null for both
        // dates.
        Pair<Date, Date> range = getDateRange().getValue();
        Date date = range != null ? range.getFirst() : null;
        Pair<Date, Date> range2 = getDateRange().getValue();
        Date date2 = range2 != null ? range2.getSecond() : null;
        List<Selectable> taskTypes = getTaskTypes().getValue();
        ArrayList<TaskType> types;
        if (taskTypes != null) {
            types = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(taskTypes, 10));
            for (Selectable taskType : taskTypes) {
                // Each selected id is parsed in list order, so the types keep the order of the
                // selection.
                types.add(TaskType.parse(taskType.getId()));
            }
        } else {
            types = null;
        }
        List<Selectable> accounts = getSelectedAccounts().getValue();
        if (accounts != null) {
            accountIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(accounts, 10));
            for (Selectable account : accounts) {
                accountIds.add(account.getId());
            }
        }
        final class SaveFilterResultInit extends Lambda implements Function1 {
            @Override
            public Object invoke(Object receiver) {
                BaseUseCase.ResultCallbacks callbacks = (BaseUseCase.ResultCallbacks) receiver;
                Intrinsics.checkNotNullParameter(callbacks, "$receiver");
                // Success and failure both get a handler built on a FarmerFlagRequestBuilder of
                // this view model, each in a different wrapper class.
                callbacks.setOnSuccess(new LoadingStartedHandler(new FarmerFlagRequestBuilder(TaskFilterViewModel.this)));
                callbacks.setOnFailure(new LoadingStoppedHandler(new FarmerFlagRequestBuilder(TaskFilterViewModel.this)));
                return Unit.INSTANCE;
            }

            SaveFilterResultInit() {
                super(1);
            }
        }
        // The Params order is executors, start date, end date, types, accounts, and the second
        // argument configures the result callbacks.
        useCase.execute(new SaveTaskFilterUseCase.Params(executorIds, date, date2, types, accountIds), new SaveFilterResultInit());
    }

    @Override
    protected void onCleared() {
        getUsers().setValue((List<User>) null);
        getTaskTypeItems().setValue((List<FilterItem>) null);
        getDateRange().setValue((Pair<Date, Date>) null);
        getAccounts().setValue((List<Account2>) null);
        getExecutorList().setValue((List<Selectable>) null);
        getTaskTypes().setValue((List<Selectable>) null);
        getSelectedAccounts().setValue((List<Selectable>) null);
        getFarmerFlag().setValue((Boolean) null);
        getAdminFlag().setValue((Boolean) null);
        this.getTaskExecutorsUseCase.cancel();
        this.getDictionaryEntriesUseCase.cancel();
        this.getTaskAccountsUseCase.cancel();
        this.getTaskFilterUseCase.cancel();
        this.saveTaskFilterUseCase.cancel();
        this.checkAdminRoleUseCase.cancel();
    }

    /**
     * setValue must be called on the main thread and notifies active observers at once, and the
     * setters below share this rule.
     */
    public final void setExecutors(List<? extends Selectable> executors) {
        Intrinsics.checkNotNullParameter(executors, "executors");
        getExecutorList().setValue((List<Selectable>) executors);
    }

    /**
     * A null range makes saveFilter send null for both dates.
     */
    public final void clearDateRange() {
        getDateRange().setValue((Pair<Date, Date>) null);
    }

    public final void setTaskTypes(List<? extends Selectable> taskTypes) {
        Intrinsics.checkNotNullParameter(taskTypes, "taskTypes");
        getTaskTypes().setValue((List<Selectable>) taskTypes);
    }

    /**
     * If either end is null, the previous range stays unchanged. Otherwise both Long values become
     * Dates through DataMappersKt.toDate and are stored as given, without being ordered. For
     * example, (a, null) returns early, and (a, b) stores Pair(toDate(a), toDate(b)).
     */
    public final void setDateRange(androidx.core.util.Pair<Long, Long> pair) {
        Intrinsics.checkNotNullParameter(pair, "pair");
        if (pair.first == null || pair.second == null) {
            return;
        }
        MutableLiveData<Pair<Date, Date>> dateRange = getDateRange();
        Long first = pair.first;
        Intrinsics.checkNotNull(first);
        Intrinsics.checkNotNullExpressionValue(first, "pair.first!!");
        Date date = DataMappersKt.toDate(first.longValue());
        Long second = pair.second;
        Intrinsics.checkNotNull(second);
        Intrinsics.checkNotNullExpressionValue(second, "pair.second!!");
        Date date2 = DataMappersKt.toDate(second.longValue());
        dateRange.setValue(new Pair<>(date, date2));
    }

    public final void setAccounts(List<? extends Selectable> accounts) {
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        getSelectedAccounts().setValue((List<Selectable>) accounts);
    }

    /**
     * The filter use case takes Unit as its parameter. The account id reaches only the success and
     * failure handlers, both built from a FilterRequestBuilder of this view model and that id.
     */
    public final void loadFilter(String accountId) {
        final class FilterRequestInit extends Lambda implements Function1 {
            @Override
            public Object invoke(Object receiver) {
                BaseUseCase.ResultCallbacks callbacks = (BaseUseCase.ResultCallbacks) receiver;
                Intrinsics.checkNotNullParameter(callbacks, "$receiver");
                callbacks.setOnSuccess(new FilterAppliedHandler(new FilterRequestBuilder(TaskFilterViewModel.this, accountId)));
                callbacks.setOnFailure(new FilterResetHandler(new FilterRequestBuilder(TaskFilterViewModel.this, accountId)));
                return Unit.INSTANCE;
            }

            FilterRequestInit() {
                super(1);
            }
        }
        this.getTaskFilterUseCase.execute(Unit.INSTANCE, new FilterRequestInit());
    }

    /**
     * Publishes seven fixed items, one per TaskType: inspection, fertilization, plant protection,
     * sowing, the NORRORIA type, thrashing and other. Each uses the type's toString as its id and
     * its label from the application's string resources, and starts unselected.
     */
    public static final void fillTaskTypes(TaskFilterViewModel viewModel) {
        MutableLiveData<List<FilterItem>> taskTypeItems = viewModel.getTaskTypeItems();
        FilterItem[] items = new FilterItem[7];
        String id = TaskType.INSPECTION.toString();
        String string = viewModel.app.getString(R.string.task_type_inspection);
        Intrinsics.checkNotNullExpressionValue(string, "app.getString(R.string.task_type_inspection)");
        items[0] = new FilterItem(id, string, false, 4);
        String id2 = TaskType.FERTILIZATION.toString();
        String string2 = viewModel.app.getString(R.string.task_type_fertilization);
        Intrinsics.checkNotNullExpressionValue(string2, "app.getString(R.string.task_type_fertilization)");
        items[1] = new FilterItem(id2, string2, false, 4);
        String id3 = TaskType.PLANT_PROTECTION.toString();
        String string3 = viewModel.app.getString(R.string.task_type_plant_protection);
        Intrinsics.checkNotNullExpressionValue(string3, "app.getString(R.string.task_type_plant_protection)");
        items[2] = new FilterItem(id3, string3, false, 4);
        String id4 = TaskType.SOWING.toString();
        String string4 = viewModel.app.getString(R.string.task_type_sowing);
        Intrinsics.checkNotNullExpressionValue(string4, "app.getString(R.string.task_type_sowing)");
        items[3] = new FilterItem(id4, string4, false, 4);
        String id5 = TaskType.NORRORIA_VEGETATION_WORK.toString();
        String string5 = viewModel.app.getString(R.string.task_type_norroria);
        Intrinsics.checkNotNullExpressionValue(string5, "app.getString(R.string.task_type_norroria)");
        items[4] = new FilterItem(id5, string5, false, 4);
        String id6 = TaskType.THRASHING.toString();
        String string6 = viewModel.app.getString(R.string.task_type_thrashing);
        Intrinsics.checkNotNullExpressionValue(string6, "app.getString(R.string.task_type_thrashing)");
        items[5] = new FilterItem(id6, string6, false, 4);
        String id7 = TaskType.OTHER.toString();
        String string7 = viewModel.app.getString(R.string.task_type_other);
        Intrinsics.checkNotNullExpressionValue(string7, "app.getString(R.string.task_type_other)");
        items[6] = new FilterItem(id7, string7, false, 4);
        // listOf over the array keeps the array order, index 0 for inspection through 6 for other,
        // and replaces any earlier list.
        taskTypeItems.setValue(CollectionsKt.listOf(items));
    }

    /**
     * The executors use case runs for the given account, and a FilterSubscriptionInit of this view
     * model handles its result.
     */
    public static final void loadExecutors(TaskFilterViewModel viewModel, String accountId) {
        viewModel.getTaskExecutorsUseCase.execute(new AccountTaskUseCase.Params(accountId), new FilterSubscriptionInit(viewModel));
    }

    /**
     * The accounts use case takes Unit, and a TasksSubscriptionInit of this view model handles its
     * result.
     */
    public static final void loadTaskAccounts(TaskFilterViewModel viewModel) {
        viewModel.getTaskAccountsUseCase.execute(Unit.INSTANCE, new TasksSubscriptionInit(viewModel));
    }

    /** The account whose tasks are filtered; null while every account is listed. */
    private String accountId;

    /**
     * Set once by the sheet: the saved filter is loaded, and for one account its users are loaded
     * as the executors to choose from.
     */
    public final void setAccountId(String accountId) {
        this.accountId = accountId;
        loadFilter(accountId);
        // With a null id only the saved filter loads. There is no executor load and no admin
        // check, so the admin flag stays unset.
        if (accountId != null) {
            loadExecutors(this, accountId);
            // An administrator of the account may filter by executor: the flag reveals that row.
            this.checkAdminRoleUseCase.execute(new IsAdministratorUseCase.Params(accountId), callbacks -> {
                ((BaseUseCase.ResultCallbacks) callbacks).setOnSuccess(isAdmin -> {
                    // Only success is handled here, so the flag changes only when the check
                    // succeeds and stays null until then.
                    getAdminFlag().setValue((Boolean) isAdmin);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            });
        }
    }

    /** The sheet's apply button: saves the filter; the farmer flag then closes the sheet. */
    public final void applyFilter() {
        saveFilter();
    }

    /**
     * Each getter below returns the very instance of its plain counterpart, so either name may be
     * observed or set.
     */
    public final MutableLiveData<List<Selectable>> getExecutorListLiveData() {
        return getExecutorList();
    }

    public final MutableLiveData<List<Selectable>> getTaskTypesLiveData() {
        return getTaskTypes();
    }

    public final MutableLiveData<Pair<Date, Date>> getDateRangeLiveData() {
        return getDateRange();
    }

    /** The accounts chosen in the filter (the accounts row of the sheet). */
    public final MutableLiveData<List<Selectable>> getExecutorsLiveData() {
        return getSelectedAccounts();
    }

    public final MutableLiveData<Boolean> getAdminFlagLiveData() {
        return getAdminFlag();
    }

    public final MutableLiveData<Boolean> getFarmerFlagLiveData() {
        return getFarmerFlag();
    }

    public final MutableLiveData<List<User>> getUsersLiveData() {
        return getUsers();
    }

    public final MutableLiveData<List<Account2>> getAccountsLiveData() {
        return getAccounts();
    }

    public final MutableLiveData<List<FilterItem>> getTaskTypeItemsLiveData() {
        return getTaskTypeItems();
    }

    /** The accounts to choose from; every account of the user, whatever account is filtered. */
    public static final void requestAccounts(TaskFilterViewModel viewModel, String accountId) {
        loadTaskAccounts(viewModel);
    }

    /**
     * Each call builds the seven items anew and replaces the previous list.
     */
    public static final void buildTaskTypeItems(TaskFilterViewModel viewModel) {
        fillTaskTypes(viewModel);
    }

    /** The executors to choose from, of the filtered account. */
    public static final void loadExecutors(TaskFilterViewModel viewModel) {
        // This uses the id stored by setAccountId, so it passes null before that call or after a
        // null id.
        loadExecutors(viewModel, viewModel.accountId);
    }
}
