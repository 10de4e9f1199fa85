package ru.ralvovia.digitalagro.app.presentation.field.map;

import m.a.a.d.m.geometry.Polygon;

/**
 * Image listener that LoadPageAction registers for one field; it holds that action.
 */
public final class FieldLoadCallback implements FieldsMapFragment.ImageListener {
   final LoadPageAction this$0;

   FieldLoadCallback(LoadPageAction var1) {
      super();
      this.this$0 = var1;
   }

   /** The downloaded image file and its outline go to the sheet's item. */
   @Override
   public void onIndexImageLoaded(String fileName, Polygon polygon) {
      this.this$0.onSelect.invoke(fileName, polygon);
   }

   /** A failed download puts the sheet's item back. */
   @Override
   public void onIndexImageFailed(long downloadId) {
      this.this$0.onError.invoke(downloadId);
   }
}
