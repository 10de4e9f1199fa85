/*
 * Dagger factory for LoadingStateViewModel, kept as one shared instance by the holder idiom: the
 * JVM creates it when create first touches SingletonHolder. get still builds a new view model on
 * every call.
 */
package ru.ralvovia.digitalagro.app.presentation.field.map;

import dagger.internal.Factory;

public final class LoadingStateViewModelFactory implements Factory {

    private static final class SingletonHolder {
        private static final LoadingStateViewModelFactory instance = new LoadingStateViewModelFactory();
    }

    public static LoadingStateViewModelFactory create() {
        return SingletonHolder.instance;
    }

    @Override
    public Object get() {
        return new LoadingStateViewModel();
    }
}
