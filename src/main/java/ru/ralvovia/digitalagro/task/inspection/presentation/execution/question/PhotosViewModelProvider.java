/*
 * Dagger factory that returns a brand-new QuestionPhotosViewModel on every get, while the factory
 * itself is a lazily built singleton.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution.question;

import dagger.internal.Factory;

public final class PhotosViewModelProvider implements Factory<QuestionPhotosViewModel> {

    /**
     * The holder class is only loaded, and INSTANCE built, on the first getInstance call.
     */
    private static final class SingletonHolder {
        private static final PhotosViewModelProvider INSTANCE = new PhotosViewModelProvider();
    }

    @Override
    public QuestionPhotosViewModel get() {
        return new QuestionPhotosViewModel();
    }

    public static PhotosViewModelProvider getInstance() {
        return SingletonHolder.INSTANCE;
    }
}
