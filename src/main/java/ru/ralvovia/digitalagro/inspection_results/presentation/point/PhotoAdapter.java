/*
 * Shows a list of photos, each with an image and a comment, in a RecyclerView. The photo list sits
 * behind an observable delegate that starts empty. Every assignment through setPhotos redraws all
 * rows, and onBindViewHolder reads from that same list. Each row is inflated from a layout and
 * filled by PhotoViewHolder.bind, which loads the image with Glide.
 */
package ru.ralvovia.digitalagro.inspection_results.presentation.point;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.domain.model.PhotoDomain;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.reflect.KProperty;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.ObservableProperty;
import kotlin.properties.ReadWriteProperty;

import java.util.List;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.image.SquareImageView;

public final class PhotoAdapter
        extends RecyclerView.Adapter {

    /**
     * Holds the property reference passed to the photos delegate on every get and set; index 0 is
     * the only entry.
     */
    static final KProperty[] delegatedProperties;

    // Initializer block
    {
        EmptyList empty = EmptyList.INSTANCE;
        // Starts with the shared empty list, so getItemCount returns 0 before setPhotos is first
        // called.
        photos = new ObservableProperty(empty) {

            @Override
            protected void afterChange(KProperty property, Object oldValue, Object newValue) {
                Intrinsics.checkNotNullParameter(property, "property");
                List list = (List) newValue;
                // Redraws every row on each assignment, even when the new list is the same one as
                // before, because no diff is computed.
                PhotoAdapter.this.notifyDataSetChanged();
            }

        };
    }

    private final ReadWriteProperty photos;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PhotoViewHolder viewHolder = (PhotoViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // Position comes from the range 0 to getItemCount minus 1, so it is always a valid index
        // into the current list.
        viewHolder.bind(getPhotos().get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The third argument, false, keeps the inflated row detached, because the RecyclerView
        // attaches it to the parent itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_inspection_result_photo, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater\n         …ult_photo, parent, false)");
        return new PhotoViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return getPhotos().size();
    }

    /**
     * Replacing the whole list is the only way to change the rows; changing the list in place does
     * not notify the adapter.
     */
    public final void setPhotos(List<PhotoDomain> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        photos.setValue(this, delegatedProperties[0], list);
    }

    public final List<PhotoDomain> getPhotos() {
        return (List) photos.getValue(this, delegatedProperties[0]);
    }

    /**
     * Finds the image and comment views once, in its constructor, so bind does not search the view
     * tree again.
     */
    public static final class PhotoViewHolder
            extends RecyclerView.ViewHolder {

        public PhotoViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View child = view.findViewById(R.id.photo);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.photo)");
            imageView = (SquareImageView) child;
            child = view.findViewById(R.id.comment);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.comment)");
            commentView = (TextView) child;
        }

        /**
         * Loads the photo's file URI center-cropped into the square image view, then sets the
         * comment text; reused holders get both values overwritten.
         */
        public final void bind(PhotoDomain photo) {
            Intrinsics.checkNotNullParameter(photo, "photo");
            ((RequestBuilder) Glide
                    .with(imageView)
                    .load(photo.getFileUri())
                    .centerCrop())
                    .into(imageView);
            commentView.setText(photo.getComment());
        }

        private final SquareImageView imageView;
        private final TextView commentView;
    }

    // Property reference backing the "photos" delegate
    static {
        // Builds the single property reference used by the photos delegate, before any adapter
        // instance exists.
        KProperty[] properties = new KProperty[1];
        MutablePropertyReference1Impl property = new MutablePropertyReference1Impl(PhotoAdapter.class, "photos",
                "getPhotos()Ljava/util/List;", 0);
        Reflection.mutableProperty1(property);
        properties[0] = property;
        delegatedProperties = properties;
    }
}
