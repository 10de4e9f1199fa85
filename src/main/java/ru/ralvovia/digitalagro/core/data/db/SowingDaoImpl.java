/*
 * Reads and writes sowing tasks and sowing reports in the sowing_tasks and sowing_reports tables
 * of a RoomDatabase. Writes go through three nested adapter classes, which bind an entity's fields
 * to statement parameters, and through four reusable delete statements built in the constructor.
 * Reads compile a one-parameter query, map the first cursor row into an entity and release the
 * query. Every public write opens its own transaction, and the compound methods wrap those calls
 * in an outer transaction so the nested work commits or rolls back together. The converters field
 * turns report send dates to and from epoch milliseconds on both the write and read paths.
 */
package ru.ralvovia.digitalagro.core.data.db;

import android.database.Cursor;

import java.util.Date;

import androidx.room.util.CursorUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import ru.ralvovia.digitalagro.core.data.db.converters.Converters;
import ru.ralvovia.digitalagro.core.data.db.model.sowing.SowingReport;
import ru.ralvovia.digitalagro.core.data.db.model.sowing.SowingTask;

/**
 * All methods are blocking calls that return plain values, so the work runs on the calling thread.
 */
public final class SowingDaoImpl implements DaoMarker {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<SowingTask> insertTaskAdapter;
    private final EntityInsertionAdapter<SowingReport> insertReportAdapter;
    private final EntityDeletionOrUpdateAdapter<SowingTask> updateTaskAdapter;
    /**
     * Each SharedSQLiteStatement compiles its SQL once and hands that statement out through
     * acquire. Callers release it in a finally block so the next caller can reuse it; while it is
     * held, acquire compiles a fresh statement instead.
     */
    private final SharedSQLiteStatement deleteReportsStatement;
    private final SharedSQLiteStatement deleteTaskStatement;
    private final SharedSQLiteStatement deleteAllTasksStatement;
    private final SharedSQLiteStatement deleteAllReportsStatement;
    /**
     * Shared by the report insert adapter and both report readers, so dates are written and read
     * back with the same conversion.
     */
    private final Converters converters = new Converters();

    /**
     * The adapters and delete statements are all bound to the same database, so a transaction
     * begun on it covers their work.
     */
    public SowingDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertTaskAdapter = new SowingDaoImpl.insertTaskImpl(database);
        this.insertReportAdapter = new SowingDaoImpl.insertReportImpl(database);
        this.updateTaskAdapter = new SowingDaoImpl.updateTaskImpl(database);
        this.deleteReportsStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "Delete from sowing_reports where sowing_id = ?";
            }
        };
        this.deleteTaskStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "Delete from sowing_tasks where id = ?";
            }
        };
        this.deleteAllTasksStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "Delete From sowing_tasks";
            }
        };
        this.deleteAllReportsStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "Delete From sowing_reports";
            }
        };
    }

    /**
     * Empties both tables in one transaction. deleteAllTasks and deleteAllReports each start an
     * inner transaction, but the outer one is only marked successful after both return, so an
     * exception in the second also rolls back the task deletion.
     */
    public void clearAll() {
        this.database.beginTransaction();

        try {
            deleteAllTasks();
            deleteAllReports();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Removes the task row whose id matches. A null id is bound as SQL NULL, and because id = NULL
     * is never true in SQL, nothing is deleted.
     */
    public void deleteTaskById(final String id) {
        this.database.assertNotSuspendingTransaction();
        // Acquire before binding, and release in the finally below. Without the release, the
        // cached statement stays marked in use and later calls compile new ones.
        SupportSQLiteStatement _stmt = this.deleteTaskStatement.acquire();
        if (id == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, id);
        }

        // The delete runs in its own transaction. When it is called from deleteTaskWithReports,
        // this transaction nests inside the caller's and only commits with it.
        this.database.beginTransaction();

        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteTaskStatement.release(_stmt);
        }

    }

    /**
     * Deletes every report whose sowing_id equals the argument. It handles null and reuses the
     * statement the same way deleteTaskById does.
     */
    public void deleteReportsBySowingId(final String sowingId) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.deleteReportsStatement.acquire();
        if (sowingId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, sowingId);
        }

        this.database.beginTransaction();

        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteReportsStatement.release(_stmt);
        }

    }

    /**
     * Removes a task and its reports atomically, passing the same taskId to both steps: first the
     * reports by sowing_id, then the task by id. The outer transaction is marked successful only
     * after both succeed, so if either fails, both tables are left as they were.
     */
    public void deleteTaskWithReports(final String taskId) {
        this.database.beginTransaction();

        try {
            deleteReportsBySowingId(taskId);
            deleteTaskById(taskId);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Deletes every row of sowing_tasks and leaves sowing_reports untouched; clearAll covers both
     * tables.
     */
    public void deleteAllTasks() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.deleteAllTasksStatement.acquire();
        this.database.beginTransaction();

        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllTasksStatement.release(_stmt);
        }

    }

    public void deleteAllReports() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.deleteAllReportsStatement.acquire();
        this.database.beginTransaction();

        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllReportsStatement.release(_stmt);
        }

    }

    /**
     * Writes through INSERT OR REPLACE. If the new row conflicts with an existing one, for example
     * on the same key, the old row is replaced instead of the insert failing.
     */
    public void insertTask(final SowingTask task) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            this.insertTaskAdapter.insert(task);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Uses the same INSERT OR REPLACE adapter as replaceReport, so a conflicting report row is
     * overwritten rather than rejected.
     */
    public void insertReport(final SowingReport report) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            this.insertReportAdapter.insert(report);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Counts the task rows with this id. A count query returns one row, so the 0L fallback is
     * reached only if the cursor is empty. For example, one matching row gives 1, and a null id
     * gives 0 because id = NULL never matches.
     */
    public long countTasksById(final String id) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select count(0) From sowing_tasks where id = ?", 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }

        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

        long _result;
        try {
            if (_cursor.moveToFirst()) {
                _result = _cursor.getLong(0);
                return _result;
            }

            _result = 0L;
        } finally {
            _cursor.close();
            _statement.release();
        }

        return _result;
    }

    /**
     * Returns the first report whose sowing_id matches, or null if none does. There is no ORDER
     * BY, so when several reports share a sowing id, SQLite decides which one comes first.
     */
    public SowingReport getReportBySowingId(final String sowingId) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * From sowing_reports where sowing_id = ?", 1);
        if (sowingId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, sowingId);
        }

        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

        SowingReport _result;
        try {
            // Column indexes are looked up by name, so the mapping does not depend on the column
            // order of SELECT *. A missing column throws here, before any row is read.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfSowingId = CursorUtil.getColumnIndexOrThrow(_cursor, "sowing_id");
            int _cursorIndexOfCultureId = CursorUtil.getColumnIndexOrThrow(_cursor, "culture_id");
            int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
            int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
            int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_id");
            int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "send_date");
            if (_cursor.moveToFirst()) {
                String _tmpId = _cursor.getString(_cursorIndexOfId);
                String _tmpSowingId = _cursor.getString(_cursorIndexOfSowingId);
                int _tmpCultureId = _cursor.getInt(_cursorIndexOfCultureId);
                String _tmpSort = _cursor.getString(_cursorIndexOfSort);
                String _tmpRate = _cursor.getString(_cursorIndexOfRate);
                int _tmpUnitId = _cursor.getInt(_cursorIndexOfUnitId);
                Long _tmp;
                // send_date can be NULL, so it is read into a boxed Long. A null value becomes a
                // null Date; otherwise the value is epoch milliseconds, and 86400000, for example,
                // becomes a Date one day after the epoch.
                if (_cursor.isNull(_cursorIndexOfSendDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfSendDate);
                }

                Date _tmpSendDate = this.converters.timestampToDate(_tmp);
                _result = new SowingReport(_tmpId, _tmpSowingId, _tmpCultureId, _tmpSort, _tmpRate, _tmpUnitId, _tmpSendDate);
            } else {
                _result = null;
            }
        } finally {
            _cursor.close();
            _statement.release();
        }

        return _result;
    }

    /**
     * Maps a row the same way as getReportBySowingId, but matches on the report's own id column.
     */
    public SowingReport getReportById(final String id) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * From sowing_reports where id = ?", 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }

        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

        SowingReport _result;
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfSowingId = CursorUtil.getColumnIndexOrThrow(_cursor, "sowing_id");
            int _cursorIndexOfCultureId = CursorUtil.getColumnIndexOrThrow(_cursor, "culture_id");
            int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
            int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
            int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_id");
            int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "send_date");
            if (_cursor.moveToFirst()) {
                String _tmpId = _cursor.getString(_cursorIndexOfId);
                String _tmpSowingId = _cursor.getString(_cursorIndexOfSowingId);
                int _tmpCultureId = _cursor.getInt(_cursorIndexOfCultureId);
                String _tmpSort = _cursor.getString(_cursorIndexOfSort);
                String _tmpRate = _cursor.getString(_cursorIndexOfRate);
                int _tmpUnitId = _cursor.getInt(_cursorIndexOfUnitId);
                Long _tmp;
                if (_cursor.isNull(_cursorIndexOfSendDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfSendDate);
                }

                Date _tmpSendDate = this.converters.timestampToDate(_tmp);
                _result = new SowingReport(_tmpId, _tmpSowingId, _tmpCultureId, _tmpSort, _tmpRate, _tmpUnitId, _tmpSendDate);
            } else {
                _result = null;
            }
        } finally {
            _cursor.close();
            _statement.release();
        }

        return _result;
    }

    /**
     * Maps the first sowing_tasks row with this id into a SowingTask, or returns null if there is
     * none. Tasks have no date column, so no converter is involved.
     */
    public SowingTask getTaskById(final String id) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * From sowing_tasks Where id = ?", 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }

        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

        SowingTask _result;
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfCultureId = CursorUtil.getColumnIndexOrThrow(_cursor, "culture_id");
            int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
            int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
            int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_id");
            if (_cursor.moveToFirst()) {
                String _tmpId = _cursor.getString(_cursorIndexOfId);
                int _tmpCultureId = _cursor.getInt(_cursorIndexOfCultureId);
                String _tmpSort = _cursor.getString(_cursorIndexOfSort);
                String _tmpRate = _cursor.getString(_cursorIndexOfRate);
                int _tmpUnitId = _cursor.getInt(_cursorIndexOfUnitId);
                _result = new SowingTask(_tmpId, _tmpCultureId, _tmpSort, _tmpRate, _tmpUnitId);
            } else {
                _result = null;
            }
        } finally {
            _cursor.close();
            _statement.release();
        }

        return _result;
    }

    /**
     * Runs the same INSERT OR REPLACE adapter as insertReport, inside its own transaction, so a
     * report with a conflicting row replaces that row.
     */
    public void replaceReport(final SowingReport report) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            this.insertReportAdapter.insert(report);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * True when at least one row matches. A null id counts 0 rows, so the result is false.
     */
    public boolean taskExists(final String id) {
        return countTasksById(id) > 0L;
    }

    /**
     * Updates the stored row whose id equals the task's id. If no row matches, handle changes
     * nothing and no error is raised.
     */
    public void updateTask(final SowingTask task) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            this.updateTaskAdapter.handle(task);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Binds a SowingTask to the five placeholders in the order of the column list in createQuery.
     * The bind indexes must stay in step with that list if either one changes. The class is static
     * because it needs nothing from the enclosing DAO.
     */
    public static final class insertTaskImpl extends EntityInsertionAdapter<SowingTask> {
        insertTaskImpl(RoomDatabase database) {
            super(database);
        }

        @Override
        public String createQuery() {
            return "INSERT OR REPLACE INTO `sowing_tasks` (`id`,`culture_id`,`sort`,`rate`,`unit_id`) VALUES (?,?,?,?,?)";
        }

        @Override
        public void bind(SupportSQLiteStatement statement, SowingTask entity) {
            if (entity.getId() == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, entity.getId());
            }

            // cultureId and unitId are bound as integers from primitive values, so they are never
            // NULL, while the string fields bind NULL when absent.
            statement.bindLong(2, entity.getCultureId());
            if (entity.getSort() == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, entity.getSort());
            }

            if (entity.getRate() == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, entity.getRate());
            }

            statement.bindLong(5, entity.getUnitId());
        }
    }

    /**
     * Binds a SowingReport to seven placeholders in column order. Unlike the task adapters, this
     * is an inner class, because it reads the enclosing DAO's converters to turn the send date
     * into milliseconds.
     */
    public final class insertReportImpl extends EntityInsertionAdapter<SowingReport> {
        insertReportImpl(RoomDatabase database) {
            super(database);
        }

        @Override
        public String createQuery() {
            return "INSERT OR REPLACE INTO `sowing_reports` (`id`,`sowing_id`,`culture_id`,`sort`,`rate`,`unit_id`,`send_date`) VALUES (?,?,?,?,?,?,?)";
        }

        @Override
        public void bind(SupportSQLiteStatement statement, SowingReport entity) {
            if (entity.getId() == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, entity.getId());
            }

            if (entity.getSowingId() == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, entity.getSowingId());
            }

            statement.bindLong(3, entity.getCultureId());
            if (entity.getSort() == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, entity.getSort());
            }

            if (entity.getRate() == null) {
                statement.bindNull(5);
            } else {
                statement.bindString(5, entity.getRate());
            }

            statement.bindLong(6, entity.getUnitId());
            // A null send date converts to null and is stored as NULL, which is the case the
            // report readers' isNull check handles.
            Long _tmp = SowingDaoImpl.this.converters.dateToTimestamp(entity.getSendDate());
            if (_tmp == null) {
                statement.bindNull(7);
            } else {
                statement.bindLong(7, _tmp);
            }

        }
    }

    /**
     * Binds six parameters: five for the SET list, then the id again for the WHERE key, so the row
     * is matched and rewritten under the same id. OR REPLACE means that if the update hits a
     * constraint conflict, the conflicting row is removed instead of the update failing.
     */
    public static final class updateTaskImpl extends EntityDeletionOrUpdateAdapter<SowingTask> {
        updateTaskImpl(RoomDatabase database) {
            super(database);
        }

        @Override
        public String createQuery() {
            return "UPDATE OR REPLACE `sowing_tasks` SET `id` = ?,`culture_id` = ?,`sort` = ?,`rate` = ?,`unit_id` = ? WHERE `id` = ?";
        }

        @Override
        public void bind(SupportSQLiteStatement statement, SowingTask entity) {
            if (entity.getId() == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, entity.getId());
            }

            statement.bindLong(2, entity.getCultureId());
            if (entity.getSort() == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, entity.getSort());
            }

            if (entity.getRate() == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, entity.getRate());
            }

            statement.bindLong(5, entity.getUnitId());
            // Sixth parameter is the WHERE `id` = ? key
            if (entity.getId() == null) {
                statement.bindNull(6);
            } else {
                statement.bindString(6, entity.getId());
            }

        }
    }
}
