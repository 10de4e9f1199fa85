/*
 * Holds one static SparseIntArray of four fixed key-to-value pairs. It is built once at class
 * load, and every caller of getOrientations shares it.
 */
package ru.ralvovia.digitalagro.camera.presentation.capture;

import android.util.SparseIntArray;

public final class OrientationMap {
   private static final SparseIntArray orientations;

   public static final SparseIntArray getOrientations() {
      return orientations;
   }

   static {
      SparseIntArray array = new SparseIntArray();
      // Keys are appended in ascending order, which lets SparseIntArray.append add each entry at
      // the end without a search.
      array.append(0, 90);
      array.append(1, 0);
      array.append(2, 270);
      array.append(3, 180);
      orientations = array;
   }
}
