/*
 * Keeps the map bottom sheet screen's dialog view, root LayoutBase and status bar as public final
 * fields, assigned once by the subclass constructor.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.common.widget.bottomsheet.SimpleBottomSheetDialog;
import ru.ralvovia.digitalagro.common.widget.layout.LayoutBase;
import ru.ralvovia.digitalagro.common.widget.map.MapStatusBarView;

public abstract class MapBottomSheetBindingBase extends ViewDataBinding {
    public final SimpleBottomSheetDialog bottomShieldDialog;

    public final LayoutBase contentLayout;

    public final MapStatusBarView mapStatusBar;

    /**
     * The subclass passes slots 2, 0 and 1 in this order; every parameter has a distinct type, so
     * a swapped pair would not compile.
     */
    protected MapBottomSheetBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                        SimpleBottomSheetDialog bottomShieldDialog,
                                        LayoutBase contentLayout, MapStatusBarView mapStatusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomShieldDialog = bottomShieldDialog;
        this.contentLayout = contentLayout;
        this.mapStatusBar = mapStatusBar;
    }

}
