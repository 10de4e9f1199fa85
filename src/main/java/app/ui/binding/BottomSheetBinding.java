/*
 * Abstract binding for the base bottom-sheet dialog layout. inflate builds
 * R.layout.bottom_sheet_dialog_base and returns the binding object the data binding library
 * creates for it. A subclass hands the found views to the protected constructor, which stores the
 * container, header, body, close icon, hint and subtitle views as final fields for dialog code to
 * fill and wire.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.actionicon.ActionIconView;

public abstract class BottomSheetBinding extends ViewDataBinding {

    public static BottomSheetBinding inflate(LayoutInflater inflater,
                                             ViewGroup root, boolean attachToRoot) {
        // The cast throws ClassCastException if this layout is bound to another binding class.
        return (BottomSheetBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.bottom_sheet_dialog_base, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    protected BottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 LinearLayout body, LinearLayout contentContainer,
                                 LinearLayout header, ActionIconView closeIcon,
                                 ImageView dashImage, LinearLayout expandingHint,
                                 LinearLayout dialogLayout, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        // Parameter and field names differ: body becomes bodyLayout, contentContainer becomes
        // bottomSheetContainer and header becomes headerLayout, so callers must match arguments by
        // position.
        this.bodyLayout = body;
        this.bottomSheetContainer = contentContainer;
        this.headerLayout = header;
        this.closeIcon = closeIcon;
        this.expandingHint = expandingHint;
        this.dialogLayout = dialogLayout;
        this.subtitleText = subtitleText;
    }

    public final LinearLayout bodyLayout;

    public final LinearLayout bottomSheetContainer;

    public final LinearLayout headerLayout;

    public final ActionIconView closeIcon;

    public final LinearLayout expandingHint;

    public final LinearLayout dialogLayout;

    public final TextView subtitleText;
}
