/*
 * Stores dictionaries and their entries in two SQLite tables, `dictionaries` and
 * `dictionary_entries`, through Room's adapter and query classes. The constructor prepares every
 * write statement once. The insert, update and delete methods each run that statement inside a
 * transaction on the shared RoomDatabase. Object-valued fields (Dictionary, Translations,
 * DictionaryEntryFull) pass through one JsonConverters instance: they are written as JSON text and
 * parsed back when rows are read. The read methods bind a RoomSQLiteQuery, map cursor columns by
 * name into model objects, and close the cursor and release the query in a finally block.
 * Single-row lookups return null when nothing matches, and list lookups return an empty list.
 */
package ru.ralvovia.digitalagro.core.data.db;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;
import ru.ralvovia.agro.nsi.Dictionary;
import ru.ralvovia.agro.nsi.DictionaryEntryFull;
import ru.ralvovia.digitalagro.core.data.db.converters.JsonConverters;
import ru.ralvovia.digitalagro.core.data.db.model.DictionaryEntry;
import ru.ralvovia.digitalagro.core.data.db.model.DictionaryItem;
import ru.ralvovia.digitalagro.core.data.db.model.Translations;

/**
 * Every method here works on the one RoomDatabase given to the constructor, so writes and reads
 * share its connection and transaction state.
 */
public final class DictionaryDaoImpl implements DbTypeMarker {
  /**
   * Used for transactions, thread assertions and running queries; the adapters and the shared
   * delete statement are also bound to it.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so inserting a DictionaryEntry whose id already exists overwrites that
   * row instead of failing.
   */
  private final EntityInsertionAdapter<DictionaryEntry> __insertionAdapterOfDictionaryEntry;

  private final EntityInsertionAdapter<DictionaryItem> __insertionAdapterOfDictionaryItem;

  /**
   * Uses UPDATE OR ABORT; a constraint conflict aborts the statement and the error propagates out
   * of updateDictionary.
   */
  private final EntityDeletionOrUpdateAdapter<DictionaryEntry> __updateAdapterOfDictionaryEntry;

  private final EntityDeletionOrUpdateAdapter<DictionaryItem> __updateAdapterOfDictionaryItem;

  /**
   * A shared statement must be paired as acquire then release, as deleteEntry does, so that it can
   * be reused on later calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteEntry;

  /**
   * The same converter writes and reads each JSON column, so a stored value round-trips only while
   * both directions of a converter keep the same format.
   */
  private final JsonConverters __converters = new JsonConverters();

  public DictionaryDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    // Parameter positions 1 to 6 follow the column order in the INSERT text; changing one side
    // without the other silently stores values in the wrong columns.
    this.__insertionAdapterOfDictionaryEntry = new EntityInsertionAdapter<DictionaryEntry>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `dictionaries` (`id`,`dictionary`,`account_id`,`code`,`name`,`translations`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final DictionaryEntry value) {
        statement.bindLong(1, value.getId());
        // The dictionary object is stored as JSON text; a null result from the converter is stored
        // as SQL NULL rather than as a string.
        final String _tmp = __converters.dictionaryToJson(value.getDictionary());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        // Nullable string fields are bound explicitly as NULL because bindString cannot take a
        // null value.
        if (value.getAccountId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getAccountId());
        }
        if (value.getCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getCode());
        }
        if (value.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getName());
        }
        // Translations get the same JSON treatment as the dictionary column and go into position
        // 6.
        final String _tmp_1 = __converters.translationsToJson(value.getTranslations());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_1);
        }
      }
    };
    // Writes DictionaryItem rows with replace-on-conflict semantics, so a repeated id replaces the
    // earlier entry.
    this.__insertionAdapterOfDictionaryItem = new EntityInsertionAdapter<DictionaryItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `dictionary_entries` (`id`,`dictionary_id`,`dictionary_code`,`dictionary_entry`,`name`,`code`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final DictionaryItem value) {
        statement.bindLong(1, value.getId());
        // The item's sort-order value is stored in the `dictionary_id` column; every read method
        // reads `dictionary_id` back into sort order, so both sides must be changed together.
        statement.bindLong(2, value.getSortOrder());
        if (value.getDictionaryCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getDictionaryCode());
        }
        // The nested DictionaryEntryFull is serialised to JSON for the `dictionary_entry` column.
        final String _tmp = __converters.dictionaryEntryToJson(value.getDictionaryEntry());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        if (value.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getName());
        }
        if (value.getCode() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getCode());
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<DictionaryEntry>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `dictionaries` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final DictionaryEntry value) {
        statement.bindLong(1, value.getId());
      }
    };
    new EntityDeletionOrUpdateAdapter<DictionaryItem>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `dictionary_entries` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final DictionaryItem value) {
        statement.bindLong(1, value.getId());
      }
    };
    // Binds seven parameters: six SET values and then the id again for the WHERE clause. An entry
    // with id 5 yields SET id = 5 … WHERE id = 5, so the row keeps its key. If no row has id 5,
    // nothing changes and no error is raised.
    this.__updateAdapterOfDictionaryEntry = new EntityDeletionOrUpdateAdapter<DictionaryEntry>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `dictionaries` SET `id` = ?,`dictionary` = ?,`account_id` = ?,`code` = ?,`name` = ?,`translations` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final DictionaryEntry value) {
        statement.bindLong(1, value.getId());
        final String _tmp = __converters.dictionaryToJson(value.getDictionary());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (value.getAccountId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getAccountId());
        }
        if (value.getCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getCode());
        }
        if (value.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getName());
        }
        final String _tmp_1 = __converters.translationsToJson(value.getTranslations());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_1);
        }
        // The seventh parameter selects the row to update; it uses the same getId value as
        // position 1.
        statement.bindLong(7, value.getId());
      }
    };
    // Mirrors the DictionaryEntry update: the six columns are rewritten and the row is located by
    // id in position 7, with the same sort-order-to-`dictionary_id` mapping as the insert.
    this.__updateAdapterOfDictionaryItem = new EntityDeletionOrUpdateAdapter<DictionaryItem>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `dictionary_entries` SET `id` = ?,`dictionary_id` = ?,`dictionary_code` = ?,`dictionary_entry` = ?,`name` = ?,`code` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final DictionaryItem value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getSortOrder());
        if (value.getDictionaryCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getDictionaryCode());
        }
        final String _tmp = __converters.dictionaryEntryToJson(value.getDictionaryEntry());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        if (value.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getName());
        }
        if (value.getCode() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getCode());
        }
        statement.bindLong(7, value.getId());
      }
    };
    // Backs deleteEntry; the single placeholder receives the entry id.
    this.__preparedStmtOfDeleteEntry = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from dictionary_entries where id = ?";
        return _query;
      }
    };
  }

  /**
   * assertNotSuspendingTransaction rejects calls from inside a coroutine-style suspending
   * transaction. The insert commits only if setTransactionSuccessful is reached. If the adapter
   * throws, endTransaction in finally rolls the write back and the exception propagates.
   */
  @Override
  public void insertDictionary(final DictionaryEntry entry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDictionaryEntry.insert(entry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction pattern as insertDictionary, applied to one dictionary_entries row; an
   * existing id is replaced.
   */
  @Override
  public void insertEntry(final DictionaryItem entry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDictionaryItem.insert(entry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handle runs the UPDATE for the given entry in its own transaction. An entry whose id is not in
   * the table updates zero rows and returns normally.
   */
  @Override
  public void updateDictionary(final DictionaryEntry entry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDictionaryEntry.handle(entry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates one dictionary_entries row by id. The row count is not returned, so a missing row
   * cannot be told apart from a successful update.
   */
  @Override
  public void updateEntry(final DictionaryItem entry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDictionaryItem.handle(entry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The shared statement is acquired and bound before the transaction starts. It is released in
   * finally after endTransaction, so it returns to the pool even when execution throws. Deleting
   * an id that does not exist affects zero rows and is not an error.
   */
  @Override
  public void deleteEntry(final int entryId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEntry.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, entryId);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, which this method discards.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteEntry.release(_stmt);
    }
  }

  /**
   * Returns the first dictionary row whose code matches, or null. A null code is bound as SQL
   * NULL, and `code = NULL` is never true in SQL, so null always yields null. With several rows
   * sharing one code, the query has no ORDER BY, so which row comes first is not fixed.
   */
  @Override
  public DictionaryEntry getDictionaryByCode(final String code) {
    final String _sql = "Select * From dictionaries where code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs outside any transaction started here, so it sees whatever is committed or in
    // the caller's current transaction.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name and getColumnIndexOrThrow throws if one is absent, so a
      // table schema missing any of these six columns fails here instead of returning partial
      // data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDictionary = CursorUtil.getColumnIndexOrThrow(_cursor, "dictionary");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTranslations = CursorUtil.getColumnIndexOrThrow(_cursor, "translations");
      final DictionaryEntry _result;
      // moveToFirst returns false on an empty result, which is the only path to a null return.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Dictionary _tmpDictionary;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfDictionary);
        // The JSON text is parsed back into a Dictionary by the converter that wrote it; what a
        // NULL column becomes depends on that converter.
        _tmpDictionary = __converters.jsonToDictionary(_tmp);
        final String _tmpAccountId;
        _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final Translations _tmpTranslations;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTranslations);
        _tmpTranslations = __converters.jsonToTranslations(_tmp_1);
        // The constructor arguments follow the table's column order: id, dictionary, account id,
        // code, name, translations.
        _result = new DictionaryEntry(_tmpId,_tmpDictionary,_tmpAccountId,_tmpCode,_tmpName,_tmpTranslations);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if column lookup or JSON parsing
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same single-row pattern as getDictionaryByCode, but over dictionary_entries by entry code. It
   * returns null for no match or a null code; with duplicate codes, which row is returned is not
   * defined.
   */
  @Override
  public DictionaryItem getEntryByCode(final String code) {
    final String _sql = "Select * From dictionary_entries where code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The `dictionary_id` column is read into the item's sort order, matching how the insert and
      // update adapters write it.
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "dictionary_id");
      final int _cursorIndexOfDictionaryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dictionary_code");
      final int _cursorIndexOfDictionaryEntry = CursorUtil.getColumnIndexOrThrow(_cursor, "dictionary_entry");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final DictionaryItem _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpSortOrder;
        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        final String _tmpDictionaryCode;
        _tmpDictionaryCode = _cursor.getString(_cursorIndexOfDictionaryCode);
        final DictionaryEntryFull _tmpDictionaryEntry;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfDictionaryEntry);
        // The `dictionary_entry` JSON is parsed back into the nested DictionaryEntryFull.
        _tmpDictionaryEntry = __converters.jsonToDictionaryEntry(_tmp);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _result = new DictionaryItem(_tmpId,_tmpSortOrder,_tmpDictionaryCode,_tmpDictionaryEntry,_tmpName,_tmpCode);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up an entry by its primary key. At most one row can match, so the result is that entry
   * or null. The id is bound as a long, so any int value is accepted.
   */
  @Override
  public DictionaryItem getEntryById(final int id) {
    final String _sql = "Select * From dictionary_entries where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "dictionary_id");
      final int _cursorIndexOfDictionaryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dictionary_code");
      final int _cursorIndexOfDictionaryEntry = CursorUtil.getColumnIndexOrThrow(_cursor, "dictionary_entry");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final DictionaryItem _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpSortOrder;
        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        final String _tmpDictionaryCode;
        _tmpDictionaryCode = _cursor.getString(_cursorIndexOfDictionaryCode);
        final DictionaryEntryFull _tmpDictionaryEntry;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfDictionaryEntry);
        _tmpDictionaryEntry = __converters.jsonToDictionaryEntry(_tmp);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _result = new DictionaryItem(_tmpId,_tmpSortOrder,_tmpDictionaryCode,_tmpDictionaryEntry,_tmpName,_tmpCode);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Builds the IN list at run time with one placeholder per code. For example, three codes give
   * "... where code in (?,?,?)" with three arguments. Null elements are bound as NULL and match
   * nothing. Duplicate codes do not duplicate rows, because IN tests membership. A null list fails
   * with NullPointerException at size().
   */
  @Override
  public List<DictionaryEntry> getDictionariesByCodes(final List<String> codes) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("Select ");
    _stringBuilder.append("*");
    _stringBuilder.append(" From dictionaries where code in (");
    final int _inputSize = codes.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the number of placeholders appended above, or binding by index
    // would go out of range.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The loop binds each code to the next index starting from 1, in list order, matching the
    // placeholder order.
    for (String _item : codes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDictionary = CursorUtil.getColumnIndexOrThrow(_cursor, "dictionary");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTranslations = CursorUtil.getColumnIndexOrThrow(_cursor, "translations");
      // The list is presized from the cursor's row count. Rows come back in whatever order SQLite
      // returns them, not in the order of the codes argument.
      final List<DictionaryEntry> _result = new ArrayList<DictionaryEntry>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DictionaryEntry _item_1;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Dictionary _tmpDictionary;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfDictionary);
        _tmpDictionary = __converters.jsonToDictionary(_tmp);
        final String _tmpAccountId;
        _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final Translations _tmpTranslations;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTranslations);
        _tmpTranslations = __converters.jsonToTranslations(_tmp_1);
        _item_1 = new DictionaryEntry(_tmpId,_tmpDictionary,_tmpAccountId,_tmpCode,_tmpName,_tmpTranslations);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every entry of one dictionary code sorted by name. A null code matches nothing and
   * gives an empty list. Entries with equal names have no defined relative order.
   */
  @Override
  public List<DictionaryItem> getEntriesByDictionaryCode(final String dictonaryCode) {
    final String _sql = "Select * From dictionary_entries where dictionary_code = ? Order by name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (dictonaryCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dictonaryCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "dictionary_id");
      final int _cursorIndexOfDictionaryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dictionary_code");
      final int _cursorIndexOfDictionaryEntry = CursorUtil.getColumnIndexOrThrow(_cursor, "dictionary_entry");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      // An empty result leaves this list empty, so callers get an empty list rather than null.
      final List<DictionaryItem> _result = new ArrayList<DictionaryItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DictionaryItem _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpSortOrder;
        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        final String _tmpDictionaryCode;
        _tmpDictionaryCode = _cursor.getString(_cursorIndexOfDictionaryCode);
        final DictionaryEntryFull _tmpDictionaryEntry;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfDictionaryEntry);
        _tmpDictionaryEntry = __converters.jsonToDictionaryEntry(_tmp);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _item = new DictionaryItem(_tmpId,_tmpSortOrder,_tmpDictionaryCode,_tmpDictionaryEntry,_tmpName,_tmpCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one page of a dictionary's entries in name order. SQLite skips `offset` rows and
   * returns at most `limit` rows, so limit 20 and offset 40 give the 41st to 60th entries by name.
   * A negative limit means no upper bound in SQLite. Ties in name can move between pages from one
   * call to the next because their order is not fixed.
   */
  @Override
  public List<DictionaryItem> getEntriesPage(final String dictonaryCode, final int limit,
      final int offset) {
    final String _sql = "Select * From dictionary_entries where dictionary_code = ? Order by name Limit ? Offset ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (dictonaryCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dictonaryCode);
    }
    // Positions 2 and 3 are bound to LIMIT and OFFSET in that order; swapping them would return a
    // different slice.
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "dictionary_id");
      final int _cursorIndexOfDictionaryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dictionary_code");
      final int _cursorIndexOfDictionaryEntry = CursorUtil.getColumnIndexOrThrow(_cursor, "dictionary_entry");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      // Each page is read fully into memory before the cursor closes, so the page size is bounded
      // by `limit`.
      final List<DictionaryItem> _result = new ArrayList<DictionaryItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DictionaryItem _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpSortOrder;
        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        final String _tmpDictionaryCode;
        _tmpDictionaryCode = _cursor.getString(_cursorIndexOfDictionaryCode);
        final DictionaryEntryFull _tmpDictionaryEntry;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfDictionaryEntry);
        _tmpDictionaryEntry = __converters.jsonToDictionaryEntry(_tmp);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _item = new DictionaryItem(_tmpId,_tmpSortOrder,_tmpDictionaryCode,_tmpDictionaryEntry,_tmpName,_tmpCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
