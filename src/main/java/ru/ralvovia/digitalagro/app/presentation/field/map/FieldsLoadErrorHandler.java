/*
 * Failure callback for the field index image request: any error replaces the image list with an
 * empty one.
 */
package ru.ralvovia.digitalagro.app.presentation.field.map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FieldsLoadErrorHandler extends Lambda implements Function1 {
   final FieldLoadSubscriber owner;

   FieldsLoadErrorHandler(FieldLoadSubscriber var1) {
      super(1);
      this.owner = var1;
   }

   @Override
   public Object invoke(Object var1) {
      this.invoke((Throwable)var1);
      return Unit.INSTANCE;
   }

   public final void invoke(Throwable it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // The throwable is neither logged nor shown; observers get an empty list, just as for a
      // field with no images.
      this.owner.fragment.getFieldsLiveData().setValue(CollectionsKt.emptyList());
   }
}
