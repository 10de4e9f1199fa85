/*
 * Success callback that ResultBinder installs on a use-case result. It converts each loaded
 * DictionaryItemDomain with MapperKt.toPresentationRef, keeping list order, and sets the resulting
 * list on the owning view model's dictionaryEntries.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution.question.harmfulobjects;

import app.domain.model.DictionaryItemDomain;
import app.attrs.MapperKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

// Maps the loaded domain items to presentation entries and publishes them.
final class PostMappedResults extends Lambda implements Function1 {
   final ResultBinder owner;

   @Override
   public Object invoke(Object result) {
      this.invoke((List)result);
      return Unit.INSTANCE;
   }

   public final void invoke(List result) {
      Intrinsics.checkNotNullParameter(result, "res");
      MutableLiveData entries = this.owner.owner.getDictionaryEntries();
      // Pre-sizes the list to the input's size when the input is a Collection, otherwise to 10. An
      // empty input still publishes an empty list.
      Collection mapped = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable)result, 10)));
      Iterator iterator = ((Iterable)result).iterator();

      while(iterator.hasNext()) {
         Object item = iterator.next();
         // Each element is cast to DictionaryItemDomain, so an element of any other type throws
         // ClassCastException here.
         mapped.add(MapperKt.toPresentationRef((DictionaryItemDomain)item));
      }

      entries.setValue(mapped);
   }

   PostMappedResults(ResultBinder owner) {
      super(1);
      this.owner = owner;
   }
}
