package ru.ralvovia.digitalagro.app.presentation.field.list;

import android.app.Application;

import app.usecase.FieldPageCountUseCase;

/**
 * Builds FieldsListViewModel from providers. Each get() fetches a use case and the Application
 * again and returns a new view model.
 */
public final class FieldsListViewModelFactory implements ru.ralvovia.digitalagro.app.presentation.field.list.Factory {

	 private final g.a.Provider<Application> applicationProvider;

	  private final g.a.Provider<FieldPageCountUseCase> pagedFieldsUseCaseProvider;

	  public FieldsListViewModelFactory(g.a.Provider<FieldPageCountUseCase> pagedFieldsUseCaseProvider, g.a.Provider<Application> applicationProvider)
	  {
	    this.pagedFieldsUseCaseProvider = pagedFieldsUseCaseProvider;
	    this.applicationProvider = applicationProvider;
	  }
	  
	@Override
	public Object get() {
		 FieldPageCountUseCase localFieldPageCountUseCase = (FieldPageCountUseCase)this.pagedFieldsUseCaseProvider.get(); 
		 Application localApplication = (Application)this.applicationProvider.get();
		 
		 return new FieldsListViewModel(localFieldPageCountUseCase, localApplication); 
	  }
}
