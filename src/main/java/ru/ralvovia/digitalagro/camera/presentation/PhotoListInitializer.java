/*
 * Stateless singleton function that the photos Lazy in CameraViewModel calls once, to create its
 * empty LinkedList.
 */
package ru.ralvovia.digitalagro.camera.presentation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.LinkedList;

final class PhotoListInitializer extends Lambda implements Function0 {
   public static final PhotoListInitializer INSTANCE = new PhotoListInitializer();

   @Override
   public final Object invoke() {
      return new LinkedList<>();
   }

   PhotoListInitializer() {
      // Passes arity 0 to Lambda because invoke takes no arguments.
      super(0);
   }
}
