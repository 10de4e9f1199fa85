/*
 * Base fragment that inflates its subclass's layout through data binding, exposes the typed
 * binding, and clears a view cache when the view is destroyed. Subclasses supply only the layout
 * id, and onCreateView must run before getBinding is called.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public abstract class BaseBindingFragment<B extends ViewDataBinding> extends Fragment {

    protected B binding;
    private HashMap _$_findViewCache;

    /**
     * Throws an uninitialized-property exception if read before onCreateView has assigned binding.
     */
    protected final B getBinding() {
        B binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding;
    }

    protected abstract int getLayoutResId() ;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
        View view = dataBinding.getRoot();
        // Makes LiveData bindings in the layout follow the view's lifecycle rather than the
        // fragment's.
        dataBinding.setLifecycleOwner(getViewLifecycleOwner());


        // Unchecked cast: B must be the binding class generated for getLayoutResId, or subclasses
        // fail when they use the field.
        binding = (B) dataBinding;

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
