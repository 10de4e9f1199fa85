/*
 * Holds a bottom sheet and a map status bar for layouts that show both. A subclass locates the two
 * views and passes them to the constructor, which stores them in public final fields that never
 * change afterwards.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.common.widget.bottomsheet.SimpleBottomSheetDialog;
import ru.ralvovia.digitalagro.common.widget.map.MapStatusBarView;

public abstract class BottomSheetStatusBinding extends ViewDataBinding {

    public final SimpleBottomSheetDialog bottomSheet;

    public final MapStatusBarView statusBar;

    protected BottomSheetStatusBinding(Object bindingComponent, View root, int localFieldCount,
                                       SimpleBottomSheetDialog bottomSheet, MapStatusBarView statusBar) {
        super(bindingComponent, root, localFieldCount);
        this.bottomSheet = bottomSheet;
        this.statusBar = statusBar;
    }

}
