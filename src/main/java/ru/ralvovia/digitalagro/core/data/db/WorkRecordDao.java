package ru.ralvovia.digitalagro.core.data.db;

/**
 * The tillage ("norroria") DAO under the name AppDatabase.workRecordDao() and DatabaseModule use.
 */
public interface WorkRecordDao extends NorroriaDao {
}
