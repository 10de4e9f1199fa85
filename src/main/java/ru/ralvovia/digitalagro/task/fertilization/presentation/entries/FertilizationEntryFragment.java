/*
 * Screen for filling in one fertilization entry for a product that arrives as a dictionary entry
 * argument. The user picks an application method, a fertilizer rate with its unit, and a
 * consumption rate, and each one opens its own activity for a result. Each result callback copies
 * the view model's current entry with the new values and also writes them straight into the
 * matching labeled view. Save passes the entry to the view model. Its validation result, observed
 * from onViewCreated, either posts a fragment result and pops the back stack or marks errors on
 * the page.
 */
package ru.ralvovia.digitalagro.task.fertilization.presentation.entries;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import java.util.HashMap;

import app.databinding.generated.BindingAdaptersKt;
import app.fertilization.FertilizationEntry2;
import app.fertilization.domain.ValidationResultDomain;
import app.model.entity.DictionaryEntry;
import app.ui.base.args.NonNullArgument;
import app.ui.databinding.LabeledValuesBinding;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.activity.input.InputActivity;
import ru.ralvovia.digitalagro.common.activity.input.rate.InputRateActivity;
import ru.ralvovia.digitalagro.common.activity.selection.dictionary.DictionarySelectionActivity;
import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;

/**
 * getViewModel and getBinding come from BaseEntriesFragment. The binding supplies subtitleText,
 * methodView, fertilizerRateView, consumptionRateView, saveButton and rootLayout, which are used
 * below.
 */
public final class FertilizationEntryFragment extends BaseEntriesFragment<LabeledValuesBinding> {
    /**
     * Holds the property reference that the argument delegate receives on every get and set. Index
     * 0 is mArgumentDictionaryEntry.
     */
    static final KProperty[] $$delegatedProperties;
    /**
     * Reached as FertilizationEntryFragment.Companion. Its newInstance is the only code here that
     * sets the argument.
     */
    public static final FertilizationEntryFragmentFactory Companion;
    /**
     * Emptied by _$_clearFindViewByIdCache when the view is destroyed.
     */
    private HashMap _$_findViewCache;
    /**
     * Backs the product's dictionary entry argument. The factory sets it right after construction,
     * and onCreate and onViewCreated read it.
     */
    private final ReadWriteProperty mArgumentDictionaryEntry$delegate = new NonNullArgument<>();
    private final int layoutId;
    /**
     * All three launchers are registered in the constructor, because registerForActivityResult has
     * to be called before the fragment reaches the started state.
     */
    private final ActivityResultLauncher<DictionarySelectionActivity.Input> dictionarySelectionLauncher;
    private final ActivityResultLauncher<InputRateActivity.Input> inputRateLauncher;
    private final ActivityResultLauncher<InputActivity.InputData> inputLauncher;

    static {
        // The reference is built once per class, and every instance's delegate calls share it.
        KProperty[] properties = new KProperty[1];
        MutablePropertyReference1Impl property = new MutablePropertyReference1Impl(FertilizationEntryFragment.class,
                "mArgumentDictionaryEntry",
                "getMArgumentDictionaryEntry()Lru/ralvovia/digitalagro/common/model/DictionaryEntry;", 0);
        Reflection.mutableProperty1(property);
        properties[0] = property;
        $$delegatedProperties = properties;
        // Built once per class and exposed as the public factory.
        Companion = new FertilizationEntryFragmentFactory(null);
    }

    public FertilizationEntryFragment() {
        layoutId = R.layout.fragment_fertilization_entry;
        // Method picker. A non-null pick puts its int id and name into a copy of the current entry
        // and shows the name on methodView.
        ActivityResultLauncher selectionLauncher = registerForActivityResult(new DictionarySelectionActivity.DictionaryResultContract(),
                new ActivityResultCallback() {
                    @Override
                    public void onActivityResult(Object result) {
                        DictionaryEntry entry = (DictionaryEntry) result;
                        // A null result leaves both the entry and the view untouched.
                        if (entry != null) {
                            FertilizationEntriesViewModel viewModel = FertilizationEntryFragment.this.getViewModel();
                            FertilizationEntry2 current = FertilizationEntryFragment.this.getViewModel().getEntry();
                            // When the view model holds no entry, null is stored in place of a
                            // copy, so the pick is lost.
                            viewModel.setEntry(current != null
                                    ? FertilizationEntry2.copy$default(current, null, null, null, null, null, null, null,
                                    0, null, Integer.valueOf(entry.getIntId()), entry.getName(), false, 2559) : null);
                            LabeledValueView methodView =
                                    access$getBinding(FertilizationEntryFragment.this).methodView;
                            Context context = FertilizationEntryFragment.this.requireContext();
                            // The view is written directly rather than refreshed from the entry,
                            // so both updates are needed to keep the screen and the entry in step.
                            BindingAdaptersKt.setMethodName(methodView, context, entry.getName());
                        }
                    }
                });
        dictionarySelectionLauncher = selectionLauncher;
        // Rate input. Copies the rate, the unit id and the unit name into the entry, then shows
        // the rate and unit name on fertilizerRateView.
        ActivityResultLauncher rateLauncher = registerForActivityResult(new InputRateActivity.Contract(),
                new ActivityResultCallback() {
                    @Override
                    public void onActivityResult(Object result) {
                        InputRateActivity.Result rate = (InputRateActivity.Result) result;
                        if (rate != null) {
                            FertilizationEntriesViewModel viewModel = FertilizationEntryFragment.this.getViewModel();
                            FertilizationEntry2 current = FertilizationEntryFragment.this.getViewModel().getEntry();
                            viewModel.setEntry(current != null
                                    ? FertilizationEntry2.copy$default(current, null, Double.valueOf(rate.getRate()),
                                    null, Integer.valueOf(rate.getUnitId()), rate.getUnitName(), null, null, 0, null,
                                    null, null, false, 4069) : null);
                            LabeledValueView fertilizerRateView =
                                    access$getBinding(FertilizationEntryFragment.this).fertilizerRateView;
                            Context context = FertilizationEntryFragment.this.requireContext();
                            BindingAdaptersKt.setFertilizerRate(fertilizerRateView, context, rate.getRate(), rate.getUnitName());
                            // Clears the mark that the validation observer sets when the rate is
                            // invalid, since a new rate has just been entered.
                            fertilizerRateView.hideError();
                        }
                    }
                });
        inputRateLauncher = rateLauncher;
        // Consumption input comes back as raw text. It is parsed as a double, and its unit name is
        // taken from the view model's dictionary entry value, not from the input.
        ActivityResultLauncher consumptionLauncher = registerForActivityResult(new InputActivity.InputContract(),
                new ActivityResultCallback() {
                    @Override
                    public void onActivityResult(Object result) {
                        String input = (String) result;
                        if (input != null) {
                            // Text that is not a number, such as "abc", an empty string or "1,5",
                            // makes Double.parseDouble throw NumberFormatException, which the
                            // catch below swallows.
                            try {
                                FertilizationEntriesViewModel viewModel = FertilizationEntryFragment.this.getViewModel();
                                FertilizationEntry2 current = FertilizationEntryFragment.this.getViewModel().getEntry();
                                String noName = null;
                                FertilizationEntry2 updated;
                                if (current != null) {
                                    // With an entry present, parsing happens before setEntry. Bad
                                    // text therefore throws before the entry is changed.
                                    Double rate = Double.parseDouble(input);
                                    // The dictionary LiveData may hold no value yet; the unit name
                                    // then goes into the copy as null.
                                    DictionaryEntry selected = FertilizationEntryFragment.this
                                            .getViewModel().getDictionaryEntry().getValue();
                                    updated = FertilizationEntry2.copy$default(current, null, null, rate, null, null,
                                            selected != null ? selected.getName() : null, null, 0, null, null, null,
                                            false, 4059);
                                } else {
                                    updated = null;
                                }
                                viewModel.setEntry(updated);
                                LabeledValueView consumptionRateView =
                                        access$getBinding(FertilizationEntryFragment.this).consumptionRateView;
                                Context context = FertilizationEntryFragment.this.requireContext();
                                // The same text is parsed again for display. For "12.5" the view
                                // gets 12.5 with the dictionary entry's name as the unit.
                                Double consumptionRate = Double.parseDouble(input);
                                DictionaryEntry dictionaryEntry = FertilizationEntryFragment.this
                                        .getViewModel().getDictionaryEntry().getValue();
                                BindingAdaptersKt.setConsumptionRate(consumptionRateView, context,
                                        consumptionRate, dictionaryEntry != null ? dictionaryEntry.getName() : noName);
                            } catch (Exception e) {
                                // Input that is not a number is ignored.
                            }
                        }
                    }
                });
        inputLauncher = consumptionLauncher;
    }

    /**
     * Writes the argument through the delegate. It is static so the factory can set it on a new
     * instance.
     */
    public static final void access$setMArgumentDictionaryEntry$p(FertilizationEntryFragment fragment,
            DictionaryEntry entry) {
        fragment.mArgumentDictionaryEntry$delegate.setValue(fragment, $$delegatedProperties[0], entry);
    }

    /**
     * Reads the argument back through the same delegate and property reference, and casts it to
     * DictionaryEntry.
     */
    private final DictionaryEntry getMArgumentDictionaryEntry() {
        return (DictionaryEntry) mArgumentDictionaryEntry$delegate.getValue(this, $$delegatedProperties[0]);
    }

    /**
     * Static accessors that let the anonymous listeners and callbacks reach the binding and the
     * private launchers.
     */
    public static final LabeledValuesBinding access$getBinding(FertilizationEntryFragment fragment) {
        return fragment.getBinding();
    }

    public static final ActivityResultLauncher access$getInputLauncher$p(FertilizationEntryFragment fragment) {
        return fragment.inputLauncher;
    }

    public static final ActivityResultLauncher access$getDictionarySelectionLauncher$p(
            FertilizationEntryFragment fragment) {
        return fragment.dictionarySelectionLauncher;
    }

    public static final ActivityResultLauncher access$getInputRateLauncher$p(FertilizationEntryFragment fragment) {
        return fragment.inputRateLauncher;
    }

    /**
     * Empties the view cache if one was created; it is called from onDestroyView.
     */
    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    protected int getLayoutResId() {
        return layoutId;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        TextView subtitleText = getBinding().subtitleText;
        // The subtitle shows the product name from the argument.
        subtitleText.setText(getMArgumentDictionaryEntry().getName());
        getBinding().methodView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Asks for a pick from the "waysToMake" dictionary. The answer comes back through
                // the method callback registered in the constructor.
                access$getDictionarySelectionLauncher$p(FertilizationEntryFragment.this)
                        .launch(new DictionarySelectionActivity.Input("waysToMake", null), null);
            }
        });
        getBinding().fertilizerRateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ActivityResultLauncher launcher = access$getInputRateLauncher$p(FertilizationEntryFragment.this);
                // Pre-fills the rate input with the entry's current rate and unit id. Each is null
                // when there is no entry. The remaining constants are passed as they stand.
                String title = FertilizationEntryFragment.this.getString(R.string.fertilization_creation_label_8);
                FertilizationEntry2 entry = FertilizationEntryFragment.this.getViewModel().getEntry();
                Double rate = entry != null ? entry.getFertilizerRate() : null;
                FertilizationEntry2 sameEntry = FertilizationEntryFragment.this.getViewModel().getEntry();
                Integer unitId = sameEntry != null ? sameEntry.getFertilizerUnitId() : null;
                launcher.launch(new InputRateActivity.Input(title, null, rate, null, unitId, "l", null, 74), null);
            }
        });
        getBinding().consumptionRateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ActivityResultLauncher launcher = access$getInputLauncher$p(FertilizationEntryFragment.this);
                String title = FertilizationEntryFragment.this.getString(R.string.fertilization_creation_label_9);
                FertilizationEntry2 entry = FertilizationEntryFragment.this.getViewModel().getEntry();
                Double consumptionRate;
                String value;
                // The consumption rate is sent as text, so 12.5 becomes "12.5". A missing entry or
                // a missing rate sends null.
                if (entry != null && (consumptionRate = entry.getConsumptionRate()) != null) {
                    value = String.valueOf(consumptionRate.doubleValue());
                } else {
                    value = null;
                }
                launcher.launch(new InputActivity.InputData(title, null, value, null, null, false, false, 122), null);
            }
        });
        getBinding().saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Only asks the view model to save. The outcome arrives through the validation
                // result observed below.
                FertilizationEntryFragment.this.getViewModel().saveEntry();
            }
        });
        // Observed with the view lifecycle owner, so the observer goes away with the view and is
        // not added twice when the view is rebuilt.
        getViewModel().getValidationResult().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object value) {
                // Null is skipped. onCreate and the success branch both set null, so a result that
                // has already been handled is not acted on again.
                if (value != null) {
                    ValidationResultDomain result = (ValidationResultDomain) value;
                    if (result.isSuccess()) {
                        // Reset before leaving, so a later observer of the same LiveData does not
                        // take this success and pop the back stack a second time.
                        FertilizationEntryFragment.this.getViewModel().getValidationResult()
                                .setValue((ValidationResultDomain) null);
                        FragmentManager manager = FertilizationEntryFragment.this.getParentFragmentManager();
                        // Signals the parent's listener under this key that an entry was saved.
                        // The bundle is empty.
                        manager.setFragmentResult("REQUEST_KEY_NEW_FERTILIZATION_ENTRY",
                                androidx.core.os.BundleKt.bundleOf(new kotlin.Pair[0]));
                        manager.popBackStack();
                    } else {
                        // On failure, the rate error and the missing-dictionary message are
                        // checked independently, so both can show at once.
                        if (result.isRateInvalid()) {
                            access$getBinding(FertilizationEntryFragment.this).fertilizerRateView.showError();
                        }
                        if (result.getWaysToMake() == null) {
                            // An indefinite snackbar stays on screen until it is dismissed or
                            // replaced.
                            Snackbar.make(access$getBinding(FertilizationEntryFragment.this).rootLayout,
                                    "Dictionary 'Ways to make' not found", Snackbar.LENGTH_INDEFINITE).show();
                        }
                    }
                }
            }
        });
        // A page made again (a turned phone) shows what was picked on it before.
        if (savedInstanceState != null) {
            // getEntry is not null-checked here. onCreate runs before onViewCreated and seeds the
            // entry when it is missing.
            FertilizationEntry2 picked = getViewModel().getEntry();
            BindingAdaptersKt.setMethodName(getBinding().methodView, requireContext(), picked.getMethodName());
            BindingAdaptersKt.setFertilizerRate(getBinding().fertilizerRateView, requireContext(), picked.getFertilizerRate(), picked.getFertilizerUnitName());
            BindingAdaptersKt.setConsumptionRate(getBinding().consumptionRateView, requireContext(), picked.getConsumptionRate(), picked.getConsumptionUnitName());
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Seeds the view model with a fresh entry built from the argument's id and name, replacing
        // an earlier page's entry; a page made again keeps its own. Every result callback copies
        // this entry and would store null without it.
        if (bundle == null || getViewModel().getEntry() == null) {
            getViewModel().setEntry(new FertilizationEntry2(null, null, null, null, null, null, null,
                    getMArgumentDictionaryEntry().getIntId(), getMArgumentDictionaryEntry().getName(), null, null, false,
                    3711));
        }
        // A new product's page starts with no result: an earlier page's refusal is not its own.
        getViewModel().getValidationResult().setValue(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is emptied after the base class has torn down the view.
        _$_clearFindViewByIdCache();
    }

    /**
     * Builds the fragment with its argument. A bare constructor leaves the argument unset, yet
     * onCreate and onViewCreated read it.
     */
    public static final class FertilizationEntryFragmentFactory {
        /**
         * Callers here pass null.
         */
        public FertilizationEntryFragmentFactory(DefaultConstructorMarker marker) {}

        /**
         * Sets the product entry on the new instance before returning it, so it is in place before
         * any lifecycle callback runs.
         */
        public final FertilizationEntryFragment newInstance(DictionaryEntry dictionaryEntry) {
            FertilizationEntryFragment fragment = new FertilizationEntryFragment();
            FertilizationEntryFragment.access$setMArgumentDictionaryEntry$p(fragment, dictionaryEntry);
            return fragment;
        }
    }
}
