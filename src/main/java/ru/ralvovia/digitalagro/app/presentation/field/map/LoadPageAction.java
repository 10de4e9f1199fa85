/*
 * Deferred action run with no arguments. It starts downloading one field's index image, runs the
 * given callback, and registers a FieldLoadCallback so that the fragment's image registry later
 * hands the file and outline to onSelect, or the download id to onError.
 */
package ru.ralvovia.digitalagro.app.presentation.field.map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class LoadPageAction extends Lambda implements Function0 {
   /**
    * Gives access to the fragment through outer.owner, for its view model and image registry.
    */
   final IndexDialogListener outer;
   final Function0 callback;
   final String accountId;
   final long fieldId;
   final Function2 onSelect;
   final Function1 onError;

   @Override
   public Object invoke() {
      FieldsMapFragment.getViewModel(this.outer.owner).startIndexImageLoading(this.accountId, this.fieldId);
      this.callback.invoke();
      // The listener is registered under fieldId, after the download request and the callback.
      FieldsMapFragment.getIndexImageRegistry(this.outer.owner).addImageListener(this.fieldId, new FieldLoadCallback(this));
      return Unit.INSTANCE;
   }

   LoadPageAction(IndexDialogListener var1, String var2, long var3, Function0 var5, Function2 var6, Function1 var7) {
      super(0);
      this.outer = var1;
      this.accountId = var2;
      this.fieldId = var3;
      this.callback = var5;
      this.onSelect = var6;
      this.onError = var7;
   }
}
