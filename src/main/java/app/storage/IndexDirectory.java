/*
 * Builds the per-field index folder under the app's internal files directory, creating each
 * missing folder on the way. Each level gets its own check and mkdir, parent first, because mkdir
 * creates only the last folder of a path.
 */
package app.storage;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

/**
 * Помощник для работы с хранилищем.
 */
public final class IndexDirectory {
    public static final IndexDirectory INSTANCE = new IndexDirectory();

    public final File getIndexDirectory(Context context, String accountId, long fieldId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        File filesDir = getFilesDirectory(context);
        // For example, accountId "a1" and fieldId 42 give filesDir/a1/fields/42/indexes, and a
        // negative id such as -5 gives a folder named "-5".
        File accountDir = new File(filesDir, accountId);
        ensureDirectory(accountDir);
        File fieldsDir = new File(accountDir, "fields");
        ensureDirectory(fieldsDir);
        String fieldDirName = String.valueOf(fieldId);
        File fieldDir = new File(fieldsDir, fieldDirName);
        ensureDirectory(fieldDir);
        File indexesDir = new File(fieldDir, "indexes");
        ensureDirectory(indexesDir);
        return indexesDir;
    }

    private IndexDirectory() {
    }

    /**
     * Returns the same File whether mkdir succeeded or not, and leaves an existing path untouched,
     * even if it is a plain file.
     */
    private final File ensureDirectory(File directory) {
        if (!directory.exists()) {
            directory.mkdir();
        }
        return directory;
    }

    public final File getFilesDirectory(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context.getFilesDir();
    }
}
