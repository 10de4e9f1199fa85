package ru.ralvovia.digitalagro.common.widget.photos;

import android.view.View;

import h.v.b.l_2;
import h.v.c.o;
import h.v.c.p;

/**
 * Passes the clicked view to the wrapped listener, so a plain OnClickListener can be given to
 * setSafeClickListener.
 */
final class ImageClickWrapper
  extends p
  implements l_2
{
  final View.OnClickListener listener;

  ImageClickWrapper(View.OnClickListener paramOnClickListener)
  {
    super(1);
    this.listener = paramOnClickListener;
  }

  @Override
  public final Object a(Object paramObject)
  {
    View localView = (View)paramObject;
    o.c(localView, "it");
    this.listener.onClick(localView);
    return h.o.a;
  }
}
