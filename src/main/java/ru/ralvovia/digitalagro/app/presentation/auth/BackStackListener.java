/*
 * Keeps the AuthActivity toolbar's back arrow in line with the fragment stack. After each back
 * stack change it scans the visible fragments, hides the arrow for the email fragment, shows it
 * for the password fragment, and skips other types or a missing toolbar.
 */
package ru.ralvovia.digitalagro.app.presentation.auth;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import ru.ralvovia.digitalagro.common.widget.toolbar.Toolbar;

final class BackStackListener implements FragmentManager.OnBackStackChangedListener {
    final FragmentManager manager;
    final AuthActivity activity;

    BackStackListener(FragmentManager manager, AuthActivity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final void onBackStackChanged() {
        // Keeps getFragments order, and each match overwrites the arrow state, so the last
        // matching visible fragment wins. Example: with [email, password] visible, the arrow is
        // set to false and then true, so it ends up shown.
        List<Fragment> visibleFragments = new ArrayList<>();
        for (Fragment fragment : manager.getFragments()) {
            if (fragment.isVisible()) {
                visibleFragments.add(fragment);
            }
        }
        for (Fragment fragment : visibleFragments) {
            Toolbar toolbar;
            boolean backArrowVisible;
            if (fragment instanceof AuthEmailFragment) {
                toolbar = AuthActivity.bindingOf(activity).bodyLayout.getToolbar();
                if (toolbar == null) {
                    continue;
                }
                backArrowVisible = false;
            } else {
                if (!(fragment instanceof AuthPasswordFragment)) {
                    continue;
                }
                toolbar = AuthActivity.bindingOf(activity).bodyLayout.getToolbar();
                if (toolbar == null) {
                    continue;
                }
                backArrowVisible = true;
            }
            toolbar.setBackArrowVisible(backArrowVisible);
        }
    }
}
