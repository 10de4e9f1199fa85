package ru.ralvovia.digitalagro.app.presentation.field.list;

import app.usecase.BaseUseCase;

import h.Unit;
import h.v.b.Function1;
import h.v.c.Intrinsics;
import h.v.c.Lambda;

/**
 * Wires the success and failure handlers for one page request. It keeps that page's offset and
 * size so the success handler can compute the next offset.
 */
final class FieldsLoadCallbacks extends Lambda implements Function1 {

	final String accountId;
	
	final int offset;
	
	final int pageSize;
	
	final FieldsListViewModel viewModel;

	@Override
	public Object invoke(Object p1) {
		
	 BaseUseCase.ResultCallbacks $receiver = (BaseUseCase.ResultCallbacks)p1;
	    Intrinsics.c($receiver, "$receiver");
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
