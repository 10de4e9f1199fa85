/*
 * Declares no members; implementing it only adds this type to a class.
 */
package ru.ralvovia.digitalagro.core.data.work;

public interface WorkerMarker {
}
