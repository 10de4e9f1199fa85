/*
 * Declares Dao16, an empty interface with no methods or constants.
 */
package ru.ralvovia.digitalagro.core.data.db;

public interface Dao16 {

}
