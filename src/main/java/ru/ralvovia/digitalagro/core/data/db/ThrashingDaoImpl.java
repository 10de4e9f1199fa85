/*
 * Implements ThrashingDao over the thrashing_reports table, storing each ThrashingReport as id,
 * thrashing_id and send_date. Inserts share one reusable INSERT OR REPLACE adapter, and deletes
 * use two shared statements. Reads map the first matching row back into a ThrashingReport,
 * converting send_date between Date and Long through Converters. deleteAll and
 * deleteReportsByThrashingId wrap clearAllReports and deleteByThrashingId in an outer transaction,
 * so the transaction each inner method opens nests inside it.
 */
package ru.ralvovia.digitalagro.core.data.db;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Date;

import ru.ralvovia.digitalagro.core.data.db.converters.Converters;
import ru.ralvovia.digitalagro.core.data.db.model.fieldwork.thrashing.ThrashingReport;

@SuppressWarnings({"unchecked", "deprecation", "LocalVariableNamingConvention"})
public final class ThrashingDaoImpl implements ThrashingDao {
  private final RoomDatabase __db;

  // Single INSERT OR REPLACE statement, shared by insertReport and insertReportOnly.
  private final EntityInsertionAdapter<ThrashingReport> __insertionAdapterOfThrashingReport2;

  // Shared statement with no WHERE clause; running it empties thrashing_reports.
  private final SharedSQLiteStatement __preparedStmtOfClearAllReports;

  // Shared statement with one ? for thrashing_id, bound anew on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByThrashingId;

  // Converts send_date for both the insert binding and the finders, so written and read values use
  // the same conversion.
  private final Converters __converters = new Converters();

  public ThrashingDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // With OR REPLACE, a report that collides with an existing row on a unique or primary-key
    // column makes SQLite delete that row and write this one. Inserting a colliding report
    // therefore leaves one row rather than throwing.
    this.__insertionAdapterOfThrashingReport2 = new EntityInsertionAdapter<ThrashingReport>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `thrashing_reports` (`id`,`thrashing_id`,`send_date`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ThrashingReport value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getThrashingId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getThrashingId());
        }
        // A null Date, or any value the converter maps to null, is stored as SQL NULL.
        final Long _tmp;
        _tmp = __converters.dateToTimestamp(value.getSendDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
      }
    };
    this.__preparedStmtOfClearAllReports = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete From thrashing_reports";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByThrashingId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from thrashing_reports where thrashing_id = ?";
        return _query;
      }
    };
  }

  // Opens an outer transaction around clearAllReports, which begins its own nested one. The delete
  // commits only when both mark success; an exception inside skips setTransactionSuccessful here,
  // so endTransaction rolls everything back.
  public void deleteAll() {
    __db.beginTransaction();
    try {
      clearAllReports();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same outer-transaction wrapper as deleteAll, around deleteByThrashingId.
  public void deleteReportsByThrashingId(final String thrashingId) {
    __db.beginTransaction();
    try {
      deleteByThrashingId(thrashingId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the replace-insert in its own transaction; if insert throws, the commit is skipped and
  // endTransaction rolls back.
  public void insertReport(final ThrashingReport report) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfThrashingReport2.insert(report);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Executes the same statement under the same transaction handling as insertReport.
  public void insertReportOnly(final ThrashingReport report) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfThrashingReport2.insert(report);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public void clearAllReports() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released after endTransaction in
    // finally, so it returns to reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllReports.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAllReports.release(_stmt);
    }
  }

  // Deletes every report with this thrashing_id. A null argument binds NULL, and thrashing_id =
  // NULL matches nothing, so nothing is deleted.
  public void deleteByThrashingId(final String thrashingId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByThrashingId.acquire();
    // The argument is bound before the transaction opens; the bound statement is released after
    // endTransaction so the shared instance can be reused.
    int _argIndex = 1;
    if (thrashingId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, thrashingId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByThrashingId.release(_stmt);
    }
  }

  // Returns the report with this id, or null when no row matches or reportId is null.
  public ThrashingReport findReportById(final String reportId) {
    final String _sql = "Select * From thrashing_reports where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (reportId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reportId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfThrashingId = CursorUtil.getColumnIndexOrThrow(_cursor, "thrashing_id");
      final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "send_date");
      final ThrashingReport _result;
      // Only the first row is mapped; moveToFirst returning false means no match and a null
      // result.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpThrashingId;
        _tmpThrashingId = _cursor.getString(_cursorIndexOfThrashingId);
        final Date _tmpSendDate;
        final Long _tmp;
        // send_date is checked for NULL first because getLong has no null result; a NULL column
        // becomes a null Long before conversion.
        if (_cursor.isNull(_cursorIndexOfSendDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfSendDate);
        }
        _tmpSendDate = __converters.timestampToDate(_tmp);
        _result = new ThrashingReport(_tmpId,_tmpThrashingId,_tmpSendDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every exit, including when mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one report for the thrashing id, or null. If several rows share that id, only the
  // first the cursor yields is returned, and the query sets no order.
  public ThrashingReport findByThrashingId(final String thrashingId) {
    final String _sql = "Select * From thrashing_reports where thrashing_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (thrashingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, thrashingId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfThrashingId = CursorUtil.getColumnIndexOrThrow(_cursor, "thrashing_id");
      final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "send_date");
      final ThrashingReport _result;
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpThrashingId;
        _tmpThrashingId = _cursor.getString(_cursorIndexOfThrashingId);
        final Date _tmpSendDate;
        final Long _tmp;
        // Same NULL check as in findReportById, so a report without a send_date comes back with
        // whatever timestampToDate returns for null.
        if (_cursor.isNull(_cursorIndexOfSendDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfSendDate);
        }
        _tmpSendDate = __converters.timestampToDate(_tmp);
        _result = new ThrashingReport(_tmpId,_tmpThrashingId,_tmpSendDate);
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
