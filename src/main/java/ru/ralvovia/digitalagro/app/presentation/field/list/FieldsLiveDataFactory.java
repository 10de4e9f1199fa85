/*
 * Initializer for the lazy page LiveData of FieldsListViewModel; each invocation makes a new,
 * empty MutableLiveData, so each view model gets its own.
 */
package ru.ralvovia.digitalagro.app.presentation.field.list;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FieldsLiveDataFactory extends Lambda implements  Function0
 {
	public static final FieldsLiveDataFactory INSTANCE = new FieldsLiveDataFactory();

	@Override
	public Object invoke() { return new MutableLiveData(); } 
	
	FieldsLiveDataFactory() { 
		super(0);
	} 
}
