/*
 * Exposes the container, image recycler and no-data text of the bottom-sheet index layout as
 * public final fields. The static inflate method builds that layout through the default binding
 * component, and a subclass casts and supplies the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.ralvovia.digitalagro.R;

public abstract class BottomSheetIndexBinding extends ViewDataBinding  {

    public final LinearLayout bottomSheetContainer;
    public final RecyclerView indexImagesRecycler;
    public final TextView noDataText;

    /**
     * With a non-null parent and attachToParent false, the parent only supplies layout parameters
     * and the caller adds the root. With true, the root is added to the parent during inflation.
     */
    public static BottomSheetIndexBinding inflate(LayoutInflater inflater,
         ViewGroup parent, boolean attachToParent) {
        return ((BottomSheetIndexBinding)inflateInternal(inflater, R.layout.bottom_sheet_dialog_field_index, parent, attachToParent,
                DataBindingUtil.getDefaultComponent()));
    }

    /**
     * Each field is assigned once here and cannot change for the binding's lifetime.
     */
    protected BottomSheetIndexBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bottomSheetContainer
        , RecyclerView indexImagesRecycler
        , TextView noDataText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheetContainer = bottomSheetContainer;
        this.indexImagesRecycler = indexImagesRecycler;
        this.noDataText = noDataText;
    }
}
