/*
 * Keeps the field inspection screen's views as public final fields, so callers reach them without
 * findViewById. The subclass constructor maps and casts the views and passes them here in one
 * call. Nothing is reassigned later, so each reference stays tied to the one inflated tree.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;
import ru.ralvovia.digitalagro.common.widget.layout.LayoutBase;

public abstract class FieldInspectionBindingBase extends ViewDataBinding {
    public final LabeledValueView descriptionLabeledValue;

    public final LabeledValueView fieldLabeledValue;

    public final LayoutBase contentLayout;

    public final LabeledValueView phenophaseLabeledValue;

    public final LabeledValueView pointsCountLabeledValue;

    public final Button startInspectionButton;

    public final LabeledValueView statusLabeledValue;

    /**
     * The subclass passes description from slot 5, field 2, content layout 0, phenophase 4, points
     * count 3, start button 6 and status 1. Five parameters share the LabeledValueView type, so
     * reordering either side still compiles but silently swaps views.
     */
    protected FieldInspectionBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                         LabeledValueView descriptionLabeledValue,
                                         LabeledValueView fieldLabeledValue, LayoutBase contentLayout,
                                         LabeledValueView phenophaseLabeledValue,
                                         LabeledValueView pointsCountLabeledValue,
                                         Button startInspectionButton,
                                         LabeledValueView statusLabeledValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionLabeledValue = descriptionLabeledValue;
        this.fieldLabeledValue = fieldLabeledValue;
        this.contentLayout = contentLayout;
        this.phenophaseLabeledValue = phenophaseLabeledValue;
        this.pointsCountLabeledValue = pointsCountLabeledValue;
        this.startInspectionButton = startInspectionButton;
        this.statusLabeledValue = statusLabeledValue;
    }

}
