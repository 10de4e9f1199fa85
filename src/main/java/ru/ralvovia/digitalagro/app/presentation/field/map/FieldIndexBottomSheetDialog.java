/*
 * Shows a hideable bottom sheet that lists a field's index images as one horizontal row of
 * thumbnails, each with a state icon and a UTC date. The caller sets the field first with
 * setField, which also draws the field outline as a fallback legend bitmap. It then passes images
 * in through showIndexImages and opens or closes the sheet with show and hide. The nested view
 * holder draws each item, and the static getters let the adapter, click listener and load
 * callbacks in this package read the field, legend bitmap and listeners kept here.
 */
package ru.ralvovia.digitalagro.app.presentation.field.map;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import app.databinding.BottomSheetIndexBinding;
import app.databinding.FieldIndexItemBaseBinding;
import app.field.thumbnail.ThumbnailFactory;
import app.data.field.Field2;
import m.a.a.d.m.geometry.Polygon;
import app.agro.mobile.data.model.image.IndexImage2;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.recyclerview.HorizontalSpacingDecoration;
import ru.ralvovia.digitalagro.common.widget.recyclerview.adapter.DataBindingAdapter;

public final class FieldIndexBottomSheetDialog extends CoordinatorLayout {
    private final BottomSheetIndexBinding mBinding;
    private final IndexImageAdapter mAdapter;
    /**
     * Outline thumbnail of the current field's polygon, used in place of an index thumbnail when
     * an item has no file path or its file is missing; null until a field with a polygon is set.
     */
    private Bitmap mLegendBitmap;
    private BottomSheetBehavior<LinearLayout> mBehavior;
    /**
     * Must be set through setField before any item click or load callback runs, because those read
     * its id and account id without a null check.
     */
    private Field2 mField;
    private MapEventsMarker mImageListener;
    private MapStateMarker mSaveListener;

    public FieldIndexBottomSheetDialog(@NonNull final Context context) {
        this(context, null);
    }

    public FieldIndexBottomSheetDialog(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, R.attr.bottomSheetDialogStyle);
    }

    /**
     * Inflates the layout attached to this view, starts the sheet hidden and hideable, and
     * connects the image list to the adapter; the adapter receives this dialog so its holders can
     * reach the legend bitmap and listeners.
     */
    public FieldIndexBottomSheetDialog(@NonNull final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mBinding = BottomSheetIndexBinding.inflate(LayoutInflater.from(context), this, true);
        mAdapter = new IndexImageAdapter(this, context);
        mAdapter.setHasStableIds(true);
        mBehavior = BottomSheetBehavior.from(mBinding.bottomSheetContainer);
        mBehavior.setHideable(true);
        mBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        RecyclerView view = mBinding.indexImagesRecycler;
        // One span laid out horizontally gives a single scrolling row of thumbnails.
        view.setLayoutManager(new GridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false));
        view.setAdapter(mAdapter);

        // Converts 6 dp to pixels using the system display metrics and rounds the result, e.g. 12
        // px at density 2.0, or 16 px at density 2.625 (15.75 rounded up).
        int spacing = MathKt.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6,
                Resources.getSystem().getDisplayMetrics()));
        view.addItemDecoration(new HorizontalSpacingDecoration(spacing));
    }

    /**
     * These static accessors give the adapter, click listener and callbacks read access to this
     * instance's state; each returns null if the matching setter has not run yet.
     */
    public static Field2 getField(FieldIndexBottomSheetDialog dialog) {
        return dialog.mField;
    }

    public static Bitmap getLegendBitmap(FieldIndexBottomSheetDialog dialog) {
        return dialog.mLegendBitmap;
    }

    public static MapEventsMarker getImageListener(FieldIndexBottomSheetDialog dialog) {
        return dialog.mImageListener;
    }

    public static MapStateMarker getSaveListener(FieldIndexBottomSheetDialog dialog) {
        return dialog.mSaveListener;
    }

    /**
     * An empty list shows the no-data text and hides the list. The adapter keeps whatever items
     * it already had.
     */
    public void showIndexImages(@NonNull List<IndexImage2> indexImages) {

        if (!indexImages.isEmpty()) {
            mAdapter.setItems(CollectionsKt.toMutableList((Collection) indexImages));
            mBinding.indexImagesRecycler.setVisibility(VISIBLE);
            mBinding.noDataText.setVisibility(GONE);
        } else {
            mBinding.noDataText.setVisibility(VISIBLE);
            mBinding.indexImagesRecycler.setVisibility(GONE);
        }
    }

    public void setField(@NonNull Field2 field) {

        mField = field;

        Polygon polygon = field.getPolygon();

        // Without a polygon, the previous legend bitmap is left as it was (null if none was ever
        // built).
        if (polygon != null) {
            mLegendBitmap = ThumbnailFactory.INSTANCE
                    .createPolygonThumbnail(
                            getResources(),
                            polygon,
                            (int) getResources().getDimension(R.dimen.field_index_bottom_sheet_dialog_image_size));
        }
    }

    public void setImageListener(@NonNull final MapEventsMarker listener) {
        mImageListener = listener;
    }

    public void setSaveListener(@NonNull final MapStateMarker listener) {
        mSaveListener = listener;
    }

    public void hide() {

        // Hideable must be turned back on first, because BottomSheetBehavior does not enter
        // STATE_HIDDEN on a sheet that is not hideable.
        mBehavior.setHideable(true);
        mBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        mBinding.bottomSheetContainer.setVisibility(GONE);
    }

    public void show() {

        if (mBinding.bottomSheetContainer.getVisibility() == INVISIBLE)
            mBinding.bottomSheetContainer.setVisibility(GONE);

        // Turning hiding off while expanded keeps the user from dragging the sheet away, so only
        // hide can close it.
        mBehavior.setHideable(false);
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        mBinding.bottomSheetContainer.setVisibility(VISIBLE);
    }

    /**
     * An inner class, so binding can read the enclosing dialog's legend bitmap and resources; the
     * adapter creates it through dialog.new.
     */
    final class IndexImageViewHolder extends DataBindingAdapter.BindingViewHolder<IndexImage2, FieldIndexItemBaseBinding> {
        public IndexImageViewHolder(@NonNull View view) {
            super(view);
        }

        @Override
        public void bind(IndexImage2 data) {
            // Pending hides the icon, while Ready, Failed and Completed show it with states 0, 1
            // and 2. Any other state leaves the icon as the recycled view last had it.
            IndexImage2.ImageState indexImageState = data.getState();

            if (Objects.equals(indexImageState, IndexImage2.ImageState.Pending.INSTANCE)) {
                getBinding().stateIcon.setVisibility(GONE);
            } else if (Objects.equals(indexImageState, IndexImage2.ImageState.Ready.INSTANCE)) {
                getBinding().stateIcon.setState(0);
                getBinding().stateIcon.setVisibility(VISIBLE);
            } else if (Objects.equals(indexImageState, IndexImage2.ImageState.Failed.INSTANCE)) {
                getBinding().stateIcon.setState(1);
                getBinding().stateIcon.setVisibility(VISIBLE);
            } else if (Objects.equals(indexImageState, IndexImage2.ImageState.Completed.INSTANCE)) {
                getBinding().stateIcon.setState(2);
                getBinding().stateIcon.setVisibility(VISIBLE);
            }

            Bitmap thumbnail = null;

            // Falls back to the field outline when there is no path or the file does not exist.
            // That fallback can itself be null, which clears the image.
            if (data.getFilePath() == null || data.getFilePath().length() == 0) {
                thumbnail = getLegendBitmap(FieldIndexBottomSheetDialog.this);
            } else {
                File indexFile = new File(data.getFilePath());

                if (indexFile.exists()) {
                    ThumbnailFactory factory = ThumbnailFactory.INSTANCE;
                    Resources resources = getResources();

                    // Builds the thumbnail from the file at the same pixel size used for the
                    // legend bitmap.
                    thumbnail = factory
                            .composeThumbnail(
                                    resources,
                                    indexFile.getAbsolutePath(),
                                    (int) getResources().getDimension(R.dimen.field_index_bottom_sheet_dialog_image_size));
                } else {
                    thumbnail = getLegendBitmap(FieldIndexBottomSheetDialog.this);
                }
            }

            getBinding().thumbnail.setImageBitmap(thumbnail);

            TextView textView = getBinding().dateText;
            Date date = data.getMoment();
            // Prints the moment in UTC as day.month.two-digit year. An instant just after midnight
            // UTC therefore shows the UTC day, even where local time is still the day before. A
            // new formatter is built on every bind.
            TimeZone timeZone = TimeZone.getTimeZone("UTC");
            String format = "dd.MM.yy";
            Locale locale = Locale.getDefault();
            DateFormat formatter = new SimpleDateFormat(format, locale);
            formatter.setTimeZone(timeZone);
            String formatDate = formatter.format(date);
            textView.setText(formatDate);
        }
    }
}
