/*
 * Initializer for the lazy loading-flag LiveData of FieldsListViewModel; each invocation makes a
 * new MutableLiveData with no value.
 */
package ru.ralvovia.digitalagro.app.presentation.field.list;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LoadingLiveDataFactory extends Lambda implements Function0 
{
	public static final LoadingLiveDataFactory INSTANCE = new LoadingLiveDataFactory();

	@Override
	public Object invoke() { return new MutableLiveData(); } 
	LoadingLiveDataFactory() {
		      super(0);
	} 
}
