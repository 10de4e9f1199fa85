/*
 * Holds the sign-up screen's body LayoutBase, privacy text, sign-up LinearLayout and link text in
 * public final fields that the subclass constructor fills once. Binding state is left to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.common.widget.layout.LayoutBase;

public abstract class SignUpBaseBinding extends ViewDataBinding {

    public final LayoutBase bodyLayout;

    public final TextView privacyText;

    public final LinearLayout signUpLayout;

    public final TextView signUpLinkText;

    protected SignUpBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                LinearLayout bodyLayoutView, FrameLayout container, LayoutBase bodyLayout,
                                TextView privacyText, LinearLayout signUpLayout, TextView signUpLinkText,
                                TextView signUpText) {
        super(bindingComponent, root, localFieldCount);
        // bodyLayout takes the LayoutBase argument; the LinearLayout named bodyLayoutView is a
        // separate argument.
        this.bodyLayout = bodyLayout;
        this.privacyText = privacyText;
        this.signUpLayout = signUpLayout;
        this.signUpLinkText = signUpLinkText;
    }

}
