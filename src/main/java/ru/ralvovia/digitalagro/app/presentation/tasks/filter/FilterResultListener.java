/*
 * Rebuilds the filter page each time a child page reports that its view was created. It drops
 * cached row views and blanks each row to its bare label. It wires the dates and task type rows
 * directly, and the executors and accounts rows through observers of the users and accounts lists.
 * Last, it re-sends the view model's current values so the observers from onViewCreated fill the
 * rows again. TaskFilterFragment.onViewCreated registers it for REQUEST_KEY_FILTERS_VIEW_CREATED.
 */
package ru.ralvovia.digitalagro.app.presentation.tasks.filter;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentResultListener;

import kotlin.jvm.internal.Intrinsics;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;

public final class FilterResultListener implements FragmentResultListener {
    final TaskFilterFragment this$0;

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        Intrinsics.checkNotNullParameter(requestKey, "requestKey");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Only a Boolean true under this key counts; a missing key, false or any other value
        // leaves the page untouched.
        if (Intrinsics.areEqual(bundle.get("RESULT_KEY_FILTERS_VIEW_CREATED"), true)) {
            // The filters page may be a new view (back from a list): rows are looked up afresh.
            this.this$0.clearViewCache();
            // Rows are blanked before the values are re-sent at the end; blanking after would wipe
            // the text the observers just wrote.
            LabeledValueView executorsView = (LabeledValueView) this.this$0.findCachedView(R.id.executors);
            String executorsLabel = TaskFilterFragment.getExecutorsLabel(this.this$0);
            Intrinsics.checkNotNullExpressionValue(executorsLabel, "executorsLabel");
            LabeledValueView.setLabelAndValue$default(executorsView, executorsLabel, (String) null, 2);
            LabeledValueView taskTypesView = (LabeledValueView) this.this$0.findCachedView(R.id.taskTypes);
            String taskTypesLabel = TaskFilterFragment.getTaskTypesLabel(this.this$0);
            Intrinsics.checkNotNullExpressionValue(taskTypesLabel, "taskTypesLabel");
            LabeledValueView.setLabelAndValue$default(taskTypesView, taskTypesLabel, (String) null, 2);
            // The accounts filter is only offered when no account was passed in
            if (TaskFilterFragment.getAccountId(this.this$0) == null) {
                LinearLayout accountsLayout = (LabeledValueView) this.this$0.findCachedView(R.id.accounts);
                Intrinsics.checkNotNullExpressionValue(accountsLayout, "accounts");
                // The row is made visible here, while the executors row is made visible only
                // through the admin flag observer.
                accountsLayout.setVisibility(View.VISIBLE);
                LabeledValueView accountsView = (LabeledValueView) this.this$0.findCachedView(R.id.accounts);
                String accountsLabel = TaskFilterFragment.getAccountsLabel(this.this$0);
                Intrinsics.checkNotNullExpressionValue(accountsLabel, "accountsLabel");
                LabeledValueView.setLabelAndValue$default(accountsView, accountsLabel, (String) null, 2);
            }
            LabeledValueView datesView = (LabeledValueView) this.this$0.findCachedView(R.id.dates);
            String datesLabel = TaskFilterFragment.getDatesLabel(this.this$0);
            Intrinsics.checkNotNullExpressionValue(datesLabel, "datesLabel");
            LabeledValueView.setLabelAndValue$default(datesView, datesLabel, (String) null, 2);
            // The dates and task type rows take their choices from the view model when tapped, so
            // their listeners need no list and are set at once.
            datesView.setValueClickListener(new DatesClickListener(this));
            datesView.setIconClickListener(new DatesClearListener(datesView, this));
            LabeledValueView taskTypesClickView = (LabeledValueView) this.this$0.findCachedView(R.id.taskTypes);
            taskTypesClickView.setValueClickListener(new TaskTypesClickListener(this));
            taskTypesClickView.setIconClickListener(new TaskTypesClearListener(this));
            TaskFilterFragment executorsOwner = this.this$0;
            // The fragment is the lifecycle owner, so these observers stop when it is destroyed. A
            // repeated view-created result replaces the earlier pair.
            TaskFilterFragment.getViewModel(executorsOwner).getUsersLiveData().removeObservers(executorsOwner);
            // The executors row gets its tap and clear listeners only once the users list is
            // non-null.
            TaskFilterFragment.getViewModel(executorsOwner).getUsersLiveData().observe(executorsOwner, new ExecutorsObserver(this));
            TaskFilterFragment accountsOwner = this.this$0;
            TaskFilterFragment.getViewModel(accountsOwner).getAccountsLiveData().removeObservers(accountsOwner);
            TaskFilterFragment.getViewModel(accountsOwner).getAccountsLiveData().observe(accountsOwner, new AccountsObserver(this));
            // A new page shows what is chosen, and the executors row for an administrator: the
            // observers registered in onViewCreated get the current values again.
            TaskFilterViewModel model = TaskFilterFragment.getViewModel(this.this$0);
            // Setting a LiveData to its own value notifies active observers again even when it is
            // unchanged; a null value is re-sent too and the observers skip it, so such a row
            // keeps only its label.
            model.getExecutorListLiveData().setValue(model.getExecutorListLiveData().getValue());
            model.getTaskTypesLiveData().setValue(model.getTaskTypesLiveData().getValue());
            model.getDateRangeLiveData().setValue(model.getDateRangeLiveData().getValue());
            model.getExecutorsLiveData().setValue(model.getExecutorsLiveData().getValue());
            // When the re-sent flag is true the executors row is made visible on the new page.
            model.getAdminFlagLiveData().setValue(model.getAdminFlagLiveData().getValue());
        }

    }

    public FilterResultListener(TaskFilterFragment fragment) {
        this.this$0 = fragment;
    }
}
