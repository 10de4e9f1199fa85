/*
 * Adds no members of its own and only exposes DictionaryDao under this type.
 */
package ru.ralvovia.digitalagro.core.data.db;

public interface DbTypeMarker extends DictionaryDao {
}
