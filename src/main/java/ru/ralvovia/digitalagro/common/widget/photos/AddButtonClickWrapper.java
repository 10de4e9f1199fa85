/*
 * Adapts a View.OnClickListener to a one-argument Kotlin function for setSafeClickListener on the
 * photo cell's corner button: invoke casts to View, rejects null, forwards the click and returns
 * Unit.
 */
package ru.ralvovia.digitalagro.common.widget.photos;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AddButtonClickWrapper
  extends Lambda
  implements Function1
{
  final View.OnClickListener listener;

  AddButtonClickWrapper(View.OnClickListener paramOnClickListener)
  {
    super(1);
    this.listener = paramOnClickListener;
  }

  @Override
  public final Object invoke(Object paramObject)
  {
    View localView = (View)paramObject;
    Intrinsics.checkNotNullParameter(localView, "it");
    this.listener.onClick(localView);
    return kotlin.Unit.INSTANCE;
  }
}
