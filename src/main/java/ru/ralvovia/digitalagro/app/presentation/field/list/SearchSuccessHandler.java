/*
 * Turns a successful search result into presentation items and sets them on the search LiveData,
 * replacing whatever results were shown before.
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
import java.util.Iterator;
import java.util.List;

final class SearchSuccessHandler extends Lambda
implements Function1
{
  
  
  final FieldsSearchViewModel viewModel;

	@Override
	public Object invoke(Object p1) {

		 Iterable res = (List)p1;
		    Intrinsics.checkNotNullParameter(res, "res");

		    MutableLiveData localMutableLiveData = viewModel.getFieldsLiveData();

		    // Sized to the result's size when it is a Collection, otherwise to 10, since
		    // collectionSizeOrDefault falls back to its second argument.
		    Collection localCollection = (Collection)new ArrayList(CollectionsKt.collectionSizeOrDefault(res, 10));

		    for (Iterator localIterator = res.iterator(); localIterator.hasNext(); ) {
		    Object localObject = localIterator.next();

		    FieldDomain it =(FieldDomain)localObject;

		      localCollection.add(MapperKt.toPresentationItem(it));
		    }

		    // The results keep their order; setValue must run on the main thread, so the use case
		    // has to deliver results there.
		    localMutableLiveData.setValue((List)localCollection);

		    return Unit.INSTANCE;
		  }

	SearchSuccessHandler(FieldsSearchViewModel paramViewModel) {
		super(1);
		viewModel = paramViewModel;
	}
		}
