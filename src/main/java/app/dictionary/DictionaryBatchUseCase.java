/*
 * Runs a batch dictionary fetch: executeOnBackground treats params as a List of codes and returns
 * whatever the repository's getEntriesByCodes yields for that list.
 */
package app.dictionary;

import app.data.repo.DictionaryRepositoryImpl;
import app.norroria.marker.DictionaryRepository;
import app.usecase.BaseUseCase;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DictionaryBatchUseCase extends BaseUseCase {
    private final DictionaryRepository dictionaryRepository;

    @Override
    public Object executeOnBackground(Object params,
        Continuation $completion) {
        // Both casts are unchecked at compile time, so params that is not a List, or a repository
        // that is not a DictionaryRepositoryImpl, fails with ClassCastException.
        return ((DictionaryRepositoryImpl)this.dictionaryRepository).getEntriesByCodes((List)params);
    }

    public DictionaryBatchUseCase(DictionaryRepository dictionaryRepository) {
        Intrinsics.checkNotNullParameter(dictionaryRepository, "dictionaryRepository");
        this.dictionaryRepository = dictionaryRepository;
    }
}
