/*
 * Handles one successful page: it maps each domain field to a presentation item, sets that page on
 * the view model, then either requests the next page or marks loading as finished.
 */
package ru.ralvovia.digitalagro.app.presentation.field.list;

import androidx.lifecycle.MutableLiveData;

import app.field.domain.FieldDomain;
import app.attrs.MapperKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

final class FieldsLoadSuccessHandler extends Lambda implements Function1{

	final FieldsLoadCallbacks callbacks;

	@Override
	public Object invoke(Object p1) {
		final List res = (List)p1; 
		
		Intrinsics.checkNotNullParameter(res, "res");
		
		MutableLiveData localMutableLiveData = callbacks.viewModel.getFieldsLiveData(); 
		Iterable localIterable = (Iterable)res;
		Collection localCollection = (Collection)new ArrayList(CollectionsKt.collectionSizeOrDefault(localIterable, 10)); 
		
		for (Object localObject : localIterable) {
			localCollection.add(MapperKt.toPresentationItem((FieldDomain)localObject));
		} 
		
		// setValue is the main-thread LiveData call, so the use case must deliver results on the
		// main thread.
		localMutableLiveData.setValue((List)localCollection);
		
		// A full page means more fields may follow; otherwise all pages are loaded.
		if (res.size() == callbacks.pageSize) { 
			FieldsListViewModel localFieldsListViewModel = callbacks.viewModel;
			
			String accountId = callbacks.accountId;
			
			int currentFetchedFields = callbacks.offset; 
			
			// The next offset adds this page to the earlier ones. Example with 23 fields: offsets
			// 0, 10 and 20 are fetched, the last page has 3 fields, and the flag is set. With 20
			// fields, a third and empty page is fetched before the flag is set.
			FieldsListViewModel.loadPage(localFieldsListViewModel, accountId, callbacks.pageSize, res.size() + currentFetchedFields); 
		} 
		else { 
			callbacks.viewModel.getLoadingLiveData().setValue(true); 
		} 
		return Unit.INSTANCE; 
	}

FieldsLoadSuccessHandler(FieldsLoadCallbacks paramFieldsLoadCallbacks) { 
	super(1); 
	callbacks = paramFieldsLoadCallbacks;
} }
