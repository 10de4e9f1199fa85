/*
 * Shows the tasks as a four-page ViewPager with the pages all, planned, expired and completed.
 * Each page is a TasksFragment built for the account id and farmer flag read from this fragment's
 * arguments. The pager and the activity's tag header follow each other: onTagSelected moves the
 * pager, and a page-change listener sets the active tag back. The options menu opens a creation
 * sheet or a filter sheet, each built lazily once per fragment. When the filter sheet reports an
 * applied filter, every page refreshes. Create the fragment through newInstance, so its arguments
 * are set before any lazy value reads them.
 */
package ru.ralvovia.digitalagro.app.presentation.tasks;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.app.presentation.picker.creation.CreationSheet;
import ru.ralvovia.digitalagro.app.presentation.tasks.filter.TaskFilterFragment;
import ru.ralvovia.digitalagro.app.presentation.tasks.list.TasksFragment;
import ru.ralvovia.digitalagro.common.widget.TabPagerAdapter;
import ru.ralvovia.digitalagro.common.widget.task.tags.TaskTagsView;

import app.databinding.ViewPagerBinding;
import app.ui.base.BaseBindingFragment;

public final class TasksContainerFragment extends BaseBindingFragment<ViewPagerBinding> implements TaskTagsView.OnTagSelectedListener,
        ru.ralvovia.digitalagro.common.widget.bottomsheet.filter.FilterBottomSheet.FilterListener {

    public static final Companion Companion = new Companion(null);

    /** Kotlin callers reach the companion's factory through this static (Kotlin reads the nested class, not the field). */
    public static TasksContainerFragment newInstance(String accountId, Boolean isFarmer) {
        return Companion.newInstance(accountId, isFarmer);
    }

    private HashMap viewCache;

    private final int layoutResId;

    /**
     * Each lazy below computes its value on the first getValue and caches it for the fragment's
     * life, a null included. A read before setArguments would fix that null for good.
     */
    private final Lazy accountId$delegate;

    private final Lazy isFarmer$delegate;

    /**
     * The filter sheet and the creation sheet are built once, so every menu tap shows the same
     * sheet object.
     */
    private final Lazy filterDialog$delegate;

    private final Lazy creationDialog$delegate;

    private final Lazy allTasksFragment$delegate;

    private final Lazy plannedTasksFragment$delegate;

    public TasksContainerFragment() {
        layoutResId = R.layout.fragment_tasks_container;
        final class AccountIdProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                Bundle arguments = TasksContainerFragment.this.getArguments();
                // The result is null when the fragment has no arguments, and getString also gives
                // null when the key is absent.
                return arguments != null ? arguments.getString("ARGUMENT_ACCOUNT_ID") : null;
            }

            AccountIdProvider() {
                super(0);
            }
        }
        accountId$delegate = LazyKt.lazy(new AccountIdProvider());
        final class IsFarmerProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                Bundle arguments = TasksContainerFragment.this.getArguments();
                // getBoolean gives false for an absent key, so null here means only that there are
                // no arguments at all.
                return arguments != null ? Boolean.valueOf(arguments.getBoolean("ARGUMENT_IS_FARMER")) : null;
            }

            IsFarmerProvider() {
                super(0);
            }
        }
        isFarmer$delegate = LazyKt.lazy(new IsFarmerProvider());
        final class FilterDialogProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Registering this fragment as the sheet's FilterListener lets the sheet call back
                // onFilterApplied.
                TaskFilterFragment sheet = TaskFilterFragment.Companion.newInstance(access$getAccountId(TasksContainerFragment.this));
                sheet.setFilterListener(TasksContainerFragment.this);
                return sheet;
            }

            FilterDialogProvider() {
                super(0);
            }
        }
        filterDialog$delegate = LazyKt.lazy(new FilterDialogProvider());
        creationDialog$delegate = LazyKt.lazy(CreationDialogFactory.INSTANCE);
        final class AllTasksProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // This page is kept in a lazy, so the adapter and onActivityResult work on the
                // same instance.
                return TasksFragment.Companion.newInstance$default(TasksFragment.Companion,
                        access$getAccountId(TasksContainerFragment.this), access$isFarmer(TasksContainerFragment.this),
                        null, TaskTagsView.Tag.ALL, false, 20);
            }

            AllTasksProvider() {
                super(0);
            }
        }
        allTasksFragment$delegate = LazyKt.lazy(new AllTasksProvider());
        final class PlannedTasksProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // The planned page is cached for the same reason, and onActivityResult refreshes
                // it too.
                return TasksFragment.Companion.newInstance$default(TasksFragment.Companion,
                        access$getAccountId(TasksContainerFragment.this), access$isFarmer(TasksContainerFragment.this),
                        null, TaskTagsView.Tag.PLANNED, false, 20);
            }

            PlannedTasksProvider() {
                super(0);
            }
        }
        plannedTasksFragment$delegate = LazyKt.lazy(new PlannedTasksProvider());
    }

    private final String getAccountId() {
        return (String) accountId$delegate.getValue();
    }

    private final Boolean isFarmer() {
        return (Boolean) isFarmer$delegate.getValue();
    }

    /**
     * These static accessors let the local provider classes reach the private getters. Each call
     * goes through its lazy, so the arguments are read at most once.
     */
    public static final String access$getAccountId(TasksContainerFragment fragment) {
        return fragment.getAccountId();
    }

    public static final Boolean access$isFarmer(TasksContainerFragment fragment) {
        return fragment.isFarmer();
    }

    public void clearFindViewByIdCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    protected int getLayoutResId() {
        return layoutResId;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_tasks, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The sheets are shown under the child fragment manager with fixed tags. Returning true
        // marks the item as handled, and the false at the end leaves any other item to other
        // handlers.
        if (itemId == R.id.menu_item_create) {
            ((CreationSheet) creationDialog$delegate.getValue()).show(getChildFragmentManager(), "CreationBottomSheetDialogFragment");
            return true;
        }
        if (itemId == R.id.menu_tasks_item_task_filter) {
            ((TaskFilterFragment) filterDialog$delegate.getValue()).show(getChildFragmentManager(), "TasksFilterBottomSheetDialog");
            return true;
        }
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // This call is what makes onCreateOptionsMenu and onOptionsItemSelected run for this
        // fragment.
        setHasOptionsMenu(true);
        ViewPager pager = getBinding().viewPager;
        // With four pages the farthest one is three away, so a limit of 4 keeps every page alive
        // and none is rebuilt on a swipe.
        pager.setOffscreenPageLimit(4);
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
        // The all and planned pages are the cached lazy instances, so a recreated view reuses
        // them. The expired and completed pages below are new instances each time onViewCreated
        // runs.
        adapter.addFragment((TasksFragment) allTasksFragment$delegate.getValue(), "");
        adapter.addFragment((TasksFragment) plannedTasksFragment$delegate.getValue(), "");
        // mask 20 leaves the third and fifth arguments at their defaults
        adapter.addFragment(
                TasksFragment.Companion.newInstance$default(TasksFragment.Companion,
                        getAccountId(), isFarmer(), null, TaskTagsView.Tag.EXPIRED, false, 20),
                ""
        );
        adapter.addFragment(
                TasksFragment.Companion.newInstance$default(TasksFragment.Companion,
                        getAccountId(), isFarmer(), null, TaskTagsView.Tag.COMPLETED, false, 20),
                ""
        );
        pager.setAdapter(adapter);
        // The header's tags follow the page shown, a swiped one too.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // Tag.values()[position] takes the enum constant whose index equals the page index, so
            // the pages must stay in the enum's declaration order. requireActivity throws if the
            // fragment is detached, and the activity must contain a view with the id taskTags.
            @Override
            public void onPageSelected(int position) {
                ((TaskTagsView) requireActivity().findViewById(R.id.taskTags)).setActiveTagAll(TaskTagsView.Tag.values()[position]);
            }
        });
    }

    @Override
    public void onTagSelected(TaskTagsView.Tag tag) {
        // This is the inverse of the page listener: ALL goes to page 0, PLANNED to 1, EXPIRED to 2
        // and COMPLETED to 3. Any other tag leaves the pager where it is.
        switch (tag) {
            case ALL:
                getBinding().viewPager.setCurrentItem(0);
                break;
            case PLANNED:
                getBinding().viewPager.setCurrentItem(1);
                break;
            case EXPIRED:
                getBinding().viewPager.setCurrentItem(2);
                break;
            case COMPLETED:
                getBinding().viewPager.setCurrentItem(3);
                break;
            default:
                break;
        }
    }

    @Override
    public void onFilterApplied() {
        // The adapter is set only in onViewCreated, so this needs a created view. The cast needs
        // every item to be a TasksFragment, as all four added pages are.
        TabPagerAdapter adapter = (TabPagerAdapter) getBinding().viewPager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            ((TasksFragment) adapter.getItem(i)).refresh();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 202 together with RESULT_OK triggers this, and only the all and
        // planned pages held by the lazies are refreshed. The expired and completed pages keep
        // their contents.
        if (requestCode == 202 && resultCode == Activity.RESULT_OK) {
            ((TasksFragment) allTasksFragment$delegate.getValue()).refresh();
            ((TasksFragment) plannedTasksFragment$delegate.getValue()).refresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing happens after super, and the pager with its adapter is rebuilt in the next
        // onViewCreated.
        clearFindViewByIdCache();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * The keys match the ones the lazies read. The arguments are set before the fragment is
         * returned, so any later lazy read sees them.
         */
        public final TasksContainerFragment newInstance(String accountId, Boolean isFarmer) {
            TasksContainerFragment fragment = new TasksContainerFragment();
            fragment.setArguments(BundleKt.bundleOf(new Pair[]{
                    new Pair("ARGUMENT_ACCOUNT_ID", accountId),
                    new Pair("ARGUMENT_IS_FARMER", isFarmer)
            }));
            return fragment;
        }
    }
}
