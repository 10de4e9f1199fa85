/*
 * A Dagger factory for ForgotPasswordViewModel. Every get call builds a new view model, while
 * create always returns the single factory held in the nested holder class.
 */
package ru.ralvovia.digitalagro.app.presentation.auth.forgotpassword;

public final class ForgotPasswordViewModelFactory implements dagger.internal.Factory {
    @Override
    public Object get() {
        return new ForgotPasswordViewModel();
    }

    public static ForgotPasswordViewModelFactory create() {
        return ViewModelFactoryHolder.INSTANCE;
    }

    /**
     * The JVM initializes the holder class on first access, so the single factory is created the
     * first time create is called.
     */
    private static final class ViewModelFactoryHolder {
        private static final ForgotPasswordViewModelFactory INSTANCE = new ForgotPasswordViewModelFactory();

    }
}
