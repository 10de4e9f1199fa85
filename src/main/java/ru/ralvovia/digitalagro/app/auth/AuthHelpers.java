package ru.ralvovia.digitalagro.app.auth;

import androidx.lifecycle.ViewModelProvider;

import ru.ralvovia.digitalagro.app.presentation.BaseFieldsActivity;

/**
 * Injection helpers for the screens whose view model factory lives in their base class.
 */
public final class AuthHelpers {

    private AuthHelpers() {
    }

    public static void injectViewModelFactory(BaseFieldsActivity<?> activity, ViewModelProvider.Factory viewModelFactory) {
        activity.viewModelFactory = viewModelFactory;
    }
}
