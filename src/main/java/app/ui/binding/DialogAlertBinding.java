/*
 * Exposes the alert dialog's title, message, checkbox and two buttons as final fields, which the
 * constructor fills once, and inflates the dialog_alert layout without a parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.button.MediumPrimarySecondButton;

public abstract class DialogAlertBinding extends ViewDataBinding {

    public final CheckBox checkBox;

    public final TextView messageText;

    public final TextView negativeButton;

    public final MediumPrimarySecondButton positiveButton;

    public final TextView titleText;

    protected DialogAlertBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, TextView messageText, TextView negativeButton, MediumPrimarySecondButton positiveButton, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.messageText = messageText;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.titleText = titleText;
    }

    /**
     * The parent is null and attachToRoot is false, so the caller must add the root to the dialog
     * itself. The cast relies on the binding built for dialog_alert being of this type.
     */
    public static DialogAlertBinding inflate(LayoutInflater inflater) {
        return (DialogAlertBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_alert, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
