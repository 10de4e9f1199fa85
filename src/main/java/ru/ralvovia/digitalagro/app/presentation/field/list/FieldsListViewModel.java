/*
 * Holds the fields list's state: one LiveData for each page of fields and one for the
 * end-of-loading flag, both created on first access. It pages through an account's fields ten at a
 * time by chaining requests, and each full page that succeeds triggers loadPage for the next
 * offset. Cancelling the use case when cleared stops a chain that is still running.
 */
package ru.ralvovia.digitalagro.app.presentation.field.list;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.usecase.FieldPageCountUseCase;
import app.data.field.Field2;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FieldsListViewModel extends AndroidViewModel 
{
	 private final Lazy fieldsLiveData;
	 private final Lazy loadingLiveData;
	 private final FieldPageCountUseCase pagedFieldsUseCase;

	  @Override
	  protected void onCleared()
	  {
	    this.pagedFieldsUseCase.cancel();
	  }

 public final MutableLiveData<List<Field2>> getFieldsLiveData()
  {
    return (MutableLiveData)this.fieldsLiveData.getValue();
  }

  public final MutableLiveData<Boolean> getLoadingLiveData() {
    return (MutableLiveData)this.loadingLiveData.getValue();
  }

  public final void loadFields(String accountId)
  {
    Intrinsics.checkNotNullParameter(accountId, "accountId"); 
    // Page size 10 and offset 0 go to both the request and the callbacks, which need them to work
    // out the next offset.
    this.pagedFieldsUseCase.execute(
    		new FieldPageCountUseCase.PagedFieldRangeParams(accountId, 10, 0), 
    		new FieldsLoadCallbacks(this, 10, accountId, 0));
  }

  public FieldsListViewModel(FieldPageCountUseCase getPagedFieldsUseCase, Application app)
  {
    super(app);Intrinsics.checkNotNullParameter(getPagedFieldsUseCase, "getPagedFieldsUseCase");Intrinsics.checkNotNullParameter(app, "app");
    this.pagedFieldsUseCase = getPagedFieldsUseCase;
    this.fieldsLiveData = kotlin.LazyKt.lazy(FieldsLiveDataFactory.INSTANCE);
    this.loadingLiveData = kotlin.LazyKt.lazy(LoadingLiveDataFactory.INSTANCE);
  }

   /**
    * Static so the success handler can request the next page; the offset is how many fields have
    * been fetched so far.
    */
   public static final void loadPage(FieldsListViewModel viewModel, String accountId, int pageSize, int currentFetchedFields)
  {
    viewModel.pagedFieldsUseCase.execute(new FieldPageCountUseCase.PagedFieldRangeParams(accountId, pageSize, currentFetchedFields), 
    		new FieldsLoadCallbacks(viewModel, pageSize, accountId, currentFetchedFields));
  }
}
