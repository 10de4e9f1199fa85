/*
 * RecyclerView adapter that shows a LinkedList of photo models as square thumbnails. The list
 * lives in an observable delegate, so replacing it through setPhotos redraws every row. addPhoto
 * instead mutates the list in place and sends targeted notifications. Each view holder loads its
 * image with Glide, center-cropped, and shows a selection mark and blackout overlay only while the
 * photo is selected.
 */
package ru.ralvovia.digitalagro.camera.presentation.capture;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

import java.util.LinkedList;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.camera.presentation.model.PhotoPresentationModel;
import ru.ralvovia.digitalagro.common.widget.image.SquareImageView;

public final class PhotoAdapter extends RecyclerView.Adapter {
   /**
    * getPhotos and setPhotos both read and write through this delegate, using propertyDelegates[0]
    * as the property handle.
    */
   private final kotlin.properties.ReadWriteProperty photoStore;

   @Override
   public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_camera_photo, parent, false);
      return new PhotoViewHolder(view);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      PhotoViewHolder photoHolder = (PhotoViewHolder) holder;
      Object photo = this.getPhotos().get(position);
      photoHolder.bind((PhotoPresentationModel) photo);
   }

   @Override
   public int getItemCount() {
      return this.getPhotos().size();
   }

   public final void setPhotos(LinkedList<PhotoPresentationModel> photos) {
      this.photoStore.setValue(this, propertyDelegates[0], photos);
   }

   /**
    * Mutating the list in place does not trigger the delegate's afterChange, so the notifications
    * are sent by hand. The insert goes at 0 because push adds to the head, and the range change
    * rebinds every row because their positions all shifted. For example, with 3 photos already
    * shown, the size becomes 4 and rows 0 to 3 are rebound.
    */
   public final void addPhoto(PhotoPresentationModel photo) {
      this.getPhotos().push(photo);
      this.notifyItemInserted(0);
      this.notifyItemRangeChanged(0, this.getPhotos().size());
   }

   public final LinkedList<PhotoPresentationModel> getPhotos() {
      return (LinkedList<PhotoPresentationModel>) this.photoStore.getValue(this, propertyDelegates[0]);
   }

   public PhotoAdapter() {
      LinkedList<PhotoPresentationModel> initialPhotos = new LinkedList<>();
      // Any replacement of the photo list refreshes the whole adapter
      this.photoStore = new kotlin.properties.ObservableProperty(initialPhotos) {
         @Override
         protected void afterChange(kotlin.reflect.KProperty property, Object oldValue, Object newValue) {
            PhotoAdapter.this.notifyDataSetChanged();
         }
      };
   }

   /**
    * Holds a single property reference named "photos", which the delegate receives on every
    * getValue and setValue call.
    */
   static final kotlin.reflect.KProperty[] propertyDelegates;

   static {
      kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[1];
      MutablePropertyReference1Impl photosProperty = new MutablePropertyReference1Impl(PhotoAdapter.class, "photos", "getPhotos()Ljava/util/LinkedList;", 0);
      Reflection.mutableProperty1(photosProperty);
      properties[0] = photosProperty;
      propertyDelegates = properties;
   }

   /**
    * Caches the three child views of one photo cell and redraws them for whatever model it is
    * bound to.
    */
   public static final class PhotoViewHolder extends RecyclerView.ViewHolder {
      private final SquareImageView photoView;
      private final ImageView selectedMark;
      private final ConstraintLayout blackoutLayout;

      public final void bind(PhotoPresentationModel photo) {
         ((RequestBuilder) Glide.with(this.photoView.getContext()).load(photo.getFile()).centerCrop()).into(this.photoView);
         // 0 is View.VISIBLE and 8 is View.GONE. Together with the next line, the mark and the
         // blackout are both visible exactly when the photo is selected.
         this.selectedMark.setVisibility(photo.isSelected() ? 0 : 8);
         this.blackoutLayout.setVisibility(!photo.isSelected() ? 8 : 0);
      }

      /**
       * Looks up the child views by id once per holder, so rebinding never searches the layout.
       * The casts throw if the item layout uses different view types for these ids.
       */
      public PhotoViewHolder(View view) {
         super(view);
         View found = view.findViewById(R.id.photo);
         this.photoView = (SquareImageView) found;
         found = view.findViewById(R.id.selected);
         this.selectedMark = (ImageView) found;
         found = view.findViewById(R.id.blackoutLayout);
         this.blackoutLayout = (ConstraintLayout) found;
      }
   }
}
