/*
 * Runs the dictionary use cases through UseCaseRunner against DictionaryRepositoryImpl on a
 * database from DatabaseModule. Before each test, open() stores dictionary 7 with code cultures
 * and three entries named Wheat, Barley and Oats; close() closes the database afterwards. The
 * tests check lookup of the dictionary by code, paging of its entries in name order, and lookup of
 * one entry by code or by id, with null for a code that is not stored.
 */
package app.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.core.module.DatabaseModule;
import app.data.repo.DictionaryRepositoryImpl;
import app.domain.model.DictionaryDomain;
import app.domain.model.DictionaryItemDomain;
import app.usecase.UseCaseRunner;
import ru.ralvovia.agro.nsi.Dictionary;
import ru.ralvovia.agro.nsi.DictionaryEntryFull;
import ru.ralvovia.digitalagro.core.data.db.AppDatabase;
import ru.ralvovia.digitalagro.core.data.db.DbTypeMarker;
import ru.ralvovia.digitalagro.core.data.db.model.DictionaryEntry;
import ru.ralvovia.digitalagro.core.data.db.model.DictionaryItem;

/**
 * The dictionary pickers' use cases on the real dictionary repository and database: a dictionary
 * by its code, its entries page by page, and an entry by code or id.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DictionaryUseCasesTest {
    private AppDatabase db;
    private DictionaryRepositoryImpl repository;

    @Before
    public void open() {
        Application app = RuntimeEnvironment.getApplication();
        DatabaseModule module = new DatabaseModule();
        db = module.buildDatabase("dictionary-test.db", app);
        // provideDictionaryDao gives the DAO that the repository and the inserts below share.
        DbTypeMarker dao = module.provideDictionaryDao(db);
        repository = new DictionaryRepositoryImpl(dao);
        dao.insertDictionary(new DictionaryEntry(7, new Dictionary(), "acc", "cultures", "Cultures", null));
        String[] names = {"Wheat", "Barley", "Oats"};
        for (int i = 0; i < names.length; i++) {
            // Id 100 + i and code "c" + i give Wheat 100/c0, Barley 101/c1 and Oats 102/c2, all
            // under the dictionary code cultures.
            dao.insertEntry(new DictionaryItem(100 + i, i, "cultures", new DictionaryEntryFull(), names[i], "c" + i));
        }
    }

    @After
    public void close() {
        db.close();
    }

    private static List<String> names(List<DictionaryItemDomain> items) {
        List<String> names = new ArrayList<>();
        for (DictionaryItemDomain item : items) {
            names.add(item.getName());
        }
        return names;
    }

    @Test
    public void dictionaryByCodeAndItsEntriesPageByPage() {
        DictionaryDomain dictionary = UseCaseRunner.run(new DictionaryByCodeUseCase(repository),
                new DictionaryByCodeUseCase.DictionaryByCodeParams("cultures"));
        // The dictionary is found by its code, and the id stored with it, 7, comes back.
        assertEquals(7, dictionary.getId());
        assertEquals("cultures", dictionary.getCode());

        // Pages are ordered by name: page size 2 from offset 0, then the rest from offset 2.
        List<DictionaryItemDomain> first = UseCaseRunner.run(new DictionaryPageUseCase(repository),
                new DictionaryPageUseCase.DictionaryPageParams("cultures", 2, 0));
        assertEquals(List.of("Barley", "Oats"), names(first));
        List<DictionaryItemDomain> second = UseCaseRunner.run(new DictionaryPageUseCase(repository),
                new DictionaryPageUseCase.DictionaryPageParams("cultures", 2, 2));
        // Offset 2 leaves only Wheat, so the last page is shorter than the page size of 2.
        assertEquals(List.of("Wheat"), names(second));
    }

    @Test
    public void entryByCodeOrById() {
        DictionaryItemDomain byCode = UseCaseRunner.run(new DictionaryLookupUseCase(repository),
                new DictionaryLookupUseCase.DictionaryLookupParams(null, "c1"));
        // Code c1 was given to the second name inserted, Barley, with id 101.
        assertEquals(101, byCode.getId());
        assertEquals("Barley", byCode.getName());

        // With a null code and id 102, the entry is looked up by id; it is Oats with code c2.
        DictionaryItemDomain byId = UseCaseRunner.run(new DictionaryLookupUseCase(repository),
                new DictionaryLookupUseCase.DictionaryLookupParams(102, null));
        assertEquals("c2", byId.getCode());

        // With no id and an unknown code, the use case returns null rather than throwing.
        assertNull(UseCaseRunner.run(new DictionaryLookupUseCase(repository),
                new DictionaryLookupUseCase.DictionaryLookupParams(null, "missing")));
    }
}
