/*
 * Holds a ProgressBar and an OnBoardingView in public final fields that a subclass constructor
 * fills once. It declares no variables and leaves binding state to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.common.widget.onboarding.OnBoardingView;

public abstract class LoadingOnBoardingBaseBinding extends ViewDataBinding {

    public final ProgressBar progressBar;

    public final OnBoardingView onBoardingView;

    protected LoadingOnBoardingBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                           ProgressBar progressBar, OnBoardingView onBoardingView) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.onBoardingView = onBoardingView;
    }

}
