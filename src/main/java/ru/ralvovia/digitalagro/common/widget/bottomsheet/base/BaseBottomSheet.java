/*
 * Builds a bottom sheet that cannot be cancelled, from a shared frame layout into whose body a
 * subclass layout is inflated and exposed as a typed binding. onCreateView must run before
 * onViewCreated and getBackImage, because both read the frame binding it stores. Tapping the close
 * icon dismisses the sheet and then runs the callback set through setDismissCallback, if any.
 */
package ru.ralvovia.digitalagro.common.widget.bottomsheet.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.HashMap;

import app.ui.binding.DialogBindingBase;

import ru.ralvovia.digitalagro.R;

public abstract class BaseBottomSheet<B extends ViewDataBinding> extends BottomSheetDialogFragment {

    /**
     * Frame binding: it holds the close and back icons and the body container.
     */
    private DialogBindingBase mBinding;
    protected B binding;
    private DismissListener listener;
    private HashMap _$_findViewCache;

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    public void clearViewCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Reads mBinding, so this must only be called after onCreateView has set it; a sheet shown
     * again inflates a new view, and this gives the arrow of the view shown now.
     */
    protected final ImageView getBackImage() {
        return this.mBinding.backImage;
    }

    protected final B getBinding() {
        return this.binding;
    }

    protected abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding baseBinding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_dialog_fragment_base, container, true);
        this.mBinding = (DialogBindingBase) baseBinding;
        int layoutId = this.getLayoutId();
        // The concrete sheet content is inflated into the shared dialog body
        ViewDataBinding bodyBinding = DataBindingUtil.inflate(inflater, layoutId, this.mBinding.dialogBody, true);
        // Unchecked cast: the layout from getLayoutId must generate binding type B, or code that
        // uses binding fails with a cast error.
        this.binding = (B) bodyBinding;
        return this.mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        this.mBinding.closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                BaseBottomSheet.this.dismiss();
                DismissListener dismissListener = BaseBottomSheet.this.listener;
                // The callback runs only after dismiss has been called, and nothing runs when no
                // listener was set.
                if (dismissListener != null) {
                    ((BlockListener) dismissListener).block.invoke();
                }
            }
        });
    }

    /**
     * Wraps the block so the close click can invoke it; a later call replaces the earlier
     * callback.
     */
    public final void setDismissCallback(Function0<Unit> block) {
        this.setListener(new BlockListener(block));
    }

    public final void setListener(DismissListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back press and outside touch no longer dismiss the sheet, so it closes only through the
        // close icon or code that calls dismiss.
        this.setCancelable(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    public interface DismissListener {
    }

}
