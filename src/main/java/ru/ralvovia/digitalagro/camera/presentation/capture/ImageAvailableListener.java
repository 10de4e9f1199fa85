/*
 * Takes each image from an ImageReader. When the session has a Handler, it posts the fragment's
 * image-listener task for that image onto the handler. When the session has no handler, it closes
 * the image at once so the reader's buffer is released.
 */
package ru.ralvovia.digitalagro.camera.presentation.capture;

import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;

final class ImageAvailableListener implements ImageReader.OnImageAvailableListener {
   final CameraSession session;
   final CameraFragment fragment;

   /**
    * This callback is triggered once per image acquisition event.
    */
   @Override
   public final void onImageAvailable(ImageReader reader) {
      final Image image = reader.acquireNextImage();
      Handler handler = this.session.getHandler();
      if (handler != null) {
         CameraFragment.ImageListener listener = CameraFragment.getImageListener(this.fragment);
         handler.post(listener.createTask(image));
      } else if (image != null) {
         image.close();
      }
   }

   ImageAvailableListener(CameraSession session, CameraFragment fragment) {
      this.session = session;
      this.fragment = fragment;
   }
}
