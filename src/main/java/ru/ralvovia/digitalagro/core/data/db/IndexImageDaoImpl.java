/*
 * Reads and writes index_images rows, and the index_image_files rows that refer to them through
 * index_image_id, all through Room. The constructor prepares insert adapters for both tables, an
 * update adapter for images and shared bulk-delete statements once, and every later call reuses
 * them. Each read acquires a pooled query, binds its arguments by position, maps the cursor by
 * column name, then closes and releases both in finally. Each write runs in its own transaction
 * that commits only if the statement returns without throwing. deleteAll and deleteAllFiles each
 * issue a delete against one table only.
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

import ru.ralvovia.digitalagro.core.data.db.model.index.IndexImage2;
import ru.ralvovia.digitalagro.core.data.db.model.index.IndexImageFile;

@SuppressWarnings("unchecked")
public final class IndexImageDaoImpl implements IndexImageDao {
  private final RoomDatabase __db;
  
  private final EntityInsertionAdapter<IndexImage2> __insertionAdapterOfIndexImage2;
  
  private final EntityInsertionAdapter<IndexImageFile> __insertionAdapterOfIndexImageFile;
  
  /**
   * Rewrites all seven columns of the row whose id equals the object's id; update uses it.
   */
  private final EntityDeletionOrUpdateAdapter<IndexImage2> __updateAdapterOfIndexImage2;
  
  /**
   * Shared bulk-delete statements, acquired per call and released afterwards so the compiled
   * statement is reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
  
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFiles;
  
  public IndexImageDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIndexImage2 = new EntityInsertionAdapter<IndexImage2>(__db) {
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL. When id is the rowid key, a new object with id
        // 0 gets its key from SQLite and insertAndReturnId reports it; a nonzero id is stored as
        // given. OR ABORT makes a clash on any constraint throw instead of replacing a row. For
        // example, id 0 binds NULL and the row takes the next free rowid, while id 42 is stored as
        // 42.
        return "INSERT OR ABORT INTO `index_images` (`id`,`account_id`,`object_type`,`object_id`,`moment`,`value`,`creation_date`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }
      
      public void bind(SupportSQLiteStatement stmt, IndexImage2 value) {
        stmt.bindLong(1, value.getId());
        if (value.getAccountId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccountId());
        } 
        if (value.getObjectType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getObjectType());
        } 
        if (value.getObjectId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getObjectId());
        } 
        stmt.bindLong(5, value.getMoment());
        // value is the only numeric field with a null branch. A null value is stored as SQL NULL
        // rather than 0.0, and the readers turn it back into null.
        if (value.getValue() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getValue().doubleValue());
        } 
        stmt.bindLong(7, value.getCreationDate());
      }
    };
    this.__insertionAdapterOfIndexImageFile = new EntityInsertionAdapter<IndexImageFile>(__db) {
      public String createQuery() {
        // The same nullif(?, 0) rule as for index_images applies: a file with id 0 gets its id
        // from SQLite when id is the rowid key.
        return "INSERT OR ABORT INTO `index_image_files` (`id`,`index_image_id`,`file_path`) VALUES (nullif(?, 0),?,?)";
      }
      
      public void bind(SupportSQLiteStatement stmt, IndexImageFile value) {
        stmt.bindLong(1, value.getId());
        // This number alone links the file to its image, and findFileByImageId later looks files
        // up by it.
        stmt.bindLong(2, value.getIndexImageId());
        if (value.getFilePath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFilePath());
        } 
      }
    };
    this.__updateAdapterOfIndexImage2 = new EntityDeletionOrUpdateAdapter<IndexImage2>(__db) {
      public String createQuery() {
        // Position 8 repeats the id for the WHERE clause. With OR REPLACE, if the new values clash
        // with a uniqueness constraint held by another row, SQLite deletes that other row and the
        // update goes ahead instead of failing.
        return "UPDATE OR REPLACE `index_images` SET `id` = ?,`account_id` = ?,`object_type` = ?,`object_id` = ?,`moment` = ?,`value` = ?,`creation_date` = ? WHERE `id` = ?";
      }
      
      public void bind(SupportSQLiteStatement stmt, IndexImage2 value) {
        stmt.bindLong(1, value.getId());
        if (value.getAccountId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccountId());
        } 
        if (value.getObjectType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getObjectType());
        } 
        if (value.getObjectId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getObjectId());
        } 
        stmt.bindLong(5, value.getMoment());
        if (value.getValue() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getValue().doubleValue());
        } 
        stmt.bindLong(7, value.getCreationDate());
        // SET and WHERE use the same id, so an update can change every column but never moves the
        // row to another id.
        stmt.bindLong(8, value.getId());
      }
    };
    new SharedSQLiteStatement(__db) {
      public String createQuery() {
        return "delete from index_images where object_type = ? and object_id = ?";
      }
    };
    new SharedSQLiteStatement(__db) {
      public String createQuery() {
        return "delete from index_images where id = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        return "Delete from index_images";
      }
    };
    this.__preparedStmtOfDeleteAllFiles = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        return "Delete from index_image_files";
      }
    };
  }
  
  /**
   * The count of changed rows is discarded, so updating an image whose id has no row does nothing
   * and raises no error.
   */
  public void update(IndexImage2 image) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__updateAdapterOfIndexImage2.handle(image);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    } 
  }

  /**
   * Issues a delete against index_image_files only; the statement itself touches no index_images
   * row.
   */
  public void deleteAllFiles() {
    this.__db.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllFiles.acquire();
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfDeleteAllFiles.release(_stmt);
    } 
  }
  
  /**
   * This adapter's insert returns nothing, so unlike insert for images, the new file id is not
   * reported to the caller.
   */
  public void insertFile(IndexImageFile files) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfIndexImageFile.insert(files);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    } 
  }
  
  /**
   * Issues a delete against index_images only; file rows are cleared by deleteAllFiles.
   */
  public void deleteAll() {
    this.__db.assertNotSuspendingTransaction();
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
   * Returns the row matching account, type, object and exact moment, or null. There is no ORDER
   * BY, so if several rows share all four values, the one returned is whichever the cursor yields
   * first. A null string argument binds NULL, which = never matches, so the result is then null.
   */
  public IndexImage2 findByMoment(String accountId, String objectType, String objectId, long moment) {
    String _sql = "Select * From index_images where account_id = ? and object_type = ? and object_id = ? and moment = ?";
    RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    } 
    _argIndex = 2;
    if (objectType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, objectType);
    } 
    _argIndex = 3;
    if (objectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, objectId);
    } 
    _argIndex = 4;
    // moment must equal the stored value exactly; there is no range or nearest match.
    _statement.bindLong(_argIndex, moment);
    this.__db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
      int _cursorIndexOfObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "object_type");
      int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "object_id");
      int _cursorIndexOfMoment = CursorUtil.getColumnIndexOrThrow(_cursor, "moment");
      int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
      IndexImage2 _result = null;
      if (_cursor.moveToFirst()) {
        long _tmpId = _cursor.getLong(_cursorIndexOfId);
        String _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
        String _tmpObjectType = _cursor.getString(_cursorIndexOfObjectType);
        String _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
        long _tmpMoment = _cursor.getLong(_cursorIndexOfMoment);
        // The isNull check keeps a stored NULL as a null Double, because getDouble alone cannot
        // tell NULL apart from a number.
        Double _tmpValue = _cursor.isNull(_cursorIndexOfValue) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfValue));
        long _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
        _result = new IndexImage2(_tmpId, _tmpAccountId, _tmpObjectType, _tmpObjectId, _tmpMoment, _tmpValue, _tmpCreationDate);
      } 
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    } 
  }
  
  /**
   * Returns the row with this id, or null when none exists.
   */
  public IndexImage2 findById(long id) {
    String _sql = "Select * From index_images Where id = ?";
    RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    this.__db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
      int _cursorIndexOfObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "object_type");
      int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "object_id");
      int _cursorIndexOfMoment = CursorUtil.getColumnIndexOrThrow(_cursor, "moment");
      int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
      IndexImage2 _result = null;
      if (_cursor.moveToFirst()) {
        long _tmpId = _cursor.getLong(_cursorIndexOfId);
        String _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
        String _tmpObjectType = _cursor.getString(_cursorIndexOfObjectType);
        String _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
        long _tmpMoment = _cursor.getLong(_cursorIndexOfMoment);
        Double _tmpValue = _cursor.isNull(_cursorIndexOfValue) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfValue));
        long _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
        _result = new IndexImage2(_tmpId, _tmpAccountId, _tmpObjectType, _tmpObjectId, _tmpMoment, _tmpValue, _tmpCreationDate);
      } 
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    } 
  }
  
  /**
   * Returns at most the two rows with the largest moment, newest first; rows tied on moment come
   * back in no fixed order. Parameters run objectId then objectType, the reverse of findByObject,
   * and each is bound to the placeholder of the same name. For example, moments 100, 300 and 200
   * give the rows for 300 then 200; one matching row gives a one-element list, and none gives an
   * empty list.
   */
  public List<IndexImage2> findRecent(String accountId, String objectId, String objectType) {
    String _sql = "Select * From index_images Where account_id = ? and object_id = ? and object_type = ? Order by moment desc Limit 2";
    RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    } 
    _argIndex = 2;
    if (objectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, objectId);
    } 
    _argIndex = 3;
    if (objectType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, objectType);
    } 
    this.__db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
      int _cursorIndexOfObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "object_type");
      int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "object_id");
      int _cursorIndexOfMoment = CursorUtil.getColumnIndexOrThrow(_cursor, "moment");
      int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
      // getCount only sets the list's initial capacity; rows are still added one by one as the
      // cursor advances.
      List<IndexImage2> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        long _item_1_tmpId = _cursor.getLong(_cursorIndexOfId);
        String _item_1_tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
        String _item_1_tmpObjectType = _cursor.getString(_cursorIndexOfObjectType);
        String _item_1_tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
        long _item_1_tmpMoment = _cursor.getLong(_cursorIndexOfMoment);
        Double _item_1_tmpValue = _cursor.isNull(_cursorIndexOfValue) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfValue));
        long _item_1_tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
        IndexImage2 _item_1 = new IndexImage2(_item_1_tmpId, _item_1_tmpAccountId, _item_1_tmpObjectType, _item_1_tmpObjectId, _item_1_tmpMoment, _item_1_tmpValue, _item_1_tmpCreationDate);
        _result.add(_item_1);
      } 
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    } 
  }
  
  /**
   * Returns every matching row, largest moment first, with no limit, and an empty list rather than
   * null when nothing matches. Parameter order here is objectType then objectId, unlike
   * findRecent.
   */
  public List<IndexImage2> findByObject(String accountId, String objectType, String objectId) {
    String _sql = "Select * From index_images\n        Where account_id = ? and object_type = ? and object_id = ? Order by moment desc";
    RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    } 
    _argIndex = 2;
    if (objectType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, objectType);
    } 
    _argIndex = 3;
    if (objectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, objectId);
    } 
    this.__db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
      int _cursorIndexOfObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "object_type");
      int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "object_id");
      int _cursorIndexOfMoment = CursorUtil.getColumnIndexOrThrow(_cursor, "moment");
      int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
      List<IndexImage2> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        long _item_1_tmpId = _cursor.getLong(_cursorIndexOfId);
        String _item_1_tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
        String _item_1_tmpObjectType = _cursor.getString(_cursorIndexOfObjectType);
        String _item_1_tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
        long _item_1_tmpMoment = _cursor.getLong(_cursorIndexOfMoment);
        Double _item_1_tmpValue = _cursor.isNull(_cursorIndexOfValue) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfValue));
        long _item_1_tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
        IndexImage2 _item_1 = new IndexImage2(_item_1_tmpId, _item_1_tmpAccountId, _item_1_tmpObjectType, _item_1_tmpObjectId, _item_1_tmpMoment, _item_1_tmpValue, _item_1_tmpCreationDate);
        _result.add(_item_1);
      } 
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    } 
  }
  
  /**
   * Returns the rowid SQLite reports for the new row. For an image with id 0, this is how the
   * caller learns the freshly assigned key. A constraint failure throws and the transaction rolls
   * back, so no id is returned.
   */
  public long insert(IndexImage2 image) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      long _result = this.__insertionAdapterOfIndexImage2.insertAndReturnId(image);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    } 
  }
  
  /**
   * Returns the largest creation_date among the account's images; for example, dates 10, 40 and 25
   * give 40. An aggregate without GROUP BY yields exactly one row even when no image matches, so
   * the 0L branch is reached only if the cursor is empty. For an account with no rows, that single
   * row holds NULL, and the value returned is whatever getLong gives for NULL.
   */
  public long getLastCreationDate(String accountId) {
    String _sql = "Select max(creation_date) from index_images where account_id = ?";
    RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    } 
    this.__db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      if (_cursor.moveToFirst()) {
        long _result = _cursor.getLong(0);
        return _result;
      } 
      return 0L;
    } finally {
      _cursor.close();
      _statement.release();
    } 
  }
  
  public IndexImage2 findLatest(String accountId, String objectType, String objectId) {
    // Relies on SQLite's bare-column rule: with a single max() aggregate, id, object_id,
    // object_type, account_id and moment are taken from the row holding the largest creation_date,
    // so the result describes the most recently created image. For example, rows (id 1, creation
    // 100, moment 5) and (id 2, creation 300, moment 2) yield id 2, moment 2, creation 300, even
    // though moment 5 is larger.
    String _sql = "Select id, object_id, object_type, account_id, moment, max(creation_date) as creation_date\n        From index_images where account_id = ? and object_type = ? and object_id = ?";
    RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    } 
    _argIndex = 2;
    if (objectType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, objectType);
    } 
    _argIndex = 3;
    if (objectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, objectId);
    } 
    this.__db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "object_id");
      int _cursorIndexOfObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "object_type");
      int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
      int _cursorIndexOfMoment = CursorUtil.getColumnIndexOrThrow(_cursor, "moment");
      int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
      IndexImage2 _result = null;
      if (_cursor.moveToFirst()) {
        long _tmpId = _cursor.getLong(_cursorIndexOfId);
        String _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
        String _tmpObjectType = _cursor.getString(_cursorIndexOfObjectType);
        String _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
        long _tmpMoment = _cursor.getLong(_cursorIndexOfMoment);
        long _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
        // The query does not select value, so this result always carries a null value.
        _result = new IndexImage2(_tmpId, _tmpAccountId, _tmpObjectType, _tmpObjectId, _tmpMoment, null, _tmpCreationDate);
      } 
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    } 
  }
  
  /**
   * Returns the first file row pointing at this image id, or null when there is none. There is no
   * ORDER BY, so if one image has several files, which one comes back is not fixed.
   */
  public IndexImageFile findFileByImageId(long indexImageId) {
    String _sql = "Select * From index_image_files Where index_image_id = ?";
    RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, indexImageId);
    this.__db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      int _cursorIndexOfIndexImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "index_image_id");
      int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      IndexImageFile _result = null;
      if (_cursor.moveToFirst()) {
        long _tmpId = _cursor.getLong(_cursorIndexOfId);
        long _tmpIndexImageId = _cursor.getLong(_cursorIndexOfIndexImageId);
        String _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        _result = new IndexImageFile(_tmpId, _tmpIndexImageId, _tmpFilePath);
      } 
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    } 
  }
}
