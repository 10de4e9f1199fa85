/*
 * Displays a list of PhotoPresentationModel items, each as one Glide-loaded image, and marks the
 * item whose view flag is set with a bold green border. The list sits in an observable delegate.
 * setPhotos replaces the list through PhotosObserver, which calls notifyDataSetChanged.
 * selectPhoto instead changes flags inside the existing list, so it issues its own
 * notifyItemChanged calls. Binding reads the current list by position, so the list and its
 * notifications must stay in step.
 */
package ru.ralvovia.digitalagro.camera.presentation.photoedit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import java.util.Iterator;
import java.util.List;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.camera.presentation.model.PhotoPresentationModel;
import ru.ralvovia.digitalagro.common.widget.image.SquareImageView;

public final class PhotoAdapter extends RecyclerView.Adapter {
    /**
     * Property metadata passed to the delegate's getValue and setValue; index 0 describes the
     * photos property.
     */
    static final KProperty[] delegatedProperties;
    private final ReadWriteProperty photosDelegate;

    static {
        KProperty[] properties = new KProperty[1];
        MutablePropertyReference1Impl photosProperty =
                new MutablePropertyReference1Impl(PhotoAdapter.class, "photos", "getPhotos()Ljava/util/List;", 0);
        Reflection.mutableProperty1(photosProperty);
        properties[0] = photosProperty;
        delegatedProperties = properties;
    }

    public PhotoAdapter() {
        EmptyList empty = EmptyList.INSTANCE;
        // Starts with an empty list, so getItemCount is 0 until setPhotos is called.
        photosDelegate = new PhotosObserver(empty, empty, this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PhotoViewHolder photoHolder = (PhotoViewHolder) holder;
        // position indexes whatever list the delegate holds right now, so a list replaced through
        // setPhotos shows up on the next bind.
        photoHolder.bind(getPhotos().get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_camera_selected_photo, parent, false);
        return new PhotoViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return getPhotos().size();
    }

    public final void setPhotos(List<PhotoPresentationModel> photos) {
        // Goes through the delegate so that afterChange refreshes every row; changing items inside
        // the list sends no notification.
        photosDelegate.setValue(this, delegatedProperties[0], photos);
    }

    public final List<PhotoPresentationModel> getPhotos() {
        return (List) photosDelegate.getValue(this, delegatedProperties[0]);
    }

    /** Moves the highlight to the photo at {@code position} and returns that photo. */
    public final PhotoPresentationModel selectPhoto(int position) {
        // Scans linearly for the first photo with view true, leaving highlightedIndex at that
        // index, or at -1 if no photo has it. For example, flags [false, false, true] leave 2.
        Iterator<PhotoPresentationModel> iterator = getPhotos().iterator();
        int highlightedIndex = 0;
        while (true) {
            if (!iterator.hasNext()) {
                highlightedIndex = -1;
                break;
            }
            if (iterator.next().getView()) {
                break;
            }
            highlightedIndex++;
        }
        // The old row is cleared and notified first, which keeps at most one border on screen. If
        // position equals the old index, that row is cleared, set again and notified twice.
        if (highlightedIndex != -1) {
            getPhotos().get(highlightedIndex).setView(false);
            notifyItemChanged(highlightedIndex);
        }
        // An out-of-range position makes List.get throw, and by then the previous highlight has
        // already been cleared.
        PhotoPresentationModel photo = getPhotos().get(position);
        photo.setView(true);
        notifyItemChanged(position);
        return photo;
    }

    public static final class PhotoViewHolder extends RecyclerView.ViewHolder {
        private final SquareImageView photoView;
        private final RelativeLayout layout;

        public PhotoViewHolder(View view) {
            super(view);
            View photo = view.findViewById(R.id.photo);
            photoView = (SquareImageView) photo;
            View layoutView = view.findViewById(R.id.layout);
            layout = (RelativeLayout) layoutView;
        }

        public final void bind(PhotoPresentationModel photo) {
            ((RequestBuilder) Glide.with(photoView.getContext()).load(photo.getFile()).centerCrop()).into(photoView);
            // Resource 0 removes the border, which a recycled holder may still carry from a
            // highlighted photo.
            layout.setBackgroundResource(photo.getView() ? R.drawable.shape_rect_green_bordered_bold : 0);
        }
    }
}
