/*
 * Reads, inserts, counts and updates rows of the settings table on a Room database passed to the
 * constructor. Insert and update each run a prebuilt adapter inside a transaction. Both bind the
 * same five columns in the same order, storing the two boolean flags as 1 or 0. get applies no
 * filter and maps only the first row it finds, and count reports how many rows the table holds.
 */
package ru.ralvovia.digitalagro.core.data.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ru.ralvovia.digitalagro.core.data.db.model.Settings;

public final class SettingsDaoImpl implements SettingsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Settings> __insertionAdapterOfSettings;

  private final EntityDeletionOrUpdateAdapter<Settings> __updateAdapterOfSettings;

  public SettingsDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSettings = new EntityInsertionAdapter<Settings>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a row that breaks a key or unique constraint makes the insert throw, so
        // the transaction in insert rolls back instead of replacing the row.
        return "INSERT OR ABORT INTO `settings` (`id`,`photo_quality`,`field_index_image_cloud`,`sources`,`notifications`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Settings value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getPhotoQuality());
        stmt.bindDouble(3, value.getCloud());
        final int _tmp;
        // True is stored as 1 and false as 0, matching the nonzero test used when reading.
        _tmp = value.getSources() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getNotifications() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
      }
    };
    this.__updateAdapterOfSettings = new EntityDeletionOrUpdateAdapter<Settings>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice: once as the new value and once, as placeholder 6, in the WHERE
        // clause, so the row is matched and rewritten by its own id.
        return "UPDATE OR ABORT `settings` SET `id` = ?,`photo_quality` = ?,`field_index_image_cloud` = ?,`sources` = ?,`notifications` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Settings value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getPhotoQuality());
        stmt.bindDouble(3, value.getCloud());
        final int _tmp;
        _tmp = value.getSources() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getNotifications() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        // With a null id the WHERE clause compares against NULL and matches no row, so the update
        // changes nothing and raises no error.
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getId());
        }
      }
    };
  }

  public Settings get() {
    final String _sql = "Select * from settings";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPhotoQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_quality");
      final int _cursorIndexOfCloud = CursorUtil.getColumnIndexOrThrow(_cursor, "field_index_image_cloud");
      final int _cursorIndexOfSources = CursorUtil.getColumnIndexOrThrow(_cursor, "sources");
      final int _cursorIndexOfNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "notifications");
      final Settings _result;
      // With no WHERE or ORDER BY, the first row SQLite returns is used when several exist; an
      // empty table gives null.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final int _tmpPhotoQuality;
        _tmpPhotoQuality = _cursor.getInt(_cursorIndexOfPhotoQuality);
        final double _tmpCloud;
        _tmpCloud = _cursor.getDouble(_cursorIndexOfCloud);
        final boolean _tmpSources;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSources);
        // Any nonzero stored value reads as true: 2 becomes true and 0 becomes false.
        _tmpSources = _tmp != 0;
        final boolean _tmpNotifications;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfNotifications);
        _tmpNotifications = _tmp_1 != 0;
        _result = new Settings(_tmpId,_tmpPhotoQuality,_tmpCloud,_tmpSources,_tmpNotifications);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public void insert(final Settings settings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSettings.insert(settings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public long count() {
    // count(0) counts every row, as count(*) does, because the constant 0 is never NULL.
    final String _sql = "Select count(0) from settings";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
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

  /**
   * handle runs the UPDATE for this entity and returns the number of changed rows, which is
   * dropped here, so an id with no matching row goes unnoticed.
   */
  public void update(final Settings settings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSettings.handle(settings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
