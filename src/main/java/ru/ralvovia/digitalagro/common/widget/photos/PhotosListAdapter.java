/*
 * Feeds PhotoItemView cells to a RecyclerView from a mutable list of PhotoDomain held in an
 * observable property. Replacing the list through setPhotos triggers a full refresh, while
 * addPhotos and removeAt edit the same list in place and send precise notifications. Each bind
 * gives the holder two actions: PhotoClickAction reports the clicked index, and PhotoRemoveAction
 * runs once the user confirms the removal dialog. The removal listener is told after each removal.
 */
package ru.ralvovia.digitalagro.common.widget.photos;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

import java.util.ArrayList;
import java.util.List;

import app.domain.model.PhotoDomain;

import ru.ralvovia.digitalagro.R;

public final class PhotosListAdapter
  extends RecyclerView.Adapter
{
  /**
   * Property reference passed as the key to the delegate's getValue and setValue calls.
   */
  static final KProperty[] properties;
  /**
   * Holds the photo list; only assignment fires afterChange, so in-place edits must notify the
   * adapter themselves.
   */
  private final kotlin.properties.ReadWriteProperty photosDelegate;
  private PhotosListView.OnPhotosChangedListener photoClickListener;
  private PhotosListView.RemoveListener removeListener;
  /**
   * Read in onCreateViewHolder, so a change affects only cells created afterwards.
   */
  private boolean showAddButton;

  static
  {
    MutablePropertyReference1Impl localProperty = new MutablePropertyReference1Impl(PhotosListAdapter.class, "photos", "getPhotos()Ljava/util/List;", 0);
    Reflection.mutableProperty1(localProperty);
    properties = new KProperty[] { localProperty };
  }

  public PhotosListAdapter()
  {
    ArrayList localList = new ArrayList();
    // Refreshes the whole list whenever the photos are replaced
    photosDelegate = new kotlin.properties.ObservableProperty(localList)
    {
      @Override
      protected void afterChange(KProperty paramProperty, Object paramObject1, Object paramObject2)
      {
        Intrinsics.checkNotNullParameter(paramProperty, "property");
        PhotosListAdapter.this.notifyDataSetChanged();
      }
    };
    showAddButton = true;
  }

  /**
   * Example: with 4 photos and index 1 the list drops to 3, row 1 is removed, and rows from index
   * 1 on are rebound so the positions captured by their click actions match the new indexes.
   */
  public static final void removeAt(PhotosListAdapter paramPhotosListAdapter, int paramInt)
  {
    paramPhotosListAdapter.getPhotos().remove(paramInt);
    paramPhotosListAdapter.notifyItemRemoved(paramInt);
    paramPhotosListAdapter.notifyItemRangeChanged(paramInt, paramPhotosListAdapter.getPhotos().size());
    PhotosListView.RemoveListener localRemoveListener = paramPhotosListAdapter.removeListener;
    if (localRemoveListener != null) {
      localRemoveListener.onPhotoRemoved();
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder paramViewHolder, int paramInt)
  {
    PhotosListAdapter.PhotoViewHolder localPhotoViewHolder = (PhotosListAdapter.PhotoViewHolder)paramViewHolder;
    Intrinsics.checkNotNullParameter(localPhotoViewHolder, "holder");
    // The click action captures this position, while the remove action keeps the holder and reads
    // its position at click time.
    localPhotoViewHolder.bind(getPhotos().get(paramInt), new PhotoClickAction(this, paramInt), new PhotoRemoveAction(this, localPhotoViewHolder));
  }

  @Override
  public int getItemCount()
  {
    return getPhotos().size();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt)
  {
    Intrinsics.checkNotNullParameter(paramViewGroup, "parent");
    boolean bool = this.showAddButton;
    Context localContext = paramViewGroup.getContext();
    Intrinsics.checkNotNullExpressionValue(localContext, "parent.context");
    // Every new cell uses the flag as it stands now and gets a square size of
    // photo_list_item_size.
    PhotoItemView localPhotoItemView = new PhotoItemView(bool, localContext);
    localContext = paramViewGroup.getContext();
    Intrinsics.checkNotNullExpressionValue(localContext, "parent.context");
    int i = (int)localContext.getResources().getDimension(R.dimen.photo_list_item_size);
    localPhotoItemView.setLayoutParams(new ConstraintLayout.LayoutParams(i, i));
    localContext = paramViewGroup.getContext();
    Intrinsics.checkNotNullExpressionValue(localContext, "parent.context");
    return new PhotosListAdapter.PhotoViewHolder(localPhotoItemView, localContext);
  }

  /**
   * Example: with 2 photos, adding 3 inserts rows 2 to 4 without rebinding the first two.
   */
  public final void addPhotos(List<PhotoDomain> paramList)
  {
    Intrinsics.checkNotNullParameter(paramList, "photos");
    int i = getPhotos().size();
    getPhotos().addAll(paramList);
    notifyItemRangeInserted(i, paramList.size());
  }

  /**
   * Returns the live list, so changes made through it alter the adapter's data without any
   * notification.
   */
  public final List<PhotoDomain> getPhotos()
  {
    return (List)this.photosDelegate.getValue(this, properties[0]);
  }

  public final PhotosListView.OnPhotosChangedListener getPhotoClickListener()
  {
    return this.photoClickListener;
  }

  public final void setPhotoClickListener(PhotosListView.OnPhotosChangedListener paramOnPhotosChangedListener)
  {
    this.photoClickListener = paramOnPhotosChangedListener;
  }

  /**
   * Assigning through the delegate calls notifyDataSetChanged through afterChange.
   */
  public final void setPhotos(List<PhotoDomain> paramList)
  {
    Intrinsics.checkNotNullParameter(paramList, "<set-?>");
    this.photosDelegate.setValue(this, properties[0], paramList);
  }

  public final void setRemoveListener(PhotosListView.RemoveListener paramRemoveListener)
  {
    this.removeListener = paramRemoveListener;
  }

  public final void setShowAddButton(boolean paramBoolean)
  {
    this.showAddButton = paramBoolean;
  }

  /**
   * Keeps its cell and the context used for the removal dialog.
   */
  public static final class PhotoViewHolder
          extends RecyclerView.ViewHolder
  {
    private final Context context;
    private final PhotoItemView view;

    public PhotoViewHolder(PhotoItemView paramPhotoItemView, Context paramContext)
    {
      super(paramPhotoItemView);
      this.view = paramPhotoItemView;
      this.context = paramContext;
    }

    /**
     * The positive button runs the remove action and then cancels the dialog; the negative button
     * only cancels it, through the shared RemoveCancelListener.
     */
    private final void showRemoveDialog(Context paramContext, final kotlin.jvm.functions.Function0<kotlin.Unit> paramRemove)
    {
      AlertDialog.Builder localBuilder = new AlertDialog.Builder(paramContext, R.style.App_Dialog_Alert);
      localBuilder.setMessage(paramContext.getString(R.string.photos_list_remove_msg));
      localBuilder.setPositiveButton(paramContext.getString(R.string.photos_list_act_1), new DialogInterface.OnClickListener()
      {
        @Override
        public final void onClick(DialogInterface paramDialogInterface, int paramInt)
        {
          paramRemove.invoke();
          paramDialogInterface.cancel();
        }
      });
      localBuilder.setNegativeButton(paramContext.getString(R.string.photos_list_act_2), RemoveCancelListener.INSTANCE);
      localBuilder.create().show();
    }

    /**
     * Loads the photo and resets both click handlers on each bind, replacing those of the row's
     * previous photo; the corner button asks for confirmation before removing.
     */
    public final void bind(PhotoDomain photoDomain, final kotlin.jvm.functions.Function0<kotlin.Unit> photoClick, final kotlin.jvm.functions.Function0<kotlin.Unit> remove)
    {
      Intrinsics.checkNotNullParameter(photoDomain, "photo");
      Intrinsics.checkNotNullParameter(photoClick, "photoClick");
      Intrinsics.checkNotNullParameter(remove, "remove");
      this.view.loadImage(photoDomain.getFileUri());
      this.view.setImageClickListener(new View.OnClickListener()
      {
        @Override
        public final void onClick(View paramView)
        {
          photoClick.invoke();
        }
      });
      this.view.setAddButtonListener(new View.OnClickListener()
      {
        @Override
        public final void onClick(View paramView)
        {
          PhotoViewHolder.this.showRemoveDialog(PhotoViewHolder.this.context, remove);
        }
      });
    }
  }
}
