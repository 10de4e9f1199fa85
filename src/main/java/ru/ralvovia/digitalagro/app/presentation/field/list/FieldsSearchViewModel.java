/*
 * Runs field searches by name for one account. The base search view model calls search with the
 * query, which hands the request to the search use case and returns at once. The result arrives
 * later through handlers that set mapped fields, or an empty list on failure, on one LiveData that
 * the activity observes. accountId must be set before the first search.
 */
package ru.ralvovia.digitalagro.app.presentation.field.list;

import androidx.lifecycle.MutableLiveData;

import app.usecase.BaseUseCase;
import app.usecase.FieldSearchUseCase;
import app.data.field.Field2;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import ru.ralvovia.digitalagro.common.activity.search.SearchViewModel;

public final class FieldsSearchViewModel extends SearchViewModel 
{
	 private final FieldSearchUseCase searchUseCase;

	  /**
	   * Public and mutable; it is set through setAccountId, which rejects null.
	   */
	  public String accountId;

	  private final Lazy fieldsLiveData;

	  public final MutableLiveData<List<Field2>> getFieldsLiveData()
	  {
	    return (MutableLiveData)this.fieldsLiveData.getValue();
	  }

	  public FieldsSearchViewModel(FieldSearchUseCase searchFieldsByNameUseCase)
	  {
	    Intrinsics.checkNotNullParameter(searchFieldsByNameUseCase, "searchFieldsByNameUseCase");
	    this.searchUseCase = searchFieldsByNameUseCase;
	    this.fieldsLiveData = kotlin.LazyKt.lazy(SearchLiveDataFactory.INSTANCE);
	  }

	  @Override
	  protected void onCleared()
	  {
	    super.onCleared();
	    // Cancels any search the use case is still running once the view model is cleared.
	    this.searchUseCase.cancel();
	  }

	  @Override
	  protected Object search(String query, Continuation<? super Unit> paramContinuation)
	  {
	    String accountId = this.accountId;
	    if (accountId == null)
	    {
	      // Searching before setAccountId throws here instead of sending a null account id.
	      Intrinsics.throwUninitializedPropertyAccessException("accountId");throw null;
	    }
	    final class SearchCallbacks extends Lambda implements Function1
	      {
	        @Override
	        public Object invoke(Object p1) {
	          BaseUseCase.ResultCallbacks $receiver = (BaseUseCase.ResultCallbacks)p1;
	          Intrinsics.checkNotNullParameter($receiver, "$receiver");$receiver.setOnSuccess(new SearchSuccessHandler(FieldsSearchViewModel.this));

	          $receiver.setOnFailure(new SearchErrorHandler(FieldsSearchViewModel.this));
	          return Unit.INSTANCE;
	        }

	        SearchCallbacks() {
	          super(1);
	        }
	      }
	    // Returns Unit straight after handing the request to the use case, without suspending;
	    // results come only through the callbacks.
	    this.searchUseCase.execute(new FieldSearchUseCase.SearchParams(accountId, query), new SearchCallbacks());

	    return Unit.INSTANCE;
	  }

	  public final void setAccountId(String str)  {
	    Intrinsics.checkNotNullParameter(str, "<set-?>");this.accountId = str;
	  }
}
