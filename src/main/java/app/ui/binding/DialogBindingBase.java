/*
 * Abstract base that holds the back and close images and the dialog body frame for dialog
 * bindings; subclasses pass the found views in through the protected constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class DialogBindingBase extends ViewDataBinding {

    protected DialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                ImageView backImage, ImageView closeImage, ImageView dashImage,
                                FrameLayout dialogLayout, RelativeLayout dialogButtons) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.closeImage = closeImage;
        // The dialogLayout parameter is stored as dialogBody.
        this.dialogBody = dialogLayout;
    }

    public final ImageView backImage;

    public final ImageView closeImage;

    public final FrameLayout dialogBody;
}
