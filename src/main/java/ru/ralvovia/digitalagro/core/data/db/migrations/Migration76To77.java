package ru.ralvovia.digitalagro.core.data.db.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

// !!! Предыдущая база должна быть 76
public final class Migration76To77 {

    public static final Migration76To77 INSTANCE = new Migration76To77();

    private static final Migration migration = new Migration(76, 77) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");

            // в таблицу fields добавляем поле is_new со значением по умолчанию(false)
            try {
                // Adding a NOT NULL column needs a default in SQLite. Existing fields get is_new
                // 0.
                database.execSQL("ALTER TABLE `fields` ADD COLUMN is_new INTEGER NOT NULL default 0");
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                /* копируем в таблицу fields таблицу предыдущей версии field_create
                           переопределяем поля для правильной их записи */
                UUID uuid = UUID.randomUUID();
                Intrinsics.checkNotNullExpressionValue(uuid, "UUID.randomUUID()");
                // Masking with Long.MAX_VALUE clears the sign bit, so the value lies between 0 and
                // 9223372036854775807.
                long least = uuid.getLeastSignificantBits() & Long.MAX_VALUE;

                // Copied rows get is_new '1', unlike the default 0 of existing fields, and each row
                // gets its own non-negative random id, written as text.
                database.execSQL("INSERT INTO `fields` (`field`, `account`, `id`, `is_new`) SELECT `field`, `organization_id`, CAST((random() & 9223372036854775807) AS TEXT),'1' FROM `field_create`");

                } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            // Separate try block; the drop is reached only after a successful copy.
            try {
            /* удаляем таблицу field_create, она больше не нужна */
                database.execSQL("DROP TABLE `field_create`");
            } catch (Exception e) {
                e.printStackTrace();

            }
        }
    };
    private Migration76To77() {
    }

    public final Migration getMigration() {
        return migration;
    }
}
