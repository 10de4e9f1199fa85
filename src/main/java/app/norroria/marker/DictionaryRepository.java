package app.norroria.marker;

import java.util.List;

import app.domain.model.DictionaryDomain;
import app.domain.model.DictionaryItemDomain;

/**
 * Dictionaries (reference lists) stored on the device (implemented by
 * app.data.repo.DictionaryRepositoryImpl). The other DictionaryRepository names, DictionaryLookup
 * and TaskMarkerC stand for this one.
 */
public interface DictionaryRepository {
    String getAttributeValue(int id, String code);

    List<DictionaryItemDomain> getEntriesPage(String dictionaryCode, int page, int pageSize);

    List<DictionaryDomain> getEntriesByCodes(List<String> codes);

    DictionaryDomain getEntryByCode(String dictionaryCode);

    DictionaryItemDomain getEntryById(int id);

    List<DictionaryItemDomain> getEntriesByDictionary(String dictionaryCode);

    DictionaryItemDomain findEntryByCode(String code);
}
