/*
 * Implements the app's Room database by extending AppDatabase. It lazily builds and caches DAO
 * objects behind its accessors. It also gives Room an open helper that creates, drops, validates
 * and tracks a fixed schema of 48 tables. createOpenHelper wires an anonymous
 * RoomOpenHelper.Delegate, and that delegate's createAllTables, dropAllTables and onValidateSchema
 * must describe the same tables and columns. createInvalidationTracker and clearAllTables repeat
 * the same table list, so a table added or renamed in one of these five places must change in all
 * of them. On open, the delegate stores the connection and starts the invalidation tracker before
 * any registered callback runs.
 */
package ru.ralvovia.digitalagro.core.data.db;

import android.database.Cursor;

import androidx.room.util.TableInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Every DAO accessor here uses one pattern. A volatile read returns the cached object without
 * locking. Only while that field is still null does a thread lock this database object, check
 * again and build it. Because the monitor is the database instance itself, all accessors share one
 * lock. DAO creation therefore runs one at a time, and it contends with any other synchronization
 * on this object.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Each DAO field is null until its accessor first runs, and nothing in this class resets it
     * afterwards. The object stored is kept for the life of this database instance. The volatile
     * modifier lets the unlocked fast-path read see a fully constructed object, even when another
     * thread published it inside the lock.
     */
    private volatile AccountDao accountDao;
    private volatile NorroriaDataMarker norroriaDataMarker;
    private volatile ThrashingDao thrashingDao;
    /**
     * After the first dbEntityMarker() call, this field holds the very object stored in
     * accountDao. Its accessor fetches that object through accountDao() instead of constructing a
     * new one, so the two fields never point at different account DAOs.
     */
    private volatile DbEntityMarker dbEntityMarker;
    private volatile DbSource dbSource;
    private volatile DatabaseMarker databaseMarker;
    private volatile TaskDao taskDao;
    private volatile PolygonDao polygonDao;
    private volatile DbTypeMarker dbTypeMarker;
    private volatile BaseDao baseDao;
    private volatile DaoMarker daoMarker;
    private volatile NotificationDao notificationDao;
    private volatile GenericDao genericDao;
    private volatile IndexImageDao indexImageDao;
    private volatile SettingsDao settingsDao;
    private volatile ReportDaoMarker reportDaoMarker;
    private volatile ReleaseNoteDao releaseNoteDao;
    private volatile SyncDao syncDao;

    /**
     * Worked case: threads A and B call taskDao() while the field is null, and both miss the fast
     * path. A takes the lock and builds a TaskDaoImpl. B then takes the lock, finds the field set
     * and skips construction, so both return A's object. Every later call returns at the first
     * check without locking.
     */
    @Override // ru.ralvovia.digitalagro.core.data.db.AppDatabase
    public TaskDao taskDao() {
        if (this.taskDao != null) {
            return this.taskDao;
        }
        synchronized (this) {
            // This second null check inside the lock keeps two racing threads from each
            // constructing an instance. Without it, the thread that locks second would overwrite
            // the first thread's object. Callers that already got the first object would then hold
            // a different DAO than later callers.
            if (this.taskDao == null) {
                this.taskDao = new TaskDaoImpl(this);
            }
        }
        return this.taskDao;
    }

    /**
     * Uses the same lazy, locked creation as taskDao(). The cached object is a NotificationDaoImpl
     * given this database, and every caller of notificationDao() receives that same object for as
     * long as this database instance lives.
     */
    @Override // ru.ralvovia.digitalagro.core.data.db.AppDatabase
    public NotificationDao notificationDao() {
        if (this.notificationDao != null) {
            return this.notificationDao;
        }
        synchronized (this) {
            if (this.notificationDao == null) {
                this.notificationDao = new NotificationDaoImpl(this);
            }
        }
        return this.notificationDao;
    }

    /**
     * The declared return type is DaoMarker, but the object built and cached is a SowingDaoImpl.
     * Callers holding the result see only DaoMarker's members. Changing which class is constructed
     * here changes what every caller of daoMarker() talks to.
     */
    @Override // ru.ralvovia.digitalagro.core.data.db.AppDatabase
    public DaoMarker daoMarker() {
        if (this.daoMarker != null) {
            return this.daoMarker;
        }
        synchronized (this) {
            if (this.daoMarker == null) {
                this.daoMarker = new SowingDaoImpl(this);
            }
        }
        return this.daoMarker;
    }

    /**
     * Same double-checked creation as taskDao. Returns the one NorroriaDataMarkerImpl for this
     * database.
     */
    @Override // ru.ralvovia.digitalagro.core.data.db.AppDatabase
    public NorroriaDataMarker norroriaDataMarker() {
        if (this.norroriaDataMarker != null) {
            return this.norroriaDataMarker;
        }
        // The lock taken here is the database object itself, the same monitor every other accessor
        // uses. So at most one DAO is under construction at any moment across this instance, and a
        // slow constructor delays the first call to any other accessor.
        synchronized (this) {
            if (this.norroriaDataMarker == null) {
                this.norroriaDataMarker = new UserDaoImpl(this);
            }
        }
        return this.norroriaDataMarker;
    }

    /**
     * Room calls this while initialising the database. It wraps the schema delegate below in a
     * RoomOpenHelper and hands that helper to the configured SupportSQLiteOpenHelper factory. From
     * then on, the platform helper's create, upgrade and open events are routed through the
     * delegate's methods, which hold all schema knowledge for this database.
     */
    @Override // androidx.room.i_2
    protected androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration configuration) {
        // The delegate is given 93 as its schema version. The two strings after the delegate are
        // the identity hash that RoomOpenHelper compares with the row in room_master_table when
        // the database opens, and an alternative hash it also accepts. createAllTables writes the
        // same first string into room_master_table.
        androidx.room.RoomOpenHelper openHelper = new androidx.room.RoomOpenHelper(configuration, new androidx.room.RoomOpenHelper.Delegate(93) {
            // Drops the FTS content sync triggers left in the database
            @Override // androidx.room.j_2.a
            public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Trigger names are collected into a list, and the cursor is closed before any
                // DROP runs, so sqlite_master is not altered while it is still being read. The
                // finally block closes the cursor even if reading a row throws, so no cursor is
                // left open on the connection.
                List<String> triggers = new ArrayList<>();
                // sqlite_master lists every schema object in the database. Filtering on type =
                // 'trigger' keeps only triggers, and column 0 of each row is the trigger's name.
                Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
                try {
                    while (cursor.moveToNext()) {
                        triggers.add(cursor.getString(0));
                    }
                } finally {
                    cursor.close();
                }
                // Only names beginning with room_fts_content_sync_ are dropped, and every other
                // trigger survives untouched. If the database has no triggers, or none match, the
                // list loop issues no statements and the method changes nothing. IF EXISTS keeps a
                // repeated drop from failing.
                for (String trigger : triggers) {
                    if (trigger.startsWith("room_fts_content_sync_")) {
                        db.execSQL("DROP TRIGGER IF EXISTS " + trigger);
                    }
                }
            }

            @Override // androidx.room.j_2.a
            public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Each CREATE uses IF NOT EXISTS. Running this against a database that already
                // holds some tables leaves those tables and their rows untouched instead of
                // failing. An existing table whose columns differ is not altered; catching that
                // mismatch is left to onValidateSchema.
                db.execSQL("CREATE TABLE IF NOT EXISTS `accounts` (`id` TEXT NOT NULL, `type` TEXT, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`id` TEXT NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `email` TEXT NOT NULL, `main` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // fields declares INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns its ids and
                // does not reuse one even after rows are deleted. user_roles, index_images,
                // release_notes, sowing, polygons and index_image_files use the same form. Most
                // other tables key on a TEXT id with no default, which the inserting code must
                // supply.
                db.execSQL("CREATE TABLE IF NOT EXISTS `fields` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `account_id` TEXT NOT NULL, `name` TEXT NOT NULL, `area` TEXT, `is_new` INTEGER NOT NULL, `center_lat` TEXT, `center_lng` TEXT, `geo_hash` TEXT, `creation_date` INTEGER NOT NULL, `version` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `inspection_field_report` (`id` TEXT NOT NULL, `task_field_id` TEXT NOT NULL, `comment` TEXT NOT NULL, `task_id` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // The column named order works only because of the backquotes, since ORDER is an
                // SQL keyword. Any hand-written query on inspection_points must quote that column
                // the same way, or the statement fails to parse.
                db.execSQL("CREATE TABLE IF NOT EXISTS `inspection_points` (`id` TEXT NOT NULL, `lat` TEXT NOT NULL, `lng` TEXT NOT NULL, `task_field_id` TEXT NOT NULL, `task_id` TEXT NOT NULL, `comment` TEXT, `order` INTEGER, PRIMARY KEY(`id`))");
                // answers and creation_date are the only nullable columns here, and they match the
                // two notNull-false entries onValidateSchema builds for this table. Adding or
                // removing NOT NULL on only one side makes validation fail for
                // inspection_point_report.
                db.execSQL("CREATE TABLE IF NOT EXISTS `inspection_point_report` (`id` TEXT NOT NULL, `inspection_point_id` TEXT NOT NULL, `inspection_id` TEXT NOT NULL, `phenophase_id` INTEGER NOT NULL, `description` TEXT NOT NULL, `degree_of_danger` INTEGER NOT NULL, `no_alerts` INTEGER NOT NULL, `answers` INTEGER, `creation_date` INTEGER, PRIMARY KEY(`id`))");
                // dictionaries and dictionary_entries use INTEGER primary keys without
                // AUTOINCREMENT. Their ids are plain integer keys here, unlike the AUTOINCREMENT
                // tables whose counters persist in sqlite_sequence.
                db.execSQL("CREATE TABLE IF NOT EXISTS `dictionaries` (`id` INTEGER NOT NULL, `dictionary` TEXT NOT NULL, `account_id` TEXT NOT NULL, `code` TEXT NOT NULL, `name` TEXT NOT NULL, `translations` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `dictionary_entries` (`id` INTEGER NOT NULL, `dictionary_id` INTEGER NOT NULL, `dictionary_code` TEXT NOT NULL, `dictionary_entry` TEXT NOT NULL, `name` TEXT NOT NULL, `code` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `send_task_report_photo_results` (`id` TEXT NOT NULL, `task_report_id` TEXT NOT NULL, `task_id` TEXT NOT NULL, `task_name` TEXT NOT NULL, `task_photo_id` TEXT NOT NULL, `send_date` INTEGER NOT NULL, `send_status` INTEGER NOT NULL, `message` TEXT, `send_task_result_id` TEXT, PRIMARY KEY(`id`))");
                // tasks is the widest table, with 16 columns. Its nullable columns are
                // phenophase_id, completed_date and deleted_date, which match the three
                // notNull-false entries built for tasks in onValidateSchema. The four date columns
                // are INTEGER, so whatever stores them must write numbers.
                db.execSQL("CREATE TABLE IF NOT EXISTS `tasks` (`id` TEXT NOT NULL, `account_id` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `status` TEXT NOT NULL, `comment` TEXT NOT NULL, `phenophase_id` INTEGER, `start_date` INTEGER NOT NULL, `end_date` INTEGER NOT NULL, `completed_date` INTEGER, `creation_date` INTEGER NOT NULL, `deleted_date` INTEGER, `executor_id` TEXT NOT NULL, `author_id` TEXT NOT NULL, `need_approval` INTEGER NOT NULL, `version` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `task_fields` (`id` TEXT NOT NULL, `task_id` TEXT NOT NULL, `field_id` INTEGER NOT NULL, `comment` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `inspection_tasks` (`id` TEXT NOT NULL, `inspection_template_id` INTEGER, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `task_photos` (`id` TEXT NOT NULL, `image_uri` TEXT NOT NULL, `task_id` TEXT NOT NULL, `task_name` TEXT NOT NULL, `field_id` INTEGER, `field_point_id` TEXT, `comment` TEXT NOT NULL, `creation_date` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `user_roles` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `organization_id` TEXT NOT NULL, `role` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `previous_inspection_point_report` (`id` TEXT NOT NULL, `field_id` INTEGER NOT NULL, `organization_id` TEXT NOT NULL, `inspection_point` TEXT NOT NULL, `inspection_report_point` TEXT NOT NULL, `version` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // settings keys on a TEXT id and has the only REAL column declared NOT NULL,
                // field_index_image_cloud. Every settings column is NOT NULL, so an insert must
                // provide each value.
                db.execSQL("CREATE TABLE IF NOT EXISTS `settings` (`id` TEXT NOT NULL, `photo_quality` INTEGER NOT NULL, `field_index_image_cloud` REAL NOT NULL, `sources` INTEGER NOT NULL, `notifications` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `index_images` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `account_id` TEXT NOT NULL, `object_type` TEXT NOT NULL, `object_id` TEXT NOT NULL, `moment` INTEGER NOT NULL, `value` REAL, `creation_date` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `help_request` (`id` TEXT NOT NULL, `text` TEXT NOT NULL, `images` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `inspection_reports` (`id` TEXT NOT NULL, `inspection_id` TEXT NOT NULL, `creation_date` INTEGER, `send_date` INTEGER, `comment` TEXT NOT NULL, `phenophase_id` INTEGER, `crop_condition` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `release_notes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `version_code` INTEGER NOT NULL, `notes` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `sync_session` (`id` TEXT NOT NULL, `created_date` INTEGER NOT NULL, `initial` INTEGER NOT NULL, `tag_initial_sync` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `sync_object` (`id` TEXT NOT NULL, `sync_session_id` TEXT NOT NULL, `object_type` TEXT NOT NULL, `object_code` TEXT, `organization_id` TEXT, `work_id` TEXT NOT NULL, `work_tag` TEXT NOT NULL, `completed` INTEGER NOT NULL, `success` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `inspection_point_question_answers` (`id` TEXT NOT NULL, `inspection_point_report_id` TEXT NOT NULL, `inspection_template_question_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `inspection_question_answer` (`id` TEXT NOT NULL, `inspection_point_question_answer_id` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`id`))");
                // Apart from its id, every task_filter column is nullable. A saved filter may
                // leave any criterion unset, and validation expects exactly that.
                db.execSQL("CREATE TABLE IF NOT EXISTS `task_filter` (`id` TEXT NOT NULL, `account_id` TEXT, `date_from` INTEGER, `date_to` INTEGER, `executors` TEXT, `task_types` TEXT, `accounts` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `viewed` INTEGER NOT NULL, `created_date` INTEGER NOT NULL, `object_id` TEXT NOT NULL, `notification_type` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `account_region` (`id` TEXT NOT NULL, `account_id` TEXT NOT NULL, `region_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `account_administrator` (`id` TEXT NOT NULL, `account_id` TEXT NOT NULL, `user_id` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `account_filter` (`id` TEXT NOT NULL, `administrators` TEXT, `regions` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `user_options` (`id` TEXT NOT NULL, `option_key` TEXT NOT NULL, `option_value` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // field_forecast is the one table keyed by geo_hash rather than an id column, so
                // at most one forecast row exists per geo hash. A second insert for the same hash
                // fails on the primary key unless the statement asks SQLite to replace.
                db.execSQL("CREATE TABLE IF NOT EXISTS `field_forecast` (`geo_hash` TEXT NOT NULL, `day_forecast` TEXT, `hour_forecast` TEXT, `date` INTEGER NOT NULL, PRIMARY KEY(`geo_hash`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `inspection_question_harmful_object` (`id` TEXT NOT NULL, `inspection_question_answer_id` TEXT NOT NULL, `dictionary_entry_id` INTEGER NOT NULL, `dictionary_code` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `inspection_question_harmful_object_answer` (`id` TEXT NOT NULL, `inspection_question_harmful_object_id` TEXT NOT NULL, `inspection_template_question_id` INTEGER NOT NULL, `answer` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `task_users` (`id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `account_id` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // fertilization_entries, fertilization_entry_reports and
                // inspection_recommendation_fertilizers share the same rate, unit, consumption,
                // fertilizer and method columns and differ only in their parent id column. A
                // change to one of these shapes is not carried to the others automatically.
                db.execSQL("CREATE TABLE IF NOT EXISTS `fertilization_entries` (`id` TEXT NOT NULL, `fertilization_id` TEXT NOT NULL, `fertilizer_rate` TEXT NOT NULL, `fertilizer_unit_id` INTEGER NOT NULL, `consumption_rate` TEXT, `fertilizer_id` INTEGER NOT NULL, `method_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `sowing_tasks` (`id` TEXT NOT NULL, `culture_id` INTEGER NOT NULL, `sort` TEXT, `rate` TEXT NOT NULL, `unit_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `norroria_tasks` (`id` TEXT NOT NULL, `types_of_work` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `fertilization_reports` (`id` TEXT NOT NULL, `fertilization_id` TEXT NOT NULL, `send_date` INTEGER, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `fertilization_entry_reports` (`id` TEXT NOT NULL, `fertilization_report_id` TEXT NOT NULL, `fertilizer_rate` TEXT NOT NULL, `fertilizer_unit_id` INTEGER NOT NULL, `consumption_rate` TEXT, `fertilizer_id` INTEGER NOT NULL, `method_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `sowing_reports` (`id` TEXT NOT NULL, `sowing_id` TEXT NOT NULL, `culture_id` INTEGER NOT NULL, `sort` TEXT, `rate` TEXT NOT NULL, `unit_id` INTEGER NOT NULL, `send_date` INTEGER, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `norroria_reports` (`id` TEXT NOT NULL, `norroria_id` TEXT NOT NULL, `types_of_work` TEXT NOT NULL, `send_date` INTEGER, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `thrashing_reports` (`id` TEXT NOT NULL, `thrashing_id` TEXT NOT NULL, `send_date` INTEGER, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `other_reports` (`id` TEXT NOT NULL, `other_id` TEXT NOT NULL, `send_date` INTEGER, PRIMARY KEY(`id`))");
                // sowing stores sowing_date as TEXT NOT NULL, unlike the INTEGER date columns of
                // most other tables. Validation expects TEXT here, so switching it to a numeric
                // type needs matching changes in the CREATE statement, the expected columns and a
                // migration.
                db.execSQL("CREATE TABLE IF NOT EXISTS `sowing` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `field_id` INTEGER NOT NULL, `culture_id` INTEGER NOT NULL, `sort` TEXT, `sowing_date` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `polygons` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `owner_id` TEXT NOT NULL, `polygon` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `index_image_files` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `index_image_id` INTEGER NOT NULL, `file_path` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `inspection_recommendations` (`id` TEXT NOT NULL, `inspection_id` TEXT NOT NULL, `date_from` INTEGER NOT NULL, `date_to` INTEGER NOT NULL, `description` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `inspection_recommendation_fertilizers` (`id` TEXT NOT NULL, `recommendation_id` TEXT NOT NULL, `fertilizer_rate` TEXT NOT NULL, `fertilizer_unit_id` INTEGER NOT NULL, `consumption_rate` TEXT, `fertilizer_id` INTEGER NOT NULL, `method_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // room_master_table is created alongside the entity tables, but it is absent from
                // dropAllTables, clearAllTables and the invalidation tracker list. Destructive
                // drops and full clears therefore keep the stored identity row.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE with a fixed id keeps exactly one identity row, because a
                // second run replaces the existing row instead of adding another. The hash written
                // is the first string passed to the RoomOpenHelper constructor.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ff0a889ea3015bc29e1f24df60c893e0')");
            }

            @Override // androidx.room.j_2.a
            public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Drops the same 48 entity tables createAllTables makes, in the same order. IF
                // EXISTS lets a database missing some of them still drop the rest without error.
                // No table declares a foreign key, so the order of the drops has no effect on
                // whether they succeed.
                db.execSQL("DROP TABLE IF EXISTS `accounts`");
                db.execSQL("DROP TABLE IF EXISTS `users`");
                db.execSQL("DROP TABLE IF EXISTS `fields`");
                db.execSQL("DROP TABLE IF EXISTS `inspection_field_report`");
                db.execSQL("DROP TABLE IF EXISTS `inspection_points`");
                db.execSQL("DROP TABLE IF EXISTS `inspection_point_report`");
                db.execSQL("DROP TABLE IF EXISTS `dictionaries`");
                db.execSQL("DROP TABLE IF EXISTS `dictionary_entries`");
                db.execSQL("DROP TABLE IF EXISTS `send_task_report_photo_results`");
                db.execSQL("DROP TABLE IF EXISTS `tasks`");
                db.execSQL("DROP TABLE IF EXISTS `task_fields`");
                db.execSQL("DROP TABLE IF EXISTS `inspection_tasks`");
                db.execSQL("DROP TABLE IF EXISTS `task_photos`");
                db.execSQL("DROP TABLE IF EXISTS `user_roles`");
                db.execSQL("DROP TABLE IF EXISTS `previous_inspection_point_report`");
                db.execSQL("DROP TABLE IF EXISTS `settings`");
                db.execSQL("DROP TABLE IF EXISTS `index_images`");
                db.execSQL("DROP TABLE IF EXISTS `help_request`");
                db.execSQL("DROP TABLE IF EXISTS `inspection_reports`");
                db.execSQL("DROP TABLE IF EXISTS `release_notes`");
                db.execSQL("DROP TABLE IF EXISTS `sync_session`");
                db.execSQL("DROP TABLE IF EXISTS `sync_object`");
                db.execSQL("DROP TABLE IF EXISTS `inspection_point_question_answers`");
                db.execSQL("DROP TABLE IF EXISTS `inspection_question_answer`");
                db.execSQL("DROP TABLE IF EXISTS `task_filter`");
                db.execSQL("DROP TABLE IF EXISTS `notifications`");
                db.execSQL("DROP TABLE IF EXISTS `account_region`");
                db.execSQL("DROP TABLE IF EXISTS `account_administrator`");
                db.execSQL("DROP TABLE IF EXISTS `account_filter`");
                db.execSQL("DROP TABLE IF EXISTS `user_options`");
                db.execSQL("DROP TABLE IF EXISTS `field_forecast`");
                db.execSQL("DROP TABLE IF EXISTS `inspection_question_harmful_object`");
                db.execSQL("DROP TABLE IF EXISTS `inspection_question_harmful_object_answer`");
                db.execSQL("DROP TABLE IF EXISTS `task_users`");
                db.execSQL("DROP TABLE IF EXISTS `fertilization_entries`");
                db.execSQL("DROP TABLE IF EXISTS `sowing_tasks`");
                db.execSQL("DROP TABLE IF EXISTS `norroria_tasks`");
                db.execSQL("DROP TABLE IF EXISTS `fertilization_reports`");
                db.execSQL("DROP TABLE IF EXISTS `fertilization_entry_reports`");
                db.execSQL("DROP TABLE IF EXISTS `sowing_reports`");
                db.execSQL("DROP TABLE IF EXISTS `norroria_reports`");
                db.execSQL("DROP TABLE IF EXISTS `thrashing_reports`");
                db.execSQL("DROP TABLE IF EXISTS `other_reports`");
                db.execSQL("DROP TABLE IF EXISTS `sowing`");
                db.execSQL("DROP TABLE IF EXISTS `polygons`");
                db.execSQL("DROP TABLE IF EXISTS `index_image_files`");
                db.execSQL("DROP TABLE IF EXISTS `inspection_recommendations`");
                db.execSQL("DROP TABLE IF EXISTS `inspection_recommendation_fertilizers`");
                // mCallbacks is null when no RoomDatabase.Callback was registered, and the guard
                // then skips notification. Otherwise each callback's onDestructiveMigration runs
                // in list order, after every entity table is already gone. Callbacks therefore
                // cannot read old rows here.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((androidx.room.RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(db);
                    }
                }
            }

            @Override // androidx.room.j_2.a
            public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Called after the schema is first built, so callbacks see every table in place
                // and empty. A null list means no callbacks were registered and nothing is called.
                // The size is read once, before the loop starts.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((androidx.room.RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i)).onCreate(db);
                    }
                }
            }

            @Override // androidx.room.j_2.a
            public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // mDatabase is set before the tracker is initialised and before callbacks run. A
                // callback that works through this RoomDatabase therefore already finds the opened
                // connection in place, rather than an unset one.
                AppDatabase_Impl.this.mDatabase = db;
                // Initialises change tracking on this connection for the tables given to
                // createInvalidationTracker. It runs before the callbacks, so the tracker is ready
                // by the time any callback executes.
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                // Each registered callback's onOpen runs in list order on every open, not only the
                // first. A null list skips the loop entirely.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((androidx.room.RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i)).onOpen(db);
                    }
                }
            }

            // Left empty: after migrations run, nothing beyond what RoomOpenHelper itself does
            // takes place.
            @Override // androidx.room.j_2.a
            public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
            }

            @Override // androidx.room.j_2.a
            public androidx.room.RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Compares each on-disk table with the schema expected here, one table at a time
                // in createAllTables order, and returns at the first mismatch. A failure message
                // therefore names only the earliest differing table, even when several differ.
                // Example: if an existing fields table declared area NOT NULL, the expected column
                // has notNull false and equals fails. The result then carries the fields entity
                // and the expected and found descriptions, and the 45 tables after fields are not
                // read.
                HashMap columnsAccounts = new HashMap(3);
                // Column arguments, in order: name, declared type, whether it is NOT NULL,
                // position in the primary key (1 for the single key column, 0 otherwise) and
                // default value. The default is null for every column, since createAllTables
                // declares no DEFAULT. Each HashMap is sized to its table's column count.
                columnsAccounts.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                columnsAccounts.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                columnsAccounts.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                // The two empty sets are the foreign keys and indices this entity declares. No
                // table in this schema expects either, which matches createAllTables creating
                // nothing beyond primary keys.
                TableInfo infoAccounts = new TableInfo("accounts", columnsAccounts, new HashSet(0), new HashSet(0));
                // TableInfo.read describes the table as it currently exists in db. A missing table
                // reads back with no columns, so it fails the comparison just as a table with
                // wrong columns does.
                TableInfo existingAccounts = TableInfo.read(db, "accounts");
                if (!infoAccounts.equals(existingAccounts)) {
                    // The message is the table name, the entity class in parentheses, then the
                    // expected and found TableInfo text. RoomOpenHelper turns an invalid result
                    // into the error the app sees, so this string is the main clue when a
                    // migration leaves a table wrong.
                    return new androidx.room.RoomOpenHelper.ValidationResult(false, "accounts(ru.ralvovia.digitalagro.core.data.db.model.account.Account).\n Expected:\n" + infoAccounts + "\n Found:\n" + existingAccounts);
                }
                HashMap columnsUsers = new HashMap(5);
                columnsUsers.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                columnsUsers.put("first_name", new TableInfo.Column("first_name", "TEXT", true, 0, null, 1));
                columnsUsers.put("last_name", new TableInfo.Column("last_name", "TEXT", true, 0, null, 1));
                columnsUsers.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, 1));
                columnsUsers.put("main", new TableInfo.Column("main", "INTEGER", true, 0, null, 1));
                TableInfo infoUsers = new TableInfo("users", columnsUsers, new HashSet(0), new HashSet(0));
                TableInfo existingUsers = TableInfo.read(db, "users");
                if (!infoUsers.equals(existingUsers)) {
                    return new androidx.room.RoomOpenHelper.ValidationResult(false, "users(ru.ralvovia.digitalagro.core.data.db.model.user.User).\n Expected:\n" + infoUsers + "\n Found:\n" + existingUsers);
                }
                // fields is checked on ten columns, with id as an INTEGER primary key.
                // AUTOINCREMENT is not part of the column description that TableInfo compares. A
                // fields table whose id lacked AUTOINCREMENT would therefore still match here.
                HashMap columnsFields = new HashMap(10);
                columnsFields.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columnsFields.put("account_id", new TableInfo.Column("account_id", "TEXT", true, 0, null, 1));
                columnsFields.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                columnsFields.put("area", new TableInfo.Column("area", "TEXT", false, 0, null, 1));
                columnsFields.put("is_new", new TableInfo.Column("is_new", "INTEGER", true, 0, null, 1));
                columnsFields.put("center_lat", new TableInfo.Column("center_lat", "TEXT", false, 0, null, 1));
                columnsFields.put("center_lng", new TableInfo.Column("center_lng", "TEXT", false, 0, null, 1));
                columnsFields.put("geo_hash", new TableInfo.Column("geo_hash", "TEXT", false, 0, null, 1));
                columnsFields.put("creation_date", new TableInfo.Column("creation_date", "INTEGER", true, 0, null, 1));
                columnsFields.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, 1));
                TableInfo infoFields = new TableInfo("fields", columnsFields, new HashSet(0), new HashSet(0));
                TableInfo existingFields = TableInfo.read(db, "fields");
                if (!infoFields.equals(existingFields)) {
                    return new androidx.room.RoomOpenHelper.ValidationResult(false, "fields(ru.ralvovia.digitalagro.core.data.db.model.field.Field).\n Expected:\n" + infoFields + "\n Found:\n" + existingFields);
                }
                HashMap columnsInspectionFieldReport = new HashMap(4);
                columnsInspectionFieldReport.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                columnsInspectionFieldReport.put("task_field_id", new TableInfo.Column("task_field_id", "TEXT", true, 0, null, 1));
                columnsInspectionFieldReport.put("comment", new TableInfo.Column("comment", "TEXT", true, 0, null, 1));
                columnsInspectionFieldReport.put("task_id", new TableInfo.Column("task_id", "TEXT", true, 0, null, 1));
                TableInfo infoInspectionFieldReport = new TableInfo("inspection_field_report", columnsInspectionFieldReport, new HashSet(0), new HashSet(0));
                TableInfo existingInspectionFieldReport = TableInfo.read(db, "inspection_field_report");
                if (!infoInspectionFieldReport.equals(existingInspectionFieldReport)) {
                    return new androidx.room.RoomOpenHelper.ValidationResult(false, "inspection_field_report(ru.ralvovia.digitalagro.core.data.db.model.task.inspection.InspectionFieldReport).\n Expected:\n" + infoInspectionFieldReport + "\n Found:\n" + existingInspectionFieldReport);
                }
                HashMap columnsInspectionPoints = new HashMap(7);
                columnsInspectionPoints.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                columnsInspectionPoints.put("lat", new TableInfo.Column("lat", "TEXT", true, 0, null, 1));
                columnsInspectionPoints.put("lng", new TableInfo.Column("lng", "TEXT", true, 0, null, 1));
                columnsInspectionPoints.put("task_field_id", new TableInfo.Column("task_field_id", "TEXT", true, 0, null, 1));
                columnsInspectionPoints.put("task_id", new TableInfo.Column("task_id", "TEXT", true, 0, null, 1));
                columnsInspectionPoints.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, 1));
                // order is checked under its bare name. The backquotes in the CREATE statement are
                // SQL quoting and are not part of the column name read back from the database.
                columnsInspectionPoints.put("order", new TableInfo.Column("order", "INTEGER", false, 0, null, 1));
                TableInfo infoInspectionPoints = new TableInfo("inspection_points", columnsInspectionPoints, new HashSet(0), new HashSet(0));
                TableInfo existingInspectionPoints = TableInfo.read(db, "inspection_points");
                if (!infoInspectionPoints.equals(existingInspectionPoints)) {
                    return new androidx.room.RoomOpenHelper.ValidationResult(false, "inspection_points(ru.ralvovia.digitalagro.core.data.db.model.task.inspection.InspectionPoint).\n Expected:\n" + infoInspectionPoints + "\n Found:\n" + existingInspectionPoints);
                }
                HashMap columnsInspectionPointReport = new HashMap(9);
                columnsInspectionPointReport.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                columnsInspectionPointReport.put("inspection_point_id", new TableInfo.Column("inspection_point_id", "TEXT", true, 0, null, 1));
                columnsInspectionPointReport.put("inspection_id", new TableInfo.Column("inspection_id", "TEXT", true, 0, null, 1));
                columnsInspectionPointReport.put("phenophase_id", new TableInfo.Column("phenophase_id", "INTEGER", true, 0, null, 1));
                columnsInspectionPointReport.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                columnsInspectionPointReport.put("degree_of_danger", new TableInfo.Column("degree_of_danger", "INTEGER", true, 0, null, 1));
                columnsInspectionPointReport.put("no_alerts", new TableInfo.Column("no_alerts", "INTEGER", true, 0, null, 1));
                columnsInspectionPointReport.put("answers", new TableInfo.Column("answers", "INTEGER", false, 0, null, 1));
                columnsInspectionPointReport.put("creation_date", new TableInfo.Column("creation_date", "INTEGER", false, 0, null, 1));
                TableInfo infoInspectionPointReport = new TableInfo("inspection_point_report", columnsInspectionPointReport, new HashSet(0), new HashSet(0));
                TableInfo existingInspectionPointReport = TableInfo.read(db, "inspection_point_report");
                if (!infoInspectionPointReport.equals(existingInspectionPointReport)) {
                    return new androidx.room.RoomOpenHelper.ValidationResult(false, "inspection_point_report(ru.ralvovia.digitalagro.core.data.db.model.task.inspection.InspectionPointReport).\n Expected:\n" + infoInspectionPointReport + "\n Found:\n" + existingInspectionPointReport);
                }
                // dictionaries expects an INTEGER key in position 1 and five more columns, where
                // only translations may be null. dictionary_entries below follows the same pattern
                // with all six columns NOT NULL.
                HashMap columnsDictionaries = new HashMap(6);
                columnsDictionaries.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columnsDictionaries.put("dictionary", new TableInfo.Column("dictionary", "TEXT", true, 0, null, 1));
                columnsDictionaries.put("account_id", new TableInfo.Column("account_id", "TEXT", true, 0, null, 1));
                columnsDictionaries.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, 1));
                columnsDictionaries.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                columnsDictionaries.put("translations", new TableInfo.Column("translations", "TEXT", false, 0, null, 1));
                TableInfo infoDictionaries = new TableInfo("dictionaries", columnsDictionaries, new HashSet(0), new HashSet(0));
                TableInfo existingDictionaries = TableInfo.read(db, "dictionaries");
                if (!infoDictionaries.equals(existingDictionaries)) {
                    return new androidx.room.RoomOpenHelper.ValidationResult(false, "dictionaries(ru.ralvovia.digitalagro.core.data.db.model.Dictionary).\n Expected:\n" + infoDictionaries + "\n Found:\n" + existingDictionaries);
                }
                HashMap columnsDictionaryEntries = new HashMap(6);
                columnsDictionaryEntries.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columnsDictionaryEntries.put("dictionary_id", new TableInfo.Column("dictionary_id", "INTEGER", true, 0, null, 1));
                columnsDictionaryEntries.put("dictionary_code", new TableInfo.Column("dictionary_code", "TEXT", true, 0, null, 1));
                columnsDictionaryEntries.put("dictionary_entry", new TableInfo.Column("dictionary_entry", "TEXT", true, 0, null, 1));
                columnsDictionaryEntries.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                columnsDictionaryEntries.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, 1));
                TableInfo infoDictionaryEntries = new TableInfo("dictionary_entries", columnsDictionaryEntries, new HashSet(0), new HashSet(0));
                TableInfo existingDictionaryEntries = TableInfo.read(db, "dictionary_entries");
                if (!infoDictionaryEntries.equals(existingDictionaryEntries)) {
                    return new androidx.room.RoomOpenHelper.ValidationResult(false, "dictionary_entries(ru.ralvovia.digitalagro.core.data.db.model.DictionaryEntry).\n Expected:\n" + infoDictionaryEntries + "\n Found:\n" + existingDictionaryEntries);
                }
                HashMap columnsSendTaskReportPhotoResults = new HashMap(9);
                columnsSendTaskReportPhotoResults.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                columnsSendTaskReportPhotoResults.put("task_report_id", new TableInfo.Column("task_report_id", "TEXT", true, 0, null, 1));
                columnsSendTaskReportPhotoResults.put("task_id", new TableInfo.Column("task_id", "TEXT", true, 0, null, 1));
                columnsSendTaskReportPhotoResults.put("task_name", new TableInfo.Column("task_name", "TEXT", true, 0, null, 1));
                columnsSendTaskReportPhotoResults.put("task_photo_id", new TableInfo.Column("task_photo_id", "TEXT", true, 0, null, 1));
                columnsSendTaskReportPhotoResults.put("send_date", new TableInfo.Column("send_date", "INTEGER", true, 0, null, 1));
                columnsSendTaskReportPhotoResults.put("send_status", new TableInfo.Column("send_status", "INTEGER", true, 0, null, 1));
                columnsSendTaskReportPhotoResults.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
                columnsSendTaskReportPhotoResults.put("send_task_result_id", new TableInfo.Column("send_task_result_id", "TEXT", false, 0, null, 1));
                TableInfo infoSendTaskReportPhotoResults = new TableInfo("send_task_report_photo_results", columnsSendTaskReportPhotoResults, new HashSet(0), new HashSet(0));
                TableInfo existingSendTaskReportPhotoResults = TableInfo.read(db, "send_task_report_photo_results");
                if (!infoSendTaskReportPhotoResults.equals(existingSendTaskReportPhotoResults)) {
                    return new androidx.room.RoomOpenHelper.ValidationResult(false, "send_task_report_photo_results(ru.ralvovia.digitalagro.core.data.db.model.SendTaskReportPhotoResult).\n Expected:\n" + infoSendTaskReportPhotoResults + "\n Found:\n" + existingSendTaskReportPhotoResults);
                }
                // tasks expects 16 columns. A column added to the CREATE statement but not here,
                // or the other way round, makes the column maps differ, and the database fails
                // validation at the tasks table.
                HashMap columnsTasks = new HashMap(16);
                columnsTasks.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                columnsTasks.put("account_id", new TableInfo.Column("account_id", "TEXT", true, 0, null, 1));
                columnsTasks.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                columnsTasks.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                columnsTasks.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
                columnsTasks.put("comment", new TableInfo.Column("comment", "TEXT", true, 0, null, 1));
                columnsTasks.put("phenophase_id", new TableInfo.Column("phenophase_id", "INTEGER", false, 0, null, 1));
                columnsTasks.put("start_date", new TableInfo.Column("start_date", "INTEGER", true, 0, null, 1));
                columnsTasks.put("end_date", new TableInfo.Column("end_date", "INTEGER", true, 0, null, 1));
                columnsTasks.put("completed_date", new TableInfo.Column("completed_date", "INTEGER", false, 0, null, 1));
                columnsTasks.put("creation_date", new TableInfo.Column("creation_date", "INTEGER", true, 0, null, 1));
                columnsTasks.put("deleted_date", new TableInfo.Column("deleted_date", "INTEGER", false, 0, null, 1));
                columnsTasks.put("executor_id", new TableInfo.Column("executor_id", "TEXT", true, 0, null, 1));
                columnsTasks.put("author_id", new TableInfo.Column("author_id", "TEXT", true, 0, null, 1));
                columnsTasks.put("need_approval", new TableInfo.Column("need_approval", "INTEGER", true, 0, null, 1));
                columnsTasks.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, 1));
                TableInfo infoTasks = new TableInfo("tasks", columnsTasks, new HashSet(0), new HashSet(0));
                TableInfo existingTasks = TableInfo.read(db, "tasks");
                if (!infoTasks.equals(existingTasks)) {
                    return new androidx.room.RoomOpenHelper.ValidationResult(false, "tasks(ru.ralvovia.digitalagro.core.data.db.model.task.Task).\n Expected:\n" + infoTasks + "\n Found:\n" + existingTasks);
                }
                HashMap columnsTaskFields = new HashMap(4);
                columnsTaskFields.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                columnsTaskFields.put("task_id", new TableInfo.Column("task_id", "TEXT", true, 0, null, 1));
                columnsTaskFields.put("field_id", new TableInfo.Column("field_id", "INTEGER", true, 0, null, 1));
                columnsTaskFields.put("comment", new TableInfo.Column("comment", "TEXT", true, 0, null, 1));
                TableInfo infoTaskFields = new TableInfo("task_fields", columnsTaskFields, new HashSet(0), new HashSet(0));
                TableInfo existingTaskFields = TableInfo.read(db, "task_fields");
                if (!infoTaskFields.equals(existingTaskFields)) {
                    return new androidx.room.RoomOpenHelper.ValidationResult(false, "task_fields(ru.ralvovia.digitalagro.core.data.db.model.task.TaskField).\n Expected:\n" + infoTaskFields + "\n Found:\n" + existingTaskFields);
                }
                HashMap columnsInspectionTasks = new HashMap(2);
                columnsInspectionTasks.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                columnsInspectionTasks.put("inspection_template_id", new TableInfo.Column("inspection_template_id", "INTEGER", false, 0, null, 1));
                TableInfo infoInspectionTasks = new TableInfo("inspection_tasks", columnsInspectionTasks, new HashSet(0), new HashSet(0));
                TableInfo existingInspectionTasks = TableInfo.read(db, "inspection_tasks");
                if (!infoInspectionTasks.equals(existingInspectionTasks)) {
                    return new androidx.room.RoomOpenHelper.ValidationResult(false, "inspection_tasks(ru.ralvovia.digitalagro.core.data.db.model.task.inspection.Inspection).\n Expected:\n" + infoInspectionTasks + "\n Found:\n" + existingInspectionTasks);
                }
                HashMap columnsTaskPhotos = new HashMap(8);
                columnsTaskPhotos.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                columnsTaskPhotos.put("image_uri", new TableInfo.Column("image_uri", "TEXT", true, 0, null, 1));
                columnsTaskPhotos.put("task_id", new TableInfo.Column("task_id", "TEXT", true, 0, null, 1));
                columnsTaskPhotos.put("task_name", new TableInfo.Column("task_name", "TEXT", true, 0, null, 1));
                columnsTaskPhotos.put("field_id", new TableInfo.Column("field_id", "INTEGER", false, 0, null, 1));
                columnsTaskPhotos.put("field_point_id", new TableInfo.Column("field_point_id", "TEXT", false, 0, null, 1));
                columnsTaskPhotos.put("comment", new TableInfo.Column("comment", "TEXT", true, 0, null, 1));
                columnsTaskPhotos.put("creation_date", new TableInfo.Column("creation_date", "INTEGER", true, 0, null, 1));
                TableInfo infoTaskPhotos = new TableInfo("task_photos", columnsTaskPhotos, new HashSet(0), new HashSet(0));
                TableInfo existingTaskPhotos = TableInfo.read(db, "task_photos");
                if (!infoTaskPhotos.equals(existingTaskPhotos)) {
                    return new androidx.room.RoomOpenHelper.ValidationResult(false, "task_photos(ru.ralvovia.digitalagro.core.data.db.model.task.TaskPhoto).\n Expected:\n" + infoTaskPhotos + "\n Found:\n" + existingTaskPhotos);
                }
                // user_roles expects an INTEGER key plus two NOT NULL TEXT columns. Its
                // AUTOINCREMENT, like that of fields, is outside what this comparison covers.
                HashMap columnsUserRoles = new HashMap(3);
                columnsUserRoles.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columnsUserRoles.put("organization_id", new TableInfo.Column("organization_id", "TEXT", true, 0, null, 1));
                columnsUserRoles.put("role", new TableInfo.Column("role", "TEXT", true, 0, null, 1));
                TableInfo infoUserRoles = new TableInfo("user_roles", columnsUserRoles, new HashSet(0), new HashSet(0));
                TableInfo existingUserRoles = TableInfo.read(db, "user_roles");
                if (!infoUserRoles.equals(existingUserRoles)) {
                    return new androidx.room.RoomOpenHelper.ValidationResult(false, "user_roles(ru.ralvovia.digitalagro.core.data.db.model.user.UserRole).\n Expected:\n" + infoUserRoles + "\n Found:\n" + existingUserRoles);
                }
                HashMap columnsPreviousInspectionPointReport = new HashMap(6);
                columnsPreviousInspectionPointReport.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                columnsPreviousInspectionPointReport.put("field_id", new TableInfo.Column("field_id", "INTEGER", true, 0, null, 1));
                columnsPreviousInspectionPointReport.put("organization_id", new TableInfo.Column("organization_id", "TEXT", true, 0, null, 1));
                columnsPreviousInspectionPointReport.put("inspection_point", new TableInfo.Column("inspection_point", "TEXT", true, 0, null, 1));
                columnsPreviousInspectionPointReport.put("inspection_report_point", new TableInfo.Column("inspection_report_point", "TEXT", true, 0, null, 1));
                columnsPreviousInspectionPointReport.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, 1));
                TableInfo infoPreviousInspectionPointReport = new TableInfo("previous_inspection_point_report", columnsPreviousInspectionPointReport, new HashSet(0), new HashSet(0));
                TableInfo existingPreviousInspectionPointReport = TableInfo.read(db, "previous_inspection_point_report");
                if (!infoPreviousInspectionPointReport.equals(existingPreviousInspectionPointReport)) {
                    return new androidx.room.RoomOpenHelper.ValidationResult(false, "previous_inspection_point_report(ru.ralvovia.digitalagro.core.data.db.model.task.inspection.PreviousInspectionPointReport).\n Expected:\n" + infoPreviousInspectionPointReport + "\n Found:\n" + existingPreviousInspectionPointReport);
                }
                HashMap columnsSettings = new HashMap(5);
                columnsSettings.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                columnsSettings.put("photo_quality", new TableInfo.Column("photo_quality", "INTEGER", true, 0, null, 1));
                // field_index_image_cloud is REAL and NOT NULL. index_images.value, the other REAL
                // column, is nullable. Room compares declared types by affinity, so both sides
                // must keep a floating-point type for these to match.
                columnsSettings.put("field_index_image_cloud", new TableInfo.Column("field_index_image_cloud", "REAL", true, 0, null, 1));
                columnsSettings.put("sources", new TableInfo.Column("sources", "INTEGER", true, 0, null, 1));
                columnsSettings.put("notifications", new TableInfo.Column("notifications", "INTEGER", true, 0, null, 1));
                TableInfo infoSettings = new TableInfo("settings", columnsSettings, new HashSet(0), new HashSet(0));
                TableInfo existingSettings = TableInfo.read(db, "settings");
                if (!infoSettings.equals(existingSettings)) {
                    return new androidx.room.RoomOpenHelper.ValidationResult(false, "settings(ru.ralvovia.digitalagro.core.data.db.model.Settings).\n Expected:\n" + infoSettings + "\n Found:\n" + existingSettings);
                }
                HashMap columnsIndexImages = new HashMap(7);
                columnsIndexImages.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columnsIndexImages.put("account_id", new TableInfo.Column("account_id", "TEXT", true, 0, null, 1));
                columnsIndexImages.put("object_type", new TableInfo.Column("object_type", "TEXT", true, 0, null, 1));
                columnsIndexImages.put("object_id", new TableInfo.Column("object_id", "TEXT", true, 0, null, 1));
                columnsIndexImages.put("moment", new TableInfo.Column("moment", "INTEGER", true, 0, null, 1));
                columnsIndexImages.put("value", new TableInfo.Column("value", "REAL", false, 0, null, 1));
                columnsIndexImages.put("creation_date", new TableInfo.Column("creation_date", "INTEGER", true, 0, null, 1));
                TableInfo infoIndexImages = new TableInfo("index_images", columnsIndexImages, new HashSet(0), new HashSet(0));
                TableInfo existingIndexImages = TableInfo.read(db, "index_images");
                if (!infoIndexImages.equals(existingIndexImages)) {
                    return new androidx.room.RoomOpenHelper.ValidationResult(false, "index_images(ru.ralvovia.digitalagro.core.data.db.model.index.IndexImage).\n Expected:\n" + infoIndexImages + "\n Found:\n" + existingIndexImages);
                }
                HashMap columnsHelpRequest = new HashMap(3);
                columnsHelpRequest.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                columnsHelpRequest.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
                columnsHelpRequest.put("images", new TableInfo.Column("images", "TEXT", true, 0, null, 1));
                TableInfo infoHelpRequest = new TableInfo("help_request", columnsHelpRequest, new HashSet(0), new HashSet(0));
                TableInfo existingHelpRequest = TableInfo.read(db, "help_request");
                if (!infoHelpRequest.equals(existingHelpRequest)) {
                    return new androidx.room.RoomOpenHelper.ValidationResult(false, "help_request(ru.ralvovia.digitalagro.core.data.db.model.HelpRequest).\n Expected:\n" + infoHelpRequest + "\n Found:\n" + existingHelpRequest);
                }
                HashMap columnsInspectionReports = new HashMap(7);
                columnsInspectionReports.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                columnsInspectionReports.put("inspection_id", new TableInfo.Column("inspection_id", "TEXT", true, 0, null, 1));
                columnsInspectionReports.put("creation_date", new TableInfo.Column("creation_date", "INTEGER", false, 0, null, 1));
                columnsInspectionReports.put("send_date", new TableInfo.Column("send_date", "INTEGER", false, 0, null, 1));
                columnsInspectionReports.put("comment", new TableInfo.Column("comment", "TEXT", true, 0, null, 1));
                columnsInspectionReports.put("phenophase_id", new TableInfo.Column("phenophase_id", "INTEGER", false, 0, null, 1));
                columnsInspectionReports.put("crop_condition", new TableInfo.Column("crop_condition", "TEXT", false, 0, null, 1));
                TableInfo infoInspectionReports = new TableInfo("inspection_reports", columnsInspectionReports, new HashSet(0), new HashSet(0));
                TableInfo existingInspectionReports = TableInfo.read(db, "inspection_reports");
                if (!infoInspectionReports.equals(existingInspectionReports)) {
                    return new androidx.room.RoomOpenHelper.ValidationResult(false, "inspection_reports(ru.ralvovia.digitalagro.core.data.db.model.task.inspection.InspectionReport).\n Expected:\n" + infoInspectionReports + "\n Found:\n" + existingInspectionReports);
                }
                HashMap columnsReleaseNotes = new HashMap(3);
                columnsReleaseNotes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columnsReleaseNotes.put("version_code", new TableInfo.Column("version_code", "INTEGER", true, 0, null, 1));
                columnsReleaseNotes.put("notes", new TableInfo.Column("notes", "TEXT", true, 0, null, 1));
                TableInfo infoReleaseNotes = new TableInfo("release_notes", columnsReleaseNotes, new HashSet(0), new HashSet(0));
                TableInfo existingReleaseNotes = TableInfo.read(db, "release_notes");
                if (!infoReleaseNotes.equals(existingReleaseNotes)) {
                    return new androidx.room.RoomOpenHelper.ValidationResult(false, "release_notes(ru.ralvovia.digitalagro.core.data.db.model.ReleaseNote).\n Expected:\n" + infoReleaseNotes + "\n Found:\n" + existingReleaseNotes);
                }
                // sync_session and sync_object are compared like the rest. In sync_object, only
                // object_code and organization_id may be null, while completed and success are NOT
                // NULL integers.
                HashMap columnsSyncSession = new HashMap(4);
                columnsSyncSession.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                columnsSyncSession.put("created_date", new TableInfo.Column("created_date", "INTEGER", true, 0, null, 1));
                columnsSyncSession.put("initial", new TableInfo.Column("initial", "INTEGER", true, 0, null, 1));
                columnsSyncSession.put("tag_initial_sync", new TableInfo.Column("tag_initial_sync", "TEXT", true, 0, null, 1));
                TableInfo infoSyncSession = new TableInfo("sync_session", columnsSyncSession, new HashSet(0), new HashSet(0));
                TableInfo existingSyncSession = TableInfo.read(db, "sync_session");
                if (!infoSyncSession.equals(existingSyncSession)) {
                    return new androidx.room.RoomOpenHelper.ValidationResult(false, "sync_session(ru.ralvovia.digitalagro.core.data.db.model.SyncSession).\n Expected:\n" + infoSyncSession + "\n Found:\n" + existingSyncSession);
                }
                HashMap columnsSyncObject = new HashMap(9);
                columnsSyncObject.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                columnsSyncObject.put("sync_session_id", new TableInfo.Column("sync_session_id", "TEXT", true, 0, null, 1));
                columnsSyncObject.put("object_type", new TableInfo.Column("object_type", "TEXT", true, 0, null, 1));
                columnsSyncObject.put("object_code", new TableInfo.Column("object_code", "TEXT", false, 0, null, 1));
                columnsSyncObject.put("organization_id", new TableInfo.Column("organization_id", "TEXT", false, 0, null, 1));
                columnsSyncObject.put("work_id", new TableInfo.Column("work_id", "TEXT", true, 0, null, 1));
                columnsSyncObject.put("work_tag", new TableInfo.Column("work_tag", "TEXT", true, 0, null, 1));
                columnsSyncObject.put("completed", new TableInfo.Column("completed", "INTEGER", true, 0, null, 1));
                columnsSyncObject.put("success", new TableInfo.Column("success", "INTEGER", true, 0, null, 1));
                TableInfo infoSyncObject = new TableInfo("sync_object", columnsSyncObject, new HashSet(0), new HashSet(0));
                TableInfo existingSyncObject = TableInfo.read(db, "sync_object");
                if (!infoSyncObject.equals(existingSyncObject)) {
                    return new androidx.room.RoomOpenHelper.ValidationResult(false, "sync_object(ru.ralvovia.digitalagro.core.data.db.model.SyncObject).\n Expected:\n" + infoSyncObject + "\n Found:\n" + existingSyncObject);
                }
                HashMap columnsInspectionPointQuestionAnswers = new HashMap(3);
                columnsInspectionPointQuestionAnswers.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                columnsInspectionPointQuestionAnswers.put("inspection_point_report_id", new TableInfo.Column("inspection_point_report_id", "TEXT", true, 0, null, 1));
                columnsInspectionPointQuestionAnswers.put("inspection_template_question_id", new TableInfo.Column("inspection_template_question_id", "INTEGER", true, 0, null, 1));
                TableInfo infoInspectionPointQuestionAnswers = new TableInfo("inspection_point_question_answers", columnsInspectionPointQuestionAnswers, new HashSet(0), new HashSet(0));
                TableInfo existingInspectionPointQuestionAnswers = TableInfo.read(db, "inspection_point_question_answers");
                if (!infoInspectionPointQuestionAnswers.equals(existingInspectionPointQuestionAnswers)) {
                    return new androidx.room.RoomOpenHelper.ValidationResult(false, "inspection_point_question_answers(ru.ralvovia.digitalagro.core.data.db.model.task.inspection.InspectionPointQuestionAnswer).\n Expected:\n" + infoInspectionPointQuestionAnswers + "\n Found:\n" + existingInspectionPointQuestionAnswers);
                }
                HashMap columnsInspectionQuestionAnswer = new HashMap(3);
                columnsInspectionQuestionAnswer.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                columnsInspectionQuestionAnswer.put("inspection_point_question_answer_id", new TableInfo.Column("inspection_point_question_answer_id", "TEXT", true, 0, null, 1));
                columnsInspectionQuestionAnswer.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
                TableInfo infoInspectionQuestionAnswer = new TableInfo("inspection_question_answer", columnsInspectionQuestionAnswer, new HashSet(0), new HashSet(0));
                TableInfo existingInspectionQuestionAnswer = TableInfo.read(db, "inspection_question_answer");
                if (!infoInspectionQuestionAnswer.equals(existingInspectionQuestionAnswer)) {
                    return new androidx.room.RoomOpenHelper.ValidationResult(false, "inspection_question_answer(ru.ralvovia.digitalagro.core.data.db.model.task.inspection.InspectionQuestionAnswer).\n Expected:\n" + infoInspectionQuestionAnswer + "\n Found:\n" + existingInspectionQuestionAnswer);
                }
                // Every task_filter column except id is expected nullable. Adding NOT NULL to any
                // of them in a migration would fail validation here.
                HashMap columnsTaskFilter = new HashMap(7);
                columnsTaskFilter.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                columnsTaskFilter.put("account_id", new TableInfo.Column("account_id", "TEXT", false, 0, null, 1));
                columnsTaskFilter.put("date_from", new TableInfo.Column("date_from", "INTEGER", false, 0, null, 1));
                columnsTaskFilter.put("date_to", new TableInfo.Column("date_to", "INTEGER", false, 0, null, 1));
                columnsTaskFilter.put("executors", new TableInfo.Column("executors", "TEXT", false, 0, null, 1));
                columnsTaskFilter.put("task_types", new TableInfo.Column("task_types", "TEXT", false, 0, null, 1));
                columnsTaskFilter.put("accounts", new TableInfo.Column("accounts", "TEXT", false, 0, null, 1));
                TableInfo infoTaskFilter = new TableInfo("task_filter", columnsTaskFilter, new HashSet(0), new HashSet(0));
                TableInfo existingTaskFilter = TableInfo.read(db, "task_filter");
                if (!infoTaskFilter.equals(existingTaskFilter)) {
                    return new androidx.room.RoomOpenHelper.ValidationResult(false, "task_filter(ru.ralvovia.digitalagro.core.data.db.model.task.TaskFilter).\n Expected:\n" + infoTaskFilter + "\n Found:\n" + existingTaskFilter);
                }
                HashMap columnsNotifications = new HashMap(7);
                columnsNotifications.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                columnsNotifications.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                columnsNotifications.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                columnsNotifications.put("viewed", new TableInfo.Column("viewed", "INTEGER", true, 0, null, 1));
                columnsNotifications.put("created_date", new TableInfo.Column("created_date", "INTEGER", true, 0, null, 1));
                columnsNotifications.put("object_id", new TableInfo.Column("object_id", "TEXT", true, 0, null, 1));
                columnsNotifications.put("notification_type", new TableInfo.Column("notification_type", "TEXT", true, 0, null, 1));
                TableInfo infoNotifications = new TableInfo("notifications", columnsNotifications, new HashSet(0), new HashSet(0));
                TableInfo existingNotifications = TableInfo.read(db, "notifications");
                if (!infoNotifications.equals(existingNotifications)) {
                    return new androidx.room.RoomOpenHelper.ValidationResult(false, "notifications(ru.ralvovia.digitalagro.core.data.db.model.Notification).\n Expected:\n" + infoNotifications + "\n Found:\n" + existingNotifications);
                }
                HashMap columnsAccountRegion = new HashMap(3);
                columnsAccountRegion.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                columnsAccountRegion.put("account_id", new TableInfo.Column("account_id", "TEXT", true, 0, null, 1));
                columnsAccountRegion.put("region_id", new TableInfo.Column("region_id", "INTEGER", true, 0, null, 1));
                TableInfo infoAccountRegion = new TableInfo("account_region", columnsAccountRegion, new HashSet(0), new HashSet(0));
                TableInfo existingAccountRegion = TableInfo.read(db, "account_region");
                if (!infoAccountRegion.equals(existingAccountRegion)) {
                    return new androidx.room.RoomOpenHelper.ValidationResult(false, "account_region(ru.ralvovia.digitalagro.core.data.db.model.account.AccountRegion).\n Expected:\n" + infoAccountRegion + "\n Found:\n" + existingAccountRegion);
                }
                HashMap columnsAccountAdministrator = new HashMap(3);
                columnsAccountAdministrator.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                columnsAccountAdministrator.put("account_id", new TableInfo.Column("account_id", "TEXT", true, 0, null, 1));
                columnsAccountAdministrator.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, 1));
                TableInfo infoAccountAdministrator = new TableInfo("account_administrator", columnsAccountAdministrator, new HashSet(0), new HashSet(0));
                TableInfo existingAccountAdministrator = TableInfo.read(db, "account_administrator");
                if (!infoAccountAdministrator.equals(existingAccountAdministrator)) {
                    return new androidx.room.RoomOpenHelper.ValidationResult(false, "account_administrator(ru.ralvovia.digitalagro.core.data.db.model.account.AccountAdministrator).\n Expected:\n" + infoAccountAdministrator + "\n Found:\n" + existingAccountAdministrator);
                }
                HashMap columnsAccountFilter = new HashMap(3);
                columnsAccountFilter.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                columnsAccountFilter.put("administrators", new TableInfo.Column("administrators", "TEXT", false, 0, null, 1));
                columnsAccountFilter.put("regions", new TableInfo.Column("regions", "TEXT", false, 0, null, 1));
                TableInfo infoAccountFilter = new TableInfo("account_filter", columnsAccountFilter, new HashSet(0), new HashSet(0));
                TableInfo existingAccountFilter = TableInfo.read(db, "account_filter");
                if (!infoAccountFilter.equals(existingAccountFilter)) {
                    return new androidx.room.RoomOpenHelper.ValidationResult(false, "account_filter(ru.ralvovia.digitalagro.core.data.db.model.account.AccountFilter).\n Expected:\n" + infoAccountFilter + "\n Found:\n" + existingAccountFilter);
                }
                HashMap columnsUserOptions = new HashMap(3);
                columnsUserOptions.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                columnsUserOptions.put("option_key", new TableInfo.Column("option_key", "TEXT", true, 0, null, 1));
                columnsUserOptions.put("option_value", new TableInfo.Column("option_value", "TEXT", true, 0, null, 1));
                TableInfo infoUserOptions = new TableInfo("user_options", columnsUserOptions, new HashSet(0), new HashSet(0));
                TableInfo existingUserOptions = TableInfo.read(db, "user_options");
                if (!infoUserOptions.equals(existingUserOptions)) {
                    return new androidx.room.RoomOpenHelper.ValidationResult(false, "user_options(ru.ralvovia.digitalagro.core.data.db.model.user.UserOption).\n Expected:\n" + infoUserOptions + "\n Found:\n" + existingUserOptions);
                }
                HashMap columnsFieldForecast = new HashMap(4);
                // field_forecast's key column is geo_hash, so it carries primary-key position 1.
                // No column named id is expected for this table.
                columnsFieldForecast.put("geo_hash", new TableInfo.Column("geo_hash", "TEXT", true, 1, null, 1));
                columnsFieldForecast.put("day_forecast", new TableInfo.Column("day_forecast", "TEXT", false, 0, null, 1));
                columnsFieldForecast.put("hour_forecast", new TableInfo.Column("hour_forecast", "TEXT", false, 0, null, 1));
                columnsFieldForecast.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
                TableInfo infoFieldForecast = new TableInfo("field_forecast", columnsFieldForecast, new HashSet(0), new HashSet(0));
                TableInfo existingFieldForecast = TableInfo.read(db, "field_forecast");
                if (!infoFieldForecast.equals(existingFieldForecast)) {
                    return new androidx.room.RoomOpenHelper.ValidationResult(false, "field_forecast(ru.ralvovia.digitalagro.core.data.db.model.field.FieldForecast).\n Expected:\n" + infoFieldForecast + "\n Found:\n" + existingFieldForecast);
                }
                HashMap columnsInspectionQuestionHarmfulObject = new HashMap(4);
                columnsInspectionQuestionHarmfulObject.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                columnsInspectionQuestionHarmfulObject.put("inspection_question_answer_id", new TableInfo.Column("inspection_question_answer_id", "TEXT", true, 0, null, 1));
                columnsInspectionQuestionHarmfulObject.put("dictionary_entry_id", new TableInfo.Column("dictionary_entry_id", "INTEGER", true, 0, null, 1));
                columnsInspectionQuestionHarmfulObject.put("dictionary_code", new TableInfo.Column("dictionary_code", "TEXT", true, 0, null, 1));
                TableInfo infoInspectionQuestionHarmfulObject = new TableInfo("inspection_question_harmful_object", columnsInspectionQuestionHarmfulObject, new HashSet(0), new HashSet(0));
                TableInfo existingInspectionQuestionHarmfulObject = TableInfo.read(db, "inspection_question_harmful_object");
                if (!infoInspectionQuestionHarmfulObject.equals(existingInspectionQuestionHarmfulObject)) {
                    return new androidx.room.RoomOpenHelper.ValidationResult(false, "inspection_question_harmful_object(ru.ralvovia.digitalagro.core.data.db.model.task.inspection.InspectionQuestionHarmfulObject).\n Expected:\n" + infoInspectionQuestionHarmfulObject + "\n Found:\n" + existingInspectionQuestionHarmfulObject);
                }
                HashMap columnsInspectionQuestionHarmfulObjectAnswer = new HashMap(4);
                columnsInspectionQuestionHarmfulObjectAnswer.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                columnsInspectionQuestionHarmfulObjectAnswer.put("inspection_question_harmful_object_id", new TableInfo.Column("inspection_question_harmful_object_id", "TEXT", true, 0, null, 1));
                columnsInspectionQuestionHarmfulObjectAnswer.put("inspection_template_question_id", new TableInfo.Column("inspection_template_question_id", "INTEGER", true, 0, null, 1));
                columnsInspectionQuestionHarmfulObjectAnswer.put("answer", new TableInfo.Column("answer", "TEXT", true, 0, null, 1));
                TableInfo infoInspectionQuestionHarmfulObjectAnswer = new TableInfo("inspection_question_harmful_object_answer", columnsInspectionQuestionHarmfulObjectAnswer, new HashSet(0), new HashSet(0));
                TableInfo existingInspectionQuestionHarmfulObjectAnswer = TableInfo.read(db, "inspection_question_harmful_object_answer");
                if (!infoInspectionQuestionHarmfulObjectAnswer.equals(existingInspectionQuestionHarmfulObjectAnswer)) {
                    return new androidx.room.RoomOpenHelper.ValidationResult(false, "inspection_question_harmful_object_answer(ru.ralvovia.digitalagro.core.data.db.model.task.inspection.InspectionQuestionHarmfulObjectAnswer).\n Expected:\n" + infoInspectionQuestionHarmfulObjectAnswer + "\n Found:\n" + existingInspectionQuestionHarmfulObjectAnswer);
                }
                HashMap columnsTaskUsers = new HashMap(3);
                columnsTaskUsers.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                columnsTaskUsers.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, 1));
                columnsTaskUsers.put("account_id", new TableInfo.Column("account_id", "TEXT", true, 0, null, 1));
                TableInfo infoTaskUsers = new TableInfo("task_users", columnsTaskUsers, new HashSet(0), new HashSet(0));
                TableInfo existingTaskUsers = TableInfo.read(db, "task_users");
                if (!infoTaskUsers.equals(existingTaskUsers)) {
                    return new androidx.room.RoomOpenHelper.ValidationResult(false, "task_users(ru.ralvovia.digitalagro.core.data.db.model.task.TaskUser).\n Expected:\n" + infoTaskUsers + "\n Found:\n" + existingTaskUsers);
                }
                // The fertilization entry check lists the same seven columns as
                // fertilization_entry_reports and inspection_recommendation_fertilizers, apart
                // from the parent id column. consumption_rate is the only nullable column in each
                // of the three.
                HashMap columnsFertilizationEntries = new HashMap(7);
                columnsFertilizationEntries.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                columnsFertilizationEntries.put("fertilization_id", new TableInfo.Column("fertilization_id", "TEXT", true, 0, null, 1));
                columnsFertilizationEntries.put("fertilizer_rate", new TableInfo.Column("fertilizer_rate", "TEXT", true, 0, null, 1));
                columnsFertilizationEntries.put("fertilizer_unit_id", new TableInfo.Column("fertilizer_unit_id", "INTEGER", true, 0, null, 1));
                columnsFertilizationEntries.put("consumption_rate", new TableInfo.Column("consumption_rate", "TEXT", false, 0, null, 1));
                columnsFertilizationEntries.put("fertilizer_id", new TableInfo.Column("fertilizer_id", "INTEGER", true, 0, null, 1));
                columnsFertilizationEntries.put("method_id", new TableInfo.Column("method_id", "INTEGER", true, 0, null, 1));
                TableInfo infoFertilizationEntries = new TableInfo("fertilization_entries", columnsFertilizationEntries, new HashSet(0), new HashSet(0));
                TableInfo existingFertilizationEntries = TableInfo.read(db, "fertilization_entries");
                if (!infoFertilizationEntries.equals(existingFertilizationEntries)) {
                    return new androidx.room.RoomOpenHelper.ValidationResult(false, "fertilization_entries(ru.ralvovia.digitalagro.core.data.db.model.task.fertilization.FertilizationEntry).\n Expected:\n" + infoFertilizationEntries + "\n Found:\n" + existingFertilizationEntries);
                }
                // sowing_tasks and sowing_reports both expect sort to be nullable and rate to be
                // TEXT NOT NULL. sowing_reports additionally expects a nullable send_date.
                HashMap columnsSowingTasks = new HashMap(5);
                columnsSowingTasks.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                columnsSowingTasks.put("culture_id", new TableInfo.Column("culture_id", "INTEGER", true, 0, null, 1));
                columnsSowingTasks.put("sort", new TableInfo.Column("sort", "TEXT", false, 0, null, 1));
                columnsSowingTasks.put("rate", new TableInfo.Column("rate", "TEXT", true, 0, null, 1));
                columnsSowingTasks.put("unit_id", new TableInfo.Column("unit_id", "INTEGER", true, 0, null, 1));
                TableInfo infoSowingTasks = new TableInfo("sowing_tasks", columnsSowingTasks, new HashSet(0), new HashSet(0));
                TableInfo existingSowingTasks = TableInfo.read(db, "sowing_tasks");
                if (!infoSowingTasks.equals(existingSowingTasks)) {
                    return new androidx.room.RoomOpenHelper.ValidationResult(false, "sowing_tasks(ru.ralvovia.digitalagro.core.data.db.model.task.sowing.SowingTask).\n Expected:\n" + infoSowingTasks + "\n Found:\n" + existingSowingTasks);
                }
                HashMap columnsNorroriaTasks = new HashMap(2);
                columnsNorroriaTasks.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                columnsNorroriaTasks.put("types_of_work", new TableInfo.Column("types_of_work", "TEXT", true, 0, null, 1));
                TableInfo infoNorroriaTasks = new TableInfo("norroria_tasks", columnsNorroriaTasks, new HashSet(0), new HashSet(0));
                TableInfo existingNorroriaTasks = TableInfo.read(db, "norroria_tasks");
                if (!infoNorroriaTasks.equals(existingNorroriaTasks)) {
                    return new androidx.room.RoomOpenHelper.ValidationResult(false, "norroria_tasks(ru.ralvovia.digitalagro.core.data.db.model.task.norroria.Norroria).\n Expected:\n" + infoNorroriaTasks + "\n Found:\n" + existingNorroriaTasks);
                }
                HashMap columnsFertilizationReports = new HashMap(3);
                columnsFertilizationReports.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                columnsFertilizationReports.put("fertilization_id", new TableInfo.Column("fertilization_id", "TEXT", true, 0, null, 1));
                columnsFertilizationReports.put("send_date", new TableInfo.Column("send_date", "INTEGER", false, 0, null, 1));
                TableInfo infoFertilizationReports = new TableInfo("fertilization_reports", columnsFertilizationReports, new HashSet(0), new HashSet(0));
                TableInfo existingFertilizationReports = TableInfo.read(db, "fertilization_reports");
                if (!infoFertilizationReports.equals(existingFertilizationReports)) {
                    return new androidx.room.RoomOpenHelper.ValidationResult(false, "fertilization_reports(ru.ralvovia.digitalagro.core.data.db.model.task.fertilization.FertilizationReport).\n Expected:\n" + infoFertilizationReports + "\n Found:\n" + existingFertilizationReports);
                }
                HashMap columnsFertilizationEntryReports = new HashMap(7);
                columnsFertilizationEntryReports.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                columnsFertilizationEntryReports.put("fertilization_report_id", new TableInfo.Column("fertilization_report_id", "TEXT", true, 0, null, 1));
                columnsFertilizationEntryReports.put("fertilizer_rate", new TableInfo.Column("fertilizer_rate", "TEXT", true, 0, null, 1));
                columnsFertilizationEntryReports.put("fertilizer_unit_id", new TableInfo.Column("fertilizer_unit_id", "INTEGER", true, 0, null, 1));
                columnsFertilizationEntryReports.put("consumption_rate", new TableInfo.Column("consumption_rate", "TEXT", false, 0, null, 1));
                columnsFertilizationEntryReports.put("fertilizer_id", new TableInfo.Column("fertilizer_id", "INTEGER", true, 0, null, 1));
                columnsFertilizationEntryReports.put("method_id", new TableInfo.Column("method_id", "INTEGER", true, 0, null, 1));
                TableInfo infoFertilizationEntryReports = new TableInfo("fertilization_entry_reports", columnsFertilizationEntryReports, new HashSet(0), new HashSet(0));
                TableInfo existingFertilizationEntryReports = TableInfo.read(db, "fertilization_entry_reports");
                if (!infoFertilizationEntryReports.equals(existingFertilizationEntryReports)) {
                    return new androidx.room.RoomOpenHelper.ValidationResult(false, "fertilization_entry_reports(ru.ralvovia.digitalagro.core.data.db.model.task.fertilization.FertilizationEntryReport).\n Expected:\n" + infoFertilizationEntryReports + "\n Found:\n" + existingFertilizationEntryReports);
                }
                HashMap columnsSowingReports = new HashMap(7);
                columnsSowingReports.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                columnsSowingReports.put("sowing_id", new TableInfo.Column("sowing_id", "TEXT", true, 0, null, 1));
                columnsSowingReports.put("culture_id", new TableInfo.Column("culture_id", "INTEGER", true, 0, null, 1));
                columnsSowingReports.put("sort", new TableInfo.Column("sort", "TEXT", false, 0, null, 1));
                columnsSowingReports.put("rate", new TableInfo.Column("rate", "TEXT", true, 0, null, 1));
                columnsSowingReports.put("unit_id", new TableInfo.Column("unit_id", "INTEGER", true, 0, null, 1));
                columnsSowingReports.put("send_date", new TableInfo.Column("send_date", "INTEGER", false, 0, null, 1));
                TableInfo infoSowingReports = new TableInfo("sowing_reports", columnsSowingReports, new HashSet(0), new HashSet(0));
                TableInfo existingSowingReports = TableInfo.read(db, "sowing_reports");
                if (!infoSowingReports.equals(existingSowingReports)) {
                    return new androidx.room.RoomOpenHelper.ValidationResult(false, "sowing_reports(ru.ralvovia.digitalagro.core.data.db.model.task.sowing.SowingReport).\n Expected:\n" + infoSowingReports + "\n Found:\n" + existingSowingReports);
                }
                HashMap columnsNorroriaReports = new HashMap(4);
                columnsNorroriaReports.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                columnsNorroriaReports.put("norroria_id", new TableInfo.Column("norroria_id", "TEXT", true, 0, null, 1));
                columnsNorroriaReports.put("types_of_work", new TableInfo.Column("types_of_work", "TEXT", true, 0, null, 1));
                columnsNorroriaReports.put("send_date", new TableInfo.Column("send_date", "INTEGER", false, 0, null, 1));
                TableInfo infoNorroriaReports = new TableInfo("norroria_reports", columnsNorroriaReports, new HashSet(0), new HashSet(0));
                TableInfo existingNorroriaReports = TableInfo.read(db, "norroria_reports");
                if (!infoNorroriaReports.equals(existingNorroriaReports)) {
                    return new androidx.room.RoomOpenHelper.ValidationResult(false, "norroria_reports(ru.ralvovia.digitalagro.core.data.db.model.task.norroria.NorroriaReport).\n Expected:\n" + infoNorroriaReports + "\n Found:\n" + existingNorroriaReports);
                }
                HashMap columnsThrashingReports = new HashMap(3);
                columnsThrashingReports.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                columnsThrashingReports.put("thrashing_id", new TableInfo.Column("thrashing_id", "TEXT", true, 0, null, 1));
                columnsThrashingReports.put("send_date", new TableInfo.Column("send_date", "INTEGER", false, 0, null, 1));
                TableInfo infoThrashingReports = new TableInfo("thrashing_reports", columnsThrashingReports, new HashSet(0), new HashSet(0));
                TableInfo existingThrashingReports = TableInfo.read(db, "thrashing_reports");
                if (!infoThrashingReports.equals(existingThrashingReports)) {
                    return new androidx.room.RoomOpenHelper.ValidationResult(false, "thrashing_reports(ru.ralvovia.digitalagro.core.data.db.model.task.thrashing.ThrashingReport).\n Expected:\n" + infoThrashingReports + "\n Found:\n" + existingThrashingReports);
                }
                HashMap columnsOtherReports = new HashMap(3);
                columnsOtherReports.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                columnsOtherReports.put("other_id", new TableInfo.Column("other_id", "TEXT", true, 0, null, 1));
                columnsOtherReports.put("send_date", new TableInfo.Column("send_date", "INTEGER", false, 0, null, 1));
                TableInfo infoOtherReports = new TableInfo("other_reports", columnsOtherReports, new HashSet(0), new HashSet(0));
                TableInfo existingOtherReports = TableInfo.read(db, "other_reports");
                if (!infoOtherReports.equals(existingOtherReports)) {
                    return new androidx.room.RoomOpenHelper.ValidationResult(false, "other_reports(ru.ralvovia.digitalagro.core.data.db.model.task.other.OtherReport).\n Expected:\n" + infoOtherReports + "\n Found:\n" + existingOtherReports);
                }
                // sowing expects sowing_date as TEXT and NOT NULL. Its key is INTEGER because of
                // AUTOINCREMENT, while the key of sowing_tasks is TEXT.
                HashMap columnsSowing = new HashMap(5);
                columnsSowing.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columnsSowing.put("field_id", new TableInfo.Column("field_id", "INTEGER", true, 0, null, 1));
                columnsSowing.put("culture_id", new TableInfo.Column("culture_id", "INTEGER", true, 0, null, 1));
                columnsSowing.put("sort", new TableInfo.Column("sort", "TEXT", false, 0, null, 1));
                columnsSowing.put("sowing_date", new TableInfo.Column("sowing_date", "TEXT", true, 0, null, 1));
                TableInfo infoSowing = new TableInfo("sowing", columnsSowing, new HashSet(0), new HashSet(0));
                TableInfo existingSowing = TableInfo.read(db, "sowing");
                if (!infoSowing.equals(existingSowing)) {
                    return new androidx.room.RoomOpenHelper.ValidationResult(false, "sowing(ru.ralvovia.digitalagro.core.data.db.model.field.Sowing).\n Expected:\n" + infoSowing + "\n Found:\n" + existingSowing);
                }
                HashMap columnsPolygons = new HashMap(3);
                columnsPolygons.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columnsPolygons.put("owner_id", new TableInfo.Column("owner_id", "TEXT", true, 0, null, 1));
                columnsPolygons.put("polygon", new TableInfo.Column("polygon", "TEXT", true, 0, null, 1));
                TableInfo infoPolygons = new TableInfo("polygons", columnsPolygons, new HashSet(0), new HashSet(0));
                TableInfo existingPolygons = TableInfo.read(db, "polygons");
                if (!infoPolygons.equals(existingPolygons)) {
                    return new androidx.room.RoomOpenHelper.ValidationResult(false, "polygons(ru.ralvovia.digitalagro.core.data.db.model.geo.Polygon).\n Expected:\n" + infoPolygons + "\n Found:\n" + existingPolygons);
                }
                HashMap columnsIndexImageFiles = new HashMap(3);
                columnsIndexImageFiles.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columnsIndexImageFiles.put("index_image_id", new TableInfo.Column("index_image_id", "INTEGER", true, 0, null, 1));
                columnsIndexImageFiles.put("file_path", new TableInfo.Column("file_path", "TEXT", true, 0, null, 1));
                TableInfo infoIndexImageFiles = new TableInfo("index_image_files", columnsIndexImageFiles, new HashSet(0), new HashSet(0));
                TableInfo existingIndexImageFiles = TableInfo.read(db, "index_image_files");
                if (!infoIndexImageFiles.equals(existingIndexImageFiles)) {
                    return new androidx.room.RoomOpenHelper.ValidationResult(false, "index_image_files(ru.ralvovia.digitalagro.core.data.db.model.index.IndexImageFile).\n Expected:\n" + infoIndexImageFiles + "\n Found:\n" + existingIndexImageFiles);
                }
                // inspection_recommendations expects both date_from and date_to as INTEGER NOT
                // NULL and only description as nullable.
                HashMap columnsInspectionRecommendations = new HashMap(5);
                columnsInspectionRecommendations.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                columnsInspectionRecommendations.put("inspection_id", new TableInfo.Column("inspection_id", "TEXT", true, 0, null, 1));
                columnsInspectionRecommendations.put("date_from", new TableInfo.Column("date_from", "INTEGER", true, 0, null, 1));
                columnsInspectionRecommendations.put("date_to", new TableInfo.Column("date_to", "INTEGER", true, 0, null, 1));
                columnsInspectionRecommendations.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                TableInfo infoInspectionRecommendations = new TableInfo("inspection_recommendations", columnsInspectionRecommendations, new HashSet(0), new HashSet(0));
                TableInfo existingInspectionRecommendations = TableInfo.read(db, "inspection_recommendations");
                if (!infoInspectionRecommendations.equals(existingInspectionRecommendations)) {
                    return new androidx.room.RoomOpenHelper.ValidationResult(false, "inspection_recommendations(ru.ralvovia.digitalagro.core.data.db.model.task.inspection.InspectionRecommendation).\n Expected:\n" + infoInspectionRecommendations + "\n Found:\n" + existingInspectionRecommendations);
                }
                HashMap columnsInspectionRecommendationFertilizers = new HashMap(7);
                columnsInspectionRecommendationFertilizers.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                columnsInspectionRecommendationFertilizers.put("recommendation_id", new TableInfo.Column("recommendation_id", "TEXT", true, 0, null, 1));
                columnsInspectionRecommendationFertilizers.put("fertilizer_rate", new TableInfo.Column("fertilizer_rate", "TEXT", true, 0, null, 1));
                columnsInspectionRecommendationFertilizers.put("fertilizer_unit_id", new TableInfo.Column("fertilizer_unit_id", "INTEGER", true, 0, null, 1));
                columnsInspectionRecommendationFertilizers.put("consumption_rate", new TableInfo.Column("consumption_rate", "TEXT", false, 0, null, 1));
                columnsInspectionRecommendationFertilizers.put("fertilizer_id", new TableInfo.Column("fertilizer_id", "INTEGER", true, 0, null, 1));
                columnsInspectionRecommendationFertilizers.put("method_id", new TableInfo.Column("method_id", "INTEGER", true, 0, null, 1));
                TableInfo infoInspectionRecommendationFertilizers = new TableInfo("inspection_recommendation_fertilizers", columnsInspectionRecommendationFertilizers, new HashSet(0), new HashSet(0));
                TableInfo existingInspectionRecommendationFertilizers = TableInfo.read(db, "inspection_recommendation_fertilizers");
                // The final check tests for a match rather than a mismatch. A match here means all
                // 48 tables matched, since every earlier mismatch already returned. This is the
                // only path that yields a valid result, and that result carries no message.
                if (infoInspectionRecommendationFertilizers.equals(existingInspectionRecommendationFertilizers)) {
                    return new androidx.room.RoomOpenHelper.ValidationResult(true, null);
                }
                // Reached only when the last table differs. Its message follows the same table,
                // entity, Expected and Found layout as the other checks.
                return new androidx.room.RoomOpenHelper.ValidationResult(false, "inspection_recommendation_fertilizers(ru.ralvovia.digitalagro.core.data.db.model.task.inspection.InspectionRecommendationFertilizer).\n Expected:\n" + infoInspectionRecommendationFertilizers + "\n Found:\n" + existingInspectionRecommendationFertilizers);
            }
        }, "ff0a889ea3015bc29e1f24df60c893e0", "345c8ea30ab74ce2e1e8bc79ee3c3d44");
        // The platform helper is configured with the database name from Room's configuration and
        // with the RoomOpenHelper as its callback. A null name gives an in-memory database under
        // the SupportSQLiteOpenHelper contract.
        androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.Builder builder = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        builder.name(configuration.name);
        builder.callback(openHelper);
        // The factory comes from the configuration, so the actual SQLite helper is whichever one
        // Room was set up with. This method supplies only the schema logic through the callback.
        return configuration.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override // androidx.room.i_2
    protected androidx.room.InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no FTS shadow tables and no views are tracked. The names that
        // follow are the tables observed for changes, in the same order as createAllTables. A
        // table left out of this list would not notify observers when written, even though DAOs
        // could still query it.
        return new androidx.room.InvalidationTracker(this, new HashMap(0), new HashMap(0), "accounts", "users", "fields", "inspection_field_report", "inspection_points", "inspection_point_report", "dictionaries", "dictionary_entries", "send_task_report_photo_results", "tasks", "task_fields", "inspection_tasks", "task_photos", "user_roles", "previous_inspection_point_report", "settings", "index_images", "help_request", "inspection_reports", "release_notes", "sync_session", "sync_object", "inspection_point_question_answers", "inspection_question_answer", "task_filter", "notifications", "account_region", "account_administrator", "account_filter", "user_options", "field_forecast", "inspection_question_harmful_object", "inspection_question_harmful_object_answer", "task_users", "fertilization_entries", "sowing_tasks", "norroria_tasks", "fertilization_reports", "fertilization_entry_reports", "sowing_reports", "norroria_reports", "thrashing_reports", "other_reports", "sowing", "polygons", "index_image_files", "inspection_recommendations", "inspection_recommendation_fertilizers");
    }

    /**
     * Returns the single ThrashingDaoImpl for this database. The first caller pays for
     * construction while holding the database lock. Every later call is a plain volatile read.
     */
    @Override // ru.ralvovia.digitalagro.core.data.db.AppDatabase
    public ThrashingDao thrashingDao() {
        if (this.thrashingDao != null) {
            return this.thrashingDao;
        }
        synchronized (this) {
            if (this.thrashingDao == null) {
                this.thrashingDao = new ThrashingDaoImpl(this);
            }
        }
        return this.thrashingDao;
    }

    /**
     * Typed as DatabaseMarker, but the object built and cached is a FieldDaoImpl. Code holding the
     * result sees only DatabaseMarker's members. Every call returns the same object.
     */
    @Override // ru.ralvovia.digitalagro.core.data.db.AppDatabase
    public DatabaseMarker databaseMarker() {
        if (this.databaseMarker != null) {
            return this.databaseMarker;
        }
        synchronized (this) {
            if (this.databaseMarker == null) {
                this.databaseMarker = new FieldDaoImpl(this);
            }
        }
        return this.databaseMarker;
    }

    /**
     * Builds and caches a DictionaryDaoImpl behind the DbTypeMarker type. Repeated calls return
     * the same object rather than a new one, so any state the DAO keeps is shared by all callers.
     */
    @Override // ru.ralvovia.digitalagro.core.data.db.AppDatabase
    public DbTypeMarker dbTypeMarker() {
        if (this.dbTypeMarker != null) {
            return this.dbTypeMarker;
        }
        synchronized (this) {
            if (this.dbTypeMarker == null) {
                this.dbTypeMarker = new DictionaryDaoImpl(this);
            }
        }
        return this.dbTypeMarker;
    }

    /**
     * Builds no object of its own. It asks accountDao() for the account DAO and caches that, so
     * dbEntityMarker() and accountDao() return one shared instance. accountDao() locks the same
     * monitor again while this lock is held, which works because Java monitors are reentrant.
     */
    @Override // ru.ralvovia.digitalagro.core.data.db.AppDatabase
    public DbEntityMarker dbEntityMarker() {
        if (this.dbEntityMarker != null) {
            return this.dbEntityMarker;
        }
        synchronized (this) {
            if (this.dbEntityMarker == null) {
                this.dbEntityMarker = accountDao();
            }
        }
        return this.dbEntityMarker;
    }

    /**
     * Builds and caches a FertilizationDaoImpl under the DbSource type, using the same one-time
     * locked creation as the other accessors.
     */
    @Override // ru.ralvovia.digitalagro.core.data.db.AppDatabase
    public DbSource dbSource() {
        if (this.dbSource != null) {
            return this.dbSource;
        }
        synchronized (this) {
            if (this.dbSource == null) {
                this.dbSource = new FertilizationDaoImpl(this);
            }
        }
        return this.dbSource;
    }

    /**
     * Creates the SyncDaoImpl on first use rather than when the database opens, so no sync DAO is
     * ever built if syncDao() is never called. The same holds for every accessor here.
     */
    @Override // ru.ralvovia.digitalagro.core.data.db.AppDatabase
    public SyncDao syncDao() {
        if (this.syncDao != null) {
            return this.syncDao;
        }
        synchronized (this) {
            if (this.syncDao == null) {
                this.syncDao = new SyncDaoImpl(this);
            }
        }
        return this.syncDao;
    }

    /**
     * Returns the one IndexImageDaoImpl bound to this database. Two threads asking at once still
     * end up with a single instance, because of the check repeated inside the lock.
     */
    @Override // ru.ralvovia.digitalagro.core.data.db.AppDatabase
    public IndexImageDao indexImageDao() {
        if (this.indexImageDao != null) {
            return this.indexImageDao;
        }
        synchronized (this) {
            if (this.indexImageDao == null) {
                this.indexImageDao = new IndexImageDaoImpl(this);
            }
        }
        return this.indexImageDao;
    }

    /**
     * Returns the one PolygonDaoImpl for this database, built on the first call and returned
     * unchanged after that.
     */
    @Override // ru.ralvovia.digitalagro.core.data.db.AppDatabase
    public PolygonDao polygonDao() {
        if (this.polygonDao != null) {
            return this.polygonDao;
        }
        synchronized (this) {
            if (this.polygonDao == null) {
                this.polygonDao = new PolygonDaoImpl(this);
            }
        }
        return this.polygonDao;
    }

    /**
     * Builds an AccountDao directly and gives it this database. This is also the object
     * dbEntityMarker() caches, so changing what is built here changes what both accessors return.
     */
    @Override // ru.ralvovia.digitalagro.core.data.db.AppDatabase
    public AccountDao accountDao() {
        if (this.accountDao != null) {
            return this.accountDao;
        }
        synchronized (this) {
            if (this.accountDao == null) {
                this.accountDao = new AccountDao(this);
            }
        }
        return this.accountDao;
    }

    /**
     * The return type is GenericDao, but the object built and cached is an OtherReportDaoImpl.
     * Callers see only GenericDao's members.
     */
    @Override // ru.ralvovia.digitalagro.core.data.db.AppDatabase
    public GenericDao genericDao() {
        if (this.genericDao != null) {
            return this.genericDao;
        }
        synchronized (this) {
            if (this.genericDao == null) {
                this.genericDao = new OtherReportDaoImpl(this);
            }
        }
        return this.genericDao;
    }

    /**
     * Builds and caches a HelpRequestDaoImpl under the ReportDaoMarker type. The first call
     * constructs it, and later calls return it without locking.
     */
    @Override // ru.ralvovia.digitalagro.core.data.db.AppDatabase
    public ReportDaoMarker reportDaoMarker() {
        if (this.reportDaoMarker != null) {
            return this.reportDaoMarker;
        }
        synchronized (this) {
            if (this.reportDaoMarker == null) {
                this.reportDaoMarker = new HelpRequestDaoImpl(this);
            }
        }
        return this.reportDaoMarker;
    }

    /**
     * Returns the single SettingsDaoImpl for this database, using the same double-checked creation
     * as taskDao().
     */
    @Override // ru.ralvovia.digitalagro.core.data.db.AppDatabase
    public SettingsDao settingsDao() {
        if (this.settingsDao != null) {
            return this.settingsDao;
        }
        synchronized (this) {
            if (this.settingsDao == null) {
                this.settingsDao = new SettingsDaoImpl(this);
            }
        }
        return this.settingsDao;
    }

    /**
     * Typed as BaseDao, but the object built and cached is an InspectionDaoImpl. Every call
     * returns that one object.
     */
    @Override // ru.ralvovia.digitalagro.core.data.db.AppDatabase
    public BaseDao baseDao() {
        if (this.baseDao != null) {
            return this.baseDao;
        }
        synchronized (this) {
            if (this.baseDao == null) {
                this.baseDao = new InspectionDaoImpl(this);
            }
        }
        return this.baseDao;
    }

    /**
     * Returns the one ReleaseNoteDaoImpl for this database, created under the database lock on the
     * first call.
     */
    @Override // ru.ralvovia.digitalagro.core.data.db.AppDatabase
    public ReleaseNoteDao releaseNoteDao() {
        if (this.releaseNoteDao != null) {
            return this.releaseNoteDao;
        }
        synchronized (this) {
            if (this.releaseNoteDao == null) {
                this.releaseNoteDao = new ReleaseNoteDaoImpl(this);
            }
        }
        return this.releaseNoteDao;
    }

    private volatile WorkRecordDao workRecordDao;

    /**
     * Same double-checked creation as taskDao. Returns the one NorroriaDaoImpl (tillage tasks and
     * their reports) for this database.
     */
    @Override // ru.ralvovia.digitalagro.core.data.db.AppDatabase
    public WorkRecordDao workRecordDao() {
        if (this.workRecordDao != null) {
            return this.workRecordDao;
        }
        // Uses the same database-wide monitor as every other accessor, so creating this DAO cannot
        // overlap with creating any other DAO in this instance.
        synchronized (this) {
            if (this.workRecordDao == null) {
                this.workRecordDao = new NorroriaDaoImpl(this);
            }
        }
        return this.workRecordDao;
    }

    /**
     * Empties every table of the schema in one transaction, then checkpoints the log and compacts
     * the file, as Room's generated databases do.
     */
    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Room throws here when called on the main thread, unless main-thread queries were
        // allowed. Deleting every row and then vacuuming can take long enough to block the UI.
        super.assertNotMainThread();
        // Opens or reuses the writable connection. The DELETE statements go straight to it, while
        // the transaction is begun and ended through RoomDatabase so that Room's own transaction
        // handling takes part.
        final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Rows are removed with DELETE rather than DROP, so the tables and room_master_table
            // remain. AUTOINCREMENT counters in sqlite_sequence are not reset, so the next fields
            // row after clearing gets an id above the highest one ever used.
            _db.execSQL("DELETE FROM `accounts`");
            _db.execSQL("DELETE FROM `users`");
            _db.execSQL("DELETE FROM `fields`");
            _db.execSQL("DELETE FROM `inspection_field_report`");
            _db.execSQL("DELETE FROM `inspection_points`");
            _db.execSQL("DELETE FROM `inspection_point_report`");
            _db.execSQL("DELETE FROM `dictionaries`");
            _db.execSQL("DELETE FROM `dictionary_entries`");
            _db.execSQL("DELETE FROM `send_task_report_photo_results`");
            _db.execSQL("DELETE FROM `tasks`");
            _db.execSQL("DELETE FROM `task_fields`");
            _db.execSQL("DELETE FROM `inspection_tasks`");
            _db.execSQL("DELETE FROM `task_photos`");
            _db.execSQL("DELETE FROM `user_roles`");
            _db.execSQL("DELETE FROM `previous_inspection_point_report`");
            _db.execSQL("DELETE FROM `settings`");
            _db.execSQL("DELETE FROM `index_images`");
            _db.execSQL("DELETE FROM `help_request`");
            _db.execSQL("DELETE FROM `inspection_reports`");
            _db.execSQL("DELETE FROM `release_notes`");
            _db.execSQL("DELETE FROM `sync_session`");
            _db.execSQL("DELETE FROM `sync_object`");
            _db.execSQL("DELETE FROM `inspection_point_question_answers`");
            _db.execSQL("DELETE FROM `inspection_question_answer`");
            _db.execSQL("DELETE FROM `task_filter`");
            _db.execSQL("DELETE FROM `notifications`");
            _db.execSQL("DELETE FROM `account_region`");
            _db.execSQL("DELETE FROM `account_administrator`");
            _db.execSQL("DELETE FROM `account_filter`");
            _db.execSQL("DELETE FROM `user_options`");
            _db.execSQL("DELETE FROM `field_forecast`");
            _db.execSQL("DELETE FROM `inspection_question_harmful_object`");
            _db.execSQL("DELETE FROM `inspection_question_harmful_object_answer`");
            _db.execSQL("DELETE FROM `task_users`");
            _db.execSQL("DELETE FROM `fertilization_entries`");
            _db.execSQL("DELETE FROM `sowing_tasks`");
            _db.execSQL("DELETE FROM `norroria_tasks`");
            _db.execSQL("DELETE FROM `fertilization_reports`");
            _db.execSQL("DELETE FROM `fertilization_entry_reports`");
            _db.execSQL("DELETE FROM `sowing_reports`");
            _db.execSQL("DELETE FROM `norroria_reports`");
            _db.execSQL("DELETE FROM `thrashing_reports`");
            _db.execSQL("DELETE FROM `other_reports`");
            _db.execSQL("DELETE FROM `sowing`");
            _db.execSQL("DELETE FROM `polygons`");
            _db.execSQL("DELETE FROM `index_image_files`");
            _db.execSQL("DELETE FROM `inspection_recommendations`");
            _db.execSQL("DELETE FROM `inspection_recommendation_fertilizers`");
            // Marked successful only after all 48 DELETEs have run. If any DELETE throws, this
            // line is skipped and endTransaction rolls back every deletion, so this call does not
            // leave some tables cleared and others not.
            super.setTransactionSuccessful();
        } finally {
            // Ends the transaction through RoomDatabase. When this closes the outermost
            // transaction, Room also has the invalidation tracker refresh, so observers of the
            // cleared tables are notified.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction. It is skipped when clearAllTables was called
            // within an outer transaction that is still open, and the file then keeps its size.
            if (!_db.inTransaction()) {
                // VACUUM rebuilds the database file, releasing the space the deleted rows
                // occupied.
                _db.execSQL("VACUUM");
            }
        }
    }
}
