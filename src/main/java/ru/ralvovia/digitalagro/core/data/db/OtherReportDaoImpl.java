/*
 * Stores, looks up and deletes rows of the other_reports table on a Room database passed to the
 * constructor. Writes go through an insertion adapter and two reusable delete statements built
 * once in the constructor. Reads acquire a pooled query on each call and map the first matching
 * row into an OtherReport. The send date moves between Date and a nullable Long through one shared
 * Converters instance, in both directions. Every write runs inside a transaction, and the two
 * wrapper deletes open an outer transaction around the inner one.
 */
package ru.ralvovia.digitalagro.core.data.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Date;

import ru.ralvovia.digitalagro.core.data.db.converters.Converters;
import ru.ralvovia.digitalagro.core.data.db.model.report.OtherReport;

public final class OtherReportDaoImpl implements GenericDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OtherReport> __insertionAdapterOfOtherReport;

  private final Converters __dateConverter = new Converters();

  /**
   * Each shared statement is compiled once and handed out by acquire; every use must release it
   * afterwards so later calls can reuse it.
   */
  private final SharedSQLiteStatement __deleteAllStatement;

  private final SharedSQLiteStatement __deleteByOtherIdStatement;

  public OtherReportDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOtherReport = new EntityInsertionAdapter<OtherReport>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert that collides on a key or unique value delete the old row and
        // write this one, instead of failing.
        return "INSERT OR REPLACE INTO `other_reports` (`id`,`other_id`,`send_date`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OtherReport value) {
        // Placeholders are 1-based and follow the column order of the INSERT: 1 is id, 2 is
        // other_id and 3 is send_date; a null field is bound as SQL NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getOtherId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOtherId());
        }
        final Long _tmp;
        // A null date, or any date the converter maps to null, ends up as NULL in send_date.
        _tmp = __dateConverter.dateToTimestamp(value.getSendDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
      }
    };
    this.__deleteByOtherIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from other_reports where other_id = ?";
        return _query;
      }
    };
    this.__deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete From other_reports";
        return _query;
      }
    };
  }

  /**
   * If the adapter throws, endTransaction runs without the success mark, so the insert is rolled
   * back.
   */
  public void insert(final OtherReport obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOtherReport.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Uses the same statement and transaction handling as insert.
   */
  public void insertReport(final OtherReport obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOtherReport.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public void deleteAllRows() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it is returned even when the delete throws.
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

  public void deleteRowsByOtherId(final String otherId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deleteByOtherIdStatement.acquire();
    // SQL treats a comparison with NULL as unknown, so a null otherId matches no row and deletes
    // nothing.
    if (otherId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, otherId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deleteByOtherIdStatement.release(_stmt);
    }
  }

  // Runs deleteAllRows inside its own transaction
  public void clearAll() {
    // Room transactions nest, so rows are removed only when both the inner call and this block
    // reach setTransactionSuccessful; an exception inside skips both marks and rolls everything
    // back.
    __db.beginTransaction();
    try {
      deleteAllRows();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs deleteRowsByOtherId inside its own transaction
  public void deleteByOtherId(final String taskId) {
    __db.beginTransaction();
    try {
      deleteRowsByOtherId(taskId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public OtherReport getByOtherId(final String otherId) {
    final String _sql = "Select * From other_reports where other_id = ?";
    // The pooled query has one bind slot and is released in finally together with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A bound NULL equals nothing in SQL, so a null otherId makes the lookup return null.
    if (otherId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, otherId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOtherId = CursorUtil.getColumnIndexOrThrow(_cursor, "other_id");
      final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "send_date");
      final OtherReport _result;
      // There is no ORDER BY, so when several rows share an other_id, only the first row SQLite
      // returns is mapped; an empty result gives null.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpOtherId;
        _tmpOtherId = _cursor.getString(_cursorIndexOfOtherId);
        final Long _tmpSendDate;
        // getLong would read NULL as 0, so this check keeps a missing send date as null instead of
        // turning it into timestamp 0.
        if (_cursor.isNull(_cursorIndexOfSendDate)) {
          _tmpSendDate = null;
        } else {
          _tmpSendDate = _cursor.getLong(_cursorIndexOfSendDate);
        }
        final Date _tmpSendDate1;
        _tmpSendDate1 = __dateConverter.timestampToDate(_tmpSendDate);
        _result = new OtherReport(_tmpId,_tmpOtherId,_tmpSendDate1);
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
   * Uses the same mapping as getByOtherId but filters on the id column; a null or unknown id
   * yields null.
   */
  public OtherReport getById(final String id) {
    final String _sql = "Select * From other_reports where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOtherId = CursorUtil.getColumnIndexOrThrow(_cursor, "other_id");
      final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "send_date");
      final OtherReport _result;
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpOtherId;
        _tmpOtherId = _cursor.getString(_cursorIndexOfOtherId);
        final Long _tmpSendDate;
        if (_cursor.isNull(_cursorIndexOfSendDate)) {
          _tmpSendDate = null;
        } else {
          _tmpSendDate = _cursor.getLong(_cursorIndexOfSendDate);
        }
        final Date _tmpSendDate1;
        _tmpSendDate1 = __dateConverter.timestampToDate(_tmpSendDate);
        _result = new OtherReport(_tmpId,_tmpOtherId,_tmpSendDate1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
