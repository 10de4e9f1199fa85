/*
 * Stores and reads farm fields, their sowings, forecasts keyed by geo hash, and the index images
 * linked to fields, all in a Room-managed SQLite database. The constructor prepares reusable
 * insert, update and delete statements over one shared database handle. Each write method then
 * runs one of these statements inside its own transaction. Each read binds its arguments to a
 * pooled query, walks the cursor and maps columns into model objects. Forecasts pass through the
 * JsonConverters instance in both directions, and the image reads run a second query keyed by
 * field id, whose rows are attached to the fields of the page being read.
 */
package ru.ralvovia.digitalagro.core.data.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteStatement;
import ru.ralvovia.agro.data.weather.DayForecast;
import ru.ralvovia.agro.data.weather.HourlyForecast;
import ru.ralvovia.digitalagro.core.data.db.converters.JsonConverters;
import ru.ralvovia.digitalagro.core.data.db.model.field.FieldForecast;
import ru.ralvovia.digitalagro.core.data.db.model.field.FieldShort;
import ru.ralvovia.digitalagro.core.data.db.model.field.FieldWithIndexImage;
import ru.ralvovia.digitalagro.core.data.db.model.field.Field2;
import ru.ralvovia.digitalagro.core.data.db.model.field.Sowing2;
import ru.ralvovia.digitalagro.core.data.db.model.index.IndexImage2;

/**
 * Implements DatabaseMarker. Every method blocks until SQLite has finished and returns its result
 * directly, with no callbacks or observers.
 */
public final class FieldDaoImpl implements DatabaseMarker {
    /**
     * Database handle that every adapter, prepared statement and query in this class runs against.
     * Its transaction calls also wrap each write and getLatestSowing.
     */
    private final RoomDatabase __db;
    /**
     * Insert adapters write a whole entity with INSERT OR REPLACE. Inserting an object that
     * clashes with a stored row on a key replaces that row instead of failing.
     */
    private final EntityInsertionAdapter<Field2> __insertionAdapterOfField2;
    private final EntityInsertionAdapter<Sowing2> __insertionAdapterOfSowing2;
    private final EntityInsertionAdapter<FieldForecast> __insertionAdapterOfFieldForecast;
    /**
     * Update adapters find the stored row by its key column, taken from the passed object, and
     * overwrite every mapped column from that object.
     */
    private final EntityDeletionOrUpdateAdapter<Field2> __updateAdapterOfField2;
    private final EntityDeletionOrUpdateAdapter<Sowing2> __updateAdapterOfSowing2;
    private final EntityDeletionOrUpdateAdapter<FieldForecast> __updateAdapterOfFieldForecast;
    /**
     * Prepared delete statements are reused across calls. Each use pairs acquire with release in a
     * finally block, so the next caller can take the statement again.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteFieldById;

    private final SharedSQLiteStatement __preparedStmtOfDeleteFieldsByAccount;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllFields;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllForecasts;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllSowings;

    /**
     * Turns the day and hourly forecast objects into JSON text and back. The forecast insert and
     * update binders use it, and so does getForecastByGeoHash.
     */
    private final JsonConverters converter = new JsonConverters();

    /**
     * Builds the statement adapters without running any SQL. Each adapter supplies its SQL through
     * createQuery and fills its parameters through bind when a DAO method uses it.
     */
    public FieldDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfField2 = new EntityInsertionAdapter<Field2>(__db) {

            @Override
            public String createQuery() {
                // nullif(?, 0) stores an id of 0 as NULL, so a new Field2 that still carries id 0
                // does not write a literal key of 0. When id is SQLite's rowid column, SQLite then
                // picks the key, and insertAndReturnId hands that number back to insertField.
                return "INSERT OR REPLACE INTO `fields` (`id`,`account_id`,`name`,`area`,`is_new`,`center_lat`,`center_lng`,`geo_hash`,`creation_date`,`version`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final Field2 value) {
                // Parameter numbers follow the column order in the INSERT text above. Changing the
                // order on one side only would write values into the wrong columns.
                stmt.bindLong(1, value.getId());
                // Each nullable string needs this branch because bindString refuses null. A null
                // account id is therefore stored as SQL NULL.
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
                if (value.getArea() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getArea());
                }
                // SQLite has no boolean type, so is_new is stored as 1 or 0. The readers below
                // turn any non-zero value back into true.
                final int _tmp = value.isNew() ? 1 : 0;
                stmt.bindLong(5, _tmp);
                if (value.getCenterLat() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getCenterLat());
                }
                if (value.getCenterLng() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getCenterLng());
                }
                if (value.getGeoHash() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getGeoHash());
                }
                // Creation date and version are primitive longs that cannot be null, so they are
                // bound without a null branch.
                stmt.bindLong(9, value.getCreationDate());
                stmt.bindLong(10, value.getVersion());
            }
        };
        this.__insertionAdapterOfSowing2 = new EntityInsertionAdapter<Sowing2>(__db) {

            @Override
            public String createQuery() {
                // Applies the same zero-to-NULL rule to the sowing id. field_id and culture_id are
                // bound as plain numbers.
                return "INSERT OR REPLACE INTO `sowing` (`id`,`field_id`,`culture_id`,`sort`,`sowing_date`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final Sowing2 value) {
                // Parameter order matches the column list in the sowing INSERT above.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getFieldId());
                stmt.bindLong(3, value.getCultureId());
                if (value.getSort() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getSort());
                }
                if (value.getSowingDate() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getSowingDate());
                }
            }
        };
        this.__insertionAdapterOfFieldForecast = new EntityInsertionAdapter<FieldForecast>(__db) {

            @Override
            public String createQuery() {
                // No nullif here: a forecast row is written under its geo hash string and has no
                // numeric id to reset.
                return "INSERT OR REPLACE INTO `field_forecast` (`geo_hash`,`day_forecast`,`hour_forecast`,`date`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final FieldForecast value) {
                // A null geo hash is stored as NULL. getForecastByGeoHash and updateForecast
                // cannot find such a row again, because they compare with = and NULL never equals
                // anything.
                if (value.getGeoHash() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getGeoHash());
                }
                // Both forecast parts are serialized to JSON text before binding. When the
                // converter returns null, the column is stored as NULL.
                final String _tmp = converter.dayForecastToJson(value.getDayForecast());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
                final String _tmp_1 = converter.hourlyForecastToJson(value.getHourlyForecast());
                if (_tmp_1 == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp_1);
                }
                // The forecast date is a primitive long and is bound as-is.
                stmt.bindLong(4, value.getDate());
            }
        };
        new EntityDeletionOrUpdateAdapter<Field2>(__db) {

            @Override
            public String createQuery() {
                return "DELETE FROM `fields` WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final Field2 value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfField2 = new EntityDeletionOrUpdateAdapter<Field2>(__db) {

            @Override
            public String createQuery() {
                // The id is bound both in SET and in WHERE from the same getter, so an update can
                // never move a row to a different id. A Field2 whose id is not stored changes
                // nothing. OR REPLACE resolves a constraint conflict by replacing the clashing row
                // instead of aborting.
                return "UPDATE OR REPLACE `fields` SET `id` = ?,`account_id` = ?,`name` = ?,`area` = ?,`is_new` = ?,`center_lat` = ?,`center_lng` = ?,`geo_hash` = ?,`creation_date` = ?,`version` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final Field2 value) {
                // Parameters 1 to 10 follow the SET list, in the same order as the insert binder.
                stmt.bindLong(1, value.getId());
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
                if (value.getArea() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getArea());
                }
                final int _tmp = value.isNew() ? 1 : 0;
                stmt.bindLong(5, _tmp);
                if (value.getCenterLat() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getCenterLat());
                }
                if (value.getCenterLng() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getCenterLng());
                }
                if (value.getGeoHash() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getGeoHash());
                }
                stmt.bindLong(9, value.getCreationDate());
                stmt.bindLong(10, value.getVersion());
                // Parameter 11 feeds the WHERE clause and picks the row being updated.
                stmt.bindLong(11, value.getId());
            }
        };
        this.__updateAdapterOfSowing2 = new EntityDeletionOrUpdateAdapter<Sowing2>(__db) {

            @Override
            public String createQuery() {
                // Like the field update, this keeps the sowing id unchanged by binding it to both
                // SET and WHERE. A sowing whose id is not stored updates nothing.
                return "UPDATE OR REPLACE `sowing` SET `id` = ?,`field_id` = ?,`culture_id` = ?,`sort` = ?,`sowing_date` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final Sowing2 value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getFieldId());
                stmt.bindLong(3, value.getCultureId());
                if (value.getSort() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getSort());
                }
                if (value.getSowingDate() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getSowingDate());
                }
                // The sixth parameter selects the row by the sowing's own id.
                stmt.bindLong(6, value.getId());
            }
        };
        this.__updateAdapterOfFieldForecast = new EntityDeletionOrUpdateAdapter<FieldForecast>(__db) {

            @Override
            public String createQuery() {
                // Unlike the field and sowing updates, OR ABORT makes a constraint conflict throw.
                // updateForecast then never reaches setTransactionSuccessful, so its transaction
                // is rolled back.
                return "UPDATE OR ABORT `field_forecast` SET `geo_hash` = ?,`day_forecast` = ?,`hour_forecast` = ?,`date` = ? WHERE `geo_hash` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final FieldForecast value) {
                if (value.getGeoHash() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getGeoHash());
                }
                // Serializes the forecast the same way as the insert binder, so stored JSON has
                // one format whichever path wrote it.
                final String _tmp = converter.dayForecastToJson(value.getDayForecast());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
                final String _tmp_1 = converter.hourlyForecastToJson(value.getHourlyForecast());
                if (_tmp_1 == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp_1);
                }
                stmt.bindLong(4, value.getDate());
                // The geo hash is bound again for WHERE. With a null geo hash the clause becomes
                // geo_hash = NULL, which matches no row, so nothing is updated.
                if (value.getGeoHash() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getGeoHash());
                }
            }
        };
        // Each delete statement has fixed SQL text. Only the by-id and by-account forms take a
        // parameter, bound at position 1 by their DAO methods.
        this.__preparedStmtOfDeleteFieldById = new SharedSQLiteStatement(__db) {

            @Override
            public String createQuery() {
                final String _query = "Delete from fields where id= ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteFieldsByAccount = new SharedSQLiteStatement(__db) {

            @Override
            public String createQuery() {
                final String _query = "Delete from fields where account_id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllFields = new SharedSQLiteStatement(__db) {

            @Override
            public String createQuery() {
                final String _query = "Delete from fields";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllForecasts = new SharedSQLiteStatement(__db) {

            @Override
            public String createQuery() {
                final String _query = "Delete from field_forecast";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllSowings = new SharedSQLiteStatement(__db) {

            @Override
            public String createQuery() {
                final String _query = "Delete from sowing";
                return _query;
            }
        };
    }

    /**
     * Runs the insert in its own transaction and returns the row id SQLite reports; for a Field2
     * carrying id 0, that is the newly assigned key. setTransactionSuccessful is reached only
     * after the insert succeeds, so on an exception endTransaction rolls the insert back.
     */
    @Override
    public long insertField(final Field2 field) {
        // Room's check that this blocking call is not being made while a suspending transaction is
        // active.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final long _result = __insertionAdapterOfField2.insertAndReturnId(field);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Same pattern as insertField, for a single sowing. The returned id is the rowid of the
     * written row, which for an id of 0 is the key SQLite assigned.
     */
    @Override
    public long insertSowing(final Sowing2 sowing) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final long _result = __insertionAdapterOfSowing2.insertAndReturnId(sowing);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns one page of fields that have coordinates. Ordering by id keeps the paging stable:
     * successive offsets neither skip nor repeat rows while the table is unchanged. For example,
     * limit 20 with offset 40 yields the 41st to 60th matching rows.
     */
    @Override
    public List<FieldShort> getFieldLocations(int limit, int offset) {
        // Coordinates are compared as text, so only the exact string '0.0' is filtered out. A row
        // with a NULL latitude or longitude is dropped as well, because NULL != '0.0' does not
        // evaluate to true.
        final String _sql = "Select id, name, center_lat, center_lng, area From fields Where center_lat != '0.0' and center_lng != '0.0' Order By id Limit ? Offset ?";
        // Takes a pooled query object sized for two arguments. The finally block releases it back
        // to the pool whether mapping succeeds or throws.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, limit);
        _argIndex = 2;
        _statement.bindLong(_argIndex, offset);
        __db.assertNotSuspendingTransaction();
        // The false flag means this single-pass read needs no in-memory copy of the cursor.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up once, before the loop. getColumnIndexOrThrow fails
            // fast if the result lacks a column the mapping needs.
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCenterLat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "center_lat");
            final int _cursorIndexOfCenterLng = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "center_lng");
            // getCount presizes the list to the number of rows the query found.
            final List<FieldShort> _result = new ArrayList<FieldShort>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FieldShort _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpCenterLat;
                _tmpCenterLat = _cursor.getString(_cursorIndexOfCenterLat);
                final String _tmpCenterLng;
                _tmpCenterLng = _cursor.getString(_cursorIndexOfCenterLng);
                // FieldShort is built from id, name and the two coordinate strings, read exactly
                // as stored.
                _item = new FieldShort(_tmpId,_tmpName,_tmpCenterLat,_tmpCenterLng);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The same page as getFieldLocations, restricted to one account. A null accountId binds NULL,
     * and account_id = NULL matches no row, so the result is then an empty list.
     */
    @Override
    public List<FieldShort> getFieldLocationsByAccount(String accountId,
                                                       int limit, int offset) {
        final String _sql = "Select id, name, center_lat, center_lng, area From fields Where account_id = ? and center_lat != '0.0' and center_lng != '0.0' Order By id Limit ? Offset ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        // Arguments are bound in the order their placeholders appear: account first, then limit
        // and offset.
        if (accountId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, accountId);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, limit);
        _argIndex = 3;
        _statement.bindLong(_argIndex, offset);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCenterLat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "center_lat");
            final int _cursorIndexOfCenterLng = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "center_lng");
            final List<FieldShort> _result = new ArrayList<FieldShort>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FieldShort _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpCenterLat;
                _tmpCenterLat = _cursor.getString(_cursorIndexOfCenterLat);
                final String _tmpCenterLng;
                _tmpCenterLng = _cursor.getString(_cursorIndexOfCenterLng);
                _item = new FieldShort(_tmpId,_tmpName,_tmpCenterLat,_tmpCenterLng);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * pattern reaches LIKE unchanged, so the caller supplies any wildcards. For example, "%Nor%"
     * matches names containing Nor, while "Nor" matches only that exact name. SQLite's LIKE
     * ignores case for ASCII letters by default, and with no ORDER BY the rows come back in no
     * defined order.
     */
    @Override
    public List<Field2> findFieldsByAccountAndName(String accountId,
                                                   String pattern) {
        final String _sql = "Select * From fields Where account_id = ? and name like ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (accountId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, accountId);
        }
        _argIndex = 2;
        if (pattern == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pattern);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAccountId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
            final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfArea = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "area");
            final int _cursorIndexOfIsNew = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
            final int _cursorIndexOfCenterLat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "center_lat");
            final int _cursorIndexOfCenterLng = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "center_lng");
            final int _cursorIndexOfGeoHash = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "geo_hash");
            final int _cursorIndexOfCreationDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
            final int _cursorIndexOfVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            // Each row becomes a full Field2. The same ten-column mapping appears in every method
            // that reads whole fields.
            final List<Field2> _result = new ArrayList<Field2>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Field2 _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpAccountId;
                _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpArea;
                _tmpArea = _cursor.getString(_cursorIndexOfArea);
                final boolean _tmpIsNew;
                final int _tmp;
                // is_new comes back as an integer, and any non-zero value counts as true.
                _tmp = _cursor.getInt(_cursorIndexOfIsNew);
                _tmpIsNew = _tmp != 0;
                final String _tmpCenterLat;
                _tmpCenterLat = _cursor.getString(_cursorIndexOfCenterLat);
                final String _tmpCenterLng;
                _tmpCenterLng = _cursor.getString(_cursorIndexOfCenterLng);
                final String _tmpGeoHash;
                _tmpGeoHash = _cursor.getString(_cursorIndexOfGeoHash);
                final long _tmpCreationDate;
                _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
                final long _tmpVersion;
                _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
                // Constructor arguments follow the column order used by the insert and update
                // binders.
                _item = new Field2(_tmpId,_tmpAccountId,_tmpName,_tmpArea,_tmpIsNew,_tmpCenterLat,_tmpCenterLng,_tmpGeoHash,_tmpCreationDate,_tmpVersion);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Matches field and date exactly and returns the first row or null. With several sowings on
     * the same field and date, which one comes back is up to SQLite, since the query has no ORDER
     * BY. A null sowingDate matches nothing, so the result is null.
     */
    @Override
    public Sowing2 findSowingByFieldAndDate(long fieldId,
                                                     String sowingDate) {
        final String _sql = "Select * From sowing Where field_id = ? and sowing_date = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, fieldId);
        _argIndex = 2;
        if (sowingDate == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sowingDate);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFieldId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "field_id");
            final int _cursorIndexOfCultureId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "culture_id");
            final int _cursorIndexOfSort = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
            final int _cursorIndexOfSowingDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sowing_date");
            final Sowing2 _result;
            // moveToFirst reads at most one row. It returns false on an empty result, which leads
            // to the null return.
            if (_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final long _tmpFieldId;
                _tmpFieldId = _cursor.getLong(_cursorIndexOfFieldId);
                final int _tmpCultureId;
                // culture_id is read as an int, while field_id and id are read as longs, matching
                // the Sowing2 constructor.
                _tmpCultureId = _cursor.getInt(_cursorIndexOfCultureId);
                final String _tmpSort;
                _tmpSort = _cursor.getString(_cursorIndexOfSort);
                final String _tmpSowingDate;
                _tmpSowingDate = _cursor.getString(_cursorIndexOfSowingDate);
                _result = new Sowing2(_tmpId,_tmpFieldId,_tmpCultureId,_tmpSort,_tmpSowingDate);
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
     * Empties the whole forecast table in one transaction. The prepared statement is released
     * after endTransaction, even when the delete throws.
     */
    @Override
    public void deleteAllForecasts() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllForecasts.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllForecasts.release(_stmt);
        }
    }

    /**
     * Deletes the rows whose id equals the argument. An unknown id deletes nothing and raises no
     * error.
     */
    @Override
    public void deleteFieldById(long id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFieldById.acquire();
        int _argIndex = 1;
        // The id is bound before the transaction starts. The shared statement holds the value
        // until it is released.
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteFieldById.release(_stmt);
        }
    }

    /**
     * A null accountId binds NULL, which matches no row, so nothing is deleted. Fields of other
     * accounts are never touched.
     */
    @Override
    public void deleteFieldsByAccount(String accountId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFieldsByAccount.acquire();
        int _argIndex = 1;
        if (accountId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, accountId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteFieldsByAccount.release(_stmt);
        }
    }

    /**
     * Uses insert instead of insertAndReturnId, so the row id is discarded. Because of OR REPLACE,
     * a forecast clashing on a key with a stored one replaces it.
     */
    @Override
    public void insertForecast(final FieldForecast forecast) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfFieldForecast.insert(forecast);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns an unfiltered page of full Field2 rows in id order, unlike getFieldLocations, which
     * skips rows at '0.0'. In SQLite a negative limit means no upper bound, so limit -1 returns
     * every row from the offset onward.
     */
    @Override
    public List<Field2> getFieldsPage(int limit, int offset) {
        final String _sql = "Select * From fields Order By id Limit ? Offset ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, limit);
        _argIndex = 2;
        _statement.bindLong(_argIndex, offset);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAccountId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
            final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfArea = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "area");
            final int _cursorIndexOfIsNew = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
            final int _cursorIndexOfCenterLat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "center_lat");
            final int _cursorIndexOfCenterLng = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "center_lng");
            final int _cursorIndexOfGeoHash = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "geo_hash");
            final int _cursorIndexOfCreationDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
            final int _cursorIndexOfVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final List<Field2> _result = new ArrayList<Field2>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Field2 _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpAccountId;
                _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpArea;
                _tmpArea = _cursor.getString(_cursorIndexOfArea);
                final boolean _tmpIsNew;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsNew);
                _tmpIsNew = _tmp != 0;
                final String _tmpCenterLat;
                _tmpCenterLat = _cursor.getString(_cursorIndexOfCenterLat);
                final String _tmpCenterLng;
                _tmpCenterLng = _cursor.getString(_cursorIndexOfCenterLng);
                final String _tmpGeoHash;
                _tmpGeoHash = _cursor.getString(_cursorIndexOfGeoHash);
                final long _tmpCreationDate;
                _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
                final long _tmpVersion;
                _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
                _item = new Field2(_tmpId,_tmpAccountId,_tmpName,_tmpArea,_tmpIsNew,_tmpCenterLat,_tmpCenterLng,_tmpGeoHash,_tmpCreationDate,_tmpVersion);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Same page as getFieldsPage for one account. A null accountId yields an empty list, because
     * account_id = NULL matches no row.
     */
    @Override
    public List<Field2> getFieldsPageByAccount(String accountId, int limit,
                                              int offset) {
        final String _sql = "Select * From fields Where account_id = ? Order By id Limit ? Offset ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (accountId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, accountId);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, limit);
        _argIndex = 3;
        _statement.bindLong(_argIndex, offset);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAccountId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
            final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfArea = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "area");
            final int _cursorIndexOfIsNew = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
            final int _cursorIndexOfCenterLat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "center_lat");
            final int _cursorIndexOfCenterLng = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "center_lng");
            final int _cursorIndexOfGeoHash = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "geo_hash");
            final int _cursorIndexOfCreationDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
            final int _cursorIndexOfVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final List<Field2> _result = new ArrayList<Field2>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Field2 _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpAccountId;
                _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpArea;
                _tmpArea = _cursor.getString(_cursorIndexOfArea);
                final boolean _tmpIsNew;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsNew);
                _tmpIsNew = _tmp != 0;
                final String _tmpCenterLat;
                _tmpCenterLat = _cursor.getString(_cursorIndexOfCenterLat);
                final String _tmpCenterLng;
                _tmpCenterLng = _cursor.getString(_cursorIndexOfCenterLng);
                final String _tmpGeoHash;
                _tmpGeoHash = _cursor.getString(_cursorIndexOfGeoHash);
                final long _tmpCreationDate;
                _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
                final long _tmpVersion;
                _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
                _item = new Field2(_tmpId,_tmpAccountId,_tmpName,_tmpArea,_tmpIsNew,_tmpCenterLat,_tmpCenterLng,_tmpGeoHash,_tmpCreationDate,_tmpVersion);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the field with this id, or null when no row matches. Only the first row is read.
     */
    @Override
    public Field2 getFieldById(long id) {
        final String _sql = "Select * From fields where id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAccountId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
            final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfArea = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "area");
            final int _cursorIndexOfIsNew = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
            final int _cursorIndexOfCenterLat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "center_lat");
            final int _cursorIndexOfCenterLng = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "center_lng");
            final int _cursorIndexOfGeoHash = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "geo_hash");
            final int _cursorIndexOfCreationDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
            final int _cursorIndexOfVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final Field2 _result;
            if (_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpAccountId;
                _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpArea;
                _tmpArea = _cursor.getString(_cursorIndexOfArea);
                final boolean _tmpIsNew;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsNew);
                _tmpIsNew = _tmp != 0;
                final String _tmpCenterLat;
                _tmpCenterLat = _cursor.getString(_cursorIndexOfCenterLat);
                final String _tmpCenterLng;
                _tmpCenterLng = _cursor.getString(_cursorIndexOfCenterLng);
                final String _tmpGeoHash;
                _tmpGeoHash = _cursor.getString(_cursorIndexOfGeoHash);
                final long _tmpCreationDate;
                _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
                final long _tmpVersion;
                _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
                _result = new Field2(_tmpId,_tmpAccountId,_tmpName,_tmpArea,_tmpIsNew,_tmpCenterLat,_tmpCenterLng,_tmpGeoHash,_tmpCreationDate,_tmpVersion);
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
     * Returns the forecast stored for this geo hash, or null when none exists. The two JSON
     * columns are parsed back through the converter.
     */
    @Override
    public FieldForecast getForecastByGeoHash(String geoHash) {
        final String _sql = "Select * From field_forecast Where geo_hash = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (geoHash == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, geoHash);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfGeoHash = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "geo_hash");
            final int _cursorIndexOfDayForecast = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "day_forecast");
            final int _cursorIndexOfHourForecast = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hour_forecast");
            final int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final FieldForecast _result;
            if (_cursor.moveToFirst()) {
                final String _tmpGeoHash;
                _tmpGeoHash = _cursor.getString(_cursorIndexOfGeoHash);
                final DayForecast _tmpDayForecast;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfDayForecast);
                // A NULL day_forecast reaches the converter as a null string, and the converter
                // decides what that yields.
                _tmpDayForecast = converter.jsonToDayForecast(_tmp);
                final HourlyForecast _tmpHourlyForecast;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfHourForecast);
                _tmpHourlyForecast = converter.jsonToHourlyForecast(_tmp_1);
                final long _tmpDate;
                // The date is read as a long, the type it was bound with.
                _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                _result = new FieldForecast(_tmpGeoHash,_tmpDayForecast,_tmpHourlyForecast,_tmpDate);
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
     * Deletes every field row, whatever its account, in one transaction.
     */
    @Override
    public void deleteAllFields() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFields.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllFields.release(_stmt);
        }
    }

    /**
     * handle runs the UPDATE for this object and finds the row by field.getId(). An object whose
     * id was never stored updates nothing and raises no error.
     */
    @Override
    public void updateField(final Field2 field) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfField2.handle(field);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * The row is found by geo hash. A constraint conflict throws from handle, and the transaction
     * then ends without being marked successful.
     */
    @Override
    public void updateForecast(final FieldForecast forecast) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfFieldForecast.handle(forecast);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Finds the sowing by its id. The field, culture, sort and date columns are all overwritten
     * from the passed object.
     */
    @Override
    public void updateSowing(final Sowing2 sowing) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfSowing2.handle(sowing);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns the highest version among the account's fields; for example, versions 3, 7 and 5
     * give 7. max over zero rows still returns one row holding NULL, and getInt reads NULL as 0,
     * so an account with no fields, or a null accountId, gives 0.
     */
    @Override
    public int getMaxFieldVersion(String accountId) {
        final String _sql = "Select max(f.version) From fields f where account_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (accountId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, accountId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                // The single unnamed max column is read by position 0.
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Loads a page of fields with one query and their index images with another. The first pass
     * registers an empty list per field id in an ArrayMap. attachImages then fills those lists,
     * and the second pass builds each FieldWithIndexImage with the list for its id.
     */
    @Override
    public List<FieldWithIndexImage> getFieldsWithImages(int limit, int offset) {
        final String _sql = "Select * From fields Order By id Limit ? Offset ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, limit);
        _argIndex = 2;
        _statement.bindLong(_argIndex, offset);
        __db.assertNotSuspendingTransaction();
        // Unlike the other reads, this passes true, letting Room copy the result into memory. That
        // suits the two passes made over this cursor.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, true, null);
        try {
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAccountId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
            final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfArea = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "area");
            final int _cursorIndexOfIsNew = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
            final int _cursorIndexOfCenterLat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "center_lat");
            final int _cursorIndexOfCenterLng = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "center_lng");
            final int _cursorIndexOfGeoHash = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "geo_hash");
            final int _cursorIndexOfCreationDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
            final int _cursorIndexOfVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final androidx.collection.ArrayMap<String, ArrayList<IndexImage2>> _collectionImages = new androidx.collection.ArrayMap<String, ArrayList<IndexImage2>>();
            while (_cursor.moveToNext()) {
                final String _key;
                // The id is read as a string because images are matched by text against object_id;
                // for example, id 42 becomes the key "42".
                _key = _cursor.getString(_cursorIndexOfId);
                // A repeated id reuses its existing list, so each key is registered once.
                ArrayList<IndexImage2> _tmpImagesCollection = _collectionImages.get(_key);
                if (_tmpImagesCollection == null) {
                    _tmpImagesCollection = new ArrayList<IndexImage2>();
                    _collectionImages.put(_key, _tmpImagesCollection);
                }
            }
            // Rewinds to before the first row, so the next moveToNext starts again at row 0.
            _cursor.moveToPosition(-1);
            // Must run between the two passes. It fills the lists already in the map, and the
            // second pass then picks them up by id.
            attachImages(_collectionImages);
            final List<FieldWithIndexImage> _result = new ArrayList<FieldWithIndexImage>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FieldWithIndexImage _item;
                final Field2 _tmpField;
                // A row whose every column is NULL yields a null field instead of a Field2 built
                // from default values.
                if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfAccountId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfArea) && _cursor.isNull(_cursorIndexOfIsNew) && _cursor.isNull(_cursorIndexOfCenterLat) && _cursor.isNull(_cursorIndexOfCenterLng) && _cursor.isNull(_cursorIndexOfGeoHash) && _cursor.isNull(_cursorIndexOfCreationDate) && _cursor.isNull(_cursorIndexOfVersion))) {
                    final long _tmpId;
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                    final String _tmpAccountId;
                    _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
                    final String _tmpName;
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                    final String _tmpArea;
                    _tmpArea = _cursor.getString(_cursorIndexOfArea);
                    final boolean _tmpIsNew;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfIsNew);
                    _tmpIsNew = _tmp != 0;
                    final String _tmpCenterLat;
                    _tmpCenterLat = _cursor.getString(_cursorIndexOfCenterLat);
                    final String _tmpCenterLng;
                    _tmpCenterLng = _cursor.getString(_cursorIndexOfCenterLng);
                    final String _tmpGeoHash;
                    _tmpGeoHash = _cursor.getString(_cursorIndexOfGeoHash);
                    final long _tmpCreationDate;
                    _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
                    final long _tmpVersion;
                    _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
                    _tmpField = new Field2(_tmpId,_tmpAccountId,_tmpName,_tmpArea,_tmpIsNew,_tmpCenterLat,_tmpCenterLng,_tmpGeoHash,_tmpCreationDate,_tmpVersion);
                } else {
                    _tmpField = null;
                }
                // Looks up the list filled by attachImages. The empty fallback keeps the image
                // list non-null when no list exists for this key.
                ArrayList<IndexImage2> _tmpImagesCollection_1 = _collectionImages.get(_cursor.getString(_cursorIndexOfId));
                if (_tmpImagesCollection_1 == null) {
                    _tmpImagesCollection_1 = new ArrayList<IndexImage2>();
                }
                _item = new FieldWithIndexImage(_tmpField,_tmpImagesCollection_1);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Account-filtered form of getFieldsWithImages with the same two-pass image attachment. A null
     * accountId gives an empty page, and attachImages then returns without querying.
     */
    @Override
    public List<FieldWithIndexImage> getFieldsWithImagesByAccount(
            String accountId, int limit, int offset) {
        final String _sql = "Select * From fields Where account_id = ? Order By id Limit ? Offset ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (accountId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, accountId);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, limit);
        _argIndex = 3;
        _statement.bindLong(_argIndex, offset);
        __db.assertNotSuspendingTransaction();
        // true again allows the in-memory copy needed by the two passes below.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, true, null);
        try {
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAccountId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
            final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfArea = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "area");
            final int _cursorIndexOfIsNew = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
            final int _cursorIndexOfCenterLat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "center_lat");
            final int _cursorIndexOfCenterLng = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "center_lng");
            final int _cursorIndexOfGeoHash = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "geo_hash");
            final int _cursorIndexOfCreationDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
            final int _cursorIndexOfVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final androidx.collection.ArrayMap<String, ArrayList<IndexImage2>> _collectionImages = new androidx.collection.ArrayMap<String, ArrayList<IndexImage2>>();
            while (_cursor.moveToNext()) {
                final String _key;
                // Same text key as in getFieldsWithImages, so image rows can be matched by
                // object_id.
                _key = _cursor.getString(_cursorIndexOfId);
                ArrayList<IndexImage2> _tmpImagesCollection = _collectionImages.get(_key);
                if (_tmpImagesCollection == null) {
                    _tmpImagesCollection = new ArrayList<IndexImage2>();
                    _collectionImages.put(_key, _tmpImagesCollection);
                }
            }
            // Rewinds the cursor so the second pass sees every row again.
            _cursor.moveToPosition(-1);
            // Fills the lists before the second pass reads them.
            attachImages(_collectionImages);
            final List<FieldWithIndexImage> _result = new ArrayList<FieldWithIndexImage>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FieldWithIndexImage _item;
                final Field2 _tmpField;
                if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfAccountId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfArea) && _cursor.isNull(_cursorIndexOfIsNew) && _cursor.isNull(_cursorIndexOfCenterLat) && _cursor.isNull(_cursorIndexOfCenterLng) && _cursor.isNull(_cursorIndexOfGeoHash) && _cursor.isNull(_cursorIndexOfCreationDate) && _cursor.isNull(_cursorIndexOfVersion))) {
                    final long _tmpId;
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                    final String _tmpAccountId;
                    _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
                    final String _tmpName;
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                    final String _tmpArea;
                    _tmpArea = _cursor.getString(_cursorIndexOfArea);
                    final boolean _tmpIsNew;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfIsNew);
                    _tmpIsNew = _tmp != 0;
                    final String _tmpCenterLat;
                    _tmpCenterLat = _cursor.getString(_cursorIndexOfCenterLat);
                    final String _tmpCenterLng;
                    _tmpCenterLng = _cursor.getString(_cursorIndexOfCenterLng);
                    final String _tmpGeoHash;
                    _tmpGeoHash = _cursor.getString(_cursorIndexOfGeoHash);
                    final long _tmpCreationDate;
                    _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
                    final long _tmpVersion;
                    _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
                    _tmpField = new Field2(_tmpId,_tmpAccountId,_tmpName,_tmpArea,_tmpIsNew,_tmpCenterLat,_tmpCenterLng,_tmpGeoHash,_tmpCreationDate,_tmpVersion);
                } else {
                    _tmpField = null;
                }
                // Falls back to an empty list, so every item carries a non-null image list.
                ArrayList<IndexImage2> _tmpImagesCollection_1 = _collectionImages.get(_cursor.getString(_cursorIndexOfId));
                if (_tmpImagesCollection_1 == null) {
                    _tmpImagesCollection_1 = new ArrayList<IndexImage2>();
                }
                _item = new FieldWithIndexImage(_tmpField,_tmpImagesCollection_1);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Empties the sowing table for all fields in one transaction. The shared statement is released
     * in the finally block.
     */
    @Override
    public void deleteAllSowings() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSowings.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllSowings.release(_stmt);
        }
    }

    /**
     * Runs the date lookup and the row lookup in one transaction, so both read the same sowing
     * data. If the field has no sowing, the date is null and the method returns null without
     * running the second query.
     */
    @Override
    public Sowing2 getLatestSowing(final long fieldId) {
        __db.beginTransaction();
        try {
            final String _latestDate = getLatestSowingDate(fieldId);
            // Fetches the row whose date equals the maximum date. If several sowings share that
            // date, findSowingByFieldAndDate returns whichever SQLite yields first.
            final Sowing2 _result = _latestDate != null ? findSowingByFieldAndDate(fieldId, _latestDate) : null;
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * max compares sowing_date as stored text. The result is the chronologically latest date only
     * when dates are written in a form that sorts as text, such as zero-padded year, month, day.
     * No matching row still gives one row holding NULL, which getString returns as null.
     */
    @Override
    public String getLatestSowingDate(long fieldId) {
        final String _sql = "Select max(sowing_date) From sowing Where field_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, fieldId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
            final String _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getString(0);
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
     * Fills the lists in map with the index_images rows whose object_id equals one of its keys;
     * rows for other objects are ignored. The lists are the map's own values, so the caller's map
     * fills too, including through the batched recursive calls, whose inner maps hold the same
     * list objects. An empty map returns before any query.
     */
    private void attachImages(
            final androidx.collection.ArrayMap<String, ArrayList<IndexImage2>> map) {
        final Set<String> __mapKeySet = map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Large key sets are processed in batches of 999 bound variables
        if (map.size() > 999) {
            // For example, 2500 keys go into inner maps of 999, 999 and 502. The first two are
            // flushed when _tmpIndex reaches 999, and the last by the check after the loop. Each
            // inner call has at most 999 keys, so it goes straight to the query branch.
            androidx.collection.ArrayMap<String, ArrayList<IndexImage2>> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<IndexImage2>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = map.size();
            while (_mapIndex < _limit) {
                // The values copied here are the outer map's own list objects, so images added
                // during the inner call land in the caller's lists.
                _tmpInnerMap.put(map.keyAt(_mapIndex), map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    attachImages(_tmpInnerMap);
                    _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<IndexImage2>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                attachImages(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder();
        // The IN list gets one placeholder per key, so its length always matches the argument
        // count bound below.
        _stringBuilder.append("SELECT `id`,`account_id`,`object_type`,`object_id`,`moment`,`value`,`creation_date` FROM `index_images` WHERE `object_id` IN (");
        final int _inputSize = __mapKeySet.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Keys are bound in key-set order. IN ignores order, so any order works as long as each
        // key gets exactly one placeholder.
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false, null);
        try {
            // getColumnIndex returns -1 for a missing column. Without object_id no row can be
            // matched to a field, so the method returns and leaves the lists empty.
            final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "object_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfAccountId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "account_id");
            final int _cursorIndexOfObjectType = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "object_type");
            final int _cursorIndexOfObjectId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "object_id");
            final int _cursorIndexOfMoment = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "moment");
            final int _cursorIndexOfValue = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "value");
            final int _cursorIndexOfCreationDate = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "creation_date");
            while (_cursor.moveToNext()) {
                final String _key;
                _key = _cursor.getString(_itemKeyIndex);
                // Rows whose object_id is not a key of this map are skipped.
                final ArrayList<IndexImage2> _tmpRelation = map.get(_key);
                if (_tmpRelation != null) {
                    final IndexImage2 _item_1;
                    final long _tmpId;
                    // Each column that is missing from the result falls back to 0 or null instead
                    // of failing the read.
                    if (_cursorIndexOfId == -1) {
                        _tmpId = 0;
                    } else {
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                    }
                    final String _tmpAccountId;
                    if (_cursorIndexOfAccountId == -1) {
                        _tmpAccountId = null;
                    } else {
                        _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
                    }
                    final String _tmpObjectType;
                    if (_cursorIndexOfObjectType == -1) {
                        _tmpObjectType = null;
                    } else {
                        _tmpObjectType = _cursor.getString(_cursorIndexOfObjectType);
                    }
                    final String _tmpObjectId;
                    if (_cursorIndexOfObjectId == -1) {
                        _tmpObjectId = null;
                    } else {
                        _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
                    }
                    final long _tmpMoment;
                    if (_cursorIndexOfMoment == -1) {
                        _tmpMoment = 0;
                    } else {
                        _tmpMoment = _cursor.getLong(_cursorIndexOfMoment);
                    }
                    final Double _tmpValue;
                    // value is the only nullable number. A NULL cell becomes a null Double instead
                    // of the 0.0 that getDouble returns for NULL.
                    if (_cursorIndexOfValue == -1 || _cursor.isNull(_cursorIndexOfValue)) {
                        _tmpValue = null;
                    } else {
                        _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
                    }
                    final long _tmpCreationDate;
                    if (_cursorIndexOfCreationDate == -1) {
                        _tmpCreationDate = 0;
                    } else {
                        _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
                    }
                    _item_1 = new IndexImage2(_tmpId,_tmpAccountId,_tmpObjectType,_tmpObjectId,_tmpMoment,_tmpValue,_tmpCreationDate);
                    // Appends to the shared list, so the image appears in the FieldWithIndexImage
                    // later built for that field id.
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            // The cursor is closed on every path, including the early return when object_id is
            // missing.
            _cursor.close();
        }
    }
}
