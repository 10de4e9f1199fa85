/*
 * Stores users, their roles, their options and their links to accounts in four tables of a Room
 * database: users, user_roles, user_options and task_users. The constructor builds every insert
 * adapter and shared delete statement once, so later calls only bind values and execute. Every
 * write method runs in a transaction that is committed only when its statement finishes without
 * throwing. clearAll wraps the four table wipes in one outer transaction so they succeed or fail
 * together. Reads bind their argument, map columns by name into User, UserRole or UserOption, and
 * always close the cursor and release the query, even on failure.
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

import ru.ralvovia.agro.auth.dto.Role;
import ru.ralvovia.digitalagro.core.data.db.converters.JsonConverters;
import ru.ralvovia.digitalagro.core.data.db.model.task.TaskUser;
import ru.ralvovia.digitalagro.core.data.db.model.user.User;
import ru.ralvovia.digitalagro.core.data.db.model.user.UserOption;
import ru.ralvovia.digitalagro.core.data.db.model.user.UserRole;

public final class UserDaoImpl implements NorroriaDataMarker {
  /**
   * Database that every statement and transaction runs against; its transactions nest, and
   * clearAll relies on that.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<User> __insertionAdapterOfUser2;

  private final EntityInsertionAdapter<UserRole> __insertionAdapterOfUserRole;

  private final EntityInsertionAdapter<UserOption> __insertionAdapterOfUserOption;

  private final EntityInsertionAdapter<TaskUser> __insertionAdapterOfTaskUser;

  private final EntityDeletionOrUpdateAdapter<UserRole> __deletionAdapterOfUserRole;

  /**
   * Each shared statement is compiled once and handed out by acquire. Every caller binds, executes
   * and releases it in finally, so the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteRolesByOrganization;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTaskUsersByAccount;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUsers;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRoles;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOptions;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTaskUsers;

  /**
   * Converts Role to and from the text kept in user_roles.role, both on insert and in
   * getUserRolesByOrganization.
   */
  private final JsonConverters __jsonConverters = new JsonConverters();

  public UserDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // With OR IGNORE, an insert that hits a constraint conflict is skipped and the stored row
    // stays as it was, main flag included. setMainUser is how main is raised on a row that already
    // exists.
    this.__insertionAdapterOfUser2 = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `users` (`id`,`first_name`,`last_name`,`email`,`main`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, User value) {
        // Each nullable string is bound as SQL NULL when absent, because bindString does not
        // accept null.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getFirstName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getLastName());
        }
        if (value.getEmail() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getEmail());
        }
        // SQLite has no boolean type, so main is stored as 1 or 0, and the readers below turn any
        // non-zero value back into true.
        final int _tmp = value.getMain() ? 1 : 0;
        statement.bindLong(5, _tmp);
      }
    };
    // With OR REPLACE, a row that conflicts with a stored one deletes that row and inserts the new
    // one, so the latest write wins.
    this.__insertionAdapterOfUserOption = new EntityInsertionAdapter<UserOption>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_options` (`id`,`option_key`,`option_value`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UserOption value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getKey());
        }
        if (value.getValue() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getValue());
        }
      }
    };
    // Links between a user and an account use the same replace rule; getUsersForAccount joins
    // through these rows.
    this.__insertionAdapterOfTaskUser = new EntityInsertionAdapter<TaskUser>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `task_users` (`id`,`user_id`,`account_id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TaskUser value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getUserId());
        }
        if (value.getAccountId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getAccountId());
        }
      }
    };
    this.__insertionAdapterOfUserRole = new EntityInsertionAdapter<UserRole>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL. A role built with id 0 is therefore inserted as
        // a new row and, with an integer primary key, gets a fresh id from SQLite instead of
        // replacing row 0. Any other id, such as 7, replaces the row that has it.
        return "INSERT OR REPLACE INTO `user_roles` (`id`,`organization_id`,`role`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UserRole value) {
        statement.bindLong(1, value.getId());
        if (value.getOrganizationId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getOrganizationId());
        }
        final String _tmp1;
        // The role is stored in the converter's text form, and a null result from the converter is
        // stored as NULL.
        _tmp1 = __jsonConverters.roleToJson(value.getRole());
        if (_tmp1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp1);
        }
      }
    };
    // Deletes match on id alone; the organization and role of the passed object are not compared.
    this.__deletionAdapterOfUserRole = new EntityDeletionOrUpdateAdapter<UserRole>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user_roles` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UserRole value) {
        statement.bindLong(1, value.getId());
      }
    };
    // Takes one organization id. A null binds NULL, and since organization_id = NULL is never true
    // in SQL, that call deletes nothing.
    this.__preparedStmtOfDeleteRolesByOrganization = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from user_roles where organization_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTaskUsersByAccount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from task_users Where account_id = ?";
        return _query;
      }
    };
    // These four whole-table deletes take no parameters and are the ones clearAll runs.
    this.__preparedStmtOfDeleteUsers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from users";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRoles = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from user_roles";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOptions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from user_options";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTaskUsers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from task_users";
        return _query;
      }
    };
  }

  @Override
  public void clearAll() {
    // The outer transaction makes the four deletes one unit. Each inner call opens a nested
    // transaction, and if any of them throws, the exception skips setTransactionSuccessful here,
    // so all four tables roll back.
    __db.beginTransaction();
    try {
      deleteAllUsers();
      deleteAllUserRoles();
      deleteAllUserOptions();
      deleteAllTaskUsers();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTaskUser(final TaskUser taskUser) {
    // Room throws here if this blocking call is made inside a coroutine-based transaction on the
    // same database, instead of letting it proceed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTaskUser.insert(taskUser);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertUserRole(final UserRole userRole) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The insert goes through the nullif adapter, so an id of 0 means a new row.
      __insertionAdapterOfUserRole.insert(userRole);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUserRole(final UserRole userRole) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the row whose id matches. A role with no stored row deletes nothing and raises no
      // error.
      __deletionAdapterOfUserRole.handle(userRole);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUserRoles(final List<UserRole> userRoles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All roles are deleted by id inside this one transaction, so either every matching row goes
      // or, on failure, none do.
      __deletionAdapterOfUserRole.handleMultiple(userRoles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUserRolesByOrganization(final String orgId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before binding and returned in finally even if the delete throws,
    // so a failure does not leave it checked out.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRolesByOrganization.acquire();
    if (orgId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, orgId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRolesByOrganization.release(_stmt);
    }
  }

  @Override
  public void deleteTaskUsersByAccountId(final String accountId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTaskUsersByAccount.acquire();
    // A null accountId binds NULL and removes no links, because account_id = NULL never matches.
    if (accountId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, accountId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTaskUsersByAccount.release(_stmt);
    }
  }

  @Override
  public void deleteAllUsers() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUsers.acquire();
    __db.beginTransaction();
    try {
      // Removes every users row, main user included, so getPrimaryUser returns null afterwards.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUsers.release(_stmt);
    }
  }

  @Override
  public void deleteAllUserRoles() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRoles.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRoles.release(_stmt);
    }
  }

  @Override
  public void deleteAllUserOptions() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOptions.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOptions.release(_stmt);
    }
  }

  @Override
  public void deleteAllTaskUsers() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTaskUsers.acquire();
    __db.beginTransaction();
    try {
      // Only the account links go; the users they pointed at remain in users.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTaskUsers.release(_stmt);
    }
  }

  @Override
  public void insertUser(final User user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns normally even when OR IGNORE skipped the row, so a caller cannot tell an insert
      // from a no-op here.
      __insertionAdapterOfUser2.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /** Marks the signed-in user main, also when an account's load stored the row first (as not main). */
  @Override
  public void setMainUser(final String userId) {
    __db.beginTransaction();
    try {
      // The raw UPDATE touches only the row with this id, and an unknown id updates nothing. Other
      // rows keep their main value, so marking two different ids in turn leaves both as main.
      __db.getOpenHelper().getWritableDatabase().execSQL("UPDATE users SET main = 1 WHERE id = ?", new Object[] {userId});
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertUserOption(final UserOption option) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A stored option that conflicts with this one is replaced, so writing the same option again
      // overwrites its value.
      __insertionAdapterOfUserOption.insert(option);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<UserRole> getUserRolesByOrganization(final String orgId) {
    // A null orgId binds NULL, which the equality test never matches, so the result is an empty
    // list.
    final String _sql = "select ur.* from user_roles ur where ur.organization_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (orgId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orgId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up by name once before the loop; a missing column throws instead
      // of silently reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrganizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organization_id");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      // Sized from the row count; no matching rows gives an empty list, never null.
      final List<UserRole> _result = new ArrayList<UserRole>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserRole _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpOrganizationId;
        _tmpOrganizationId = _cursor.getString(_cursorIndexOfOrganizationId);
        final Role _tmpRole;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfRole);
        // The stored text is parsed back through the same converter used on insert, so both
        // directions must stay in step.
        _tmpRole = __jsonConverters.jsonToRole(_tmp);
        _item = new UserRole(_tmpId,_tmpOrganizationId,_tmpRole);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both even when mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public User getPrimaryUser() {
    // Only the first row with main = 1 is mapped. The query has no ORDER BY, so if several users
    // are marked main, which one comes first is not fixed.
    final String _sql = "Select * From users Where main = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfMain = CursorUtil.getColumnIndexOrThrow(_cursor, "main");
      final User _result;
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final boolean _tmpMain;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMain);
        _tmpMain = _tmp != 0;
        _result = new User(_tmpId,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpMain);
      } else {
        // No main user yields null, for example right after clearAll or before setMainUser has
        // run.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<User> getUsersForAccount(final String accountId) {
    // Inner join through task_users: users with no link to this account are left out. A user
    // linked by two task_users rows for the same account appears twice in the list.
    final String _sql = "Select u.* From users u, task_users tu Where u.id = tu.user_id and tu.account_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfMain = CursorUtil.getColumnIndexOrThrow(_cursor, "main");
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final User _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final boolean _tmpMain;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMain);
        _tmpMain = _tmp != 0;
        _item = new User(_tmpId,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpMain);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public User getUserById(final String userId) {
    // At most the first match is mapped, and an unknown or null id returns null.
    final String _sql = "Select * From users Where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfMain = CursorUtil.getColumnIndexOrThrow(_cursor, "main");
      final User _result;
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final boolean _tmpMain;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMain);
        _tmpMain = _tmp != 0;
        _result = new User(_tmpId,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpMain);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public UserOption getOptionByKey(final String key) {
    // Returns the first option stored under this key, or null when there is none; a null key
    // matches nothing.
    final String _sql = "Select * From user_options Where option_key = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "option_key");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "option_value");
      final UserOption _result;
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfKey);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        _result = new UserOption(_tmpId,_tmpKey,_tmpValue);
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
