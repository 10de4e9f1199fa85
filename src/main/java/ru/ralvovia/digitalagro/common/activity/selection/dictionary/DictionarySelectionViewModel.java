/*
 * Holds the state for a dictionary selection screen: one dictionary and pages of its entries, each
 * loaded through its own use case. loadDictionary and loadEntries each give their use case a
 * callback builder that installs success and failure handlers. Those handlers write results into
 * two lazily created LiveData holders, and the page success handler also sets lastPageLoaded. The
 * loading flag is a plain field that this class never writes itself; onCleared nulls both holders
 * and cancels both use cases.
 */
package ru.ralvovia.digitalagro.common.activity.selection.dictionary;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import app.usecase.BaseUseCase;
import app.dictionary.DictionaryByCodeUseCase;
import app.dictionary.DictionaryPageUseCase;
import app.model.entity.Dictionary;
import app.model.entity.DictionaryEntry;

public final class DictionarySelectionViewModel extends ViewModel {

    private final DictionaryByCodeUseCase dictionaryUseCase;

    /**
     * Created on the first getDictionaryLiveData call, so a view model that never publishes a
     * dictionary allocates no holder; LazyKt.lazy is synchronized by default.
     */
    private final Lazy dictionaryLiveData$delegate = LazyKt.lazy(DictionaryLiveDataInitializer.INSTANCE);

    private final Lazy entriesLiveData$delegate = LazyKt.lazy(EntriesLiveDataInitializer.INSTANCE);

    private final DictionaryPageUseCase pagedEntriesUseCase;

    /**
     * Only setLoading changes this, so its meaning is set entirely by the caller.
     */
    private boolean hasLoading;
    /**
     * Written by EntriesPageLoadedCallback after each successful page; a failed page leaves it
     * unchanged.
     */
    private boolean lastPageLoaded;

    public DictionarySelectionViewModel(DictionaryByCodeUseCase getDictionaryByCodeUseCase, DictionaryPageUseCase getPagedDictionaryEntriesByDictionaryCodeUseCase) {
        Intrinsics.checkNotNullParameter(getDictionaryByCodeUseCase, "getDictionaryByCodeUseCase");
        Intrinsics.checkNotNullParameter(getPagedDictionaryEntriesByDictionaryCodeUseCase, "getPagedDictionaryEntriesByDictionaryCodeUseCase");
        this.dictionaryUseCase = getDictionaryByCodeUseCase;
        this.pagedEntriesUseCase = getPagedDictionaryEntriesByDictionaryCodeUseCase;
    }

    public final MutableLiveData<Dictionary> getDictionaryLiveData() {
        Lazy lazy = this.dictionaryLiveData$delegate;
        // The lazy holds a raw MutableLiveData, so this cast is unchecked and returns whatever
        // DictionaryLiveDataInitializer built.
        return (MutableLiveData) lazy.getValue();
    }

    public final MutableLiveData<List<DictionaryEntry>> getEntriesLiveData() {
        Lazy lazy = this.entriesLiveData$delegate;
        return (MutableLiveData) lazy.getValue();
    }

    public final boolean isLastPageLoaded() {
        return this.lastPageLoaded;
    }

    @Override
    protected void onCleared() {
        // Both holders are reset before the use cases are cancelled; the pending callbacks still
        // hold a reference to this view model.
        getDictionaryLiveData().setValue((Dictionary) null);
        getEntriesLiveData().setValue((List<DictionaryEntry>) null);
        this.dictionaryUseCase.cancel();
        this.pagedEntriesUseCase.cancel();
    }

    public final boolean getLoading() {
        return this.hasLoading;
    }

    /**
     * The result arrives through DictionaryLoadedCallback or, on failure,
     * DictionaryLoadErrorCallback, which publishes null. A repeated call replaces the published
     * value when its own result lands.
     */
    public final void loadDictionary(String dictionaryCode) {
        Intrinsics.checkNotNullParameter(dictionaryCode, "dictionaryCode");
        // Fills in the use case's ResultCallbacks receiver; each call builds fresh handlers bound
        // to this view model.
        final class DictionaryCallbacks extends Lambda<Unit> implements Function1<BaseUseCase.ResultCallbacks, Unit> {
            DictionaryCallbacks() {
                super(1);
            }

            @Override
            public Unit invoke(BaseUseCase.ResultCallbacks callback) {
                Intrinsics.checkNotNullParameter(callback, "$receiver");
                callback.setOnSuccess(new DictionaryLoadedCallback(DictionarySelectionViewModel.this));
                callback.setOnFailure(new DictionaryLoadErrorCallback(DictionarySelectionViewModel.this));
                return Unit.INSTANCE;
            }
        }
        this.dictionaryUseCase.execute(new DictionaryByCodeUseCase.DictionaryByCodeParams(dictionaryCode), new DictionaryCallbacks());
    }

    /**
     * pageSize is also captured by the success handler, which compares the returned count against
     * it: pageSize 20 with 13 results marks the last page. Each successful page replaces the
     * entries value rather than appending to it.
     */
    public final void loadEntries(String dictionaryCode, int pageSize, int offset) {
        Intrinsics.checkNotNullParameter(dictionaryCode, "dictionaryCode");
        final class EntriesCallbacks extends Lambda<Unit> implements Function1<BaseUseCase.ResultCallbacks, Unit> {
            EntriesCallbacks() {
                super(1);
            }

            @Override
            public Unit invoke(BaseUseCase.ResultCallbacks callback) {
                Intrinsics.checkNotNullParameter(callback, "$receiver");
                callback.setOnSuccess(new EntriesPageLoadedCallback(DictionarySelectionViewModel.this, pageSize));
                // A failed page publishes an empty list and leaves lastPageLoaded as it was.
                callback.setOnFailure(new EntriesPageErrorCallback(DictionarySelectionViewModel.this));
                return Unit.INSTANCE;
            }
        }
        this.pagedEntriesUseCase.execute(new DictionaryPageUseCase.DictionaryPageParams(dictionaryCode, pageSize, offset), new EntriesCallbacks());
    }

    public final void setLastPageLoaded(boolean z) {
        this.lastPageLoaded = z;
    }

    public final void setLoading(boolean z) {
        this.hasLoading = z;
    }
}
