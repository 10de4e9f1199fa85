/*
 * Shows the task types and posts the tapped one to the fragment manager it was added to, which for
 * CreationSheet is its child fragment manager. newInstance puts the request and result keys into
 * the arguments, and two lazy readers fetch them on first use. Each of the seven rows sends one
 * TaskType constant, which CreationSheet turns into a task creation screen.
 */
package ru.ralvovia.digitalagro.app.presentation.picker.creation;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import app.databinding.AbstractOperationsBinding;
import app.task.TaskType;
import app.ui.base.BaseBindingFragment;

import ru.ralvovia.digitalagro.R;

public final class TaskTypesFragment extends BaseBindingFragment<AbstractOperationsBinding> {

    public static final Factory Companion = new Factory(null);

    // Cached views, cleared when the view is destroyed.
    private HashMap viewCache;

    private final int layoutId = R.layout.fragment_creation_task_types;

    /**
     * Read through the arguments on first use and cached, so a missing key fails only when a
     * result is sent.
     */
    private final Lazy requestKey;

    private final Lazy resultKey;

    public static final class Factory {
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final TaskTypesFragment newInstance(String requestKey, String resultKey) {
            TaskTypesFragment taskTypesFragment = new TaskTypesFragment();
            // Keys are stored under the argument names the lazy readers look up; CreationSheet
            // passes REQUEST_KEY_TASK_TYPE and RESULT_KEY_TASK_TYPE.
            taskTypesFragment.setArguments(BundleKt.bundleOf(new Pair[]{new Pair("ARGUMENT_REQUEST_KEY", requestKey), new Pair("ARGUMENT_RESULT_KEY", resultKey)}));
            return taskTypesFragment;
        }
    }

    private void sendResult(TaskType taskType) {
        // CreationSheet listens for the request key on this manager; a result sent while that
        // listener is not started is kept and delivered later.
        FragmentManager fragmentManager = getParentFragmentManager();
        String requestKey = (String) this.requestKey.getValue();
        Pair[] pairs = new Pair[1];
        String resultKey = (String) this.resultKey.getValue();
        // The enum is stored as a Serializable, which is how CreationSheet reads it back, e.g.
        // resultKey to TaskType.SOWING for the sowing row.
        pairs[0] = new Pair<>(resultKey, taskType);
        fragmentManager.setFragmentResult(requestKey, BundleKt.bundleOf(pairs));
    }

    public TaskTypesFragment() {
        final class RequestKeyInitializer extends Lambda<String> implements Function0<String> {
            @Override
            public String invoke() {
                // requireArguments throws when the fragment was built without newInstance; a
                // missing key throws the message below.
                String key = TaskTypesFragment.this.requireArguments().getString("ARGUMENT_REQUEST_KEY");
                if (key == null) {
                    throw new RuntimeException("request key required");
                }
                return key;
            }

            RequestKeyInitializer() {
                super(0);
            }
        }
        // Built here, while the fragment has no arguments yet; the lambda reads them only when
        // first asked.
        this.requestKey = LazyKt.lazy(new RequestKeyInitializer());
        final class ResultKeyInitializer extends Lambda<String> implements Function0<String> {
            @Override
            public String invoke() {
                String key = TaskTypesFragment.this.requireArguments().getString("ARGUMENT_RESULT_KEY");
                if (key == null) {
                    throw new RuntimeException("result key required");
                }
                return key;
            }

            ResultKeyInitializer() {
                super(0);
            }
        }
        this.resultKey = LazyKt.lazy(new ResultKeyInitializer());
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    protected int getLayoutResId() {
        return this.layoutId;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Each row maps to one TaskType constant; the mapping lives only in these listeners.
        getBinding().inspectionLabeledValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                sendResult(TaskType.INSPECTION);
            }
        });
        getBinding().fertilizationLabeledValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                sendResult(TaskType.FERTILIZATION);
            }
        });
        getBinding().plantProtectionLabeledValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                sendResult(TaskType.PLANT_PROTECTION);
            }
        });
        getBinding().sowingLabeledValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                sendResult(TaskType.SOWING);
            }
        });
        getBinding().norroriaLabeledValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                sendResult(TaskType.NORRORIA_VEGETATION_WORK);
            }
        });
        getBinding().thrashingLabeledValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                sendResult(TaskType.THRASHING);
            }
        });
        getBinding().otherLabeledValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                sendResult(TaskType.OTHER);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
