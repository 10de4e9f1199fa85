/*
 * Interface that declares nothing of its own and only inherits the methods of SowingDao.
 */
package ru.ralvovia.digitalagro.core.data.db;

public interface DaoMarker extends SowingDao {
}
