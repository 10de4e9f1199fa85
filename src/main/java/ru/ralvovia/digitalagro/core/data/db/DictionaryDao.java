package ru.ralvovia.digitalagro.core.data.db;

import java.util.List;
import ru.ralvovia.digitalagro.core.data.db.model.DictionaryEntry;
import ru.ralvovia.digitalagro.core.data.db.model.DictionaryItem;

/**
 * Room DAO for dictionaries (table dictionaries, model DictionaryEntry) and their entries (table dictionary_entries, model DictionaryItem). Implemented by DictionaryDaoImpl; DbTypeMarker is the name its callers inject.
 */
public interface DictionaryDao {
    void insertDictionary(DictionaryEntry entry);

    void insertEntry(DictionaryItem entry);

    void updateDictionary(DictionaryEntry entry);

    void updateEntry(DictionaryItem entry);

    void deleteEntry(int entryId);

    DictionaryEntry getDictionaryByCode(String code);

    DictionaryItem getEntryByCode(String code);

    DictionaryItem getEntryById(int id);

    List<DictionaryEntry> getDictionariesByCodes(List<String> codes);

    List<DictionaryItem> getEntriesByDictionaryCode(String dictonaryCode);

    List<DictionaryItem> getEntriesPage(String dictonaryCode, int limit, int offset);
}
