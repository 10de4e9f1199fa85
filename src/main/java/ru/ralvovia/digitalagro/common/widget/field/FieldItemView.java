/*
 * Shows one field as a row containing two parts: a single text line whose name and area are
 * colored differently, and a thumbnail drawn from the field polygon. The row also shows an index
 * badge. The constructor inflates the view binding, reads the two text colors from styled
 * attributes, and defers reading the thumbnail size. Every call to bind rebuilds the text,
 * thumbnail and index from one Field2, so a recycled view can simply be bound again.
 */
package ru.ralvovia.digitalagro.common.widget.field;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import app.attrs.StyleableAttrs;
import app.ui.binding.FieldItemBinding;
import app.data.field.Field2;
import m.a.a.d.m.geometry.Polygon;
import app.field.thumbnail.ThumbnailFactory;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.field.group.IndexImageView;

/**
 * Элемент поля
 */
public final class FieldItemView extends LinearLayout {

    public FieldItemView(Context context) {
        this(context, null);
    }

    public FieldItemView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.fieldItemViewStyle);
    }

    public FieldItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The binding is inflated with attach set to true, so the layout becomes this view's
        // children. The binding is kept so that bind can reach the text, thumbnail and index
        // views.
        FieldItemBinding binding = FieldItemBinding.inflate(
                LayoutInflater.from(context),
                this,
                true);
        mBinding = binding;

        // The dimension is read only on the first call to getValue. getDimension returns pixels as
        // a float, and the cast truncates it, so 56.7 becomes 56.
        mThumbnailSize = LazyKt.lazy(new Function0<Integer>() {
            @Override public Integer invoke() {
                return (int)getResources().getDimension(R.dimen.field_polygon_thumbnail_size);
            }
        });

        // Colors resolve in order from XML attributes, then the theme style fieldItemViewStyle,
        // then R.style.FieldItemView. The hard-coded black and grey below apply only when none of
        // these defines the value.
        TypedArray arr = context.obtainStyledAttributes(
                attrs,
                StyleableAttrs.fieldItemViewAttrs,
                defStyleAttr,
                R.style.FieldItemView);
        //  Индекс 1 - цвет названия поля
        mNameColor = arr.getColor(
                1,
                ContextCompat.getColor(context, R.color.ColorBlack));
        // The area color is used for the second half of the combined text line.
        mAreaColor = arr.getColor(
                StyleableAttrs.fieldItemViewAreaColor,
                ContextCompat.getColor(context, R.color.ColorGrey));
        // The TypedArray must be recycled only after both colors are read, because values cannot
        // be read from it afterwards.
        arr.recycle();
    }

    private final FieldItemBinding mBinding;
    private final Lazy<Integer> mThumbnailSize;

    private int mNameColor;
    private int mAreaColor;

    /**
     * Sets every visual part of the row from the given field, so rebinding a recycled view leaves
     * no text or image from the earlier field.
     */
    public void bind(@NonNull Field2 field) {
        String name = field.getName();
        double area = field.getArea();

        // A trailing space is added to the name line, so the space takes the name color and
        // separates the two parts.
        String nameLine = getContext().getString(
                R.string.field_group_item_name, name) + " ";
        String areaLine = getContext().getString(
                R.string.fields_group_area, area);

        TextView nameText = mBinding.fieldNameAreaText;
        // Both parts share one TextView, so their colors are set with spans instead of separate
        // views. For example, a name line of 6 characters and an area line of 7 give spans
        // covering 0 to 6 and 6 to 13.
        SpannableString text = new SpannableString(nameLine + areaLine);
        text.setSpan(
                new ForegroundColorSpan(mNameColor),
                0,
                nameLine.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        text.setSpan(
                new ForegroundColorSpan(mAreaColor),
                nameLine.length(),
                nameLine.length() + areaLine.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        nameText.setText(text);

        //  Отрисовка контура поля
        Polygon polygon = field.getPolygon();
        // With no polygon, or no bitmap, the thumbnail is cleared and shows no image.
        mBinding.fieldPolygonThumbnail.setImageDrawable(null);
        if (polygon != null) {
            ImageView polygonThumbnail = mBinding.fieldPolygonThumbnail;
            // The first call here computes and caches the size from resources. Later binds reuse
            // the cached value.
            int size = mThumbnailSize.getValue();
            Resources resources = polygonThumbnail.getResources();
            Bitmap bitmap = ThumbnailFactory.INSTANCE.createPolygonThumbnail(resources, polygon, size);
            if (bitmap != null) {
                // The software layer is set only when a bitmap is shown. Once set, it stays on the
                // thumbnail for later binds.
                polygonThumbnail.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                polygonThumbnail.setImageBitmap(bitmap);
            }
        }

        //  Отображение индекса
        Pair<Double, Double> indexStat = field.getIndexImageStat();
        // Both the current and previous index come from one pair: the second component is the
        // current value and the first is the earlier one. A null pair sends two nulls, which
        // IndexImageView shows as its no-value state.
        Double index = indexStat != null ? indexStat.getSecond() : null;
        Pair<Double, Double> previousIndexStat = field.getIndexImageStat();
        mBinding.indexImage.showIndex(
                index,
                previousIndexStat != null ? previousIndexStat.getFirst() : null
        );
    }
}
