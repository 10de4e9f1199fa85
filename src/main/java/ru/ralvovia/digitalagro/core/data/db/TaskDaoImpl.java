/*
 * Persists tasks and the rows tied to them in task_fields, task_photos and task_filter, and can
 * empty send_task_report_photo_results, all on one RoomDatabase. The constructor builds one
 * adapter or shared statement per kind of write, and every write method opens a transaction, runs
 * it, marks it successful and ends it, so an exception leaves nothing committed. Every read binds
 * its argument, with null bound as SQL NULL, queries through DBUtil, finds columns by name, builds
 * model objects in column order and closes the cursor and releases the query in a finally block.
 * The last three methods cast the database to AppDatabase to reach other DAOs, and
 * deleteTaskFilters reuses clearTaskFilters.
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

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ru.ralvovia.digitalagro.core.data.db.converters.Converters;
import ru.ralvovia.digitalagro.core.data.db.model.task.Task;
import ru.ralvovia.digitalagro.core.data.db.model.task.TaskField;
import ru.ralvovia.digitalagro.core.data.db.model.task.TaskFilter;
import ru.ralvovia.digitalagro.core.data.db.model.task.TaskPhoto;
import ru.ralvovia.digitalagro.core.data.db.model.task.TaskStatus;
import ru.ralvovia.digitalagro.core.data.db.model.task.TaskType;

/**
 * DAO for the tasks table and the tables hanging off it: task_fields, task_photos, task_filter and send_task_report_photo_results.
 */
public final class TaskDaoImpl implements TaskDao, TaskPhotoDao {
    /**
     * Database behind every adapter, statement and query here; getFieldById, polygonDao and
     * inspectionDao also cast it to AppDatabase, so those three throw ClassCastException when it
     * is any other RoomDatabase.
     */
    private final RoomDatabase __db;

    /**
     * Deletes a task by its id alone; none of the other Task fields play a part in which row goes.
     */
    private final EntityDeletionOrUpdateAdapter<Task> __deletionAdapterOfTask;

    /**
     * Writes all sixteen task columns with OR REPLACE, so a task that clashes with a stored row on
     * a unique key replaces that row rather than failing.
     */
    private final EntityInsertionAdapter<Task> __insertionAdapterOfTask;

    /**
     * Same OR REPLACE rule for task_fields rows.
     */
    private final EntityInsertionAdapter<TaskField> __insertionAdapterOfTaskField;

    /**
     * Same OR REPLACE rule for task_filter rows.
     */
    private final EntityInsertionAdapter<TaskFilter> __insertionAdapterOfTaskFilter;

    /**
     * Parameterised delete of one task by id, reused by every deleteTask call.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteTask;

    /**
     * Parameterised delete of every task_fields row with a given task_id, used by
     * deleteTaskFields.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteTaskFields;

    /**
     * Photo insert with OR REPLACE: a clash on a unique key replaces the stored photo.
     */
    private final EntityInsertionAdapter<TaskPhoto> __insertionAdapterOfTaskPhoto;

    /**
     * Photo update with OR ABORT: a constraint clash throws instead of replacing another row.
     */
    private final EntityDeletionOrUpdateAdapter<TaskPhoto> __updateAdapterOfTaskPhoto;

    /**
     * Deletes a photo by its id alone.
     */
    private final EntityDeletionOrUpdateAdapter<TaskPhoto> __deletionAdapterOfTaskPhoto;

    /**
     * Unconditional DELETE on tasks; this and the four statements below each empty one whole
     * table.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearTasks;

    private final SharedSQLiteStatement __preparedStmtOfClearTaskFields;

    private final SharedSQLiteStatement __preparedStmtOfClearTaskPhotos;

    private final SharedSQLiteStatement __preparedStmtOfClearSendReportPhotoResults;

    private final SharedSQLiteStatement __preparedStmtOfClearTaskFilters;

    /**
     * One converter instance for both directions: task type and status to and from text, and
     * filter dates to and from timestamps.
     */
    private final Converters converters = new Converters();

    /**
     * Only builds the wrappers; no SQL runs until a method uses one, and each wrapper fixes its
     * SQL text through createQuery.
     */
    public TaskDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // Used only by deleteTasks; its bind writes a single parameter.
        this.__deletionAdapterOfTask = new EntityDeletionOrUpdateAdapter<Task>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `tasks` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Task value) {
                // A null id binds NULL, and id = NULL matches no row, so deleting a task whose id
                // is null removes nothing.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
            }
        };
        // Each wrapper holds only the database, so the order in which the constructor builds them
        // does not matter.
        this.__insertionAdapterOfTaskPhoto = new EntityInsertionAdapter<TaskPhoto>(__db) {
            @Override
            public String createQuery() {
                // Eight columns, bound in this order by the method below; a column added to the
                // list must be bound at the same position.
                return "INSERT OR REPLACE INTO `task_photos` (`id`,`image_uri`,`task_id`,`task_name`,`field_id`,`field_point_id`,`comment`,`creation_date`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TaskPhoto value) {
                // Each nullable getter is checked first because bindString does not accept null;
                // the same check repeats for every reference-typed column below.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getImageUri() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getImageUri());
                }
                if (value.getTaskId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTaskId());
                }
                if (value.getTaskName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTaskName());
                }
                // field_id is nullable; a photo stored with NULL here is never returned by
                // getPhotosById, whose primitive long argument can only match a number.
                if (value.getFieldId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getFieldId());
                }
                if (value.getFieldPointId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getFieldPointId());
                }
                if (value.getComment() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getComment());
                }
                // creation_date is a primitive and always bound; it is also the sort key of every
                // photo query.
                stmt.bindLong(8, value.getCreationDate());
            }
        };
        // Used by updatePhoto; unlike the photo insert adapter it does not replace on conflict.
        this.__updateAdapterOfTaskPhoto = new EntityDeletionOrUpdateAdapter<TaskPhoto>(__db) {
            @Override
            public String createQuery() {
                // Nine slots: the eight columns, then the id again for the WHERE clause.
                return "UPDATE OR ABORT `task_photos` SET `id` = ?,`image_uri` = ?,`task_id` = ?,`task_name` = ?,`field_id` = ?,`field_point_id` = ?,`comment` = ?,`creation_date` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TaskPhoto value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getImageUri() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getImageUri());
                }
                if (value.getTaskId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTaskId());
                }
                if (value.getTaskName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTaskName());
                }
                if (value.getFieldId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getFieldId());
                }
                if (value.getFieldPointId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getFieldPointId());
                }
                if (value.getComment() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getComment());
                }
                stmt.bindLong(8, value.getCreationDate());
                // The WHERE id comes from the same getter as the SET id, so an update never moves
                // a photo to another id; with no matching row nothing changes.
                if (value.getId() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getId());
                }
            }
        };
        // Used by deletePhoto and deletePhotos.
        this.__deletionAdapterOfTaskPhoto = new EntityDeletionOrUpdateAdapter<TaskPhoto>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `task_photos` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TaskPhoto value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
            }
        };
        this.__preparedStmtOfClearTasks = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every task regardless of account; task_fields and task_photos are not
                // touched by this statement.
                return "DELETE FROM tasks";
            }
        };
        // Removes the field rows of all tasks at once, where deleteTaskFields removes those of one
        // task.
        this.__preparedStmtOfClearTaskFields = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM task_fields";
            }
        };
        // Removes every photo row, for every task, field and point.
        this.__preparedStmtOfClearTaskPhotos = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM task_photos";
            }
        };
        // Only clearSendReportPhotoResults refers to send_task_report_photo_results in this class.
        this.__preparedStmtOfClearSendReportPhotoResults = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM send_task_report_photo_results";
            }
        };
        // Backs clearTaskFilters, and through it deleteTaskFilters.
        this.__preparedStmtOfClearTaskFilters = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM task_filter";
            }
        };
        // Used by insertTask.
        this.__insertionAdapterOfTask = new EntityInsertionAdapter<Task>(__db) {
            @Override
            public String createQuery() {
                // Sixteen columns; the bind order below and the Task constructor argument order in
                // the three task readers all follow this list.
                return "INSERT OR REPLACE INTO `tasks` (`id`,`account_id`,`name`,`type`,`status`,`comment`,`phenophase_id`,`start_date`,`end_date`,`completed_date`,`creation_date`,`deleted_date`,`executor_id`,`author_id`,`need_approval`,`version`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Task value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getAccountId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAccountId());
                }
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                // Type goes through taskTypeToString, and a null converter result is stored as
                // NULL.
                final String _tmp4 = converters.taskTypeToString(value.getType());
                if (_tmp4 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp4);
                }
                // status is a TaskStatus written through valueTypeToString and read back through
                // stringToValueType, so the two must stay inverse to each other.
                final String _tmp5 = converters.valueTypeToString(value.getStatus());
                if (_tmp5 == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp5);
                }
                if (value.getComment() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getComment());
                }
                // phenophase_id is an Integer that may be null, bound with bindLong when present.
                if (value.getPhenophaseId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getPhenophaseId());
                }
                // Start, end and creation dates are primitives and always written; completed and
                // deleted dates are nullable.
                stmt.bindLong(8, value.getStartDate());
                stmt.bindLong(9, value.getEndDate());
                // A null completed date is stored as NULL, and the readers turn NULL back into
                // null, so a task without one round-trips with null.
                if (value.getCompletedDate() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getCompletedDate());
                }
                stmt.bindLong(11, value.getCreationDate());
                if (value.getDeletedDate() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, value.getDeletedDate());
                }
                if (value.getExecutorId() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getExecutorId());
                }
                if (value.getAuthorId() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getAuthorId());
                }
                // Stored as 1 or 0; the readers treat any non-zero value as true, so a task
                // needing approval writes 1 and reads back true.
                stmt.bindLong(15, value.isNeedApproval() ? 1 : 0);
                stmt.bindLong(16, value.getVersion());
            }
        };
        this.__insertionAdapterOfTaskField = new EntityInsertionAdapter<TaskField>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `task_fields` (`id`,`task_id`,`field_id`,`comment`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TaskField value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getTaskId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTaskId());
                }
                // field_id is a primitive here, so every task_fields row holds a number that
                // getTaskFieldsByField can match.
                stmt.bindLong(3, value.getFieldId());
                if (value.getComment() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getComment());
                }
            }
        };
        // Used by insertTaskFilter; executors, task_types and accounts are stored as plain strings
        // with no conversion in this class.
        this.__insertionAdapterOfTaskFilter = new EntityInsertionAdapter<TaskFilter>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `task_filter` (`id`,`account_id`,`date_from`,`date_to`,`executors`,`task_types`,`accounts`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TaskFilter value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getAccountId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAccountId());
                }
                // Filter dates go through dateToTimestamp; a null result is stored as NULL.
                final Long _tmp3 = converters.dateToTimestamp(value.getDateFrom());
                if (_tmp3 == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, _tmp3);
                }
                final Long _tmp4 = converters.dateToTimestamp(value.getDateTo());
                if (_tmp4 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, _tmp4);
                }
                if (value.getExecutors() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getExecutors());
                }
                if (value.getTaskTypes() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getTaskTypes());
                }
                if (value.getAccounts() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getAccounts());
                }
            }
        };
        this.__preparedStmtOfDeleteTask = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Bound on each call with the id passed to deleteTask.
                return "DELETE FROM tasks WHERE id = ?";
            }
        };
        this.__preparedStmtOfDeleteTaskFields = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Matches task_id, so one call removes all field rows of one task.
                return "DELETE FROM task_fields WHERE task_id = ?";
            }
        };
    }

    @Override
    public List<Task> getTasksByAccountOrdered(String accountId) {
        // Returns the account's tasks sorted by start_date ascending, with ties in no set order; a
        // null accountId binds NULL, which matches no row, so the list is empty.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tasks WHERE account_id = ? ORDER BY start_date", 1);
        if (accountId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, accountId);
        }
        // Room's check that this blocking call is not made from inside a suspending transaction;
        // every read and write here makes it.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indexes are looked up by name, so column order in the table does not matter, but an
            // absent column throws IllegalArgumentException before any row is read.
            final int _idx0 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _idx1 = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
            final int _idx2 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _idx3 = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _idx4 = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _idx5 = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
            final int _idx6 = CursorUtil.getColumnIndexOrThrow(_cursor, "phenophase_id");
            final int _idx7 = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
            final int _idx8 = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
            final int _idx9 = CursorUtil.getColumnIndexOrThrow(_cursor, "completed_date");
            final int _idx10 = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
            final int _idx11 = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_date");
            final int _idx12 = CursorUtil.getColumnIndexOrThrow(_cursor, "executor_id");
            final int _idx13 = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
            final int _idx14 = CursorUtil.getColumnIndexOrThrow(_cursor, "need_approval");
            final int _idx15 = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            // Sized from the row count, so for three matching rows the list is created with
            // capacity three and does not grow while filling.
            final List<Task> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmp0 = _cursor.getString(_idx0);
                final String _tmp1 = _cursor.getString(_idx1);
                final String _tmp2 = _cursor.getString(_idx2);
                final TaskType _tmp3 = converters.stringToTaskType(_cursor.getString(_idx3));
                final TaskStatus _tmp4 = converters.stringToValueType(_cursor.getString(_idx4));
                final String _tmp5 = _cursor.getString(_idx5);
                // Nullable columns are checked with isNull first, so a NULL stays null instead of
                // being read as a number.
                final Integer _tmp6 = _cursor.isNull(_idx6) ? null : _cursor.getInt(_idx6);
                final long _tmp7 = _cursor.getLong(_idx7);
                final long _tmp8 = _cursor.getLong(_idx8);
                final Long _tmp9 = _cursor.isNull(_idx9) ? null : _cursor.getLong(_idx9);
                final long _tmp10 = _cursor.getLong(_idx10);
                final Long _tmp11 = _cursor.isNull(_idx11) ? null : _cursor.getLong(_idx11);
                final String _tmp12 = _cursor.getString(_idx12);
                final String _tmp13 = _cursor.getString(_idx13);
                // Any non-zero need_approval value reads as true; a stored 2 would also give true.
                final boolean _tmp14 = _cursor.getInt(_idx14) != 0;
                final long _tmp15 = _cursor.getLong(_idx15);
                // Arguments follow the column order of the insert adapter; a new Task field has to
                // be added to all three task readers.
                _result.add(new Task(_tmp0, _tmp1, _tmp2, _tmp3, _tmp4, _tmp5, _tmp6, _tmp7, _tmp8, _tmp9, _tmp10, _tmp11, _tmp12, _tmp13, _tmp14, _tmp15));
            }
            return _result;
        } finally {
            // Runs even when mapping throws, so the cursor is closed and the query goes back to
            // Room's pool.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Deletes the tasks one by one in a single transaction: if any delete throws, none is
     * committed, and an empty list commits an empty transaction. Rows in task_fields and
     * task_photos for these tasks are left as they are.
     */
    @Override
    public void deleteTasks(List<Task> tasks) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfTask.handleMultiple(tasks);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * The statement is acquired before the transaction and released in finally after it ends;
     * clearTaskFields, clearTaskPhotos, clearSendReportPhotoResults and clearTaskFilters follow
     * the same pattern.
     */
    @Override
    public void clearTasks() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearTasks.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearTasks.release(_stmt);
        }
    }

    /**
     * Empties task_fields for every task.
     */
    @Override
    public void clearTaskFields() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearTaskFields.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearTaskFields.release(_stmt);
        }
    }

    /**
     * Empties task_photos; files that image_uri values point at are not touched here.
     */
    @Override
    public void clearTaskPhotos() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearTaskPhotos.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearTaskPhotos.release(_stmt);
        }
    }

    /**
     * Empties send_task_report_photo_results, the one table in this class with no insert or read
     * method.
     */
    @Override
    public void clearSendReportPhotoResults() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearSendReportPhotoResults.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearSendReportPhotoResults.release(_stmt);
        }
    }

    /**
     * Empties task_filter; deleteTaskFilters calls this.
     */
    @Override
    public void clearTaskFilters() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearTaskFilters.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearTaskFilters.release(_stmt);
        }
    }

    /**
     * Filters on field_id, not on the photo id, and returns matches with the lowest creation_date
     * first.
     */
    @Override
    public List<TaskPhoto> getPhotosById(long fieldId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM task_photos WHERE field_id = ? ORDER BY creation_date", 1);
        _statement.bindLong(1, fieldId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _idx0 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _idx1 = CursorUtil.getColumnIndexOrThrow(_cursor, "image_uri");
            final int _idx2 = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
            final int _idx3 = CursorUtil.getColumnIndexOrThrow(_cursor, "task_name");
            final int _idx4 = CursorUtil.getColumnIndexOrThrow(_cursor, "field_id");
            final int _idx5 = CursorUtil.getColumnIndexOrThrow(_cursor, "field_point_id");
            final int _idx6 = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
            final int _idx7 = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
            final List<TaskPhoto> _result = new ArrayList<>(_cursor.getCount());
            // Each photo row becomes one TaskPhoto; the three photo readers differ only in the
            // column their WHERE clause tests.
            while (_cursor.moveToNext()) {
                final String _tmp0 = _cursor.getString(_idx0);
                final String _tmp1 = _cursor.getString(_idx1);
                final String _tmp2 = _cursor.getString(_idx2);
                final String _tmp3 = _cursor.getString(_idx3);
                // field_id is read as a nullable Long, matching how the photo writers bind it.
                final Long _tmp4 = _cursor.isNull(_idx4) ? null : _cursor.getLong(_idx4);
                final String _tmp5 = _cursor.getString(_idx5);
                final String _tmp6 = _cursor.getString(_idx6);
                final long _tmp7 = _cursor.getLong(_idx7);
                _result.add(new TaskPhoto(_tmp0, _tmp1, _tmp2, _tmp3, _tmp4, _tmp5, _tmp6, _tmp7));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Photos for one field point in ascending creation_date; a null pointId matches nothing and
     * gives an empty list.
     */
    @Override
    public List<TaskPhoto> getPhotosByPointId(String pointId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM task_photos WHERE field_point_id = ? ORDER BY creation_date", 1);
        if (pointId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, pointId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _idx0 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _idx1 = CursorUtil.getColumnIndexOrThrow(_cursor, "image_uri");
            final int _idx2 = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
            final int _idx3 = CursorUtil.getColumnIndexOrThrow(_cursor, "task_name");
            final int _idx4 = CursorUtil.getColumnIndexOrThrow(_cursor, "field_id");
            final int _idx5 = CursorUtil.getColumnIndexOrThrow(_cursor, "field_point_id");
            final int _idx6 = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
            final int _idx7 = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
            final List<TaskPhoto> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmp0 = _cursor.getString(_idx0);
                final String _tmp1 = _cursor.getString(_idx1);
                final String _tmp2 = _cursor.getString(_idx2);
                final String _tmp3 = _cursor.getString(_idx3);
                final Long _tmp4 = _cursor.isNull(_idx4) ? null : _cursor.getLong(_idx4);
                final String _tmp5 = _cursor.getString(_idx5);
                final String _tmp6 = _cursor.getString(_idx6);
                final long _tmp7 = _cursor.getLong(_idx7);
                _result.add(new TaskPhoto(_tmp0, _tmp1, _tmp2, _tmp3, _tmp4, _tmp5, _tmp6, _tmp7));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Photos for one task in ascending creation_date; a null taskId gives an empty list.
     */
    @Override
    public List<TaskPhoto> getPhotosByTaskId(String taskId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM task_photos WHERE task_id = ? ORDER BY creation_date", 1);
        if (taskId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, taskId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _idx0 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _idx1 = CursorUtil.getColumnIndexOrThrow(_cursor, "image_uri");
            final int _idx2 = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
            final int _idx3 = CursorUtil.getColumnIndexOrThrow(_cursor, "task_name");
            final int _idx4 = CursorUtil.getColumnIndexOrThrow(_cursor, "field_id");
            final int _idx5 = CursorUtil.getColumnIndexOrThrow(_cursor, "field_point_id");
            final int _idx6 = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
            final int _idx7 = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
            final List<TaskPhoto> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmp0 = _cursor.getString(_idx0);
                final String _tmp1 = _cursor.getString(_idx1);
                final String _tmp2 = _cursor.getString(_idx2);
                final String _tmp3 = _cursor.getString(_idx3);
                final Long _tmp4 = _cursor.isNull(_idx4) ? null : _cursor.getLong(_idx4);
                final String _tmp5 = _cursor.getString(_idx5);
                final String _tmp6 = _cursor.getString(_idx6);
                final long _tmp7 = _cursor.getLong(_idx7);
                _result.add(new TaskPhoto(_tmp0, _tmp1, _tmp2, _tmp3, _tmp4, _tmp5, _tmp6, _tmp7));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Uses the OR REPLACE adapter, so the photo is written whether it is new or clashes with a
     * stored one.
     */
    @Override
    public void insertPhoto(TaskPhoto photo) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfTaskPhoto.insert(photo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Updates the row whose id equals the photo's id; the changed-row count is not returned, so a
     * photo not yet stored is skipped without notice.
     */
    @Override
    public void updatePhoto(TaskPhoto photo) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfTaskPhoto.handle(photo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Deletes by id only; a photo not in the table leaves the table unchanged.
     */
    @Override
    public void deletePhoto(TaskPhoto photo) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfTaskPhoto.handle(photo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * All deletes share one transaction, so either every one commits or none does.
     */
    @Override
    public void deletePhotos(List<TaskPhoto> photos) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfTaskPhoto.handleMultiple(photos);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * OR REPLACE means a task clashing with a stored key is overwritten column by column, version
     * included, with no comparison of versions.
     */
    @Override
    public void insertTask(Task task) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // setTransactionSuccessful is reached only if the insert does not throw;
            // endTransaction then commits, or rolls back otherwise.
            __insertionAdapterOfTask.insert(task);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns the first row with that id, or null when none exists or id is null; there is no
     * LIMIT, so any further rows are left unread.
     */
    @Override
    public Task getTaskById(String id) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tasks WHERE id = ?", 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _idx0 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _idx1 = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
            final int _idx2 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _idx3 = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _idx4 = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _idx5 = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
            final int _idx6 = CursorUtil.getColumnIndexOrThrow(_cursor, "phenophase_id");
            final int _idx7 = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
            final int _idx8 = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
            final int _idx9 = CursorUtil.getColumnIndexOrThrow(_cursor, "completed_date");
            final int _idx10 = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
            final int _idx11 = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_date");
            final int _idx12 = CursorUtil.getColumnIndexOrThrow(_cursor, "executor_id");
            final int _idx13 = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
            final int _idx14 = CursorUtil.getColumnIndexOrThrow(_cursor, "need_approval");
            final int _idx15 = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            if (_cursor.moveToFirst()) {
                final String _tmp0 = _cursor.getString(_idx0);
                final String _tmp1 = _cursor.getString(_idx1);
                final String _tmp2 = _cursor.getString(_idx2);
                // Same column-to-field mapping as getTasksByAccountOrdered, applied to a single
                // row.
                final TaskType _tmp3 = converters.stringToTaskType(_cursor.getString(_idx3));
                final TaskStatus _tmp4 = converters.stringToValueType(_cursor.getString(_idx4));
                final String _tmp5 = _cursor.getString(_idx5);
                final Integer _tmp6 = _cursor.isNull(_idx6) ? null : _cursor.getInt(_idx6);
                final long _tmp7 = _cursor.getLong(_idx7);
                final long _tmp8 = _cursor.getLong(_idx8);
                final Long _tmp9 = _cursor.isNull(_idx9) ? null : _cursor.getLong(_idx9);
                final long _tmp10 = _cursor.getLong(_idx10);
                final Long _tmp11 = _cursor.isNull(_idx11) ? null : _cursor.getLong(_idx11);
                final String _tmp12 = _cursor.getString(_idx12);
                final String _tmp13 = _cursor.getString(_idx13);
                final boolean _tmp14 = _cursor.getInt(_idx14) != 0;
                final long _tmp15 = _cursor.getLong(_idx15);
                return new Task(_tmp0, _tmp1, _tmp2, _tmp3, _tmp4, _tmp5, _tmp6, _tmp7, _tmp8, _tmp9, _tmp10, _tmp11, _tmp12, _tmp13, _tmp14, _tmp15);
            }
            return null;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Every task of every account, ordered by start_date; the query has no parameters, hence the
     * argument count 0.
     */
    @Override
    public List<Task> getAllTasks() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tasks ORDER BY start_date", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _idx0 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _idx1 = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
            final int _idx2 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _idx3 = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _idx4 = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _idx5 = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
            final int _idx6 = CursorUtil.getColumnIndexOrThrow(_cursor, "phenophase_id");
            final int _idx7 = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
            final int _idx8 = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
            final int _idx9 = CursorUtil.getColumnIndexOrThrow(_cursor, "completed_date");
            final int _idx10 = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
            final int _idx11 = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_date");
            final int _idx12 = CursorUtil.getColumnIndexOrThrow(_cursor, "executor_id");
            final int _idx13 = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
            final int _idx14 = CursorUtil.getColumnIndexOrThrow(_cursor, "need_approval");
            final int _idx15 = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final List<Task> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmp0 = _cursor.getString(_idx0);
                final String _tmp1 = _cursor.getString(_idx1);
                final String _tmp2 = _cursor.getString(_idx2);
                // Same mapping again; a change to the Task constructor must be made here, in
                // getTaskById and in getTasksByAccountOrdered.
                final TaskType _tmp3 = converters.stringToTaskType(_cursor.getString(_idx3));
                final TaskStatus _tmp4 = converters.stringToValueType(_cursor.getString(_idx4));
                final String _tmp5 = _cursor.getString(_idx5);
                final Integer _tmp6 = _cursor.isNull(_idx6) ? null : _cursor.getInt(_idx6);
                final long _tmp7 = _cursor.getLong(_idx7);
                final long _tmp8 = _cursor.getLong(_idx8);
                final Long _tmp9 = _cursor.isNull(_idx9) ? null : _cursor.getLong(_idx9);
                final long _tmp10 = _cursor.getLong(_idx10);
                final Long _tmp11 = _cursor.isNull(_idx11) ? null : _cursor.getLong(_idx11);
                final String _tmp12 = _cursor.getString(_idx12);
                final String _tmp13 = _cursor.getString(_idx13);
                final boolean _tmp14 = _cursor.getInt(_idx14) != 0;
                final long _tmp15 = _cursor.getLong(_idx15);
                _result.add(new Task(_tmp0, _tmp1, _tmp2, _tmp3, _tmp4, _tmp5, _tmp6, _tmp7, _tmp8, _tmp9, _tmp10, _tmp11, _tmp12, _tmp13, _tmp14, _tmp15));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Binds the id before opening the transaction and deletes only from tasks; the task's field
     * and photo rows need their own calls.
     */
    @Override
    public void deleteTask(String id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTask.acquire();
        if (id == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, id);
        }
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the removed row count, which is dropped here, so an id
            // with no row is not reported.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            // Ends the transaction before releasing the statement, so the statement stays held
            // until the delete has committed or rolled back.
            __db.endTransaction();
            __preparedStmtOfDeleteTask.release(_stmt);
        }
    }

    /**
     * OR REPLACE insert of one task field in its own transaction.
     */
    @Override
    public void insertTaskField(TaskField taskField) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfTaskField.insert(taskField);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * All field rows of one task, in no set order; a null taskId gives an empty list.
     */
    @Override
    public List<TaskField> getTaskFields(String taskId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM task_fields WHERE task_id = ?", 1);
        if (taskId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, taskId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _idx0 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _idx1 = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
            final int _idx2 = CursorUtil.getColumnIndexOrThrow(_cursor, "field_id");
            final int _idx3 = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
            final List<TaskField> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmp0 = _cursor.getString(_idx0);
                final String _tmp1 = _cursor.getString(_idx1);
                final long _tmp2 = _cursor.getLong(_idx2);
                final String _tmp3 = _cursor.getString(_idx3);
                _result.add(new TaskField(_tmp0, _tmp1, _tmp2, _tmp3));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * All field rows that name one field id, across every task, in no set order.
     */
    @Override
    public List<TaskField> getTaskFieldsByField(long fieldId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM task_fields WHERE field_id = ?", 1);
        _statement.bindLong(1, fieldId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _idx0 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _idx1 = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
            final int _idx2 = CursorUtil.getColumnIndexOrThrow(_cursor, "field_id");
            final int _idx3 = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
            final List<TaskField> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmp0 = _cursor.getString(_idx0);
                final String _tmp1 = _cursor.getString(_idx1);
                final long _tmp2 = _cursor.getLong(_idx2);
                final String _tmp3 = _cursor.getString(_idx3);
                _result.add(new TaskField(_tmp0, _tmp1, _tmp2, _tmp3));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * First task field with that id, or null when there is none or id is null.
     */
    @Override
    public TaskField getTaskFieldById(String id) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM task_fields WHERE id = ?", 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _idx0 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _idx1 = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
            final int _idx2 = CursorUtil.getColumnIndexOrThrow(_cursor, "field_id");
            final int _idx3 = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
            if (_cursor.moveToFirst()) {
                final String _tmp0 = _cursor.getString(_idx0);
                final String _tmp1 = _cursor.getString(_idx1);
                final long _tmp2 = _cursor.getLong(_idx2);
                final String _tmp3 = _cursor.getString(_idx3);
                return new TaskField(_tmp0, _tmp1, _tmp2, _tmp3);
            }
            return null;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Removes every field row of the task; with a null taskId nothing matches and nothing is
     * removed.
     */
    @Override
    public void deleteTaskFields(String taskId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTaskFields.acquire();
        if (taskId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, taskId);
        }
        __db.beginTransaction();
        try {
            // As in deleteTask, the count of removed rows is discarded.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteTaskFields.release(_stmt);
        }
    }

    /**
     * Written with OR REPLACE; getTaskFilter reads one row with no ORDER BY, so storing filters
     * under several ids leaves open which one is read.
     */
    @Override
    public void insertTaskFilter(TaskFilter filter) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfTaskFilter.insert(filter);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Same effect as clearTaskFilters: every stored filter goes, not only one account's.
     */
    @Override
    public void deleteTaskFilters() {
        clearTaskFilters();
    }

    /**
     * Reads one filter row, or null when the table is empty.
     */
    @Override
    public TaskFilter getTaskFilter() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM task_filter LIMIT 1", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // The empty check comes before the column lookups, so an empty table returns null even
            // if a column were absent.
            if (!_cursor.moveToFirst()) {
                return null;
            }
            final int _idx0 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _idx1 = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
            final int _idx2 = CursorUtil.getColumnIndexOrThrow(_cursor, "date_from");
            final int _idx3 = CursorUtil.getColumnIndexOrThrow(_cursor, "date_to");
            final int _idx4 = CursorUtil.getColumnIndexOrThrow(_cursor, "executors");
            final int _idx5 = CursorUtil.getColumnIndexOrThrow(_cursor, "task_types");
            final int _idx6 = CursorUtil.getColumnIndexOrThrow(_cursor, "accounts");
            // NULL date columns reach timestampToDate as null rather than 0; the other five
            // columns are strings passed straight to the constructor.
            return new TaskFilter(_cursor.getString(_idx0), _cursor.getString(_idx1),
                    converters.timestampToDate(_cursor.isNull(_idx2) ? null : _cursor.getLong(_idx2)),
                    converters.timestampToDate(_cursor.isNull(_idx3) ? null : _cursor.getLong(_idx3)),
                    _cursor.getString(_idx4), _cursor.getString(_idx5), _cursor.getString(_idx6));
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Delegates to the DAO from AppDatabase.databaseMarker(); nothing is read from this class's
     * own tables.
     */
    @Override
    public ru.ralvovia.digitalagro.core.data.db.model.field.Field2 getFieldById(long fieldId) {
        return ((AppDatabase) __db).databaseMarker().getFieldById(fieldId);
    }

    /**
     * Hands back AppDatabase's polygon DAO rather than building one here.
     */
    @Override
    public PolygonDao polygonDao() {
        return ((AppDatabase) __db).polygonDao();
    }

    /**
     * Returns AppDatabase.baseDao() typed as InspectionDao.
     */
    @Override
    public InspectionDao inspectionDao() {
        return ((AppDatabase) __db).baseDao();
    }
}
