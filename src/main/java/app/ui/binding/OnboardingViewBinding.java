/*
 * Abstract binding for the onboarding_view layout: it exposes the logo image, onboarding button,
 * description, image and title as public final fields and supplies a static inflate that uses the
 * library's default component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.R;

public abstract class OnboardingViewBinding extends ViewDataBinding {

    public final ImageView logoImage;
    public final Button onBoardingButton;
    public final TextView onBoardingDescriptionText;
    public final ImageView onBoardingImage;
    public final TextView onBoardingTitleText;
    
    /**
     * Subclasses must pass the views in this order; the fields are assigned once.
     */
    protected OnboardingViewBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
        ,final ImageView logoImage, final LinearLayout logoImageLayout, final Button onBoardingButton, final TextView onBoardingDescriptionText
        ,final ImageView onBoardingImage, final TextView onBoardingTitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.onBoardingButton = onBoardingButton;
        this.onBoardingDescriptionText = onBoardingDescriptionText;
        this.onBoardingImage = onBoardingImage;
        this.onBoardingTitleText = onBoardingTitleText;
    }

    /**
     * Inflates onboarding_view, attaching it to root only when attachToRoot is true, and casts the
     * result to this type.
     */
    public static OnboardingViewBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return (OnboardingViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.onboarding_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
