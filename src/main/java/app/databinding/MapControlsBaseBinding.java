/*
 * Declares three buttons and their ConstraintLayout container for map controls, plus a
 * FieldMapViewModel slot that subclasses fill through the abstract setViewModel. The view fields
 * are final and set by the constructor. The view model is protected and mutable, so a subclass can
 * read its current value whenever it rebinds or handles a click.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.common.fragment.map.FieldMapViewModel;

public abstract class MapControlsBaseBinding extends ViewDataBinding {

    public final Button firstButton;

    public final Button secondButton;

    public final Button thirdButton;

    public final ConstraintLayout controlsLayout;

    protected FieldMapViewModel viewModel;

    protected MapControlsBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                     Button firstButton, Button secondButton, Button thirdButton,
                                     ConstraintLayout controlsLayout) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.controlsLayout = controlsLayout;
    }

    public abstract void setViewModel(FieldMapViewModel viewModel);

}
