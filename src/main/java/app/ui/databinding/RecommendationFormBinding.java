/*
 * Holds the recommendation form's three labeled values, LinearLayout root and save button as
 * public final fields, assigned once by the implementation subclass after it maps the view tree.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;

public abstract class RecommendationFormBinding extends ViewDataBinding {
    public final LabeledValueView datesLabeledValue;

    public final LabeledValueView descriptionLabeledValue;

    public final LabeledValueView fertilizersLabeledValue;

    public final LinearLayout rootLayout;

    public final Button saveButton;

    /**
     * The three LabeledValueView parameters share a type. The implementation passes dates from
     * slot 1, description from 3 and fertilizers from 2, so swapping two still compiles but shows
     * the wrong view.
     */
    protected RecommendationFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    LabeledValueView datesLabeledValue,
                                    LabeledValueView descriptionLabeledValue,
                                    LabeledValueView fertilizersLabeledValue, LinearLayout rootLayout,
                                    Button saveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.datesLabeledValue = datesLabeledValue;
        this.descriptionLabeledValue = descriptionLabeledValue;
        this.fertilizersLabeledValue = fertilizersLabeledValue;
        this.rootLayout = rootLayout;
        this.saveButton = saveButton;
    }

}
