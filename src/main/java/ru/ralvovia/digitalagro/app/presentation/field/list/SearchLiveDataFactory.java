/*
 * Initializer for the lazy results LiveData of FieldsSearchViewModel; each invocation returns a
 * new MutableLiveData that holds no value yet.
 */
package ru.ralvovia.digitalagro.app.presentation.field.list;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SearchLiveDataFactory extends Lambda implements Function0 {

	public static final SearchLiveDataFactory INSTANCE = new SearchLiveDataFactory();

	@Override
	public Object invoke() { return new MutableLiveData(); } 
	SearchLiveDataFactory() {
	      super(0); 
	    } 
	}
