/*
 * Holds the title, password input and its TextInputLayout, sign-in button, forgot-password text
 * and subtitle of a password form as public final fields, set once by a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class PasswordFormBinding extends ViewDataBinding  {

    public final TextView titleText;
    public final TextInputEditText passwordInput;
    public final TextInputLayout passwordInputLayout;
    public final Button signInButton;
    public final TextView forgotPasswordText;
    public final TextView subtitleText;

    /**
     * A subclass must follow this argument order exactly. titleText, forgotPasswordText and
     * subtitleText share a type, so the compiler cannot catch a swap.
     */
    protected PasswordFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , TextInputEditText passwordInput
        , TextInputLayout passwordInputLayout
        , Button signInButton
        , TextView forgotPasswordText
        , TextView subtitleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.passwordInput = passwordInput;
        this.passwordInputLayout = passwordInputLayout;
        this.signInButton = signInButton;
        this.forgotPasswordText = forgotPasswordText;
        this.subtitleText = subtitleText;
    }
}
