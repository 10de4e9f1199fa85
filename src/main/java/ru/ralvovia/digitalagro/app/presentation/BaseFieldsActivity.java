/*
 * Gives field screens a LoadingStateViewModel built from an injected ViewModelProvider.Factory.
 * viewModelFactory must hold a factory by the time onCreate reads it after super.onCreate.
 * onCreate builds the view model and stores it in fieldsMapContainerViewModel. Both getters return
 * the stored value, or throw an UninitializedPropertyAccessException that names the unset field.
 */
package ru.ralvovia.digitalagro.app.presentation;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import app.base.BaseInitActivity;
import ru.ralvovia.digitalagro.app.presentation.field.map.LoadingStateViewModel;

public abstract class BaseFieldsActivity<B extends ViewDataBinding> extends BaseInitActivity<B> {
    /**
     * Returns the injected factory; reading it before it is assigned throws rather than returning
     * null.
     */
    public final ViewModelProvider.Factory getViewModelFactory() {
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory != null) {
            return factory;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        throw null;
    }

    protected final LoadingStateViewModel getFieldsMapContainerViewModel() {
        LoadingStateViewModel loadingStateViewModel = this.fieldsMapContainerViewModel;
        if (loadingStateViewModel != null) {
            return loadingStateViewModel;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fieldsMapContainerViewModel");
        throw null;
    }

    /**
     * Public and mutable; it must be non-null when onCreate reads it, or onCreate throws.
     */
    public ViewModelProvider.Factory viewModelFactory;
    protected LoadingStateViewModel fieldsMapContainerViewModel;

    @Override // app.base.BaseInitActivity
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory != null) {
            // Goes through ViewModelProviders, so this activity's ViewModelStore hands back the
            // same LoadingStateViewModel instance for as long as that store lives.
            ViewModel viewModel = ViewModelProviders.of(this, factory).get(LoadingStateViewModel.class);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProviders.of(th…, factory)[T::class.java]");
            this.fieldsMapContainerViewModel = (LoadingStateViewModel) viewModel;
            return;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        throw null;
    }
}
