/*
 * Stores, looks up and removes help_request rows through Room, converting the images list to and
 * from a JSON string with the converters field. The constructor builds an insert adapter, a
 * delete-by-id adapter and a shared delete-all statement once, and the methods reuse them. Each
 * write runs in its own transaction that is marked successful only after the statement returns, so
 * a write that throws is rolled back.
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

import java.util.List;

import ru.ralvovia.digitalagro.core.data.db.converters.JsonConverters;
import ru.ralvovia.digitalagro.core.data.db.model.HelpRequest;

@SuppressWarnings("unchecked")
public final class HelpRequestDaoImpl implements ReportDaoMarker {
  private final RoomDatabase __db;
  
  private final EntityInsertionAdapter<HelpRequest> __insertionAdapterOfHelpRequest;
  
  private final EntityDeletionOrUpdateAdapter<HelpRequest> __deletionAdapterOfHelpRequest;
  
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
  
  /**
   * The insert binding and findById both use this instance, so images are written and read back
   * through the same JSON conversion.
   */
  private final JsonConverters converters = new JsonConverters();
  
  public HelpRequestDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHelpRequest = new EntityInsertionAdapter<HelpRequest>(__db) {
      public String createQuery() {
        // OR ABORT makes a constraint clash throw, so insert fails and rolls back instead of
        // overwriting an existing row.
        return "INSERT OR ABORT INTO `help_request` (`id`,`text`,`images`) VALUES (?,?,?)";
      }
      
      public void bind(SupportSQLiteStatement stmt, HelpRequest value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        } 
        if (value.getText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getText());
        } 
        // Whatever listToJson returns for the images list is bound to column 3, and a null result
        // is stored as SQL NULL.
        String _tmp = HelpRequestDaoImpl.this.converters.listToJson(value.getImages());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        } 
      }
    };
    this.__deletionAdapterOfHelpRequest = new EntityDeletionOrUpdateAdapter<HelpRequest>(__db) {
      public String createQuery() {
        return "DELETE FROM `help_request` WHERE `id` = ?";
      }
      
      public void bind(SupportSQLiteStatement stmt, HelpRequest value) {
        // Only the id is bound, so the row is matched on id alone and the object's other fields
        // are ignored.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        } 
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        return "Delete from help_request";
      }
    };
  }
  
  /**
   * Returns the first row with this id, or null if there is none. A null id binds NULL, and id =
   * NULL never matches in SQL, so a null id also yields null.
   */
  public HelpRequest findById(String id) {
    String _sql = "select * from help_request where id=?";
    RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    } 
    this.__db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      // Columns are found by name, so the SELECT * column order does not matter, but a missing
      // column throws.
      int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      HelpRequest _result = null;
      if (_cursor.moveToFirst()) {
        String _tmpId = _cursor.getString(_cursorIndexOfId);
        String _tmpText = _cursor.getString(_cursorIndexOfText);
        String _tmp = _cursor.getString(_cursorIndexOfImages);
        List<String> _tmpImages = this.converters.jsonToList(_tmp);
        _result = new HelpRequest(_tmpId, _tmpText, _tmpImages);
      } 
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in finally, so this happens even when
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    } 
  }
  
  public void deleteAll() {
    this.__db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally, so it is
    // returned for reuse even when the delete fails.
    SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfDeleteAll.release(_stmt);
    } 
  }
  
  /**
   * Deletes the row whose id equals the report's id. If no row matches, nothing changes and no
   * error is raised.
   */
  public void delete(HelpRequest report) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__deletionAdapterOfHelpRequest.handle(report);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    } 
  }
  
  public void insert(HelpRequest report) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfHelpRequest.insert(report);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    } 
  }
}
