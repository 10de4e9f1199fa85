/*
 * Lets the user fill in a draft field (name, area, culture, variety and sowing date) and save it.
 * The draft lives in a LiveData on an activity-scoped FieldCreationViewModel. Four result
 * launchers, registered in the constructor, open an input or dictionary screen. Each writes the
 * returned value back by copying the current Field2 or its Sowing2; a null result leaves the draft
 * untouched. onCreate gets the view model and dates an existing undated sowing with today.
 * onViewCreated attaches FieldInfoObserver, which redraws the rows and wires their taps to the
 * launchers, and wires the save button to createField.
 */
package ru.ralvovia.digitalagro.app.presentation.field.creation;

import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.HashMap;

import app.ui.base.BaseBindingFragment;
import app.model.entity.DictionaryEntry;
import app.data.field.Field2;
import app.data.field.Sowing2;
import app.databinding.AbstractFieldCreationBinding;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.activity.input.InputActivity;
import ru.ralvovia.digitalagro.common.activity.selection.dictionary.DictionarySelectionActivity;

public final class FieldCreationInfoFragment extends BaseBindingFragment<AbstractFieldCreationBinding> {

    public static final Factory Companion = new Factory(null);
    /**
     * The launchers are final and built in the constructor because AndroidX requires
     * registerForActivityResult before the fragment is started; registering later, for example in
     * onViewCreated after a restart, would throw.
     */
    private final ActivityResultLauncher<InputActivity.InputData> areaInputLauncher;
    private final ActivityResultLauncher<DictionarySelectionActivity.Input> cultureSelectionLauncher;
    private final ActivityResultLauncher<InputActivity.InputData> nameInputLauncher;
    private final ActivityResultLauncher<InputActivity.InputData> varietyInputLauncher;
    private HashMap viewCache;
    /**
     * Set only in onCreate; every callback reads it through access$getViewModel$p, so none of them
     * may run before onCreate has stored it.
     */
    private FieldCreationViewModel viewModel;
    private final int layoutId = R.layout.fragment_field_creation_info;

    public FieldCreationInfoFragment() {
        ActivityResultLauncher<InputActivity.InputData> activityResultLauncher = registerForActivityResult(new InputActivity.InputContract(), new ActivityResultCallback() {
            @Override
            public void onActivityResult(Object result) {
                // A null result, as when the input screen is closed without a value, skips the
                // update.
                String str = (String) result;
                if (str != null) {
                    // Re-reads the draft and replaces it with a copy carrying the entered text; a
                    // null draft is written back as null, which FieldInfoObserver ignores.
                    MutableLiveData<Field2> draft = access$getViewModel$p(FieldCreationInfoFragment.this).getDraft();
                    Field2 value = access$getViewModel$p(FieldCreationInfoFragment.this).getDraft().getValue();
                    draft.setValue(value != null ? Field2.copy(value, 0L, null, str, 0.0d, null, null, null, null, null, false, null, false, 4091) : null);
                }
            }
        });
        // registerForActivityResult returns a platform type, so this check throws at construction
        // if it were null instead of failing on the first launch.
        Intrinsics.checkNotNullExpressionValue(activityResultLauncher, "registerForActivityResul…        )\n        }\n    }");
        this.nameInputLauncher = activityResultLauncher;
        ActivityResultLauncher<InputActivity.InputData> activityResultLauncher2 = registerForActivityResult(new InputActivity.InputContract(), new ActivityResultCallback() {
            @Override
            public void onActivityResult(Object result) {
                String str = (String) result;
                if (str != null) {
                    try {
                        MutableLiveData<Field2> draft = access$getViewModel$p(FieldCreationInfoFragment.this).getDraft();
                        Field2 value = access$getViewModel$p(FieldCreationInfoFragment.this).getDraft().getValue();
                        // Double.parseDouble accepts "12.5" but throws on "12,5" or an empty
                        // string; the catch then drops the result and the draft keeps its previous
                        // value.
                        draft.setValue(value != null ? Field2.copy(value, 0L, null, null, Double.parseDouble(str), null, null, null, null, null, false, null, false, 4087) : null);
                    } catch (NumberFormatException unused) {
                    }
                }
            }
        });
        Intrinsics.checkNotNullExpressionValue(activityResultLauncher2, "registerForActivityResul…        }\n        }\n    }");
        this.areaInputLauncher = activityResultLauncher2;
        ActivityResultLauncher<DictionarySelectionActivity.Input> activityResultLauncher3 = registerForActivityResult(new DictionarySelectionActivity.DictionaryResultContract(), new ActivityResultCallback() {
            @Override
            public void onActivityResult(Object result) {
                // The dictionary result is either a DictionaryEntry or null when nothing was
                // chosen.
                DictionaryEntry dictionaryEntry = (DictionaryEntry) result;
                if (dictionaryEntry != null) {
                    MutableLiveData<Field2> draft = access$getViewModel$p(FieldCreationInfoFragment.this).getDraft();
                    Field2 value = access$getViewModel$p(FieldCreationInfoFragment.this).getDraft().getValue();
                    Field2 withDate = null;
                    Field2 withCulture;
                    if (value != null) {
                        Field2 current = access$getViewModel$p(FieldCreationInfoFragment.this).getDraft().getValue();
                        Sowing2 sowing;
                        Sowing2 newSowing;
                        // Puts the chosen entry into a copy of the existing sowing, or into a new
                        // Sowing2 holding only the entry when the draft has no sowing yet.
                        if (current == null || (sowing = current.getSowing()) == null
                                || (newSowing = Sowing2.copy(sowing, dictionaryEntry, null, null, 6)) == null) {
                            newSowing = new Sowing2(dictionaryEntry, null, null, 6);
                        }
                        withCulture = Field2.copy(value, 0L, null, null, 0.0d, null, null, null, newSowing, null, false, null, false, 3967);
                    } else {
                        withCulture = null;
                    }
                    // The draft is set before being read again, so the date check below sees the
                    // sowing just built rather than the previous one.
                    draft.setValue(withCulture);
                    Field2 value2 = access$getViewModel$p(FieldCreationInfoFragment.this).getDraft().getValue();
                    Sowing2 sowing2;
                    Date sowingDate;
                    if (value2 != null && (sowing2 = value2.getSowing()) != null) {
                        sowingDate = sowing2.getSowingDate();
                    } else {
                        sowingDate = null;
                    }
                    // a newly chosen culture without a sowing date gets today's date
                    if (sowingDate == null) {
                        // This second setValue means observers see two changes in a row, first the
                        // new culture and then the added date.
                        MutableLiveData<Field2> draft2 = access$getViewModel$p(FieldCreationInfoFragment.this).getDraft();
                        Field2 value3 = access$getViewModel$p(FieldCreationInfoFragment.this).getDraft().getValue();
                        if (value3 != null) {
                            Field2 current2 = access$getViewModel$p(FieldCreationInfoFragment.this).getDraft().getValue();
                            Sowing2 sowing3;
                            Sowing2 datedSowing;
                            // Same fallback as above: an existing sowing is copied with the
                            // current date, otherwise a new Sowing2 with only the date is made.
                            if (current2 == null || (sowing3 = current2.getSowing()) == null
                                    || (datedSowing = Sowing2.copy(sowing3, null, new Date(), null, 5)) == null) {
                                datedSowing = new Sowing2(null, new Date(), null, 5);
                            }
                            withDate = Field2.copy(value3, 0L, null, null, 0.0d, null, null, null, datedSowing, null, false, null, false, 3967);
                        }
                        draft2.setValue(withDate);
                    }
                }
            }
        });
        Intrinsics.checkNotNullExpressionValue(activityResultLauncher3, "registerForActivityResul…}\n            }\n        }");
        this.cultureSelectionLauncher = activityResultLauncher3;
        ActivityResultLauncher<InputActivity.InputData> activityResultLauncher4 = registerForActivityResult(new InputActivity.InputContract(), new ActivityResultCallback() {
            @Override
            public void onActivityResult(Object result) {
                String str = (String) result;
                if (str != null) {
                    MutableLiveData<Field2> draft = access$getViewModel$p(FieldCreationInfoFragment.this).getDraft();
                    Field2 value = access$getViewModel$p(FieldCreationInfoFragment.this).getDraft().getValue();
                    Field2 updated = null;
                    // A null draft is written back as null, as in the other callbacks.
                    if (value != null) {
                        Field2 current = access$getViewModel$p(FieldCreationInfoFragment.this).getDraft().getValue();
                        Sowing2 sowing;
                        Sowing2 newSowing;
                        // Only an existing Sowing2 receives the text; when the draft has no
                        // sowing, a null sowing is passed and the draft keeps none.
                        if (current != null && (sowing = current.getSowing()) != null) {
                            newSowing = Sowing2.copy(sowing, null, null, str, 3);
                        } else {
                            newSowing = null;
                        }
                        updated = Field2.copy(value, 0L, null, null, 0.0d, null, null, null, newSowing, null, false, null, false, 3967);
                    }
                    draft.setValue(updated);
                }
            }
        });
        Intrinsics.checkNotNullExpressionValue(activityResultLauncher4, "registerForActivityResul…        )\n        }\n    }");
        this.varietyInputLauncher = activityResultLauncher4;
    }

    /**
     * These static accessors let FieldInfoObserver and the anonymous callbacks reach the
     * fragment's binding, launchers and view model.
     */
    public static final AbstractFieldCreationBinding access$getBinding$p(FieldCreationInfoFragment fieldCreationInfoFragment) {
        return fieldCreationInfoFragment.getBinding();
    }

    public static final ActivityResultLauncher access$getCultureSelectionLauncher$p(FieldCreationInfoFragment fieldCreationInfoFragment) {
        return fieldCreationInfoFragment.cultureSelectionLauncher;
    }

    public static final ActivityResultLauncher access$getAreaInputLauncher$p(FieldCreationInfoFragment fieldCreationInfoFragment) {
        return fieldCreationInfoFragment.areaInputLauncher;
    }

    public static final ActivityResultLauncher access$getNameInputLauncher$p(FieldCreationInfoFragment fieldCreationInfoFragment) {
        return fieldCreationInfoFragment.nameInputLauncher;
    }

    public static final ActivityResultLauncher access$getVarietyInputLauncher$p(FieldCreationInfoFragment fieldCreationInfoFragment) {
        return fieldCreationInfoFragment.varietyInputLauncher;
    }

    /**
     * Throws UninitializedPropertyAccessException with the name mViewModel when onCreate has not
     * yet stored the view model.
     */
    public static final FieldCreationViewModel access$getViewModel$p(FieldCreationInfoFragment fieldCreationInfoFragment) {
        FieldCreationViewModel fieldCreationViewModel = fieldCreationInfoFragment.viewModel;
        if (fieldCreationViewModel != null) {
            return fieldCreationViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
        throw null;
    }

    /**
     * Empties the view cache only if one has been created; onDestroyView calls it once the view is
     * gone.
     */
    public void _$_clearFindViewByIdCache() {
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
        Intrinsics.checkNotNullParameter(view, "view");
        getBinding().saveButton.setOnClickListener(new View.OnClickListener(

        ) {
            @Override
            public final void onClick(View it) {
                // Saving proceeds only when updateErrorVisibility on the name row returns true; no
                // other row is checked before createField.
                if ((FieldCreationInfoFragment.this).getBinding().nameLabeledValue.updateErrorVisibility()) {
                    access$getViewModel$p(FieldCreationInfoFragment.this).createField();
                }
            }
        });
        // The same null guard as the accessor, done inline; without a view model this throws
        // instead of observing.
        FieldCreationViewModel fieldCreationViewModel = this.viewModel;
        if (fieldCreationViewModel != null) {
            // The observer is tied to the fragment's view lifecycle and rebinds every view on each
            // draft change.
            fieldCreationViewModel.getDraft().observe(getViewLifecycleOwner(), new FieldInfoObserver(this));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
        throw null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProviders.of(activity) scopes the view model to the host activity, so any
        // fragment of that activity that asks for FieldCreationViewModel shares this same draft.
        FragmentActivity it = getActivity();
        if (it != null) {
            ViewModel viewModel2 = ViewModelProviders.of(it).get(FieldCreationViewModel.class);
            Intrinsics.checkNotNullExpressionValue(viewModel2, "ViewModelProviders.of(it…ionViewModel::class.java]");
            this.viewModel = (FieldCreationViewModel) viewModel2;
        }
        FieldCreationViewModel fieldCreationViewModel = this.viewModel;
        Sowing2 datedSowing = null;
        Field2 updated = null;
        // When no activity was attached the view model was never set, and onCreate fails here.
        if (fieldCreationViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            throw null;
        }
        // A missing draft or missing sowing counts as no date and enters the branch below.
        Field2 value = fieldCreationViewModel.getDraft().getValue();
        Sowing2 sowing;
        Date sowingDate;
        if (value != null && (sowing = value.getSowing()) != null) {
            sowingDate = sowing.getSowingDate();
        } else {
            sowingDate = null;
        }
        // a draft without a sowing date starts with today's date
        if (sowingDate == null) {
            FieldCreationViewModel fieldCreationViewModel2 = this.viewModel;
            if (fieldCreationViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                throw null;
            }
            MutableLiveData<Field2> draft = fieldCreationViewModel2.getDraft();
            FieldCreationViewModel fieldCreationViewModel3 = this.viewModel;
            if (fieldCreationViewModel3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                throw null;
            }
            // Only a draft that already has a Sowing2 gets today's date. If it has no sowing, the
            // copy carries a null sowing and nothing changes; a null draft is written back as
            // null.
            Field2 value2 = fieldCreationViewModel3.getDraft().getValue();
            if (value2 != null) {
                FieldCreationViewModel fieldCreationViewModel4 = this.viewModel;
                if (fieldCreationViewModel4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    throw null;
                }
                Field2 value3 = fieldCreationViewModel4.getDraft().getValue();
                if (value3 != null) {
                    Sowing2 sowing3 = value3.getSowing();
                    if (sowing3 != null) {
                        datedSowing = Sowing2.copy(sowing3, null, new Date(), null, 5);
                    }
                }
                updated = Field2.copy(value2, 0L, null, null, 0.0d, null, null, null, datedSowing, null, false, null, false, 3967);
            }
            draft.setValue(updated);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base class has torn down the view, so the cache is emptied together with
        // it.
        _$_clearFindViewByIdCache();
    }

    /**
     * Reached through Companion; the constructor ignores its argument, and create builds a
     * fragment with no arguments bundle.
     */
    public static final class Factory {
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final FieldCreationInfoFragment create() {
            return new FieldCreationInfoFragment();
        }
    }
}
