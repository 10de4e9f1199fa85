/*
 * Redraws the field-creation form from each non-null Field2 the draft emits and rewires every row
 * so a tap opens the matching input. The name, area and variety rows launch the fragment's
 * InputActivity launchers prefilled with the current value. The culture row launches the
 * dictionary selection, and the date row opens a DatePickerDialog whose choice is written straight
 * into the draft. Each change replaces the earlier listeners with new ones that capture that
 * change's Field2, so a tap starts from the latest emitted draft. Results return through the
 * fragment's callbacks, which set the draft again and so call onChanged once more.
 */
package ru.ralvovia.digitalagro.app.presentation.field.creation;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.text.StringsKt;

import java.util.Calendar;
import java.util.Date;

import app.data.field.Field2;
import app.data.field.Sowing2;
import app.shared.core.util.date.DateFormattingKt;

import ru.ralvovia.digitalagro.common.activity.input.InputActivity;
import ru.ralvovia.digitalagro.common.activity.selection.dictionary.DictionarySelectionActivity;
import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;

/**
 * Declared generic, but each value is cast to Field2, so it must only observe a LiveData of Field2
 * or onChanged throws ClassCastException.
 */
public final class FieldInfoObserver<T> implements Observer<T> {
    /**
     * Supplies binding, launchers and view model; the fragment observes with its view-lifecycle
     * owner, so the binding exists whenever onChanged runs.
     */
    final FieldCreationInfoFragment fragment;

    public FieldInfoObserver(FieldCreationInfoFragment fieldCreationInfoFragment) {
        this.fragment = fieldCreationInfoFragment;
    }

    @Override
    public final void onChanged(T t) {
        // A null draft is skipped, leaving every row showing the values from the previous change.
        if (t != null) {
            final Field2 field2 = (Field2) t;
            final LabeledValueView labeledValueView = FieldCreationInfoFragment.access$getBinding$p(this.fragment).nameLabeledValue;
            labeledValueView.setValue(field2.getName());
            labeledValueView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    ActivityResultLauncher launcher = FieldCreationInfoFragment.access$getNameInputLauncher$p(FieldInfoObserver.this.fragment);
                    // The label is passed twice, but only the first copy is replaced by an empty
                    // string when null; the current name prefills the input.
                    String label = labeledValueView.getLabel();
                    String label2 = labeledValueView.getLabel();
                    String name = field2.getName();
                    if (label == null) {
                        label = "";
                    }
                    launcher.launch(new InputActivity.InputData(label, label2, name, null, null, false, false, 120), null);
                }
            });
            final LabeledValueView labeledValueView2 = FieldCreationInfoFragment.access$getBinding$p(this.fragment).areaLabeledValue;
            // The area is shown as Double text, so 12.5 shows as "12.5" and 0.0 as "0.0"; the same
            // text prefills the input.
            labeledValueView2.setValue(String.valueOf(field2.getArea()));
            labeledValueView2.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    ActivityResultLauncher launcher = FieldCreationInfoFragment.access$getAreaInputLauncher$p(FieldInfoObserver.this.fragment);
                    String label = labeledValueView2.getLabel();
                    String label2 = labeledValueView2.getLabel();
                    String valueOf = String.valueOf(field2.getArea());
                    if (label == null) {
                        label = "";
                    }
                    launcher.launch(new InputActivity.InputData(label, label2, valueOf, null, null, false, false, 120), null);
                }
            });
            final LabeledValueView labeledValueView3 = FieldCreationInfoFragment.access$getBinding$p(this.fragment).cultureLabeledValue;
            // Shows the culture's getName3 text, or clears the row when there is no sowing or no
            // culture.
            labeledValueView3.setValue(field2.getSowing() != null ? (field2.getSowing().getCulture() != null ? field2.getSowing().getCulture().getName3() : null) : null);
            labeledValueView3.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    ActivityResultLauncher launcher = FieldCreationInfoFragment.access$getCultureSelectionLauncher$p(FieldInfoObserver.this.fragment);
                    String label = labeledValueView3.getLabel();
                    if (label == null) {
                        label = "";
                    }
                    // Passes the "culture" key with the label as the dictionary input; the chosen
                    // entry comes back through the fragment's culture callback.
                    launcher.launch(new DictionarySelectionActivity.Input("culture", label), null);
                }
            });
            final LabeledValueView labeledValueView4 = FieldCreationInfoFragment.access$getBinding$p(this.fragment).sortLabeledValue;
            // The variety row reads the sowing's sort value, which the fragment's variety callback
            // writes.
            labeledValueView4.setValue(field2.getSowing() != null ? field2.getSowing().getSort() : null);
            labeledValueView4.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    ActivityResultLauncher launcher = FieldCreationInfoFragment.access$getVarietyInputLauncher$p(FieldInfoObserver.this.fragment);
                    String label = labeledValueView4.getLabel();
                    String label2 = labeledValueView4.getLabel();
                    String sort = field2.getSowing() != null ? field2.getSowing().getSort() : null;
                    if (label == null) {
                        label = "";
                    }
                    launcher.launch(new InputActivity.InputData(label, label2, sort, null, null, false, false, 120), null);
                }
            });
            final LabeledValueView labeledValueView5 = FieldCreationInfoFragment.access$getBinding$p(this.fragment).dateLabeledValue;
            // Uses the same dd/MM/yyyy pattern that onDateSet builds and parses, so the stored
            // date and the row text agree.
            labeledValueView5.setValue(field2.getSowing() != null ? field2.getSowing().getSowingDate() != null ? DateFormattingKt.formatDate(field2.getSowing().getSowingDate(), "dd/MM/yyyy") : null : null);
            labeledValueView5.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // The picker opens at the stored sowing date, or at the current date when none
                    // is set.
                    Calendar calendar = field2.getSowing() != null ? (field2.getSowing().getSowingDate() != null ? DateFormattingKt.toCalendar(field2.getSowing().getSowingDate()) : null) : null;
                    if (calendar == null) {
                        calendar = Calendar.getInstance();
                    }
                    new DatePickerDialog(FieldInfoObserver.this.fragment.requireContext(), new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
                            // DatePicker months are zero-based, hence month + 1; both parts are
                            // padded to two digits, so day 7 and month index 8 give "07/09/"
                            // followed by the year.
                            String dayStr = day < 10 ? "0" + day : String.valueOf(day);
                            String dateStr = dayStr + "/" + StringsKt.padStart(String.valueOf(month + 1), 2, '0') + "/" + year;
                            Date parsedDate = DateFormattingKt.parseDate(dateStr, "dd/MM/yyyy");
                            MutableLiveData<Field2> draft = FieldCreationInfoFragment.access$getViewModel$p(FieldInfoObserver.this.fragment).getDraft();
                            Field2 value = FieldCreationInfoFragment.access$getViewModel$p(FieldInfoObserver.this.fragment).getDraft().getValue();
                            Field2 updated = null;
                            if (value != null) {
                                Field2 current = FieldCreationInfoFragment.access$getViewModel$p(FieldInfoObserver.this.fragment).getDraft().getValue();
                                Sowing2 sowing;
                                Sowing2 newSowing;
                                // The picked date goes into a copy of the existing sowing, or into
                                // a new Sowing2 holding only the date when the draft has none.
                                if (current == null || (sowing = current.getSowing()) == null
                                        || (newSowing = Sowing2.copy(sowing, null, parsedDate, null, 5)) == null) {
                                    newSowing = new Sowing2(null, parsedDate, null, 5);
                                }
                                updated = Field2.copy(value, 0L, null, null, 0.0d, null, null, null, newSowing, null, false, null, false, 3967);
                            }
                            draft.setValue(updated);
                            // The row text is also set directly; setValue above already calls
                            // onChanged, which formats the stored date into this row again.
                            labeledValueView5.setValue(dateStr);
                        }
                    }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                }
            });
        }
    }
}
