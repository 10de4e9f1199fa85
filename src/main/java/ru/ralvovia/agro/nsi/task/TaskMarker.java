/*
 * An empty interface: a type implementing it gains no members, only this interface as a supertype.
 */
package ru.ralvovia.agro.nsi.task;

public interface TaskMarker {
}
