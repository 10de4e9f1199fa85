/*
 * Builds a FieldsSearchViewModel for dependency injection, taking a search use case from its
 * provider on each get call, so every call yields a new view model.
 */
package ru.ralvovia.digitalagro.app.presentation.field.list;

import app.usecase.FieldSearchUseCase;

public final class FieldsSearchViewModelFactory implements dagger.internal.Factory {

	private final javax.inject.Provider<FieldSearchUseCase> searchFieldsByNameUseCaseProvider;

	@Override
	public Object get() {
		
		 FieldSearchUseCase localFieldSearchUseCase = this.searchFieldsByNameUseCaseProvider.get(); 
		 
		return new  FieldsSearchViewModel(localFieldSearchUseCase);
		}
	
public FieldsSearchViewModelFactory(javax.inject.Provider<FieldSearchUseCase> searchFieldsByNameUseCaseProvider) {
		this.searchFieldsByNameUseCaseProvider = searchFieldsByNameUseCaseProvider;
	}

}
