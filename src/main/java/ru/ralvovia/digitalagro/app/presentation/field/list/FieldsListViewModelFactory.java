/*
 * Builds a FieldsListViewModel for dependency injection from the paging use case and the
 * application, taking both from their providers on each get call, so every call yields a new view
 * model.
 */
package ru.ralvovia.digitalagro.app.presentation.field.list;

import android.app.Application;

import app.usecase.FieldPageCountUseCase;

public final class FieldsListViewModelFactory implements dagger.internal.Factory {

	 private final javax.inject.Provider<Application> applicationProvider;

	  private final javax.inject.Provider<FieldPageCountUseCase> pagedFieldsUseCaseProvider;

	  public FieldsListViewModelFactory(javax.inject.Provider<FieldPageCountUseCase> pagedFieldsUseCaseProvider, javax.inject.Provider<Application> applicationProvider)
	  {
	    this.pagedFieldsUseCaseProvider = pagedFieldsUseCaseProvider;
	    this.applicationProvider = applicationProvider;
	  }
	  
	@Override
	public Object get() {
		 FieldPageCountUseCase localFieldPageCountUseCase = this.pagedFieldsUseCaseProvider.get(); 
		 Application localApplication = this.applicationProvider.get();
		 
		 // The arguments follow the view model's constructor, use case first and application
		 // second, which is the reverse of this factory's own constructor.
		 return new FieldsListViewModel(localFieldPageCountUseCase, localApplication); 
	  }
}
