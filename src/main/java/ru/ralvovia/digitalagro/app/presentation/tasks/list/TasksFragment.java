package ru.ralvovia.digitalagro.app.presentation.tasks.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.core.IntentGenerator;
import app.task.TaskDomain;
import app.task.TaskType;
import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.app.di.AppComponent;
import ru.ralvovia.digitalagro.app.presentation.task.report.inspection.InspectionReportActivity;
import ru.ralvovia.digitalagro.common.widget.task.tags.TaskTagsView;
import ru.ralvovia.digitalagro.task.completion.presentation.TaskCompletionIntents;
import ru.ralvovia.digitalagro.task.inspection.presentation.execution.InspectionActivity;

/**
 * One page of tasks: those of an account (or of every account), of one field, or of one status
 * tag. TasksContainerFragment holds one page per tag; FieldBottomSheetDialog shows the tasks of a
 * field. Tasks are grouped by account when several accounts are listed, and by start day.
 */
public final class TasksFragment extends Fragment {

    public static final FragmentFactory Companion = new FragmentFactory();

    private static final String ARGUMENT_ACCOUNT_ID = "ARGUMENT_ACCOUNT_ID";
    private static final String ARGUMENT_IS_FARMER = "ARGUMENT_IS_FARMER";
    private static final String ARGUMENT_FIELD_ID = "ARGUMENT_FIELD_ID";
    private static final String ARGUMENT_TAG = "ARGUMENT_TAG";
    private static final String ARGUMENT_IS_NEW_FIELD = "ARGUMENT_IS_NEW_FIELD";

    /** Set by AppComponent.inject. */
    public ViewModelProvider.Factory viewModelFactory;
    /** Set by AppComponent.inject, for screens this list opens without knowing their classes. */
    public IntentGenerator intentGenerator;

    private TasksViewModel viewModel;
    private TasksAdapter adapter;
    private TextView emptyText;
    private List<TaskDomain> tasks;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent.getInstance().inject(this);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(TasksViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tasks, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new TasksAdapter(getAccountId(), getFieldId());
        RecyclerView recyclerView = view.findViewById(R.id.tasksRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter.setOnTaskClick(task -> {
            openTask(task);
            return kotlin.Unit.INSTANCE;
        });
        recyclerView.setAdapter(adapter);
        emptyText = view.findViewById(R.id.tasksEmptyText);

        viewModel.getTasksLiveData().observe(getViewLifecycleOwner(), list -> {
            if (list != null) {
                tasks = list;
                showTasks();
            }
        });
        // The account count decides whether account headers are shown, so the list is rebuilt.
        viewModel.getCountLiveData().observe(getViewLifecycleOwner(), count -> {
            if (tasks != null) {
                showTasks();
            }
        });
        refresh();
    }

    /** Loads the page again, e.g. after a task was created. A field not yet sent has no tasks. */
    public void refresh() {
        if (viewModel == null) {
            // Not created yet: the page loads when its view is created.
            return;
        }
        if (requireArguments().getBoolean(ARGUMENT_IS_NEW_FIELD)) {
            tasks = new ArrayList<>();
            if (adapter != null) {
                showTasks();
            }
            return;
        }
        viewModel.loadTasks(getAccountId(), getFieldId(), getTaskTag());
    }

    private void showTasks() {
        Long count = viewModel.getCountLiveData().getValue();
        boolean byAccount = getAccountId() == null && getFieldId() == null && count != null && count > 1;
        List<TaskDomain> sorted = new ArrayList<>(tasks);
        Comparator<TaskDomain> byDate = (a, b) -> compareDates(a.getStartDate(), b.getStartDate());
        if (byAccount) {
            sorted.sort(Comparator.comparing((TaskDomain task) -> accountName(task)).thenComparing(byDate));
        } else {
            sorted.sort(byDate);
        }
        SimpleDateFormat dayFormat = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
        List<TasksAdapter.ListItem> items = new ArrayList<>();
        String account = null;
        String day = null;
        for (TaskDomain task : sorted) {
            if (byAccount && !accountName(task).equals(account)) {
                account = accountName(task);
                items.add(new TasksAdapter.ItemAccount(account));
                day = null;
            }
            String taskDay = task.getStartDate() != null ? dayFormat.format(task.getStartDate()) : "";
            if (!taskDay.equals(day)) {
                day = taskDay;
                items.add(new TasksAdapter.ItemGroup(day));
            }
            items.add(new TasksAdapter.ItemTask(task));
        }
        adapter.setItems(items);
        emptyText.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * A tapped task opens its own screen: an inspection is carried out (its report once completed),
     * another task on its completion screen. The page loads again when that screen returns.
     */
    private void openTask(TaskDomain task) {
        Intent intent;
        if (task.getType() == TaskType.INSPECTION) {
            intent = task.getCompletedDate() != null
                    ? InspectionReportActivity.Companion.createIntent(requireContext(), task.getId())
                    : new Intent(requireContext(), InspectionActivity.class).putExtra("EXTRA_TASK_ID", task.getId());
        } else {
            intent = TaskCompletionIntents.createIntent(requireContext(), task.getId(), task.getType());
        }
        if (intent != null) {
            taskLauncher.launch(intent);
        }
    }

    private final ActivityResultLauncher<Intent> taskLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                // this page and those beside it (the tab's other status tags): the task may have changed its status
                for (Fragment page : getParentFragmentManager().getFragments()) {
                    if (page instanceof TasksFragment) {
                        ((TasksFragment) page).refresh();
                    }
                }
            });

    private static String accountName(TaskDomain task) {
        return task.getAccount() != null && task.getAccount().getName() != null ? task.getAccount().getName() : "";
    }

    private static int compareDates(Date a, Date b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : 1) : -1;
        }
        return a.compareTo(b);
    }

    private String getAccountId() {
        return requireArguments().getString(ARGUMENT_ACCOUNT_ID);
    }

    private Long getFieldId() {
        Bundle arguments = requireArguments();
        return arguments.containsKey(ARGUMENT_FIELD_ID) ? arguments.getLong(ARGUMENT_FIELD_ID) : null;
    }

    private TaskTagsView.Tag getTaskTag() {
        return (TaskTagsView.Tag) requireArguments().getSerializable(ARGUMENT_TAG);
    }

    public static final class FragmentFactory {

        private FragmentFactory() {
        }

        /**
         * Any of the ids may be null: a null account lists every account, a null field every
         * field, a null tag every status. isNewField marks a field that is not yet on the server.
         */
        public TasksFragment newInstance(String accountId, Boolean isFarmer, Long fieldId,
                TaskTagsView.Tag tag, boolean isNewField) {
            Bundle arguments = new Bundle();
            arguments.putString(ARGUMENT_ACCOUNT_ID, accountId);
            if (isFarmer != null) {
                arguments.putBoolean(ARGUMENT_IS_FARMER, isFarmer);
            }
            if (fieldId != null) {
                arguments.putLong(ARGUMENT_FIELD_ID, fieldId);
            }
            arguments.putSerializable(ARGUMENT_TAG, tag);
            arguments.putBoolean(ARGUMENT_IS_NEW_FIELD, isNewField);
            TasksFragment fragment = new TasksFragment();
            fragment.setArguments(arguments);
            return fragment;
        }

        /** Each set bit of mask takes the default of one argument, counting accountId as bit 0. */
        public static TasksFragment newInstance$default(FragmentFactory factory, String accountId, Boolean isFarmer,
                Long fieldId, TaskTagsView.Tag tag, boolean isNewField, int mask) {
            return factory.newInstance((mask & 1) != 0 ? null : accountId, (mask & 2) != 0 ? null : isFarmer,
                    (mask & 4) != 0 ? null : fieldId, (mask & 8) != 0 ? null : tag, (mask & 16) == 0 && isNewField);
        }
    }
}
