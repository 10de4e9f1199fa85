/*
 * Concrete binding for the map controls. Seven ids map to slots 1 to 7 around a root
 * ConstraintLayout at slot 0, and the slots go to MapControlsBinding's constructor in its
 * parameter order. With no bound variables, a rebind just clears dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.map.CheckableMapControlView;
import ru.ralvovia.digitalagro.common.widget.map.MapControlView;

public class MapControlsBindingImpl extends MapControlsBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public MapControlsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks for 8 slots: the root plus the seven ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private MapControlsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot order: center marker 7, container 1, index 6,
        // ruler 2, user location 5, zoom in 3, zoom out 4. Each cast must match the view type in
        // the layout.
        super(bindingComponent, root, 0, (ImageView) bindings[7], (LinearLayout) bindings[1], (CheckableMapControlView) bindings[6], (MapControlView) bindings[2], (MapControlView) bindings[5], (MapControlView) bindings[3], (MapControlView) bindings[4]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so it can be looked up from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    static {
        // A slot number here and the matching bindings index in the constructor must change
        // together.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.controls_container, 1);
        viewsWithIds.put(R.id.ruler_image, 2);
        viewsWithIds.put(R.id.zoom_in_image, 3);
        viewsWithIds.put(R.id.zoom_out_image, 4);
        viewsWithIds.put(R.id.user_location_image, 5);
        viewsWithIds.put(R.id.index_image, 6);
        viewsWithIds.put(R.id.center_marker_image, 7);
        includes = null;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
