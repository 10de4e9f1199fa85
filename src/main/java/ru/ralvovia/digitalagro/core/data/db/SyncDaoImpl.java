/*
 * Implements SyncDao on a RoomDatabase, keeping SyncSession rows in sync_session and SyncObject
 * rows in sync_object. The constructor builds reusable insert, update and delete statements once,
 * and each write method runs one of them in its own transaction that commits only if the statement
 * returns without throwing. Read methods bind their arguments into a pooled query, walk the cursor
 * and rebuild SyncObject instances, turning 1/0 integers back into booleans and the object_type
 * string back into a SyncObjectType through the same converter the writers use.
 */
package ru.ralvovia.digitalagro.core.data.db;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import app.domain.model.SyncObjectType;
import ru.ralvovia.digitalagro.core.data.db.converters.JsonConverters;
import ru.ralvovia.digitalagro.core.data.db.model.SyncObject;
import ru.ralvovia.digitalagro.core.data.db.model.SyncSession;

@SuppressWarnings({"unchecked", "deprecation", "LocalVariableNamingConvention"})
public final class SyncDaoImpl implements SyncDao {
  // Database that every statement, transaction and query in this class runs against; each adapter
  // below is bound to it in the constructor.
  private final RoomDatabase __db;

  // Reusable INSERT OR ABORT statement for sync_session, used by insertSession.
  private final EntityInsertionAdapter<SyncSession> __insertionAdapterOfSyncSession;

  // Reusable INSERT OR ABORT statement for sync_object, used by insertObject.
  private final EntityInsertionAdapter<SyncObject> __insertionAdapterOfSyncObject;

  // Reusable UPDATE for the sync_object row matched by id, used by updateObject.
  private final EntityDeletionOrUpdateAdapter<SyncObject> __updateAdapterOfSyncObject;

  // Shared statement handed out by acquire and returned by release; it deletes every sync_session
  // row.
  private final SharedSQLiteStatement __preparedStmtOfClearSessions;

  // Shared statement that deletes every sync_object row, handled the same way as the session one.
  private final SharedSQLiteStatement __preparedStmtOfClearObjects;

  // Converts SyncObjectType to and from the object_type text column: instantToString when binding,
  // stringToInstant when reading. Stored values and query arguments therefore take the same form.
  private final JsonConverters __syncObjectTypeConverter = new JsonConverters();

  public SyncDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Binds the four sync_session columns in the order of the VALUES list: id, created_date,
    // initial, tag_initial_sync. With OR ABORT, a row that breaks a table constraint makes SQLite
    // abort the statement and throw. insertSession then never reaches setTransactionSuccessful, so
    // the transaction rolls back.
    this.__insertionAdapterOfSyncSession = new EntityInsertionAdapter<SyncSession>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `sync_session` (`id`,`created_date`,`initial`,`tag_initial_sync`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SyncSession value) {
        // Nullable strings are split off to bindNull, so a missing id or tag is stored as SQL NULL
        // rather than passed to bindString.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getCreatedDate());
        final int _tmp;
        // Booleans are stored as integers, true as 1 and false as 0; the readers below treat any
        // non-zero value as true.
        _tmp = value.isInitial() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getTagInitialSync() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTagInitialSync());
        }
      }
    };
    // Binds the nine sync_object columns in the order of the VALUES list; positions 1 to 9 must
    // stay in step with the column list in createQuery.
    this.__insertionAdapterOfSyncObject = new EntityInsertionAdapter<SyncObject>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `sync_object` (`id`,`sync_session_id`,`object_type`,`object_code`,`organization_id`,`work_id`,`work_tag`,`completed`,`success`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SyncObject value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getSyncSessionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSyncSessionId());
        }
        final String _tmp;
        // object_type holds whatever string the converter returns for the type; if that is null
        // the column gets SQL NULL.
        _tmp = __syncObjectTypeConverter.instantToString(value.getObjectType());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getObjectCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getObjectCode());
        }
        if (value.getOrganizationId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOrganizationId());
        }
        if (value.getWorkId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWorkId());
        }
        if (value.getWorkTag() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWorkTag());
        }
        // completed and success use the same 1/0 encoding as sync_session.initial.
        // findObjectsByTypeAndCompleted relies on this when it compares these columns with plain
        // int arguments.
        final int _tmp_1;
        _tmp_1 = value.isCompleted() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isSuccess() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
      }
    };
    new EntityDeletionOrUpdateAdapter<SyncSession>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `sync_session` SET `id` = ?,`created_date` = ?,`initial` = ?,`tag_initial_sync` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SyncSession value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getCreatedDate());
        final int _tmp;
        _tmp = value.isInitial() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getTagInitialSync() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTagInitialSync());
        }
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getId());
        }
      }
    };
    // Rewrites every column of the sync_object row whose id equals the object's id. Positions 1 to
    // 9 take the new values and position 10 takes the id again for the WHERE clause. If no row has
    // that id, nothing changes.
    this.__updateAdapterOfSyncObject = new EntityDeletionOrUpdateAdapter<SyncObject>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `sync_object` SET `id` = ?,`sync_session_id` = ?,`object_type` = ?,`object_code` = ?,`organization_id` = ?,`work_id` = ?,`work_tag` = ?,`completed` = ?,`success` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SyncObject value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getSyncSessionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSyncSessionId());
        }
        final String _tmp;
        // Converted exactly as in the insert adapter, so an update keeps object_type in the same
        // stored form.
        _tmp = __syncObjectTypeConverter.instantToString(value.getObjectType());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getObjectCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getObjectCode());
        }
        if (value.getOrganizationId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOrganizationId());
        }
        if (value.getWorkId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWorkId());
        }
        if (value.getWorkTag() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWorkTag());
        }
        final int _tmp_1;
        _tmp_1 = value.isCompleted() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isSuccess() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        // Parameter 10 feeds WHERE id = ?; a null id binds NULL, and id = NULL is never true in
        // SQL, so such an update changes no row.
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getId());
        }
      }
    };
    // The delete has no WHERE clause, so executing it empties sync_session; the same compiled
    // statement is reused across calls.
    this.__preparedStmtOfClearSessions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from sync_session";
        return _query;
      }
    };
    // Same pattern for sync_object: an unconditional delete that empties the table.
    this.__preparedStmtOfClearObjects = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from sync_object";
        return _query;
      }
    };
  }

  // The single insert runs in its own transaction. setTransactionSuccessful is reached only if
  // insert returns, so a thrown constraint error makes endTransaction roll back instead of commit.
  public void insertSession(final SyncSession session) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSyncSession.insert(session);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public void clearSessions() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction opens and released in finally after
    // endTransaction. It returns to reuse whether the delete succeeds or throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSessions.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearSessions.release(_stmt);
    }
  }

  // Same transaction pattern as insertSession; a constraint failure under OR ABORT throws out of
  // this method and nothing is committed.
  public void insertObject(final SyncObject object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSyncObject.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public void updateObject(final SyncObject object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the object through the update adapter and runs the UPDATE; a missing row
      // means zero rows updated, not an exception.
      __updateAdapterOfSyncObject.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same acquire, transaction and release order as clearSessions, applied to sync_object.
  public void clearObjects() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearObjects.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearObjects.release(_stmt);
    }
  }

  // Returns each sync_object of the given type whose completed flag equals completed and whose
  // session's initial flag equals initial, joining the tables on sync_session_id. Because flags
  // are stored as 1/0, callers pass 1 for true and 0 for false. For example, initial=1 and
  // completed=0 yields the unfinished objects of that type in sessions marked initial. An object
  // whose sync_session_id matches no session is dropped by the join.
  public List<SyncObject> findObjectsByTypeAndCompleted(final SyncObjectType objectType,
      final int initial, final int completed) {
    // distinct so.* collapses identical result rows, so an object is listed once even if its
    // session id matches more than one sync_session row.
    final String _sql = "Select distinct so.* From sync_object so, sync_session ss\n"
        + "        Where ss.initial = ? and so.completed = ? and so.sync_session_id = ss.id and so.object_type = ?";
    // The pooled query is sized for three arguments; indices 1 to 3 below follow the order of the
    // ? markers: ss.initial, so.completed, so.object_type.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, initial);
    _argIndex = 2;
    _statement.bindLong(_argIndex, completed);
    _argIndex = 3;
    // The type goes through the same converter the insert used, so the SQL string comparison lines
    // up with stored values.
    final String _tmp = __syncObjectTypeConverter.instantToString(objectType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is used directly rather than copied (false), with no cancellation signal (null).
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop; getColumnIndexOrThrow throws
      // if the result lacks one of these columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_session_id");
      final int _cursorIndexOfObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "object_type");
      final int _cursorIndexOfObjectCode = CursorUtil.getColumnIndexOrThrow(_cursor, "object_code");
      final int _cursorIndexOfOrganizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organization_id");
      final int _cursorIndexOfWorkId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_id");
      final int _cursorIndexOfWorkTag = CursorUtil.getColumnIndexOrThrow(_cursor, "work_tag");
      final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
      final int _cursorIndexOfSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "success");
      // The list is presized to the row count; no match gives an empty list, never null.
      final List<SyncObject> _result = new ArrayList<SyncObject>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SyncObject _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpSyncSessionId;
        _tmpSyncSessionId = _cursor.getString(_cursorIndexOfSyncSessionId);
        final SyncObjectType _tmpObjectType;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfObjectType);
        // The stored string is turned back into a SyncObjectType by the converter that wrote it.
        _tmpObjectType = __syncObjectTypeConverter.stringToInstant(_tmp_1);
        final String _tmpObjectCode;
        _tmpObjectCode = _cursor.getString(_cursorIndexOfObjectCode);
        final String _tmpOrganizationId;
        _tmpOrganizationId = _cursor.getString(_cursorIndexOfOrganizationId);
        final String _tmpWorkId;
        _tmpWorkId = _cursor.getString(_cursorIndexOfWorkId);
        final String _tmpWorkTag;
        _tmpWorkTag = _cursor.getString(_cursorIndexOfWorkTag);
        final boolean _tmpCompleted;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCompleted);
        // Any non-zero integer reads as true, mirroring the 1/0 the adapters write.
        _tmpCompleted = _tmp_2 != 0;
        final boolean _tmpSuccess;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSuccess);
        _tmpSuccess = _tmp_3 != 0;
        _item = new SyncObject(_tmpId,_tmpSyncSessionId,_tmpObjectType,_tmpObjectCode,_tmpOrganizationId,_tmpWorkId,_tmpWorkTag,_tmpCompleted,_tmpSuccess);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every exit, including when a getter
      // or the converter throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the sync_object with this id, or null when none matches. A null idSync binds NULL, and
  // id = NULL matches nothing in SQL, so it also yields null.
  public SyncObject findObjectById(final String idSync) {
    final String _sql = "Select * From sync_object Where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (idSync == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idSync);
    }
    __db.assertNotSuspendingTransaction();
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
      final SyncObject _result;
      // Only the first row is mapped; when moveToFirst returns false, no row matched and the
      // method returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpSyncSessionId;
        _tmpSyncSessionId = _cursor.getString(_cursorIndexOfSyncSessionId);
        final SyncObjectType _tmpObjectType;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfObjectType);
        _tmpObjectType = __syncObjectTypeConverter.stringToInstant(_tmp);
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
        _tmpCompleted = _tmp_1 != 0;
        final boolean _tmpSuccess;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSuccess);
        _tmpSuccess = _tmp_2 != 0;
        _result = new SyncObject(_tmpId,_tmpSyncSessionId,_tmpObjectType,_tmpObjectCode,_tmpOrganizationId,_tmpWorkId,_tmpWorkTag,_tmpCompleted,_tmpSuccess);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds an object in one session with the given type and code that has no organization yet. The
  // query uses organization_id is null because = NULL never matches. Returns null when there is
  // none; if several match, the first row the cursor yields is used, and the query sets no order.
  public SyncObject findUnassignedObject(final String idSync, final SyncObjectType objectType,
      final String objectCode) {
    final String _sql = "Select * From sync_object Where sync_session_id = ? and object_type = ? and object_code = ? and organization_id is null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (idSync == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idSync);
    }
    _argIndex = 2;
    // Converted the same way as on insert so the object_type comparison matches stored text.
    final String _tmp = __syncObjectTypeConverter.instantToString(objectType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    // A null objectCode binds NULL, and object_code = NULL is never true, so no row can match.
    if (objectCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, objectCode);
    }
    __db.assertNotSuspendingTransaction();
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
      final SyncObject _result;
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpSyncSessionId;
        _tmpSyncSessionId = _cursor.getString(_cursorIndexOfSyncSessionId);
        final SyncObjectType _tmpObjectType;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfObjectType);
        _tmpObjectType = __syncObjectTypeConverter.stringToInstant(_tmp_1);
        final String _tmpObjectCode;
        _tmpObjectCode = _cursor.getString(_cursorIndexOfObjectCode);
        final String _tmpOrganizationId;
        _tmpOrganizationId = _cursor.getString(_cursorIndexOfOrganizationId);
        final String _tmpWorkId;
        _tmpWorkId = _cursor.getString(_cursorIndexOfWorkId);
        final String _tmpWorkTag;
        _tmpWorkTag = _cursor.getString(_cursorIndexOfWorkTag);
        final boolean _tmpCompleted;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCompleted);
        _tmpCompleted = _tmp_2 != 0;
        final boolean _tmpSuccess;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSuccess);
        _tmpSuccess = _tmp_3 != 0;
        _result = new SyncObject(_tmpId,_tmpSyncSessionId,_tmpObjectType,_tmpObjectCode,_tmpOrganizationId,_tmpWorkId,_tmpWorkTag,_tmpCompleted,_tmpSuccess);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the object of the given type tied to organizationID within one session, or null. A
  // null organizationID never matches because the query compares with = rather than is null;
  // findUnassignedObject is the lookup for rows without an organization.
  public SyncObject findObjectByOrganization(final String idSync, final SyncObjectType objectType,
      final String organizationID) {
    final String _sql = "Select * From sync_object Where sync_session_id = ? and object_type = ? and organization_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (idSync == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idSync);
    }
    _argIndex = 2;
    final String _tmp = __syncObjectTypeConverter.instantToString(objectType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    if (organizationID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, organizationID);
    }
    __db.assertNotSuspendingTransaction();
    // Same cursor handling as the other finders: columns are resolved by name, then only the first
    // row is read.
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
      final SyncObject _result;
      // Only the first matching row becomes the result; any further rows are ignored, and their
      // order is not fixed by the query.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpSyncSessionId;
        _tmpSyncSessionId = _cursor.getString(_cursorIndexOfSyncSessionId);
        final SyncObjectType _tmpObjectType;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfObjectType);
        _tmpObjectType = __syncObjectTypeConverter.stringToInstant(_tmp_1);
        final String _tmpObjectCode;
        _tmpObjectCode = _cursor.getString(_cursorIndexOfObjectCode);
        final String _tmpOrganizationId;
        _tmpOrganizationId = _cursor.getString(_cursorIndexOfOrganizationId);
        final String _tmpWorkId;
        _tmpWorkId = _cursor.getString(_cursorIndexOfWorkId);
        final String _tmpWorkTag;
        _tmpWorkTag = _cursor.getString(_cursorIndexOfWorkTag);
        final boolean _tmpCompleted;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCompleted);
        _tmpCompleted = _tmp_2 != 0;
        final boolean _tmpSuccess;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSuccess);
        _tmpSuccess = _tmp_3 != 0;
        _result = new SyncObject(_tmpId,_tmpSyncSessionId,_tmpObjectType,_tmpObjectCode,_tmpOrganizationId,_tmpWorkId,_tmpWorkTag,_tmpCompleted,_tmpSuccess);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every exit path.
      _cursor.close();
      _statement.release();
    }
  }
}
