/*
 * A shared click listener whose onClick does nothing; setting it makes a view clickable without
 * any action.
 */
package ru.ralvovia.digitalagro.app.presentation.auth.forgotpassword;

import android.view.View;

final class ForgotPasswordNoOpClickListener implements View.OnClickListener {
    public static final ForgotPasswordNoOpClickListener INSTANCE = new ForgotPasswordNoOpClickListener();

    @Override
    public final void onClick(View it) {
    }
}
