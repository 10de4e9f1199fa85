/*
 * Contract for storing release notes, finding one by version code and clearing them all.
 */
package ru.ralvovia.digitalagro.core.data.db;

import ru.ralvovia.digitalagro.core.data.db.model.ReleaseNote;

public interface ReleaseNoteDao {
    void insert(ReleaseNote note);

    ReleaseNote getByVersionCode(int versionCode);

    void deleteAll();
}
