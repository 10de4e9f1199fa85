/*
 * Declares two callbacks, one for a failed capture and one for saved photos.
 */
package ru.ralvovia.digitalagro.camera.presentation;

public interface CameraContract {
   void onCaptureFailed();

   void onPhotoSaved();
}
