/*
 * Declares lookups and writes for index images and their attached files, keyed by account, object
 * type and object id. Parameter order is not uniform: findRecent takes objectId before objectType,
 * while findByMoment, findByObject and findLatest take objectType first.
 */
package ru.ralvovia.digitalagro.core.data.db;

import java.util.List;
import ru.ralvovia.digitalagro.core.data.db.model.index.IndexImage2;
import ru.ralvovia.digitalagro.core.data.db.model.index.IndexImageFile;

public interface IndexImageDao {
    void update(IndexImage2 image);

    void deleteAllFiles();

    void insertFile(IndexImageFile files);

    void deleteAll();

    IndexImage2 findByMoment(String accountId, String objectType, String objectId, long moment);

    IndexImage2 findById(long id);

    List<IndexImage2> findRecent(String accountId, String objectId, String objectType);

    List<IndexImage2> findByObject(String accountId, String objectType, String objectId);

    long insert(IndexImage2 image);

    long getLastCreationDate(String accountId);

    IndexImage2 findLatest(String accountId, String objectType, String objectId);

    IndexImageFile findFileByImageId(long indexImageId);
}
