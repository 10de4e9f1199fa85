/*
 * Moves the Room schema from version 90 to 91 and, unlike the other holders, is itself the
 * Migration subclass, used through INSTANCE. migrate creates polygons, sowing and
 * index_image_files, then rebuilds fields through new_fields with account renamed to account_id
 * and version reset to 0. Last it splits each index_image row: the plain columns go to
 * new_index_images, which is renamed index_images, the decoded polygon goes to polygons and each
 * adaptive_file image file goes to index_image_files, both linked by the new row's numeric id.
 */
package ru.ralvovia.digitalagro.core.data.db.migrations;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ru.ralvovia.agro.data.index.IndexImage;
import ru.ralvovia.agro.data.index.IndexImageFile;
import ru.ralvovia.agro.nsi.geojson.Polygon;

/**
 *Создание таблицы polygons
 * Создание таблицы sowing
 * Создание таблицы index_image_files
 * Перенос данных таблицы fields в new_fields
 * Удаление таблицы fields
 * Переименование таблицы new_fields в fields
 * Перенос данных таблицы index_image в new_index_images, polygons, index_image_files
 */

public final class Migration90To91 extends Migration {
    /**
     * The private constructor fixes the versions at 90 and 91 and leaves INSTANCE as the only
     * object.
     */
    private Migration90To91() {
        super(90,91);
    }
    public static final Migration90To91 INSTANCE = new Migration90To91();

    /**
     * Each step has its own try block. A failure in a table creation step is passed to n.a.a.a
     * and printed, and the later steps still run. A failure while copying fields or index images
     * is also rethrown, so the migration fails. Polygon and file rows depend on the index_images
     * step below.
     */
    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {

        // SQLite assigns AUTOINCREMENT ids and never reuses one. owner_id has TEXT affinity, so
        // the numeric row id stored in it by the index_images step is kept as text, for example 7
        // becomes '7'.
        try {
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `polygons` (\n" +
                    "                    `id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
                    "                    `owner_id` TEXT NOT NULL,\n" +
                    "                    `polygon` TEXT NOT NULL\n" +
                    "                    )"
            );
        } catch (SQLiteException ex) {
            timber.log.Timber.e(ex);
            ex.printStackTrace();
        } catch (Exception ex) {
            timber.log.Timber.e(ex);
            ex.printStackTrace();
        }

        try {
            // sowing is only created here; no rows are written to it in this migration.
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `sowing` (\n" +
                    "                    `id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
                    "                    `field_id` INTEGER NOT NULL,\n" +
                    "                    `culture_id` INTEGER NOT NULL,\n" +
                    "                    `sort` TEXT DEFAULT NULL,\n" +
                    "                    `sowing_date` TEXT NOT NULL\n" +
                    "                    )"
            );
        } catch (SQLiteException ex) {
            timber.log.Timber.e(ex);
            ex.printStackTrace();
        } catch (Exception ex) {
            timber.log.Timber.e(ex);
            ex.printStackTrace();
        }

        try {
            // Rows are added in the last step, one per adaptive_file entry of an index image.
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `index_image_files` (\n" +
                    "                    `id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
                    "                    `index_image_id` TEXT NOT NULL,\n" +
                    "                    `image_type` TEXT NOT NULL,\n" +
                    "                    `file_name` TEXT NOT NULL\n" +
                    "                    )"
            );
        } catch (SQLiteException ex) {
            timber.log.Timber.e(ex);
            ex.printStackTrace();
        } catch (Exception ex) {
            timber.log.Timber.e(ex);
            ex.printStackTrace();
        }

        /**
         * Создание новой таблицы полей и перенос данных
         */

        try {
            // Old ids are copied explicitly, so AUTOINCREMENT only chooses ids for rows inserted
            // later, each above the largest id already used.
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `new_fields` (\n" +
                    "                    `id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
                    "                    `account_id` TEXT NOT NULL,\n" +
                    "                    `name` TEXT NOT NULL,\n" +
                    "                    `area` TEXT DEFAULT NULL,\n" +
                    "                    `is_new` INTEGER NOT NULL DEFAULT 0,\n" +
                    "                    `center_lat` TEXT DEFAULT NULL,\n" +
                    "                    `center_lng` TEXT DEFAULT NULL,\n" +
                    "                    `geo_hash` TEXT DEFAULT NULL,\n" +
                    "                    `creation_date` INTEGER NOT NULL,\n" +
                    "                    `version` INTEGER NOT NULL DEFAULT 0\n" +
                    "                    )"
            );

            Cursor cursor = database.query("SELECT * FROM fields");
            try {
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(cursor.getColumnIndex("id"));
                    ContentValues cv = new ContentValues();
                    cv.put("id", id);
                    // The old column account is copied into account_id.
                    cv.put("account_id", cursor.getString(cursor.getColumnIndex("account")));
                    cv.put("name", cursor.getString(cursor.getColumnIndex("name")));
                    cv.put("area", cursor.getString(cursor.getColumnIndex("area")));
                    cv.put("is_new", cursor.getInt(cursor.getColumnIndex("is_new")));
                    cv.put("center_lat", cursor.getString(cursor.getColumnIndex("center_lat")));
                    cv.put("center_lng", cursor.getString(cursor.getColumnIndex("center_lng")));
                    cv.put("geo_hash", cursor.getString(cursor.getColumnIndex("geo_hash")));
                    cv.put("creation_date", cursor.getInt(cursor.getColumnIndex("creation_date")));
                    // version is set to 0 for every field instead of being read from the old row.
                    cv.put("version", 0);

                    // With CONFLICT_NONE, a NULL in account_id, name or creation_date throws and
                    // stops the copy. In that case fields is not dropped, and the migration fails.
                    database.insert("new_fields", SQLiteDatabase.CONFLICT_NONE, cv);

                }
            } finally {
                cursor.close();
            }
            // fields is dropped only after the loop has read every row, and new_fields then takes
            // over the name fields.
            database.execSQL("DROP TABLE IF EXISTS fields");
            database.execSQL("ALTER TABLE new_fields RENAME TO fields");
        } catch (SQLiteException ex) {
            timber.log.Timber.e(ex);
            ex.printStackTrace();
            // SQLiteException is rethrown as it is; any other exception is wrapped in a
            // RuntimeException, and either way migrate ends with an exception.
            throw ex;
        } catch (Exception ex) {
            timber.log.Timber.e(ex);
            ex.printStackTrace();
            throw new RuntimeException(ex);
        }

        /**
         * Создание таблицы index_images и перенос данных из таблицы index_image
         */

        try {
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `new_index_images` (\n" +
                    "                    `id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
                    "                    `account_id` TEXT NOT NULL,\n" +
                    "                    `object_type` TEXT NOT NULL,\n" +
                    "                    `object_id` TEXT NOT NULL,\n" +
                    "                    `moment` INTEGER NOT NULL DEFAULT 0,\n" +
                    "                    `creation_date` INTEGER NOT NULL\n" +
                    "                    )"
            );

            // index_image is read by column name: account_id, object_type, object_id, moment,
            // creation_date and the index_image JSON are used, while its id column is not read.
            Cursor cursor = database.query("SELECT * FROM index_image");
            try {
                while (cursor.moveToNext()) {
                    String indexImageStr = cursor.getString(cursor.getColumnIndex("index_image"));
                    IndexImage indexImage = null;

                    // A NULL index_image cell leaves indexImage null: the row is still copied into
                    // new_index_images but gets no polygon or file rows.
                    if (indexImageStr != null) {
                        // A throw here ends the whole step. index_image is then kept, and
                        // the migration fails.
                        indexImage = kotlinx.serialization.json.Json.Default.decodeFromString(IndexImage.Companion.serializer(), indexImageStr);
                    }

                    ContentValues cvImage = new ContentValues();
                    // The old TEXT id is not carried over; new_index_images assigns a fresh
                    // numeric id.
                    cvImage.put("account_id", cursor.getString(cursor.getColumnIndex("account_id")));
                    cvImage.put("object_type", cursor.getString(cursor.getColumnIndex("object_type")));
                    cvImage.put("object_id", cursor.getString(cursor.getColumnIndex("object_id")));
                    cvImage.put("moment", cursor.getInt(cursor.getColumnIndex("moment")));
                    cvImage.put("creation_date", cursor.getInt(cursor.getColumnIndex("creation_date")));

                    // The returned row id links the polygon and file rows below to this image; for
                    // example, the third image copied into the empty new table gets id 3, stored
                    // as owner_id '3' and index_image_id '3'.
                    long indexImageId = database.insert("new_index_images", SQLiteDatabase.CONFLICT_NONE, cvImage);

                    if (indexImage != null) {
                        Polygon polygon = indexImage.getCoordinates();
                        if (polygon != null) {
                            ContentValues cvPolygon = new ContentValues();
                            cvPolygon.put("owner_id", indexImageId);
                            // The polygon is turned back into a JSON string with the same
                            // Json.Default that decoded it.
                            cvPolygon.put("polygon", kotlinx.serialization.json.Json.Default.encodeToString(Polygon.Companion.serializer(), polygon));

                            database.insert("polygons", SQLiteDatabase.CONFLICT_NONE, cvPolygon);
                        }
                    }

                    if (indexImage != null) {
                        List<IndexImageFile> indexImageFiles = indexImage.getImageFiles();
                        if (indexImageFiles != null) {
                            for (IndexImageFile imageFile : indexImageFiles) {
                                // Only files whose image type equals "adaptive_file" are copied;
                                // any other type, and a null type, is skipped.
                                if (Intrinsics.areEqual(imageFile.getImageType(), "adaptive_file")) {
                                    ContentValues cvImageFile = new ContentValues();
                                    cvImageFile.put("index_image_id", indexImageId);
                                    cvImageFile.put("image_type", imageFile.getImageType());
                                    // file_name joins guid and extension with a dot, for example
                                    // guid "a1" and extension "tif" give "a1.tif".
                                    cvImageFile.put("file_name",     imageFile.getFile().getGuid() + '.' + imageFile.getFile().getExtension());

                                    database.insert("index_image_files", SQLiteDatabase.CONFLICT_NONE, cvImageFile);
                                }
                            }
                        }
                    }

                }
            } finally {
                cursor.close();
            }
            // index_image is dropped and the new table takes the plural name index_images, so
            // after this step the singular name no longer exists.
            database.execSQL("DROP TABLE IF EXISTS index_image");
            database.execSQL("ALTER TABLE new_index_images RENAME TO index_images");
        } catch (SQLiteException ex) {
            timber.log.Timber.e(ex);
            ex.printStackTrace();
            throw ex;
        } catch (Exception ex) {
            timber.log.Timber.e(ex);
            ex.printStackTrace();
            throw new RuntimeException(ex);
        }
    }


}
