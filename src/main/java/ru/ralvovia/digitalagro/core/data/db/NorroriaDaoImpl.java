/*
 * Persists tillage tasks and their reports in two SQLite tables through Room. The constructor
 * builds the insert, update and upsert adapters and the shared DELETE statements once over the
 * given database. The public methods then bind their arguments, with Java nulls bound as SQL NULL,
 * run the statement, and release the cursor or statement in a finally block. Writes run inside a
 * transaction. Single-row reads return null when no row matches. A report's send_date passes
 * through Converters between Date and a long timestamp. deleteNorroria and deleteAll wrap two
 * narrower deletes in one outer transaction, removing reports before tasks.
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
import ru.ralvovia.digitalagro.core.data.db.model.norroria.Norroria;
import ru.ralvovia.digitalagro.core.data.db.model.norroria.NorroriaReport;

/**
 * DAO for tillage ("norroria") tasks and their reports: norroria_tasks and norroria_reports. Work types are kept as one comma-joined string.
 */
public final class NorroriaDaoImpl implements WorkRecordDao {
    /**
     * Database that every statement here runs on; its beginTransaction and endTransaction calls
     * bracket each write.
     */
    private final RoomDatabase __db;

    /**
     * Task inserts use INSERT OR REPLACE, so inserting a task whose id already exists overwrites
     * that row instead of failing.
     */
    private final EntityInsertionAdapter<Norroria> __insertionAdapterOfNorroria;

    private final EntityDeletionOrUpdateAdapter<Norroria> __updateAdapterOfNorroria;

    /**
     * The plain report insert uses INSERT OR ABORT, so a duplicate id raises a constraint error
     * and the surrounding transaction is not marked successful.
     */
    private final EntityInsertionAdapter<NorroriaReport> __insertionAdapterOfNorroriaReport;

    private final EntityInsertionAdapter<NorroriaReport> __upsertAdapterOfNorroriaReport;

    /**
     * The four shared DELETE statements are compiled lazily by Room and reused. The caller must
     * acquire one, bind it, and release it after use.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteTask;

    private final SharedSQLiteStatement __preparedStmtOfDeleteReports;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllTasks;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllReports;

    /**
     * One Converters instance is shared by both report adapters and both report reads for Date to
     * long conversion and back.
     */
    private final Converters converters = new Converters();

    public NorroriaDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfNorroria = new EntityInsertionAdapter<Norroria>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `norroria_tasks` (`id`,`types_of_work`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Norroria value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getTypesOfWork() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTypesOfWork());
                }
            }
        };
        this.__updateAdapterOfNorroria = new EntityDeletionOrUpdateAdapter<Norroria>(__db) {
            @Override
            public String createQuery() {
                // The update matches on id. If no row has that id, zero rows change and no error
                // is raised; OR ABORT only acts when a constraint is violated.
                return "UPDATE OR ABORT `norroria_tasks` SET `id` = ?,`types_of_work` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Norroria value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getTypesOfWork() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTypesOfWork());
                }
                // The third placeholder is the WHERE id. Binding the same id value as the first
                // placeholder means the SET id = ? rewrites the key to itself: for id "A", the row
                // stays "A".
                if (value.getId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getId());
                }
            }
        };
        this.__insertionAdapterOfNorroriaReport = new EntityInsertionAdapter<NorroriaReport>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `norroria_reports` (`id`,`norroria_id`,`types_of_work`,`send_date`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, NorroriaReport value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getNorroriaId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getNorroriaId());
                }
                if (value.getTypesOfWork() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTypesOfWork());
                }
                // A null from the converter is stored as SQL NULL; otherwise the timestamp is
                // bound as a long.
                final Long _tmp4 = converters.dateToTimestamp(value.getSendDate());
                if (_tmp4 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, _tmp4);
                }
            }
        };
        this.__upsertAdapterOfNorroriaReport = new EntityInsertionAdapter<NorroriaReport>(__db) {
            @Override
            public String createQuery() {
                // Unlike the plain insert above, a report whose id conflicts with an existing row
                // replaces it, so upsertReport doubles as an overwrite.
                return "INSERT OR REPLACE INTO `norroria_reports` (`id`,`norroria_id`,`types_of_work`,`send_date`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, NorroriaReport value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getNorroriaId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getNorroriaId());
                }
                if (value.getTypesOfWork() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTypesOfWork());
                }
                final Long _tmp4 = converters.dateToTimestamp(value.getSendDate());
                if (_tmp4 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, _tmp4);
                }
            }
        };
        this.__preparedStmtOfDeleteTask = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM norroria_tasks WHERE id = ?";
            }
        };
        this.__preparedStmtOfDeleteReports = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Deletes by norroria_id, not by report id, so one call removes all reports of a
                // task.
                return "DELETE FROM norroria_reports WHERE norroria_id = ?";
            }
        };
        this.__preparedStmtOfDeleteAllTasks = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM norroria_tasks";
            }
        };
        this.__preparedStmtOfDeleteAllReports = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM norroria_reports";
            }
        };
    }

    @Override
    public void insertTask(Norroria task) {
        // Room's guard against running this blocking call inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // write back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfNorroria.insert(task);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateTask(Norroria task) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of affected rows, which is discarded here, so updating a
            // missing id passes silently.
            __updateAdapterOfNorroria.handle(task);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Norroria getTaskById(String id) {
        // The query object comes from Room's pool with one argument slot; it must be released in
        // the finally block so it can be reused.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM norroria_tasks WHERE id = ?", 1);
        // A null id is bound as NULL. In SQL, id = NULL never matches, so getTaskById(null) always
        // ends up returning null.
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        __db.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory, and null means there is no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up by name and throw if the table lacks the column, rather
            // than reading the wrong position.
            final int _idx0 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _idx1 = CursorUtil.getColumnIndexOrThrow(_cursor, "types_of_work");
            // Only the first row is read. With no row, the method falls through to return null.
            if (_cursor.moveToFirst()) {
                final String _tmp0 = _cursor.getString(_idx0);
                final String _tmp1 = _cursor.getString(_idx1);
                return new Norroria(_tmp0, _tmp1);
            }
            return null;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public boolean hasTask(String id) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM norroria_tasks WHERE id = ?", 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // COUNT(*) always yields one row. A count of 1 gives true, and a count of 0 gives
            // false, including for a null id.
            return _cursor.moveToFirst() ? _cursor.getInt(0) != 0 : false;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insertReport(NorroriaReport report) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfNorroriaReport.insert(report);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void upsertReport(NorroriaReport report) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __upsertAdapterOfNorroriaReport.insert(report);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public NorroriaReport getReportById(String id) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM norroria_reports WHERE id = ?", 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _idx0 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _idx1 = CursorUtil.getColumnIndexOrThrow(_cursor, "norroria_id");
            final int _idx2 = CursorUtil.getColumnIndexOrThrow(_cursor, "types_of_work");
            final int _idx3 = CursorUtil.getColumnIndexOrThrow(_cursor, "send_date");
            if (_cursor.moveToFirst()) {
                final String _tmp0 = _cursor.getString(_idx0);
                final String _tmp1 = _cursor.getString(_idx1);
                final String _tmp2 = _cursor.getString(_idx2);
                // isNull is checked first so that a NULL send_date reaches the converter as null
                // instead of being read as a number.
                final Date _tmp3 = converters.timestampToDate(_cursor.isNull(_idx3) ? null : _cursor.getLong(_idx3));
                return new NorroriaReport(_tmp0, _tmp1, _tmp2, _tmp3);
            }
            return null;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public NorroriaReport getReportByNorroriaId(String norroriaId) {
        // LIMIT 1 returns just one report even when several share this norroria_id. With no ORDER
        // BY, which of them comes back is not fixed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM norroria_reports WHERE norroria_id = ? LIMIT 1", 1);
        if (norroriaId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, norroriaId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _idx0 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _idx1 = CursorUtil.getColumnIndexOrThrow(_cursor, "norroria_id");
            final int _idx2 = CursorUtil.getColumnIndexOrThrow(_cursor, "types_of_work");
            final int _idx3 = CursorUtil.getColumnIndexOrThrow(_cursor, "send_date");
            if (_cursor.moveToFirst()) {
                final String _tmp0 = _cursor.getString(_idx0);
                final String _tmp1 = _cursor.getString(_idx1);
                final String _tmp2 = _cursor.getString(_idx2);
                final Date _tmp3 = converters.timestampToDate(_cursor.isNull(_idx3) ? null : _cursor.getLong(_idx3));
                return new NorroriaReport(_tmp0, _tmp1, _tmp2, _tmp3);
            }
            return null;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteTask(String id) {
        __db.assertNotSuspendingTransaction();
        // The shared statement is bound after acquire and released only after endTransaction, so
        // its bindings are not reused mid-call.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTask.acquire();
        if (id == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, id);
        }
        __db.beginTransaction();
        try {
            // The deleted-row count is ignored, so deleting an id that does not exist is a no-op.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteTask.release(_stmt);
        }
    }

    @Override
    public void deleteReports(String norroriaId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteReports.acquire();
        if (norroriaId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, norroriaId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteReports.release(_stmt);
        }
    }

    /**
     * Removes the task row and every report of it in one transaction.
     */
    @Override
    public void deleteNorroria(String taskId) {
        // This outer transaction makes the two inner ones nested. If deleteTask throws, the report
        // deletion is rolled back too. Reports go first by norroria_id, then the task by its id,
        // both with the same taskId.
        __db.beginTransaction();
        try {
            deleteReports(taskId);
            deleteTask(taskId);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAllTasks() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTasks.acquire();
        __db.beginTransaction();
        try {
            // Removes all rows in norroria_tasks, with no condition.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllTasks.release(_stmt);
        }
    }

    @Override
    public void deleteAllReports() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllReports.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllReports.release(_stmt);
        }
    }

    @Override
    public void deleteAll() {
        // Same nesting as deleteNorroria: both tables are emptied together, or neither is if
        // either delete throws.
        __db.beginTransaction();
        try {
            deleteAllReports();
            deleteAllTasks();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
