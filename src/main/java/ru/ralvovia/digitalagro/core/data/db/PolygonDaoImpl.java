/*
 * Maps OwnedPolygon objects to rows of the polygons table and back, with the polygon held as JSON
 * text made and parsed by one Converters instance. The constructor prepares an insert adapter, an
 * update adapter and a shared delete-all statement on the given RoomDatabase. insertPolygon,
 * updatePolygon and deleteAllPolygons each run theirs inside a transaction that commits only when
 * no exception is thrown. getPolygonByOwnerId runs a one-row query and builds an OwnedPolygon from
 * the first match, or returns null.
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
import java.util.List;

import ru.ralvovia.agro.nsi.geojson.Polygon;
import ru.ralvovia.digitalagro.core.data.db.converters.Converters;
import ru.ralvovia.digitalagro.core.data.db.model.polygon.OwnedPolygon;

/**
 * DAO for the polygons table: one geojson outline per owner id, stored as JSON text.
 */
public final class PolygonDaoImpl implements PolygonDao {
    /**
     * Database that every adapter and query here runs on; its transaction calls wrap each write.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<OwnedPolygon> __insertionAdapterOfOwnedPolygon;

    private final EntityDeletionOrUpdateAdapter<OwnedPolygon> __updateAdapterOfOwnedPolygon;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllPolygons;

    /**
     * One converter serves both directions, so the JSON written by polygonToJson is the text
     * jsonToPolygon later parses.
     */
    private final Converters converters = new Converters();

    public PolygonDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfOwnedPolygon = new EntityInsertionAdapter<OwnedPolygon>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL before the insert; any other id, say 7,
                // is written as 7. OR ABORT makes a constraint clash throw instead of replacing
                // the stored row.
                return "INSERT OR ABORT INTO `polygons` (`id`,`owner_id`,`polygon`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, OwnedPolygon value) {
                stmt.bindLong(1, value.getId());
                if (value.getOwnerId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getOwnerId());
                }
                // Whatever polygonToJson returns is stored as text, or as NULL when it returns
                // null.
                final String _tmp3 = converters.polygonToJson(value.getPolygon());
                if (_tmp3 == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp3);
                }
            }
        };
        this.__updateAdapterOfOwnedPolygon = new EntityDeletionOrUpdateAdapter<OwnedPolygon>(__db) {
            @Override
            public String createQuery() {
                // The id is bound both as the new value and in the WHERE clause, so the row keeps
                // its id; if no row has that id, nothing changes and no error is raised.
                return "UPDATE OR ABORT `polygons` SET `id` = ?,`owner_id` = ?,`polygon` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, OwnedPolygon value) {
                stmt.bindLong(1, value.getId());
                if (value.getOwnerId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getOwnerId());
                }
                final String _tmp3 = converters.polygonToJson(value.getPolygon());
                if (_tmp3 == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp3);
                }
                stmt.bindLong(4, value.getId());
            }
        };
        this.__preparedStmtOfDeleteAllPolygons = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM polygons";
            }
        };
    }

    @Override
    public OwnedPolygon getPolygonByOwnerId(String ownerId) {
        // A null ownerId makes the test owner_id = NULL, which SQL never treats as true, so the
        // result is null. With LIMIT 1 and no ORDER BY, which of several rows sharing an owner
        // comes back is not fixed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM polygons WHERE owner_id = ? LIMIT 1", 1);
        if (ownerId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, ownerId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _idx0 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _idx1 = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
            final int _idx2 = CursorUtil.getColumnIndexOrThrow(_cursor, "polygon");
            if (_cursor.moveToFirst()) {
                final long _tmp0 = _cursor.getLong(_idx0);
                final String _tmp1 = _cursor.getString(_idx1);
                final Polygon _tmp2 = converters.jsonToPolygon(_cursor.getString(_idx2));
                return new OwnedPolygon(_tmp0, _tmp1, _tmp2);
            }
            return null;
        } finally {
            // Runs on both the return and the exception path, closing the cursor and giving the
            // pooled query back.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public long insertPolygon(OwnedPolygon polygon) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the row id SQLite reports for the inserted row.
            final long _result = __insertionAdapterOfOwnedPolygon.insertAndReturnId(polygon);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updatePolygon(OwnedPolygon polygon) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfOwnedPolygon.handle(polygon);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAllPolygons() {
        __db.assertNotSuspendingTransaction();
        // The shared statement is taken before the transaction and released only after it ends, so
        // no other caller gets it mid-use.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPolygons.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllPolygons.release(_stmt);
        }
    }
}
