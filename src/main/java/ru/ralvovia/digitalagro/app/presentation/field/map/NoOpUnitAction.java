/*
 * Success handler that takes the Unit result and does nothing, shared as one instance by
 * IndexImageLoadSubscriber.
 */
package ru.ralvovia.digitalagro.app.presentation.field.map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpUnitAction extends Lambda implements Function1 {
   public static final NoOpUnitAction INSTANCE = new NoOpUnitAction();

   NoOpUnitAction() {
      super(1);
   }

   @Override
   public Object invoke(Object var1) {
      this.invoke((Unit)var1);
      return Unit.INSTANCE;
   }

   public final void invoke(Unit it) {
      // Only the null check runs, so a null result still throws.
      Intrinsics.checkNotNullParameter(it, "it");
   }
}
