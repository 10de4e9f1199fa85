/*
 * Reads and writes the three fertilization tables through a RoomDatabase. The constructor builds
 * one insert, update or delete statement object per write and keeps it for the DAO's lifetime.
 * Each write method runs its statement in its own transaction. Each read acquires a pooled query,
 * maps cursor rows by column name into model objects, and releases both in a finally block. Rows
 * are linked only by fertilization_id and fertilization_report_id, so deleteFertilization and
 * deleteAll remove child rows by hand inside one outer transaction. A null id binds SQL NULL,
 * which an "= ?" test never matches, so such lookups and deletes find nothing.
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
import ru.ralvovia.digitalagro.core.data.db.model.task.fertilization.FertilizationEntry2;
import ru.ralvovia.digitalagro.core.data.db.model.task.fertilization.FertilizationEntryReport;
import ru.ralvovia.digitalagro.core.data.db.model.task.fertilization.FertilizationReport;

/**
 * DAO for fertilization and plant-protection tasks: their fertilizer entries (fertilization_entries), reports (fertilization_reports) and report entries (fertilization_entry_reports).
 */
public final class FertilizationDaoImpl implements DbSource {
    /**
     * Every adapter, statement and query below runs on this database. A beginTransaction here
     * nests inside one the caller already opened, and only the outermost end commits.
     */
    private final RoomDatabase __db;

    /**
     * Writes fertilization_entries with REPLACE. A row that clashes with a stored one on a primary
     * or unique key replaces it rather than failing.
     */
    private final EntityInsertionAdapter<FertilizationEntry2> __insertionAdapterOfEntry;

    /**
     * Plain report insert with ABORT: a key clash throws instead of overwriting, unlike the entry
     * insert.
     */
    private final EntityInsertionAdapter<FertilizationReport> __insertionAdapterOfReport;

    /**
     * Rewrites every column of the stored report whose id equals the bound report's own id.
     */
    private final EntityDeletionOrUpdateAdapter<FertilizationReport> __updateAdapterOfReport;

    /**
     * Insert-only form for entry reports: a key clash throws.
     */
    private final EntityInsertionAdapter<FertilizationEntryReport> __insertionAdapterOfEntryReport;

    /**
     * Same columns and binding as the insert-only adapter, but with REPLACE, so saving an entry
     * report again overwrites it.
     */
    private final EntityInsertionAdapter<FertilizationEntryReport> __upsertAdapterOfEntryReport;

    /**
     * Each shared statement is one compiled DELETE. It is reused through acquire and release
     * around each call instead of being compiled again.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteEntries;

    /**
     * Keyed by task id, not report id: the entry reports are reached through the reports table.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteEntryReports;

    private final SharedSQLiteStatement __preparedStmtOfDeleteReports;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllEntries;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllEntryReports;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllReports;

    /**
     * Converts send_date between Date and the Long column value, both when binding reports and
     * when reading them back.
     */
    private final Converters converters = new Converters();

    /**
     * Builds every write statement once; the same objects serve every later call on this DAO.
     */
    public FertilizationDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfEntry = new EntityInsertionAdapter<FertilizationEntry2>(__db) {
            @Override
            public String createQuery() {
                // Placeholders 1 to 7 follow this column list, and bind below fills them in the
                // same order.
                return "INSERT OR REPLACE INTO `fertilization_entries` (`id`,`fertilization_id`,`fertilizer_rate`,`fertilizer_unit_id`,`consumption_rate`,`fertilizer_id`,`method_id`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FertilizationEntry2 value) {
                // String columns bind NULL for a null value instead of passing null to bindString.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getFertilizationId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getFertilizationId());
                }
                if (value.getFertilizerRate() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getFertilizerRate());
                }
                // The unit, fertilizer and method ids are bound as numbers with no null branch,
                // unlike the string columns.
                stmt.bindLong(4, value.getFertilizerUnitId());
                if (value.getConsumptionRate() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getConsumptionRate());
                }
                stmt.bindLong(6, value.getFertilizerId());
                stmt.bindLong(7, value.getMethodId());
            }
        };
        this.__insertionAdapterOfReport = new EntityInsertionAdapter<FertilizationReport>(__db) {
            @Override
            public String createQuery() {
                // ABORT: a clash on a stored key throws, and the statement's changes are undone.
                return "INSERT OR ABORT INTO `fertilization_reports` (`id`,`fertilization_id`,`send_date`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FertilizationReport value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getFertilizationId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getFertilizationId());
                }
                // A Date that the converter maps to null is stored as NULL in send_date.
                final Long _tmp3 = converters.dateToTimestamp(value.getSendDate());
                if (_tmp3 == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, _tmp3);
                }
            }
        };
        this.__updateAdapterOfReport = new EntityDeletionOrUpdateAdapter<FertilizationReport>(__db) {
            @Override
            public String createQuery() {
                // The id is written back to itself and also used in the WHERE clause, so a report
                // can be updated here but not given a new id.
                return "UPDATE OR ABORT `fertilization_reports` SET `id` = ?,`fertilization_id` = ?,`send_date` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FertilizationReport value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getFertilizationId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getFertilizationId());
                }
                final Long _tmp3 = converters.dateToTimestamp(value.getSendDate());
                if (_tmp3 == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, _tmp3);
                }
                // Placeholder 4 is the WHERE id. With a null id it binds NULL, which matches no
                // row, so the update changes nothing.
                if (value.getId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getId());
                }
            }
        };
        this.__insertionAdapterOfEntryReport = new EntityInsertionAdapter<FertilizationEntryReport>(__db) {
            @Override
            public String createQuery() {
                // ABORT: a second entry report with a clashing key throws instead of replacing the
                // first.
                return "INSERT OR ABORT INTO `fertilization_entry_reports` (`id`,`fertilization_report_id`,`fertilizer_rate`,`fertilizer_unit_id`,`consumption_rate`,`fertilizer_id`,`method_id`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FertilizationEntryReport value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getFertilizationReportId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getFertilizationReportId());
                }
                if (value.getFertilizerRate() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getFertilizerRate());
                }
                stmt.bindLong(4, value.getFertilizerUnitId());
                if (value.getConsumptionRate() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getConsumptionRate());
                }
                stmt.bindLong(6, value.getFertilizerId());
                stmt.bindLong(7, value.getMethodId());
            }
        };
        this.__upsertAdapterOfEntryReport = new EntityInsertionAdapter<FertilizationEntryReport>(__db) {
            @Override
            public String createQuery() {
                // REPLACE: when the id is already stored, the old row is removed and this one
                // written, so the call acts as insert-or-update.
                return "INSERT OR REPLACE INTO `fertilization_entry_reports` (`id`,`fertilization_report_id`,`fertilizer_rate`,`fertilizer_unit_id`,`consumption_rate`,`fertilizer_id`,`method_id`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FertilizationEntryReport value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getFertilizationReportId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getFertilizationReportId());
                }
                if (value.getFertilizerRate() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getFertilizerRate());
                }
                stmt.bindLong(4, value.getFertilizerUnitId());
                if (value.getConsumptionRate() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getConsumptionRate());
                }
                stmt.bindLong(6, value.getFertilizerId());
                stmt.bindLong(7, value.getMethodId());
            }
        };
        this.__preparedStmtOfDeleteEntries = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes only the fertilizer entries of one task; its reports stay.
                return "DELETE FROM fertilization_entries WHERE fertilization_id = ?";
            }
        };
        this.__preparedStmtOfDeleteEntryReports = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Example: task F1 with reports R1 and R2 deletes every entry report whose
                // fertilization_report_id is R1 or R2. This must run while those reports still
                // exist.
                return "DELETE FROM fertilization_entry_reports WHERE fertilization_report_id IN (SELECT id FROM fertilization_reports WHERE fertilization_id = ?)";
            }
        };
        this.__preparedStmtOfDeleteReports = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM fertilization_reports WHERE fertilization_id = ?";
            }
        };
        this.__preparedStmtOfDeleteAllEntries = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause: this and the next two statements empty their whole tables and
                // are used by deleteAll.
                return "DELETE FROM fertilization_entries";
            }
        };
        this.__preparedStmtOfDeleteAllEntryReports = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM fertilization_entry_reports";
            }
        };
        this.__preparedStmtOfDeleteAllReports = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM fertilization_reports";
            }
        };
    }

    @Override
    public void insertEntry(FertilizationEntry2 entry) {
        // Room throws here if the call is made inside a suspending transaction, because this
        // method blocks its thread.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfEntry.insert(entry);
            // Marks the transaction to commit. If insert throws, this line is skipped and
            // endTransaction rolls the insert back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<FertilizationEntry2> getEntriesByFertilizationId(String fertilizationId) {
        // A pooled query with one argument. It must be released after use, which the finally block
        // below does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM fertilization_entries WHERE fertilization_id = ?", 1);
        // A null id binds NULL, and fertilization_id = NULL is never true, so the list comes back
        // empty.
        if (fertilizationId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, fertilizationId);
        }
        __db.assertNotSuspendingTransaction();
        // Runs the query on the calling thread with no cancellation signal. The cursor is read in
        // full and closed before the method returns.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are found by name, so SELECT * works whatever their order in the table. A
            // missing column throws IllegalArgumentException.
            final int _idx0 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _idx1 = CursorUtil.getColumnIndexOrThrow(_cursor, "fertilization_id");
            final int _idx2 = CursorUtil.getColumnIndexOrThrow(_cursor, "fertilizer_rate");
            final int _idx3 = CursorUtil.getColumnIndexOrThrow(_cursor, "fertilizer_unit_id");
            final int _idx4 = CursorUtil.getColumnIndexOrThrow(_cursor, "consumption_rate");
            final int _idx5 = CursorUtil.getColumnIndexOrThrow(_cursor, "fertilizer_id");
            final int _idx6 = CursorUtil.getColumnIndexOrThrow(_cursor, "method_id");
            // Sized to the row count. No rows gives an empty list, never null.
            final List<FertilizationEntry2> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmp0 = _cursor.getString(_idx0);
                final String _tmp1 = _cursor.getString(_idx1);
                final String _tmp2 = _cursor.getString(_idx2);
                final int _tmp3 = _cursor.getInt(_idx3);
                final String _tmp4 = _cursor.getString(_idx4);
                final int _tmp5 = _cursor.getInt(_idx5);
                final int _tmp6 = _cursor.getInt(_idx6);
                // Constructor order: id, fertilization_id, fertilizer rate, unit id, consumption
                // rate, fertilizer id, method id.
                _result.add(new FertilizationEntry2(_tmp0, _tmp1, _tmp2, _tmp3, _tmp4, _tmp5, _tmp6));
            }
            return _result;
        } finally {
            // The cursor is closed and the query returned to the pool even when mapping a row
            // throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * True when fertilizer entries are already stored for this task id. The task row itself lives
     * in tasks and is written before this check, so it cannot tell a known task from a new one.
     */
    @Override
    public boolean taskExists(String fertilizationId) {
        // Counts entries, not tasks: a task stored with zero fertilizer entries reads as absent.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM fertilization_entries WHERE fertilization_id = ?", 1);
        if (fertilizationId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, fertilizationId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // COUNT(*) always yields one row, so 3 stored entries gives true and 0 gives false.
            // The false branch covers a cursor with no row.
            return _cursor.moveToFirst() ? _cursor.getInt(0) != 0 : false;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insertReport(FertilizationReport report) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // ABORT insert: a report whose key is already stored throws, and nothing is committed.
            __insertionAdapterOfReport.insert(report);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateReport(FertilizationReport report) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of rows changed, but it is dropped here, so updating a
            // report that is not stored passes silently.
            __updateAdapterOfReport.handle(report);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public FertilizationReport getReportById(String id) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM fertilization_reports WHERE id = ?", 1);
        // A null id binds NULL and matches no report, so the result is null.
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _idx0 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _idx1 = CursorUtil.getColumnIndexOrThrow(_cursor, "fertilization_id");
            final int _idx2 = CursorUtil.getColumnIndexOrThrow(_cursor, "send_date");
            // Lookup by id: returns the first row if there is one, otherwise null.
            if (_cursor.moveToFirst()) {
                final String _tmp0 = _cursor.getString(_idx0);
                final String _tmp1 = _cursor.getString(_idx1);
                // isNull is checked first, so a NULL send_date reaches the converter as null
                // rather than as a number read from an empty column.
                final Date _tmp2 = converters.timestampToDate(_cursor.isNull(_idx2) ? null : _cursor.getLong(_idx2));
                // Constructor order: id, fertilization_id, send date.
                return new FertilizationReport(_tmp0, _tmp1, _tmp2);
            }
            return null;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public FertilizationReport getReportByFertilizationId(String fertilizationId) {
        // LIMIT 1 with no ORDER BY: if one task has several reports, which one is returned is not
        // fixed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM fertilization_reports WHERE fertilization_id = ? LIMIT 1", 1);
        if (fertilizationId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, fertilizationId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _idx0 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _idx1 = CursorUtil.getColumnIndexOrThrow(_cursor, "fertilization_id");
            final int _idx2 = CursorUtil.getColumnIndexOrThrow(_cursor, "send_date");
            if (_cursor.moveToFirst()) {
                final String _tmp0 = _cursor.getString(_idx0);
                final String _tmp1 = _cursor.getString(_idx1);
                final Date _tmp2 = converters.timestampToDate(_cursor.isNull(_idx2) ? null : _cursor.getLong(_idx2));
                return new FertilizationReport(_tmp0, _tmp1, _tmp2);
            }
            return null;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insertEntryReport(FertilizationEntryReport entryReport) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // ABORT: an entry report with a stored key throws. Use upsertEntryReport to overwrite
            // instead.
            __insertionAdapterOfEntryReport.insert(entryReport);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void upsertEntryReport(FertilizationEntryReport entryReport) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // REPLACE insert: creates the entry report, or overwrites the stored one with the same
            // key.
            __upsertAdapterOfEntryReport.insert(entryReport);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public FertilizationEntryReport getEntryReportById(String id) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM fertilization_entry_reports WHERE id = ?", 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _idx0 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _idx1 = CursorUtil.getColumnIndexOrThrow(_cursor, "fertilization_report_id");
            final int _idx2 = CursorUtil.getColumnIndexOrThrow(_cursor, "fertilizer_rate");
            final int _idx3 = CursorUtil.getColumnIndexOrThrow(_cursor, "fertilizer_unit_id");
            final int _idx4 = CursorUtil.getColumnIndexOrThrow(_cursor, "consumption_rate");
            final int _idx5 = CursorUtil.getColumnIndexOrThrow(_cursor, "fertilizer_id");
            final int _idx6 = CursorUtil.getColumnIndexOrThrow(_cursor, "method_id");
            // First matching row only; no match gives null.
            if (_cursor.moveToFirst()) {
                final String _tmp0 = _cursor.getString(_idx0);
                final String _tmp1 = _cursor.getString(_idx1);
                final String _tmp2 = _cursor.getString(_idx2);
                final int _tmp3 = _cursor.getInt(_idx3);
                final String _tmp4 = _cursor.getString(_idx4);
                final int _tmp5 = _cursor.getInt(_idx5);
                final int _tmp6 = _cursor.getInt(_idx6);
                return new FertilizationEntryReport(_tmp0, _tmp1, _tmp2, _tmp3, _tmp4, _tmp5, _tmp6);
            }
            return null;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<FertilizationEntryReport> getEntryReportsByReportId(String reportId) {
        // All entry reports of one report. The list is empty when there are none or when reportId
        // is null.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM fertilization_entry_reports WHERE fertilization_report_id = ?", 1);
        if (reportId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, reportId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _idx0 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _idx1 = CursorUtil.getColumnIndexOrThrow(_cursor, "fertilization_report_id");
            final int _idx2 = CursorUtil.getColumnIndexOrThrow(_cursor, "fertilizer_rate");
            final int _idx3 = CursorUtil.getColumnIndexOrThrow(_cursor, "fertilizer_unit_id");
            final int _idx4 = CursorUtil.getColumnIndexOrThrow(_cursor, "consumption_rate");
            final int _idx5 = CursorUtil.getColumnIndexOrThrow(_cursor, "fertilizer_id");
            final int _idx6 = CursorUtil.getColumnIndexOrThrow(_cursor, "method_id");
            // Built like the entry list: one object per row, and an empty list when no rows match.
            final List<FertilizationEntryReport> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmp0 = _cursor.getString(_idx0);
                final String _tmp1 = _cursor.getString(_idx1);
                final String _tmp2 = _cursor.getString(_idx2);
                final int _tmp3 = _cursor.getInt(_idx3);
                final String _tmp4 = _cursor.getString(_idx4);
                final int _tmp5 = _cursor.getInt(_idx5);
                final int _tmp6 = _cursor.getInt(_idx6);
                _result.add(new FertilizationEntryReport(_tmp0, _tmp1, _tmp2, _tmp3, _tmp4, _tmp5, _tmp6));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteEntries(String fertilizationId) {
        __db.assertNotSuspendingTransaction();
        // The shared statement is reused, and binding happens before the transaction opens.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEntries.acquire();
        if (fertilizationId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, fertilizationId);
        }
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows removed. It is not used, so deleting
            // a task with no entries is not an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released after endTransaction so the next call can acquire the same compiled
            // statement. Because it is in finally, a failed delete still frees it.
            __preparedStmtOfDeleteEntries.release(_stmt);
        }
    }

    @Override
    public void deleteEntryReports(String fertilizationId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEntryReports.acquire();
        if (fertilizationId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, fertilizationId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteEntryReports.release(_stmt);
        }
    }

    @Override
    public void deleteReports(String fertilizationId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteReports.acquire();
        if (fertilizationId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, fertilizationId);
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
     * Removes a task's entries, its reports and their entries in one transaction.
     */
    @Override
    public void deleteFertilization(String fertilizationId) {
        // Unlike the single deletes, this method does not assert first; each inner delete asserts
        // before binding. The inner transactions nest in this one, so nothing commits until it
        // ends.
        __db.beginTransaction();
        try {
            // Order matters, because this delete finds report ids through fertilization_reports.
            // If it ran after deleteReports, the subquery would find none and the task's entry
            // reports would remain.
            deleteEntryReports(fertilizationId);
            deleteReports(fertilizationId);
            // Entries do not depend on reports, so they can be deleted last.
            deleteEntries(fertilizationId);
            // If any inner delete throws, this line is skipped and all three deletes are rolled
            // back together.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAllEntries() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllEntries.acquire();
        __db.beginTransaction();
        try {
            // Deletes every row in fertilization_entries, whatever its task.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllEntries.release(_stmt);
        }
    }

    @Override
    public void deleteAllEntryReports() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllEntryReports.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllEntryReports.release(_stmt);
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
        // Same nesting as deleteFertilization: the three table wipes commit together or not at
        // all.
        __db.beginTransaction();
        try {
            // Same child-first order as deleteFertilization.
            deleteAllEntryReports();
            deleteAllReports();
            deleteAllEntries();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
