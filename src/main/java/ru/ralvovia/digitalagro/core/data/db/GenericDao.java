/*
 * Adds no members of its own and only extends OtherReportDao under another name.
 */
package ru.ralvovia.digitalagro.core.data.db;

public interface GenericDao extends OtherReportDao {
}
