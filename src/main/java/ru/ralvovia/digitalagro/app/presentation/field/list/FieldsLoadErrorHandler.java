package ru.ralvovia.digitalagro.app.presentation.field.list;

import h.Unit;
import h.q.EmptyList;
import h.v.b.Function1;
import h.v.c.Intrinsics;
import h.v.c.Lambda;

/**
 * On failure, publishes an empty list and leaves loading unset. Paging stops, and the no-culture
 * group is not added.
 */
final class FieldsLoadErrorHandler extends Lambda implements Function1 {

	final FieldsLoadCallbacks callbacks;
	
	@Override
	public Object invoke(Object p1) {
		 Intrinsics.c((Throwable)p1, "it");
		  callbacks.viewModel.getFieldsLiveData().b(EmptyList.INSTANCE);
		    return Unit.INSTANCE; 
	}
	 FieldsLoadErrorHandler(FieldsLoadCallbacks paramFieldsLoadCallbacks) { 
		 super(1);
		 callbacks = paramFieldsLoadCallbacks; }
}
