package ru.ralvovia.digitalagro.core.data.db;

/**
 * The account DAO under the name EntityDaoFactory and DatabaseModule.provideEntityDao use.
 */
public interface EntityDao extends DbEntityMarker {
}
