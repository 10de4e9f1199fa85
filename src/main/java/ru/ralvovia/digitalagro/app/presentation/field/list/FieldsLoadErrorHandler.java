/*
 * On a failed page request, sets an empty list on the page LiveData. No further page is requested
 * and the loading flag is left as it was, so the chain ends here.
 */
package ru.ralvovia.digitalagro.app.presentation.field.list;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FieldsLoadErrorHandler extends Lambda implements Function1 {

	final FieldsLoadCallbacks callbacks;
	
	@Override
	public Object invoke(Object p1) {
		 Intrinsics.checkNotNullParameter((Throwable)p1, "it");
		  callbacks.viewModel.getFieldsLiveData().setValue(EmptyList.INSTANCE);
		    return Unit.INSTANCE; 
	}
	 FieldsLoadErrorHandler(FieldsLoadCallbacks paramFieldsLoadCallbacks) { 
		 super(1);
		 callbacks = paramFieldsLoadCallbacks; }
}
