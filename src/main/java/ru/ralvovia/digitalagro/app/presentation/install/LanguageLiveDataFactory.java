package ru.ralvovia.digitalagro.app.presentation.install;

import androidx.lifecycle.MutableLiveData;

import h.v.b.Function0;
import h.v.c.Lambda;

/**
 * Stateless singleton. Each invoke returns a fresh, empty MutableLiveData for language results.
 */
final  class LanguageLiveDataFactory extends Lambda implements Function0 {
    @Override
    public Object invoke() {
        return  new MutableLiveData<>();
    }

    public static final LanguageLiveDataFactory INSTANCE = new LanguageLiveDataFactory();

    LanguageLiveDataFactory() {
        super(0);
    }
}
