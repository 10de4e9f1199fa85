/*
 * Shows and edits the status of an inspection held in an InspectionViewModel that is shared across
 * the hosting activity. onCreate fetches that view model, so it must run before onViewCreated,
 * which wires the click listeners and the LiveData observers. Each editable row launches an
 * activity for a result. The result callbacks write into the view model's LiveData, and the
 * observers push those values back into the bound views, so the rows show what the view model
 * holds. The finish button passes saving to the view model, and the back action and the point
 * summaries pop the back stack.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.ui.base.BaseBindingFragment;
import app.model.entity.DictionaryEntry;
import ru.ralvovia.digitalagro.common.model.task.inspection.InspectionPoint;
import app.ui.databinding.InspectionDetailsBindingBase;
import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.activity.input.InputActivity;
import ru.ralvovia.digitalagro.common.activity.selection.dictionary.DictionarySelectionActivity;
import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;
import ru.ralvovia.digitalagro.task.inspection.presentation.execution.recommendation.RecommendationsActivity;

public final class InspectionStatusFragment
extends BaseBindingFragment<InspectionDetailsBindingBase> {
    /**
     * Set in onCreate from the activity's view model store; it stays null if no activity is
     * attached at that point.
     */
    private InspectionViewModel mViewModel;
    private HashMap viewCache;
    private final int layoutRes = R.layout.fragment_inspection_status;

    /**
     * Селектор
     */
    private final ActivityResultLauncher<DictionarySelectionActivity.Input> dictionaryLauncher =
            registerForActivityResult(new DictionarySelectionActivity.DictionaryResultContract(),
                    new ActivityResultCallback<DictionaryEntry>() {
                        @Override
                        public void onActivityResult(final DictionaryEntry result) {
                            // The launcher is registered when the field is initialised, because
                            // the activity result API needs registration before the fragment is
                            // created. A null entry, meaning nothing was picked, leaves the
                            // selected phenophase unchanged.
                            if (result != null) {
                                getViewModel().getSelectedField().setValue(result);
                            }
                        }
                    });

    /**
     * Receives the text edited in InputActivity from the crop-condition row and stores it in the
     * view model's comment LiveData. The comment observer then shows it in
     * cropConditionLabeledValue.
     */
    private final ActivityResultLauncher<InputActivity.InputData> nameLauncher =
            registerForActivityResult(new InputActivity.InputContract(),
                    new ActivityResultCallback<String>() {
                        @Override
                        public void onActivityResult(final String result) {
                            // A null result (Back) keeps the crop condition as it was.
                            if (result != null) {
                                getViewModel().getComment().setValue(result);
                            }
                        }
                    });

    /**
     * Receives the text edited from the comment row and stores it in the view model's description
     * LiveData. A null result leaves the description unchanged.
     */
    private final ActivityResultLauncher<InputActivity.InputData> valueLauncher =
            registerForActivityResult(new InputActivity.InputContract(),
                    new ActivityResultCallback<String>() {
                        @Override
                        public void onActivityResult(final String result) {
                            if (result != null) {
                                getViewModel().getDescription().setValue(result);
                            }
                        }
                    });

    /**
     * Stores the returned count without a null check; the count observer below ignores null and
     * any value that is not positive.
     */
    private final ActivityResultLauncher<String> recommendationsLauncher =
            registerForActivityResult(new RecommendationsActivity.RecommendationsContract(),
                    new ActivityResultCallback<Integer>() {
                        @Override
                        public void onActivityResult(final Integer result) {
                            getViewModel().getCount().setValue(result);
                        }
                    });

    private InspectionViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected int getLayoutResId() {
        return this.layoutRes;
    }

    @Override
    public void clearViewCache() {
        // This class never creates viewCache itself, so the field can be null here.
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        // The root layout may have no toolbar, and in that case back navigation through the
        // toolbar is not wired.
        final Toolbar toolbar = getBinding().rootLayout.getToolbar();

        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(final View v) {
                            // Pops the activity's fragment back stack instead of finishing the
                            // activity, which returns to the previous fragment; nothing happens
                            // while the fragment is detached.
                            if (getActivity() != null) {
                                final FragmentManager manager = getActivity().getSupportFragmentManager();
                                if (manager != null) {
                                    manager.popBackStack();
                                }
                            }
                        }
                    });
        }

        // Tapping either point summary pops the back stack too, the same as the toolbar's back
        // action.
        getBinding().emptyPointsLabeledValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (getActivity() != null) {
                    final FragmentManager manager = getActivity().getSupportFragmentManager();
                    if (manager != null) {
                        manager.popBackStack();
                    }
                }
            }
        });
        getBinding().completedPointsLabeledValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (getActivity() != null) {
                    final FragmentManager manager = getActivity().getSupportFragmentManager();
                    if (manager != null) {
                        manager.popBackStack();
                    }
                }
            }
        });
        getBinding().phenophaseLabeledValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Opens the dictionary picker on the phenophasesOfCropDevelopment dictionary; the
                // chosen entry arrives in the dictionaryLauncher callback.
                dictionaryLauncher.launch(
                        new DictionarySelectionActivity.Input("phenophasesOfCropDevelopment", null),
                        null
                );
            }
        });
        // The input screen starts from the current comment value, which may be null before any
        // text has been entered.
        getBinding().cropConditionLabeledValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // 120: the trailing constructor arguments take their defaults
                nameLauncher.launch(
                        new InputActivity.InputData(
                                getString(R.string.inspection_status_label_6),
                                getString(R.string.inspection_status_label_8),
                                getViewModel().getComment().getValue(), null, null, false, false, 120
                        )
                );
            }
        });
        getBinding().commentLabeledValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Uses the same input screen as the crop-condition row, but it is seeded from the
                // description LiveData and writes back to it.
                valueLauncher.launch(
                        new InputActivity.InputData(
                                getString(R.string.inspection_status_label_7),
                                getString(R.string.inspection_status_label_8),
                                getViewModel().getDescription().getValue(), null, null, false, false, 120
                        )
                );
            }
        });
        getBinding().recommendationLabeledValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Starts the recommendations screen for the current inspection id; its result
                // replaces the count LiveData.
                recommendationsLauncher.launch(getViewModel().getInspectionId(), null);
            }
        });
        getBinding().finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Saving is passed to the view model; this listener does not wait for the outcome.
                getViewModel().saveInspection();
            }
        });

        // Each observer is bound to the view's lifecycle, so it stops when the view is destroyed
        // and is registered again on the next onViewCreated without piling up.
        mViewModel.getPoints().observe(getViewLifecycleOwner(), new Observer<List<? extends InspectionPoint>>() {
            @Override
            public void onChanged(final List<? extends InspectionPoint> inspectionPoints) {
                // Splits the points into those without a report and those with one. Points whose
                // order is null go into neither group, because they have no number to show.
                if (inspectionPoints != null) {
                    final List<? extends InspectionPoint> p = inspectionPoints;
                    final List<InspectionPoint> empty = new ArrayList<InspectionPoint>();

                    for (final InspectionPoint i : p) {
                        if (!i.isHasReport() && i.getOrder() != null) {
                            empty.add(i);
                        }
                    }
                    if (!empty.isEmpty()) {
                        final LabeledValueView view = getBinding().emptyPointsLabeledValue;
                        final String labelAndValue;
                        // Example: orders 3, 5 and 7 join to "3, 5, 7", which becomes the argument
                        // of inspection_status_label_2. A limit of -1 means no limit, so the "..."
                        // marker is never used.
                        if (empty.size() > 1) {
                            labelAndValue =
                                    getString(
                                            R.string.inspection_status_label_2,
                                            CollectionsKt.joinToString(
                                                    empty,
                                                    ", ", "", "",
                                                    -1,
                                                    "...",
                                                    EmptyPointFormatter.INSTANCE
                                            ));
                        } else {
                            // With exactly one point, its order alone, for example "4", fills
                            // inspection_status_label_1.
                            labelAndValue = getString(
                                    R.string.inspection_status_label_1,
                                    String.valueOf(empty.get(0).getOrder())
                            );
                        }
                        final String value = labelAndValue;
                        view.setLabelAndValue(value, getString(R.string.inspection_status_label_3));

                        // The same view is shown here and hidden below when a later list has
                        // no such points.
                        final LinearLayout layout = getBinding().emptyPointsLabeledValue;
                        layout.setVisibility(View.VISIBLE);
                    } else {
                        getBinding().emptyPointsLabeledValue.setVisibility(View.GONE);
                    }

                    final List<InspectionPoint> con = new ArrayList<InspectionPoint>();
                    for (final InspectionPoint i : p) {
                        if (i.isHasReport() && i.getOrder() != null) {
                            con.add(i);
                        }
                    }
                    // Completed points are formatted the same way as the group above, with
                    // inspection_status_label_4 as the second text.
                    if (!con.isEmpty()) {
                        final LabeledValueView view = getBinding().completedPointsLabeledValue;
                        final String labelAndValue;
                        if (con.size() > 1) {
                            labelAndValue =
                                    getString(
                                            R.string.inspection_status_label_2,
                                            CollectionsKt.joinToString(
                                                    con,
                                                    ", ", "", "",
                                                    -1,
                                                    "...",
                                                    CompletedPointFormatter.INSTANCE
                                            ));
                        } else {
                            labelAndValue = getString(
                                    R.string.inspection_status_label_1,
                                    String.valueOf(con.get(0).getOrder())
                            );
                        }
                        final String value = labelAndValue;
                        view.setLabelAndValue(value, getString(R.string.inspection_status_label_4));

                        final LinearLayout layout = getBinding().completedPointsLabeledValue;
                        layout.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        mViewModel.getSelectedField().observe(getViewLifecycleOwner(), new Observer<DictionaryEntry>() {
            @Override
            public void onChanged(final DictionaryEntry dictionaryEntry) {
                // A null entry is ignored, so the row keeps the last phenophase name that was
                // picked.
                if (dictionaryEntry != null) {
                    final DictionaryEntry e = dictionaryEntry;
                    getBinding().phenophaseLabeledValue.setValue(e.getName());
                }
            }
        });

        mViewModel.getComment().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(final String str) {
                // The comment LiveData feeds the crop-condition row, and a null value leaves the
                // row's text as it is.
                if (str != null) {
                    final String s = str;
                    getBinding().cropConditionLabeledValue.setValue(s);
                }
            }
        });

        mViewModel.getDescription().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(final String str) {
                // The description LiveData feeds the comment row, and a null value leaves the
                // row's text as it is.
                if (str != null) {
                    final String s = str;
                    getBinding().commentLabeledValue.setValue(s);
                }
            }
        });

        mViewModel.getCount().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(final Integer count) {
                if (count != null) {
                    final Integer i = count;
                    // A zero, such as the one SetCountOnError stores, and any negative value leave
                    // the row's previous text in place, so the row is only updated with positive
                    // counts.
                    if (i > 0) {
                        getBinding().recommendationLabeledValue.setValue(String.valueOf(i));
                    }
                }
            }
        });
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to the activity, not to the fragment, so it is shared with
        // other fragments of the same activity and outlives this fragment's view.
        final FragmentActivity activity = getActivity();

        if (activity != null) {
            final ViewModel vm = ViewModelProviders.of(activity).get(InspectionViewModel.class);

            mViewModel = (InspectionViewModel) vm;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view cache is cleared after the base class has torn down the view.
        clearViewCache();
    }

    /**
     * Factory object; create returns a new fragment with no arguments on each call.
     */
    public static final class Factory {
        public final InspectionStatusFragment create() {
            return new InspectionStatusFragment();
        }

        private Factory() {
        }

        /**
         * The marker argument is ignored; it only selects this public constructor.
         */
        public Factory(final DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Factory Companion = new Factory((DefaultConstructorMarker) null);

}
