/*
 * Takes a saved task filter and spreads it into the owner's view model LiveData: executors become
 * presentation summaries, task types become FilterItem entries, both dates become one date range,
 * and accounts become presentation entities. The handler reads the view model and the query from
 * the same FilterRequestBuilder. The type list must be rebuilt before the types are mapped,
 * because each type's name is looked up in it. requestAccounts runs on every call, but saved
 * accounts are published and executors reloaded only when the query is null.
 */
package ru.ralvovia.digitalagro.app.presentation.tasks.filter;

import androidx.lifecycle.MutableLiveData;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

import app.attrs.MapperKt;
import app.domain.model.AccountDomain;
import app.domain.model.TaskFilterDomainModel;
import app.domain.model.UserDomain;
import app.model.entity.FilterItem;
import app.task.TaskType;

final class FilterAppliedHandler extends Lambda implements Function1 {
    /**
     * Builder that supplies both the view model and the query; it is set once in the constructor.
     */
    final FilterRequestBuilder owner;

    @Override
    public Object invoke(Object value) {
        TaskFilterDomainModel filter = (TaskFilterDomainModel) value;
        Intrinsics.checkNotNullParameter(filter, "filter");
        MutableLiveData executorListLiveData = owner.viewModel.getExecutorListLiveData();
        Iterable executors = filter.getExecutors();
        Collection executorSummaries1;
        if (executors != null) {
            // The Kotlin helper returns the real size for a Collection and 10 for any other
            // Iterable, so it is only a starting capacity.
            int count = CollectionsKt.collectionSizeOrDefault(executors, 10);
            executorSummaries1 = new ArrayList<>(count);
            for (UserDomain executor : (Iterable<UserDomain>) executors) {
                executorSummaries1.add(MapperKt.toPresentationSummary(executor));
            }
        } else {
            // A filter with no executors publishes null, not an empty list.
            executorSummaries1 = null;
        }
        executorListLiveData.setValue(executorSummaries1);
        // The types list is built first: each saved type takes the name that list gives it.
        TaskFilterViewModel.buildTaskTypeItems(this.owner.viewModel);
        MutableLiveData taskTypesLiveData = owner.viewModel.getTaskTypesLiveData();
        Iterable taskTypes = filter.getTaskTypes();
        Collection taskTypeItems;
        if (taskTypes != null) {
            int count = CollectionsKt.collectionSizeOrDefault(taskTypes, 10);
            taskTypeItems = new ArrayList<>(count);
            for (TaskType taskType : (Iterable<TaskType>) taskTypes) {
                // Each task type becomes a FilterItem whose id is its toString() text, named as in the types list.
                String label = taskType.toString();
                String name = "";
                // The loop has no break, so the last item with a matching id wins. If no id
                // matches, the name stays the empty string.
                for (FilterItem item : owner.viewModel.getTaskTypeItems().getValue()) {
                    name = item.getId().equals(label) ? item.getName() : name;
                }
                taskTypeItems.add(new FilterItem(label, name, false, 4));
            }
        } else {
            taskTypeItems = null;
        }
        taskTypesLiveData.setValue(taskTypeItems);
        // The range is published only when both ends are set; with one or none, the LiveData keeps
        // its earlier value.
        if (filter.getDateFrom() != null && filter.getDateTo() != null) {
            MutableLiveData dateRangeLiveData = owner.viewModel.getDateRangeLiveData();
            Date date = filter.getDateFrom();
            Intrinsics.checkNotNull(date);
            Date date1 = filter.getDateTo();
            Intrinsics.checkNotNull(date1);
            dateRangeLiveData.setValue(new Pair(date, date1));
        }
        FilterRequestBuilder state = this.owner;
        TaskFilterViewModel.requestAccounts(state.viewModel, state.query);
        FilterRequestBuilder state1 = this.owner;
        // With a non-null query, the saved accounts and the executor reload are both skipped.
        if (state1.query == null) {
            MutableLiveData executorsLiveData = state1.viewModel.getExecutorsLiveData();
            Iterable accounts = filter.getAccounts();
            // Starts as null, so a filter with no accounts publishes null.
            Collection accountItems = null;
            if (accounts != null) {
                int count = CollectionsKt.collectionSizeOrDefault(accounts, 10);
                accountItems = new ArrayList<>(count);
                for (AccountDomain account : (Iterable<AccountDomain>) accounts) {
                    accountItems.add(MapperKt.toPresentationEntity(account));
                }
            }
            executorsLiveData.setValue(accountItems);
            TaskFilterViewModel.loadExecutors(this.owner.viewModel);
        }
        return Unit.INSTANCE;
    }

    FilterAppliedHandler(FilterRequestBuilder owner) {
        super(1);
        this.owner = owner;
    }
}
