package app.data.repo;

import java.util.ArrayList;
import java.util.List;

import app.data.mapper.DataMappersKt;
import app.domain.model.DictionaryDomain;
import app.domain.model.DictionaryItemDomain;
import app.norroria.marker.TaskMarkerC;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import ru.ralvovia.agro.nsi.DictionaryAttribute;
import ru.ralvovia.agro.nsi.DictionaryEntryAttribute;
import ru.ralvovia.agro.nsi.DictionaryEntryFull;
import ru.ralvovia.digitalagro.core.data.db.DbTypeMarker;
import ru.ralvovia.digitalagro.core.data.db.DictionaryDaoImpl;
import ru.ralvovia.digitalagro.core.data.db.model.DictionaryEntry;
import ru.ralvovia.digitalagro.core.data.db.model.DictionaryItem;

public final class DictionaryRepositoryImpl implements TaskMarkerC {
    private final DbTypeMarker dictionaryDao;

    @Override // app.norroria.marker.TaskMarkerC
    public String getAttributeValue(int id, String code) {
        DictionaryItem item = ((DictionaryDaoImpl) this.dictionaryDao).getEntryById(id);
        if (item == null) {
            return null;
        }
        // first attribute of the entry whose attribute code equals the given code
        DictionaryEntryFull entry = item.getDictionaryEntry();
        DictionaryEntryAttribute findAttributeByCode = null;
        for (DictionaryEntryAttribute entryAttribute : entry.getAttributes()) {
            DictionaryAttribute attribute = entryAttribute.getAttribute();
            if (Intrinsics.areEqual(attribute != null ? attribute.getCode() : null, code)) {
                findAttributeByCode = entryAttribute;
                break;
            }
        }
        if (findAttributeByCode == null) {
            return null;
        }
        return findAttributeByCode.getValue();
    }

    public DictionaryRepositoryImpl(DbTypeMarker dbTypeMarker) {
        this.dictionaryDao = dbTypeMarker;
    }

    @Override // app.norroria.marker.TaskMarkerC
    public List<DictionaryItemDomain> getEntriesPage(String dictionaryCode, int page, int pageSize) {
        Iterable<DictionaryItem> items = ((DictionaryDaoImpl) this.dictionaryDao).getEntriesPage(dictionaryCode, page, pageSize);
        // The initial capacity uses the result's size when it is a Collection and falls back to 10
        // otherwise.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (DictionaryItem dictionaryItem : items) {
            arrayList.add(DataMappersKt.toDomain(dictionaryItem));
        }
        return arrayList;
    }

    @Override // app.norroria.marker.TaskMarkerC
    public List<DictionaryDomain> getEntriesByCodes(List<String> codes) {
        // The result may be shorter than codes when some codes are unknown; order follows the DAO.
        Iterable<DictionaryEntry> entries = ((DictionaryDaoImpl) this.dictionaryDao).getDictionariesByCodes(codes);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
        for (DictionaryEntry dictionaryEntry : entries) {
            arrayList.add(DataMappersKt.toDomain(dictionaryEntry));
        }
        return arrayList;
    }

    @Override // app.norroria.marker.TaskMarkerC
    public DictionaryDomain getEntryByCode(String dictionaryCode) {
        DictionaryEntry entry = ((DictionaryDaoImpl) this.dictionaryDao).getDictionaryByCode(dictionaryCode);
        // A missing dictionary gives a placeholder with id 0 and null fields instead of null, so
        // callers cannot tell "absent" apart by a null check.
        return entry != null ? DataMappersKt.toDomain(entry) : new DictionaryDomain(0, null, null, null, 15);
    }

    @Override // app.norroria.marker.TaskMarkerC
    public DictionaryItemDomain getEntryById(int id) {
        DictionaryItem item = ((DictionaryDaoImpl) this.dictionaryDao).getEntryById(id);
        if (item != null) {
            return DataMappersKt.toDomain(item);
        }
        return null;
    }

    @Override // app.norroria.marker.TaskMarkerC
    public List<DictionaryItemDomain> getEntriesByDictionary(String dictionaryCode) {
        // Returns every item of the dictionary at once, unlike getEntriesPage.
        Iterable<DictionaryItem> items = ((DictionaryDaoImpl) this.dictionaryDao).getEntriesByDictionaryCode(dictionaryCode);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (DictionaryItem dictionaryItem : items) {
            arrayList.add(DataMappersKt.toDomain(dictionaryItem));
        }
        return arrayList;
    }

    @Override // app.norroria.marker.TaskMarkerC
    public DictionaryItemDomain findEntryByCode(String code) {
        // Looks items up by their own code, not by dictionary code; null when none matches.
        DictionaryItem item = ((DictionaryDaoImpl) this.dictionaryDao).getEntryByCode(code);
        if (item != null) {
            return DataMappersKt.toDomain(item);
        }
        return null;
    }
}
