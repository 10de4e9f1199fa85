/*
 * On a failed search, sets an empty list on the search LiveData, so the activity clears its
 * results and hides its loader just as it does for a search with no matches.
 */
package ru.ralvovia.digitalagro.app.presentation.field.list;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SearchErrorHandler extends Lambda
implements Function1
{

	final FieldsSearchViewModel viewModel;

	@Override
	public Object invoke(Object p1) {
		
		Intrinsics.checkNotNullParameter((Throwable)p1, "it");
		
	    viewModel.getFieldsLiveData().setValue(EmptyList.INSTANCE);
	    
	    return Unit.INSTANCE;
	  } 

	SearchErrorHandler(FieldsSearchViewModel paramViewModel) {
		super(1);
		viewModel = paramViewModel;
	}
	  
}
