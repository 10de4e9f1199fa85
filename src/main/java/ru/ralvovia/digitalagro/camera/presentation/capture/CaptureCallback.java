/*
 * Marker interface in the capture package that declares no methods.
 */
package ru.ralvovia.digitalagro.camera.presentation.capture;

public interface CaptureCallback {
}
