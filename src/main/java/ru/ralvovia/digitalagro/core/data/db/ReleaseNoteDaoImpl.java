/*
 * Writes, reads and clears rows of the release_notes table on a Room database given to the
 * constructor. On insert, JsonConverters turns the notes of a ReleaseNote into a JSON string, and
 * on read it parses that string back. The id and version_code are stored as plain integers. The
 * insert and the delete each run in their own transaction. The lookup maps only the first row for
 * a version code and returns null when there is none.
 */
package ru.ralvovia.digitalagro.core.data.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ru.ralvovia.agro.nsi.releasenotes.ReleaseNotes;
import ru.ralvovia.digitalagro.core.data.db.converters.JsonConverters;
import ru.ralvovia.digitalagro.core.data.db.model.ReleaseNote;

public final class ReleaseNoteDaoImpl implements ReleaseNoteDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ReleaseNote> __insertionAdapterOfReleaseNote;

  private final JsonConverters __releaseNotesConverter = new JsonConverters();

  private final SharedSQLiteStatement __deleteAllStatement;

  public ReleaseNoteDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReleaseNote = new EntityInsertionAdapter<ReleaseNote>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so id 0 is never written as 0 while id 7 is
        // written as 7; OR ABORT makes a conflict throw, and the transaction in insert then rolls
        // back.
        return "INSERT OR ABORT INTO `release_notes` (`id`,`version_code`,`notes`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReleaseNote value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getVersionCode());
        final String _tmp;
        // A null result from the converter is bound as SQL NULL in the notes column.
        _tmp = __releaseNotesConverter.releaseNotesToJson(value.getNotes());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    // The deletion adapter is created but never kept
    new EntityDeletionOrUpdateAdapter<ReleaseNote>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `release_notes` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReleaseNote value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from release_notes";
        return _query;
      }
    };
  }

  public void insert(final ReleaseNote note) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReleaseNote.insert(note);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public ReleaseNote getByVersionCode(final int versionCode) {
    final String _sql = "select * from release_notes where version_code = ?";
    // The one-argument pooled query is released in finally, with the cursor, whether mapping
    // succeeds or throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, versionCode);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final ReleaseNote _result;
      // Only the first matching row is mapped, so any further rows with the same version code are
      // ignored; no match gives null.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpVersionCode;
        _tmpVersionCode = _cursor.getInt(_cursorIndexOfVersionCode);
        final ReleaseNotes _tmpNotes;
        final String _tmp;
        // The raw text, which may be null, goes straight to the converter, which decides what an
        // empty notes column becomes.
        _tmp = _cursor.getString(_cursorIndexOfNotes);
        _tmpNotes = __releaseNotesConverter.jsonToReleaseNotes(_tmp);
        _result = new ReleaseNote(_tmpId,_tmpVersionCode,_tmpNotes);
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
   * The shared statement is acquired before the transaction and released in finally after the
   * transaction has ended.
   */
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deleteAllStatement.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deleteAllStatement.release(_stmt);
    }
  }
}
