/*
 * Concrete binding for field_item_view. Five view ids map to slots 1 to 5, mapBindings returns
 * them with the root LinearLayout at slot 0, and the constructor passes them to FieldItemBinding
 * in its parameter order. With no bound variables, executeBindings only resets the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.field.group.IndexImageView;

public class FieldItemBindingImpl extends FieldItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public FieldItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks for 6 slots: the root plus the five ids in viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private FieldItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order comes from the table: 1 name text, 2 label text, 3 index image, 4
        // thumbnail card, 5 thumbnail image. Each cast fails if the layout's view has a different
        // type.
        super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[5], (CardView) bindings[4], (IndexImageView) bindings[3], (TextView) bindings[2]);
        // All bits are set until invalidateAll below narrows the flag to 1, so a pending rebind is
        // reported from construction on.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit and asks for a rebind, which later runs executeBindings.
     */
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
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.field_name_area_text, 1);
        viewsWithIds.put(R.id.index_image_label_text, 2);
        viewsWithIds.put(R.id.index_image, 3);
        viewsWithIds.put(R.id.field_polygon_thumbnail_layout, 4);
        viewsWithIds.put(R.id.field_polygon_thumbnail, 5);
        includes = null;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
