/*
 * A view model with no state; its onCleared is empty, so clearing releases nothing.
 */
package ru.ralvovia.digitalagro.app.presentation.auth.forgotpassword;

import androidx.lifecycle.ViewModel;

public final class ForgotPasswordViewModel extends ViewModel {
    @Override
    protected void onCleared() {
    }
}
