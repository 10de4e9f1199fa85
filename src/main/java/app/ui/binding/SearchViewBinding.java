/*
 * Abstract binding for the app search view layout. inflate builds R.layout.app_search_view and
 * returns the binding object the data binding library creates for it, and the protected
 * constructor stores the cancel button, icon image and search edit text as public final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.button.SmallPrimaryButton;

public abstract class SearchViewBinding extends ViewDataBinding {

    public static SearchViewBinding inflate(LayoutInflater inflater,
                                            ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when it is true, the new views are added to root
        // before the binding is returned.
        return (SearchViewBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.app_search_view, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    protected SearchViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                SmallPrimaryButton cancelButton, ImageView iconImage,
                                AppCompatEditText searchEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.iconImage = iconImage;
        this.searchEdit = searchEdit;
    }

    public final SmallPrimaryButton cancelButton;

    public final ImageView iconImage;

    public final AppCompatEditText searchEdit;
}
