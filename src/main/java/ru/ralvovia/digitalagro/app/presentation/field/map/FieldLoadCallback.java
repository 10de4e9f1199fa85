package ru.ralvovia.digitalagro.app.presentation.field.map;

/**
 * Image listener that LoadPageAction registers for one field; it holds that action.
 */
public final class FieldLoadCallback implements FieldsMapFragment.ImageListener {
   final LoadPageAction this$0;

   FieldLoadCallback(LoadPageAction var1) {
      super();
      this.this$0 = var1;
   }
}
