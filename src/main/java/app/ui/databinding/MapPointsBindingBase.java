/*
 * Keeps the map points screen's add and delete buttons and its status bar as public final fields,
 * assigned once by the subclass constructor.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.common.widget.map.MapStatusBarView;

public abstract class MapPointsBindingBase extends ViewDataBinding {
    public final Button addPointButton;

    public final Button deletePointButton;

    public final MapStatusBarView mapStatusBar;

    /**
     * The two Button parameters share a type, so the compiler does not check the order add then
     * delete, which come from slots 2 and 3.
     */
    protected MapPointsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                   Button addPointButton, Button deletePointButton,
                                   MapStatusBarView mapStatusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addPointButton = addPointButton;
        this.deletePointButton = deletePointButton;
        this.mapStatusBar = mapStatusBar;
    }

}
