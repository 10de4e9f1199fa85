/*
 * Empty marker interface in this package; it declares no members.
 */
package ru.ralvovia.agro.nsi;

public interface SowingMarker {
}
