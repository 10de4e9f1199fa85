/*
 * Declares an empty marker interface for map state; it has no members.
 */
package ru.ralvovia.digitalagro.app.presentation.field.map;

public abstract interface MapStateMarker {
}
