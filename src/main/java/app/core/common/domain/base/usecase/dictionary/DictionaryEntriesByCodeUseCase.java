package app.core.common.domain.base.usecase.dictionary;

import app.norroria.marker.DictionaryRepository;

/** The use case that reads the entries of a dictionary by the dictionary code; the body is DictionaryRemoveUseCase. */
public final class DictionaryEntriesByCodeUseCase extends app.dictionary.DictionaryRemoveUseCase {
    public DictionaryEntriesByCodeUseCase(DictionaryRepository dictionaryRepository) {
        super(dictionaryRepository);
    }
}
