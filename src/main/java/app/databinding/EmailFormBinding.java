/*
 * Holds the continue button, email input, its TextInputLayout wrapper, and the title and subtitle
 * texts of an email form as public final fields, set once by a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EmailFormBinding extends ViewDataBinding  {

    public final Button continueButton;
    public final TextInputEditText emailInput;
    public final TextInputLayout emailInputLayout;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * A subclass must pass arguments in this exact order. titleText and subtitleText share a type,
     * so a mix-up compiles without error.
     */
    protected EmailFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button continueButton
        , TextInputEditText emailInput
        , TextInputLayout emailInputLayout
        , TextView titleText
        , TextView subtitleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueButton = continueButton;
        this.emailInput = emailInput;
        this.emailInputLayout = emailInputLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
