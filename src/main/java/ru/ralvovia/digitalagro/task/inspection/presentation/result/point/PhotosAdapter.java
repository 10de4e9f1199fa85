/*
 * RecyclerView adapter that shows one photo and its comment per row. The list lives in a
 * PhotosObservableProperty delegate, which calls notifyDataSetChanged after every assignment.
 * getItemCount and onBindViewHolder both read the current list through getPhotos. Each view holder
 * loads its image with Glide, centre-cropped, and sets the comment text.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.result.point;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.List;

import app.domain.model.PhotoDomain;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.image.SquareImageView;

public final class PhotosAdapter extends RecyclerView.Adapter<PhotosAdapter.PhotoViewHolder> {

    // Property metadata passed to the photos delegate
    static final KProperty<?>[] delegatedProperties;

    /**
     * Holds the list and triggers the adapter refresh. It is reached only through getPhotos and
     * setPhotos.
     */
    private final ReadWriteProperty<Object, List<PhotoDomain>> photosDelegate;

    static {
        // Builds the single property reference that the delegate's getValue and setValue calls
        // require. Index 0 is the only entry, and both accessors use it.
        KProperty<?>[] properties = new KProperty<?>[1];
        MutablePropertyReference1Impl photosProperty =
                new MutablePropertyReference1Impl(PhotosAdapter.class, "photos", "getPhotos()Ljava/util/List;", 0);
        Reflection.mutableProperty1(photosProperty);
        properties[0] = photosProperty;
        delegatedProperties = properties;
    }

    public PhotosAdapter() {
        // Starts with an empty list, so getItemCount is 0 until setPhotos is first called. Passing
        // this lets the delegate notify this adapter.
        photosDelegate = new PhotosObservableProperty(CollectionsKt.emptyList(), this);
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PhotoViewHolder(
                LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.item_inspection_point_result_photo, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {
        // The position comes from getItemCount over the same list, and every set triggers a full
        // refresh, so the index stays within bounds.
        holder.bind(getPhotos().get(position));
    }

    @Override
    public int getItemCount() {
        return getPhotos().size();
    }

    /**
     * Any assignment, even of the same list, rebinds every row.
     */
    public final void setPhotos(List<PhotoDomain> photos) {
        photosDelegate.setValue(this, delegatedProperties[0], photos);
    }

    public final List<PhotoDomain> getPhotos() {
        return photosDelegate.getValue(this, delegatedProperties[0]);
    }

    public static final class PhotoViewHolder extends RecyclerView.ViewHolder {

        private final View containerView;
        private final SquareImageView photoView;
        private final TextView commentView;

        public PhotoViewHolder(View containerView) {
            super(containerView);
            this.containerView = containerView;
            // Child views are looked up once per holder and reused across each bind.
            photoView = this.containerView.findViewById(R.id.photo);
            commentView = this.containerView.findViewById(R.id.comment);
        }

        /**
         * Glide's into() on a recycled ImageView replaces that view's earlier request, so a reused
         * row does not show the previous photo.
         */
        public final void bind(PhotoDomain photo) {
            ((RequestBuilder<?>) Glide.with(containerView.getContext())
                    .load(photo.getFileUri())
                    .centerCrop())
                    .into(photoView);
            commentView.setText(photo.getComment());
        }
    }
}
