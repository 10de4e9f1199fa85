/*
 * Failure callback tied to a DictionaryLoader. It discards the error and sets the dictionary value
 * reached through owner.this$0 to null.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution.question.harmfulobjects;

import app.model.entity.Dictionary;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Clears the selected dictionary when loading it fails.
final class ResetStateOnError extends Lambda implements Function1 {
   final DictionaryLoader owner;

   @Override
   public Object invoke(Object error) {
      this.invoke((Throwable)error);
      return Unit.INSTANCE;
   }

   public final void invoke(Throwable error) {
      Intrinsics.checkNotNullParameter(error, "it");
      // Readers of getDictionary therefore see null after a failed load, not the dictionary that
      // was set before.
      this.owner.this$0.getDictionary().setValue((Dictionary)null);
   }

   ResetStateOnError(DictionaryLoader owner) {
      super(1);
      this.owner = owner;
   }
}
