/*
 * Adds an initViews hook that runs right after the base onCreate, so the binding and logout
 * receiver are already set up when subclasses wire their views.
 */
package app.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

public abstract class BaseInitActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> {

    public abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }
}
