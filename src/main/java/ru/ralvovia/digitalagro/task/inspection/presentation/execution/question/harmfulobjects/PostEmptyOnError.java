/*
 * Failure callback that ResultBinder installs on a use-case result. It ignores the error and sets
 * the owning view model's dictionaryEntries to an empty list, so observers receive an empty list
 * rather than no update.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution.question.harmfulobjects;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Publishes an empty list when loading fails.
final class PostEmptyOnError extends Lambda implements Function1 {
   final ResultBinder owner;

   @Override
   public Object invoke(Object error) {
      this.invoke((Throwable)error);
      return Unit.INSTANCE;
   }

   public final void invoke(Throwable error) {
      Intrinsics.checkNotNullParameter(error, "it");
      // The view model is reached through ResultBinder.owner. LiveData.setValue has to run on the
      // main thread.
      this.owner.owner.getDictionaryEntries().setValue(EmptyList.INSTANCE);
   }

   PostEmptyOnError(ResultBinder owner) {
      super(1);
      this.owner = owner;
   }
}
