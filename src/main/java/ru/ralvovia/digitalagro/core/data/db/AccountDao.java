/*
 * Reads and writes account rows and their region, administrator and filter links in a Room
 * database, and counts rows in the tasks and sync tables. Each public query and write method
 * asserts it is off the main thread before touching the database. Writes run inside a transaction
 * that commits only when marked successful, and public reads release their pooled query together
 * with the cursor in a finally block. The constructor builds the insert, update and delete
 * statements once, and the write methods reuse them. getAccountRegions and getAdministratorUserIds
 * read their keys in one cursor pass, hand them to a private loader that fills one list per key in
 * chunks of at most 999 bound values, then rewind and build results in a second pass.
 */
package ru.ralvovia.digitalagro.core.data.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.util.CursorUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import ru.ralvovia.agro.nsi.DictionaryEntryFull;
import ru.ralvovia.digitalagro.core.data.db.model.DictionaryItem;
import ru.ralvovia.digitalagro.core.data.db.model.SyncObject;
import ru.ralvovia.digitalagro.core.data.db.model.account.Account2;
import ru.ralvovia.digitalagro.core.data.db.model.account.AccountAdministrator;
import ru.ralvovia.digitalagro.core.data.db.model.account.AccountAdministratorFull;
import ru.ralvovia.digitalagro.core.data.db.model.account.AccountFilter;
import ru.ralvovia.digitalagro.core.data.db.model.account.AccountRegion;
import ru.ralvovia.digitalagro.core.data.db.model.account.AccountRegionFull;
import ru.ralvovia.digitalagro.core.data.db.model.user.User;
import app.domain.model.SyncObjectType;
import ru.ralvovia.digitalagro.core.data.db.converters.JsonConverters;

/**
 * Implements EntityDao over one RoomDatabase. The adapters and shared statements are created in
 * the constructor and used by the write methods; the read methods build their SQL and
 * RoomSQLiteQuery per call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountDao implements EntityDao {
  // The database every statement, query and transaction in this class runs against; the adapters
  // and shared statements are bound to it as well.
  private final RoomDatabase __db;

  // Used by insertAccount; binds id, type and name into an INSERT OR REPLACE on accounts.
  private final EntityInsertionAdapter<Account2> __insertionAdapterOfAccount2;

  // Turns stored strings into objects in two places: the dictionary_entry column in
  // loadDictionaryEntries and the object_type column in getInitialSyncObjectsByOrganization.
  private final JsonConverters converter = new JsonConverters();

  // Used by insertAdministrator to write one account_administrator row.
  private final EntityInsertionAdapter<AccountAdministrator> __insertionAdapterOfAccountAdministrator;

  // Used by insertFilter to write one account_filter row.
  private final EntityInsertionAdapter<AccountFilter> __insertionAdapterOfAccountFilter;

  // Used by updateAccount; binds the id twice, once as a new value and once to find the row.
  private final EntityDeletionOrUpdateAdapter<Account2> __updateAdapterOfAccount2;

  // Each shared statement is compiled lazily by Room and handed out by acquire; the delete methods
  // must call release in a finally block so the statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAccounts;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAccountById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRegionsByAccount;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAdministratorsByAccount;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFilters;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRegions;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAdministrators;

  // Fills the lists already stored in the map with dictionary_entries rows whose id equals the
  // key. It returns nothing: callers read the results through the same ArrayList objects they put
  // in the map, so the lists must exist before the call.
  private void loadDictionaryEntries(@NonNull final LongSparseArray<ArrayList<DictionaryItem>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into chunks of 999 and load each chunk recursively.
    if (_map.size() > 999) {
      // The inner map receives the same ArrayList references as the outer one, so items loaded for
      // a chunk land in the caller's lists.
      LongSparseArray<ArrayList<DictionaryItem>> _tmpInnerMap = new LongSparseArray<ArrayList<DictionaryItem>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      while (_mapIndex < _map.size()) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // With 2500 keys a chunk is flushed after keys 999 and 1998, and the last 502 keys are
        // handled by the check below.
        if (_tmpIndex == 999) {
          loadDictionaryEntries(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<DictionaryItem>>(999);
          _tmpIndex = 0;
        }
      }
      // Loads the partial final chunk; without this the keys after the last full chunk of 999
      // would keep empty lists.
      if(_tmpIndex > 0) {
        loadDictionaryEntries(_tmpInnerMap);
      }
      return;
    }
    // From here the map has at most 999 keys, so the IN list fits within SQLite's default limit on
    // bound parameters.
    final StringBuilder _stringBuilder = new StringBuilder();
      _stringBuilder.append("SELECT `id`,`dictionary_id`,`dictionary_code`,`dictionary_entry`,`name`,`code` FROM `dictionary_entries` WHERE `id` IN (");
    final int _inputSize = _map.size();
    // Appends one placeholder per key, for example "?,?,?" for three keys, so the argument count
    // below matches the SQL.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in keyAt order; the order does not matter for the result, because rows are
    // matched back to lists by id, not by position.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The false flag asks Room for the plain cursor, since this loader reads it only once.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      // Without an id column no row can be matched to a key, so the method returns and leaves all
      // lists unchanged.
      if (_cursorIndexOfId == -1) {
        return;
      }
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfDictionaryId = CursorUtil.getColumnIndex(_cursor, "dictionary_id");
      final int _cursorIndexOfDictionaryCode = CursorUtil.getColumnIndex(_cursor, "dictionary_code");
      final int _cursorIndexOfDictionaryEntry = CursorUtil.getColumnIndex(_cursor, "dictionary_entry");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndex(_cursor, "code");
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
        // Rows whose id is not a key are skipped; with the IN filter above every returned row
        // should find its list.
        final ArrayList<DictionaryItem> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final DictionaryItem _item_1;
          final int _tmpId;
          // A column missing from the cursor yields a default (0 for numbers, null for strings)
          // instead of an exception, unlike the public reads that use getColumnIndexOrThrow.
          if (_cursorIndexOfId_1 == -1) {
            _tmpId = 0;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId_1);
          }
          final int _tmpDictionaryId;
          if (_cursorIndexOfDictionaryId == -1) {
            _tmpDictionaryId = 0;
          } else {
            _tmpDictionaryId = _cursor.getInt(_cursorIndexOfDictionaryId);
          }
          final String _tmpDictionaryCode;
          if (_cursorIndexOfDictionaryCode == -1) {
            _tmpDictionaryCode = null;
          } else {
            _tmpDictionaryCode = _cursor.getString(_cursorIndexOfDictionaryCode);
          }
          final DictionaryEntryFull _tmpDictionaryEntry;
          if (_cursorIndexOfDictionaryEntry == -1) {
            _tmpDictionaryEntry = null;
          } else {
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfDictionaryEntry);
            // The dictionary_entry column holds text that converter.jsonToDictionaryEntry turns
            // into a DictionaryEntryFull.
            _tmpDictionaryEntry = converter.jsonToDictionaryEntry(_tmp);
          }
          final String _tmpName;
          if (_cursorIndexOfName == -1) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpCode;
          if (_cursorIndexOfCode == -1) {
            _tmpCode = null;
          } else {
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
          }
          _item_1 = new DictionaryItem(_tmpId,_tmpDictionaryId,_tmpDictionaryCode,_tmpDictionaryEntry,_tmpName,_tmpCode);
          // Appends to the caller's list; if the same id appeared in two rows it would be added
          // twice.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Returns each account linked through account_region to any region in the list. DISTINCT keeps
  // an account linked to two of the requested regions from appearing twice.
  @NonNull
  @Override
  public List<Account2> getAccountsByRegionIds(@NonNull final List<Integer> regionIds) {
    final StringBuilder _stringBuilder = new StringBuilder();
      _stringBuilder.append("Select distinct ");
    _stringBuilder.append("a.*");
    _stringBuilder.append(" From accounts a, account_region ar Where a.id = ar.account_id and ar.region_id in (");
    final int _inputSize = regionIds.size();
    // An empty list produces "in ()", which SQLite accepts and which matches no row, so the result
    // is an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    int _argCount = 0;
    _argCount = _argCount + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (final Integer _item : regionIds) {
      // A null element binds NULL, and NULL in an IN list never equals a region_id, so it matches
      // nothing.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex,_item);
      }
      _argIndex++;
    }
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws if the a.* projection lacks a column, so a schema change
      // surfaces here, not as silent nulls.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // getCount only sizes the list; rows are still added one by one as the cursor advances.
      final List<Account2> _result = new ArrayList<Account2>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Account2 _item_1;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item_1 = new Account2(_tmpId,_tmpType,_tmpName);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one AccountRegionFull per distinct region_id in account_region, each carrying the
  // dictionary_entries rows whose id equals that region id.
  @NonNull
  @Override
  public List<AccountRegionFull> getAccountRegions() {
    final String _sql = "Select distinct region_id From account_region";
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    __db.assertNotMainThread();
    // The true flag lets Room copy the result into memory when needed, so the cursor can be
    // rewound and read twice below.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "region_id");
      // Keys are region ids and values start empty; loadDictionaryEntries fills these same lists
      // in place.
      final LongSparseArray<ArrayList<DictionaryItem>> _collectionDictionaryEntries = new LongSparseArray<ArrayList<DictionaryItem>>(10);
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfRegionId);
        // The get-then-put keeps one list per region id, even though DISTINCT already yields each
        // id once.
        ArrayList<DictionaryItem> _tmpDictionaryEntriesCollection = _collectionDictionaryEntries.get(_tmpKey);
        if (_tmpDictionaryEntriesCollection == null) {
          _tmpDictionaryEntriesCollection = new ArrayList<DictionaryItem>();
          _collectionDictionaryEntries.put(_tmpKey,_tmpDictionaryEntriesCollection);
        }
      }
      // Rewinds to before the first row so the second loop starts at row 0; without it moveToNext
      // would return false at once and the result would be empty.
      _cursor.moveToPosition(-1);
      // Must run between the two passes: the first pass builds the key set it needs, and the
      // second reads the lists it fills.
      loadDictionaryEntries(_collectionDictionaryEntries);
      final List<AccountRegionFull> _result = new ArrayList<AccountRegionFull>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AccountRegionFull _item;
        final int _tmpRegionId;
        // The region id is read as int for the result object but as long for the map key on the
        // next lines.
        _tmpRegionId = _cursor.getInt(_cursorIndexOfRegionId);
        ArrayList<DictionaryItem> _tmpDictionaryEntries = null;
        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfRegionId);
        final ArrayList<DictionaryItem> _tmpDictionaryEntriesCollection_1 = _collectionDictionaryEntries.get(_tmpKey_1);
        // Falls back to an empty list so every AccountRegionFull gets a non-null list.
        if (_tmpDictionaryEntriesCollection_1 == null) {
          _tmpDictionaryEntries = new ArrayList<DictionaryItem>();
        } else {
          _tmpDictionaryEntries = _tmpDictionaryEntriesCollection_1;
        }
        _item = new AccountRegionFull(_tmpRegionId,_tmpDictionaryEntries);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // String-keyed counterpart of loadDictionaryEntries: fills the lists already in the map with
  // users rows whose id equals the key, at most 999 ids per query.
  private void loadUsers(@NonNull final ArrayMap<String, ArrayList<User>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets into chunks of 999 and load each chunk recursively.
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<User>> _tmpInnerMap = new ArrayMap<String, ArrayList<User>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      while (_mapIndex < _map.size()) {
        final String _tmpKey = _map.keyAt(_mapIndex);
        // Each value is the caller's own ArrayList, so users loaded in a chunk reach the caller's
        // map.
        _tmpInnerMap.put(_tmpKey, _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadUsers(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<User>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        loadUsers(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
      _stringBuilder.append("SELECT `id`,`first_name`,`last_name`,`email`,`main` FROM `users` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key set order; results are matched back by id, so any order works.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        // A null key binds NULL, which no users.id row can equal inside IN, so its list stays
        // empty.
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      // With no id column rows cannot be matched, so the method leaves every list empty.
      if (_cursorIndexOfId == -1) {
        return;
      }
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndex(_cursor, "last_name");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndex(_cursor, "email");
      final int _cursorIndexOfMain = CursorUtil.getColumnIndex(_cursor, "main");
      while (_cursor.moveToNext()) {
        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
        // Looks up the list by the row's id string; a row with no matching key is ignored.
        final ArrayList<User> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final User _item_1;
          final String _tmpId;
          if (_cursorIndexOfId_1 == -1) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId_1);
          }
          final String _tmpFirstName;
          if (_cursorIndexOfFirstName == -1) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
          }
          final String _tmpLastName;
          if (_cursorIndexOfLastName == -1) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
          }
          final String _tmpEmail;
          if (_cursorIndexOfEmail == -1) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
          }
          final boolean _tmpMain;
          if (_cursorIndexOfMain == -1) {
            // A missing main column defaults to false.
            _tmpMain = false;
          } else {
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMain);
            // SQLite stores the flag as an integer; any non-zero value, not only 1, becomes true.
            _tmpMain = _tmp != 0;
          }
          _item_1 = new User(_tmpId,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpMain);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Returns accounts that have at least one of the given administrators and are also linked to at
  // least one of the given regions; an account must meet both conditions. An empty list for either
  // argument gives an empty result.
  @NonNull
  @Override
  public List<Account2> getAccountsByAdministratorsAndRegions(
      @NonNull final List<String> administratorUserIds, @NonNull final List<Integer> regionIds) {
    final StringBuilder _stringBuilder = new StringBuilder();
      _stringBuilder.append("Select distinct ");
    _stringBuilder.append("a.*");
    _stringBuilder.append(" From accounts a, account_region ar, account_administrator aa Where a.id = aa.account_id and aa.user_id in (");
    final int _inputSize = administratorUserIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The second IN list follows the first in the same SQL, so its placeholders are numbered after
    // all the administrator ones.
    _stringBuilder.append(") and a.id = ar.account_id and ar.region_id in (");
    final int _inputSize_1 = regionIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    int _argCount = 0;
    _argCount = _argCount + _inputSize;
    _argCount = _argCount + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (final String _item : administratorUserIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex,_item);
      }
      _argIndex++;
    }
    // Region arguments start right after the administrator ones: with 2 user ids and 3 regions,
    // users bind to 1 and 2 and regions to 3, 4 and 5.
    _argIndex = 1 + _inputSize;
    for (final Integer _item_1 : regionIds) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex,_item_1);
      }
      _argIndex++;
    }
    // The assertion comes after binding but before the query, so nothing is read from the database
    // on the main thread.
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final List<Account2> _result = new ArrayList<Account2>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Account2 _item_2;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item_2 = new Account2(_tmpId,_tmpType,_tmpName);
        _result.add(_item_2);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns each account that has at least one of the given user ids in account_administrator,
  // each account once because of DISTINCT.
  @NonNull
  @Override
  public List<Account2> getAccountsByAdministrators(
      @NonNull final List<String> administratorUserIds) {
    final StringBuilder _stringBuilder = new StringBuilder();
      _stringBuilder.append("Select distinct ");
    _stringBuilder.append("a.*");
    _stringBuilder.append(" From accounts a, account_administrator aa Where a.id = aa.account_id and aa.user_id in (");
    final int _inputSize = administratorUserIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    int _argCount = 0;
    _argCount = _argCount + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (final String _item : administratorUserIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        // User ids are bound as strings, unlike the region ids in the other account queries, which
        // are bound as longs.
        _statement.bindString(_argIndex,_item);
      }
      _argIndex++;
    }
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final List<Account2> _result = new ArrayList<Account2>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Account2 _item_1;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item_1 = new Account2(_tmpId,_tmpType,_tmpName);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds every reusable adapter and shared statement against the given database; the write
  // methods depend on these fields being set here.
  public AccountDao(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // A null getter binds NULL at that position; the binding positions 1 to 3 follow the (id,
    // type, name) column order in createQuery.
    this.__insertionAdapterOfAccount2 = new EntityInsertionAdapter(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, Object value) {
        final Account2 entity = (Account2)value;
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getType());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means a row whose key conflicts with an existing one overwrites it instead of
        // failing.
        return "INSERT OR REPLACE INTO `accounts` (`id`,`type`,`name`) VALUES (?,?,?)";
      }
    };
    new EntityInsertionAdapter(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, Object value) {
        final AccountRegion entity = (AccountRegion)value;
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getAccountId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAccountId());
        }
        statement.bindLong(3, entity.getRegionId());
      }

      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `account_region` (`id`,`account_id`,`region_id`) VALUES (?,?,?)";
      }
    };
    // Binds id, account_id and user_id in that order; any null value is written as NULL.
    this.__insertionAdapterOfAccountAdministrator = new EntityInsertionAdapter(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, Object value) {
        final AccountAdministrator entity = (AccountAdministrator)value;
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getAccountId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAccountId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUserId());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `account_administrator` (`id`,`account_id`,`user_id`) VALUES (?,?,?)";
      }
    };
    // The administrators and regions values are stored as plain text columns, as they are in
    // getFilter.
    this.__insertionAdapterOfAccountFilter = new EntityInsertionAdapter(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, Object value) {
        final AccountFilter entity = (AccountFilter)value;
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getAdministrators() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAdministrators());
        }
        if (entity.getRegions() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getRegions());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `account_filter` (`id`,`administrators`,`regions`) VALUES (?,?,?)";
      }
    };
    // Binds four values: the three SET columns, then the id again for the WHERE clause.
    this.__updateAdapterOfAccount2 = new EntityDeletionOrUpdateAdapter(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, Object value) {
        final Account2 entity = (Account2)value;
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getType());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        // Position 4 selects the row to update by id; because SET writes the same id, this adapter
        // cannot change an account's id.
        if (entity.getId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getId());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement instead of replacing rows.
        return "UPDATE OR ABORT `accounts` SET `id` = ?,`type` = ?,`name` = ? WHERE `id` = ?";
      }
    };
    // These statements have either no parameters or one parameter; the delete methods bind the one
    // id before executing.
    this.__preparedStmtOfDeleteAllAccounts = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "Delete from accounts";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAccountById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "Delete from accounts where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRegionsByAccount = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "Delete from account_region Where account_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAdministratorsByAccount = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "Delete from account_administrator Where account_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllFilters = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "Delete from account_filter";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllRegions = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "Delete from account_region";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllAdministrators = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "Delete from account_administrator";
        return _query;
      }
    };
  }

  // Counts tasks of the account that are not completed (completed_date = 0) and whose end_date is
  // before now. For example, with now = 200, a task ending at 100 and not completed counts, but
  // one with completed_date = 150 does not.
  @Override
  public long countOverdueTasks(@NonNull final String accountId, final long now) {
    final String _sql = "Select count(0) From tasks Where account_id = ? and completed_date = 0 and end_date < ?";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, now);
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // count always returns a row; the 0 fallback only covers a cursor with no rows.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the account's tasks whose status equals the given string exactly; both values are bound
  // as strings.
  @Override
  public long countTasksByAccountAndStatus(@NonNull final String accountId,
      @NonNull final String status) {
    final String _sql = "Select count(0) From tasks Where account_id = ? and status = ?";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    _argIndex = 2;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes every account_filter row; after this getFilter returns null until insertFilter runs
  // again.
  @Override
  public void deleteAllFilters() {
    __db.assertNotMainThread();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFilters.acquire();
    // The delete runs in a transaction that commits only after setTransactionSuccessful; an
    // exception skips that call, so endTransaction rolls it back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally returns the statement to the shared holder even if the delete throws.
      __preparedStmtOfDeleteAllFilters.release(_stmt);
    }
  }

  // Deletes the accounts row with this id; a missing id deletes nothing and raises no error. The
  // link rows are removed by deleteRegionsByAccount and deleteAdministratorsByAccount.
  @Override
  public void deleteAccountById(@NonNull final String accountId) {
    __db.assertNotMainThread();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAccountById.acquire();
    int _argIndex = 1;
    if (accountId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accountId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAccountById.release(_stmt);
    }
  }

  // Writes the account with INSERT OR REPLACE, so calling it with an existing id overwrites that
  // row.
  @Override
  public void insertAccount(@NonNull final Account2 account) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAccount2.insert(account);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes one account_administrator link; a row with a conflicting key is replaced.
  @Override
  public void insertAdministrator(@NonNull final AccountAdministrator administrator) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAccountAdministrator.insert(administrator);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes the filter row; a conflicting row is replaced.
  @Override
  public void insertFilter(@NonNull final AccountFilter filter) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAccountFilter.insert(filter);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every account_administrator row, after which getAdministratorUserIds returns an empty
  // list.
  @Override
  public void deleteAllAdministrators() {
    __db.assertNotMainThread();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAdministrators.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllAdministrators.release(_stmt);
    }
  }

  // Deletes the administrator links of one account; the accounts row itself stays.
  @Override
  public void deleteAdministratorsByAccount(@NonNull final String accountId) {
    __db.assertNotMainThread();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAdministratorsByAccount.acquire();
    int _argIndex = 1;
    if (accountId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accountId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAdministratorsByAccount.release(_stmt);
    }
  }

  // Updates the row whose id equals account's id; if no such row exists nothing changes and no
  // error is raised.
  @Override
  public void updateAccount(@NonNull final Account2 account) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __updateAdapterOfAccount2.handle(account);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every account_region row, after which getAccountRegions returns an empty list.
  @Override
  public void deleteAllRegions() {
    __db.assertNotMainThread();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRegions.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllRegions.release(_stmt);
    }
  }

  // Deletes the region links of one account; the accounts row itself stays.
  @Override
  public void deleteRegionsByAccount(@NonNull final String accountId) {
    __db.assertNotMainThread();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRegionsByAccount.acquire();
    int _argIndex = 1;
    if (accountId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accountId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRegionsByAccount.release(_stmt);
    }
  }

  // Returns the first row with the given id, or null when there is none.
  @Nullable
  @Override
  public Account2 getAccountById(@NonNull final String accountId) {
    final String _sql = "Select * From accounts where id = ?";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final Account2 _result;
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result = new Account2(_tmpId,_tmpType,_tmpName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes every accounts row in one transaction.
  @Override
  public void deleteAllAccounts() {
    __db.assertNotMainThread();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAccounts.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllAccounts.release(_stmt);
    }
  }

  // Returns one AccountAdministratorFull per distinct user_id in account_administrator, each
  // carrying the users rows whose id equals that user_id. It works in two passes over one cursor,
  // with loadUsers between them.
  @NonNull
  @Override
  public List<AccountAdministratorFull> getAdministratorUserIds() {
    final String _sql = "Select distinct user_id From account_administrator";
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    __db.assertNotMainThread();
    // The true flag lets Room copy the result so that the rewind below and the second pass are
    // possible.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      // Keys are user ids and values start empty; loadUsers fills these same lists.
      final ArrayMap<String, ArrayList<User>> _collectionUsers = new ArrayMap<String, ArrayList<User>>();
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfUserId);
        ArrayList<User> _tmpUsersCollection = _collectionUsers.get(_tmpKey);
        if (_tmpUsersCollection == null) {
          _tmpUsersCollection = new ArrayList<User>();
          _collectionUsers.put(_tmpKey, _tmpUsersCollection);
        }
      }
      // Rewinds so the second loop reads the rows again from the first; without it the result
      // would be empty.
      _cursor.moveToPosition(-1);
      // Must run after the key pass and before the result pass.
      loadUsers(_collectionUsers);
      final List<AccountAdministratorFull> _result = new ArrayList<AccountAdministratorFull>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AccountAdministratorFull _item;
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        ArrayList<User> _tmpUsers = null;
        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfUserId);
        final ArrayList<User> _tmpUsersCollection_1 = _collectionUsers.get(_tmpKey_1);
        // Falls back to an empty list so each result has a non-null user list.
        if (_tmpUsersCollection_1 == null) {
          _tmpUsers = new ArrayList<User>();
        } else {
          _tmpUsers = _tmpUsersCollection_1;
        }
        _item = new AccountAdministratorFull(_tmpUserId,_tmpUsers);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the sync_object rows of the given organization that belong to a sync_session with
  // initial = 1; DISTINCT drops duplicate rows from the join.
  @NonNull
  @Override
  public List<SyncObject> getInitialSyncObjectsByOrganization(
      @NonNull final String organizationId) {
    final String _sql = "Select distinct so.* From sync_session ss, sync_object so Where ss.id = so.sync_session_id \n         and ss.initial = 1 and so.organization_id = ?";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (organizationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, organizationId);
    }
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_session_id");
      final int _cursorIndexOfObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "object_type");
      final int _cursorIndexOfObjectCode = CursorUtil.getColumnIndexOrThrow(_cursor, "object_code");
      final int _cursorIndexOfOrganizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organization_id");
      final int _cursorIndexOfWorkId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_id");
      final int _cursorIndexOfWorkTag = CursorUtil.getColumnIndexOrThrow(_cursor, "work_tag");
      final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
      final int _cursorIndexOfSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "success");
      final List<SyncObject> _result = new ArrayList<SyncObject>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SyncObject _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpSyncSessionId;
        _tmpSyncSessionId = _cursor.getString(_cursorIndexOfSyncSessionId);
        final SyncObjectType _tmpObjectType;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfObjectType);
        // The object_type text goes through converter.stringToInstant, which yields the
        // SyncObjectType.
        _tmpObjectType = converter.stringToInstant(_tmp);
        final String _tmpObjectCode;
        _tmpObjectCode = _cursor.getString(_cursorIndexOfObjectCode);
        final String _tmpOrganizationId;
        _tmpOrganizationId = _cursor.getString(_cursorIndexOfOrganizationId);
        final String _tmpWorkId;
        _tmpWorkId = _cursor.getString(_cursorIndexOfWorkId);
        final String _tmpWorkTag;
        _tmpWorkTag = _cursor.getString(_cursorIndexOfWorkTag);
        final boolean _tmpCompleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCompleted);
        // completed and success are stored as integers; any non-zero value is true.
        _tmpCompleted = _tmp_1 != 0;
        final boolean _tmpSucc;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSuccess);
        _tmpSucc = _tmp_2 != 0;
        _item = new SyncObject(_tmpId,_tmpSyncSessionId,_tmpObjectType,_tmpObjectCode,_tmpOrganizationId,_tmpWorkId,_tmpWorkTag,_tmpCompleted,_tmpSucc);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads only the first account_filter row and returns null when the table is empty.
  @Nullable
  @Override
  public AccountFilter getFilter() {
    final String _sql = "Select * From account_filter";
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAdministrators = CursorUtil.getColumnIndexOrThrow(_cursor, "administrators");
      final int _cursorIndexOfRegions = CursorUtil.getColumnIndexOrThrow(_cursor, "regions");
      final AccountFilter _result;
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpAdministrators;
        _tmpAdministrators = _cursor.getString(_cursorIndexOfAdministrators);
        final String _tmpRegions;
        _tmpRegions = _cursor.getString(_cursorIndexOfRegions);
        _result = new AccountFilter(_tmpId,_tmpAdministrators,_tmpRegions);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every accounts row in cursor order, or an empty list when the table is empty.
  @NonNull
  @Override
  public List<Account2> getAllAccounts() {
    final String _sql = "Select * From accounts";
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final List<Account2> _result = new ArrayList<Account2>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Account2 _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item = new Account2(_tmpId,_tmpType,_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the number of accounts rows; an empty table gives 0.
  @Override
  public long countAccounts() {
    final String _sql = "Select count(*) From accounts";
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts joined rows, one per completed sync_object of an initial session, so a session with
  // three completed objects adds 3.
  @Override
  public long countCompletedInitialSyncObjects() {
    final String _sql = "Select distinct count(s.id) From sync_session s, sync_object o\n            Where s.initial = 1 and s.id = o.sync_session_id and o.completed = 1";
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same join without the completed filter; count(s.id) adds one for each sync_object of an
  // initial session, so this value is never less than countCompletedInitialSyncObjects.
  @Override
  public long countInitialSyncObjects() {
    final String _sql = "Select distinct count(s.id) From sync_session s, sync_object o\n            Where s.initial = 1 and s.id = o.sync_session_id";
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
