package ru.ralvovia.digitalagro.common.widget.photos;

import h.o;
import h.v.c.p;

/**
 * Holds the view holder instead of an index; the index is read from it only when removal is
 * confirmed.
 */
final class PhotoRemoveAction
  extends p
  implements h.v.b.a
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
  public final Object c()
  {
    PhotosListAdapter.removeAt(this.adapter, this.holder.c());
    return o.a;
  }
}
