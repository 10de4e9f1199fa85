/*
 * Holds typed references to the field screen's views: cancel, delete and edit buttons, a content
 * layout and a progress bar. It also has a slot for the field creation view model. The views are
 * passed once to the constructor and stored in public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.app.presentation.field.creation.FieldCreationViewModel;

public abstract class AbstractFieldScreenBinding extends ViewDataBinding {
    public final Button cancelButton;
    public final ConstraintLayout contentLayout;
    public final Button deleteButton;
    public final Button editButton;
    public final ProgressBar progressBar;
    /**
     * Protected so a subclass can store the view model; the constructor leaves it null.
     */
    protected FieldCreationViewModel viewModel;

    protected AbstractFieldScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         Button cancelButton,
                                         ConstraintLayout contentLayout,
                                         Button deleteButton,
                                         Button editButton,
                                         ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.contentLayout = contentLayout;
        this.deleteButton = deleteButton;
        this.editButton = editButton;
        this.progressBar = progressBar;
    }
}
