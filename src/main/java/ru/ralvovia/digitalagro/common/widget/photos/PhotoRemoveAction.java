/*
 * Zero-argument action that removes a holder's photo; reading the holder's adapter position only
 * when invoked makes a row shifted by earlier removals delete its current index.
 */
package ru.ralvovia.digitalagro.common.widget.photos;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

final class PhotoRemoveAction
  extends Lambda
  implements kotlin.jvm.functions.Function0
{
  final PhotosListAdapter adapter;
  final PhotosListAdapter.PhotoViewHolder holder;

  PhotoRemoveAction(PhotosListAdapter paramPhotosListAdapter, PhotosListAdapter.PhotoViewHolder paramPhotoViewHolder)
  {
    super(0);
    this.adapter = paramPhotosListAdapter;
    this.holder = paramPhotoViewHolder;
  }

  @Override
  public final Object invoke()
  {
    PhotosListAdapter.removeAt(this.adapter, this.holder.getAdapterPosition());
    return Unit.INSTANCE;
  }
}
