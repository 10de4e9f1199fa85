/*
 * Keeps notifications rows in Room: getAll maps every row to a Notification, insert writes one and
 * deleteAll empties the table. The viewed flag is stored as 0 or 1. The notification type is
 * stored as a string produced by the converters field, and getAll uses the same field to turn the
 * string back. Each write runs in its own transaction that commits only if the statement returns
 * without throwing.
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

import ru.ralvovia.digitalagro.core.data.db.converters.JsonConverters;
import ru.ralvovia.digitalagro.core.data.db.model.Notification;
import ru.ralvovia.digitalagro.core.data.db.model.NotificationType;

@SuppressWarnings("unchecked")
public final class NotificationDaoImpl implements NotificationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Notification> __insertionAdapterOfNotification;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * One converter instance serves both the insert binding and getAll, so a type is read back with
   * the same mapping it was written with.
   */
  private final JsonConverters converters = new JsonConverters();
  
  public NotificationDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotification = new EntityInsertionAdapter<Notification>(__db) {
      public String createQuery() {
        // With OR REPLACE, a row clashing on a uniqueness constraint is deleted and the new one
        // written. If id is unique, saving the same notification again overwrites it rather than
        // throwing.
        return "INSERT OR REPLACE INTO `notifications` (`id`,`title`,`description`,`viewed`,`created_date`,`object_id`,`notification_type`) VALUES (?,?,?,?,?,?,?)";
      }
      
      public void bind(SupportSQLiteStatement stmt, Notification value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        } 
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        } 
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        } 
        // viewed becomes 1 for true and 0 for false, and getAll treats any nonzero stored value as
        // true.
        int _tmp = value.isViewed() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.getCreatedDate());
        if (value.getObjectId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getObjectId());
        } 
        // The type goes through dataKindToString, and a null result from it is stored as SQL NULL.
        String _tmp_1 = NotificationDaoImpl.this.converters.dataKindToString(value.getNotificationType());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        } 
      }
    };
    new EntityDeletionOrUpdateAdapter<Notification>(__db) {
      public String createQuery() {
        return "DELETE FROM `notifications` WHERE `id` = ?";
      }
      
      public void bind(SupportSQLiteStatement stmt, Notification value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        } 
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        return "Delete from notifications";
      }
    };
  }
  
  /**
   * Returns all rows in no guaranteed order, since there is no ORDER BY; an empty table gives an
   * empty list, not null.
   */
  public List<Notification> getAll() {
    String _sql = "select * from notifications";
    RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      int _cursorIndexOfViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "viewed");
      int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "object_id");
      int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_type");
      // getCount only sets the list's initial capacity.
      List<Notification> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        String _tmpId = _cursor.getString(_cursorIndexOfId);
        String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        String _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        boolean _tmpViewed = (_cursor.getInt(_cursorIndexOfViewed) != 0);
        long _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        String _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
        final String _tmp = _cursor.getString(_cursorIndexOfNotificationType);
        // stringToDataKind reverses the conversion done on insert; what it returns for a NULL
        // column is up to the converter.
        NotificationType _tmpNotificationType = this.converters.stringToDataKind(_tmp);
        Notification _item = new Notification(_tmpId, _tmpTitle, _tmpDescription, _tmpViewed, _tmpCreatedDate, _tmpObjectId, _tmpNotificationType);
        _result.add(_item);
      } 
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    } 
  }
  
  /**
   * The adapter's insert returns nothing, so the caller gets no row id back.
   */
  public void insert(Notification notification) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfNotification.insert(notification);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    } 
  }
  
  public void deleteAll() {
    this.__db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally, so it goes
    // back for reuse even if the delete throws.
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
}
