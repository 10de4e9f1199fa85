/*
 * Listener that hides the onboarding view it was built with when the view's action fires, using
 * GONE so the view no longer takes layout space.
 */
package ru.ralvovia.digitalagro.app.presentation.account.create;

import android.view.View;

import ru.ralvovia.digitalagro.common.widget.onboarding.OnBoardingView;

public final class OnBoardingDismissListener implements OnBoardingView.OnBoardingListener {
    final OnBoardingView view;

    @Override
    public void onAction() {
        this.view.setVisibility(View.GONE);
    }

    OnBoardingDismissListener(OnBoardingView view) {
        this.view = view;
    }
}
