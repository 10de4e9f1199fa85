/*
 * Zero-argument action bound to one adapter row: when invoked it reports the adapter's live photo
 * list and the position captured at bind time to the photo click listener, if one is set.
 */
package ru.ralvovia.digitalagro.common.widget.photos;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

final class PhotoClickAction
  extends Lambda
  implements kotlin.jvm.functions.Function0
{
  final PhotosListAdapter adapter;
  final int position;

  PhotoClickAction(PhotosListAdapter paramPhotosListAdapter, int paramInt)
  {
    super(0);
    this.adapter = paramPhotosListAdapter;
    this.position = paramInt;
  }

  @Override
  public final Object invoke()
  {
    // The listener is read at click time, so a listener set after binding still receives clicks.
    PhotosListView.OnPhotosChangedListener localListener = this.adapter.getPhotoClickListener();
    if (localListener != null) {
      localListener.onPhotoClick(this.adapter.getPhotos(), this.position);
    }
    return Unit.INSTANCE;
  }
}
