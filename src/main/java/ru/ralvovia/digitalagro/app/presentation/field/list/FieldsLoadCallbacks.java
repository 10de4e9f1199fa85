/*
 * Sets up the use case's result callbacks for one page request. It attaches a success handler that
 * sets the page and may request the next one, and an error handler that sets an empty list. It
 * keeps the request's view model, account id, page size and offset so those handlers can continue
 * or end the chain.
 */
package ru.ralvovia.digitalagro.app.presentation.field.list;

import app.usecase.BaseUseCase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FieldsLoadCallbacks extends Lambda implements Function1 {

	final String accountId;
	
	final int offset;
	
	final int pageSize;
	
	final FieldsListViewModel viewModel;

	@Override
	public Object invoke(Object p1) {
		
	 BaseUseCase.ResultCallbacks $receiver = (BaseUseCase.ResultCallbacks)p1;
	    Intrinsics.checkNotNullParameter($receiver, "$receiver");
	    $receiver.setOnSuccess(new FieldsLoadSuccessHandler(this));
	    $receiver.setOnFailure(new FieldsLoadErrorHandler(this));
	    
	    return Unit.INSTANCE; 
	}
	FieldsLoadCallbacks( FieldsListViewModel paramFieldsListViewModel, int paramInt1, String paramString, int paramInt2) { 
		super(1); 
		viewModel = paramFieldsListViewModel; 
		pageSize = paramInt1; 
		accountId = paramString; 
		offset = paramInt2;
	} }
