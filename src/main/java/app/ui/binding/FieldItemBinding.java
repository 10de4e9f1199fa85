/*
 * Exposes the field name text, polygon thumbnail and index image of field_item_view as final
 * fields, and inflates that layout into a given parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.field.group.IndexImageView;

public abstract class FieldItemBinding extends ViewDataBinding {

    public final TextView fieldNameAreaText;

    public final ImageView fieldPolygonThumbnail;

    public final IndexImageView indexImage;

    /**
     * nameText is stored as fieldNameAreaText and polygonThumbnail as fieldPolygonThumbnail.
     */
    protected FieldItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText, ImageView polygonThumbnail, CardView thumbnailLayout, IndexImageView indexImage, TextView indexImageLabelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fieldNameAreaText = nameText;
        this.fieldPolygonThumbnail = polygonThumbnail;
        this.indexImage = indexImage;
    }

    /**
     * With attachToRoot true, the new view is added to root at once; with false, root only
     * supplies the layout params.
     */
    public static FieldItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (FieldItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.field_item_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
