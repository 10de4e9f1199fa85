package ru.ralvovia.digitalagro.app.presentation.field.list;

import h.Unit;
import h.q.EmptyList;
import h.v.b.Function1;
import h.v.c.Intrinsics;
import h.v.c.Lambda;

/**
 * On failure, publishes an empty list. The activity then clears its results and hides the loader.
 */
final class SearchErrorHandler extends Lambda
implements Function1
{

	final FieldsSearchViewModel viewModel;

	@Override
	public Object invoke(Object p1) {
		
		Intrinsics.c((Throwable)p1, "it");
		
	    viewModel.getFieldsLiveData().b(EmptyList.INSTANCE);
	    
	    return Unit.INSTANCE;
	  } 

	SearchErrorHandler(FieldsSearchViewModel paramViewModel) {
		super(1);
		viewModel = paramViewModel;
	}
	  
}
