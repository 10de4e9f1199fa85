/*
 * Polygon tap handler that FieldsMapViewModel.setMap installs on the map: a tap on a field selects
 * it, shows the checkable map control and starts loading that field's index images.
 */
package ru.ralvovia.digitalagro.app.presentation.field.map;

import android.view.View;
import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.map.draw.FieldMap;
import app.data.field.Field2;

final class FieldSelectionListener extends Lambda implements Function1 {
   final FieldMap map;
   final FieldsMapViewModel viewModel;

   FieldSelectionListener(FieldMap var1, FieldsMapViewModel var2) {
      super(1);
      this.map = var1;
      this.viewModel = var2;
   }

   @Override
   public Object invoke(Object var1) {
      this.invoke((Field2)var1);
      return Unit.INSTANCE;
   }

   public final void invoke(Field2 field) {
      Intrinsics.checkNotNullParameter(field, "it");
      // While the ruler holds the map (hideMap set mapVisible to false), taps on polygons are
      // ignored.
      boolean var2 = this.viewModel.isMapVisible();
      if (var2) {
         long var3 = field.getId();
         Field2 var5 = this.viewModel.getSelectedFieldLiveData().getValue();
         // Tapping the field that is already selected does nothing; a different field, or a tap
         // with nothing selected, clears the old selection first.
         if (var5 == null || var3 != var5.getId()) {
            this.viewModel.deselectField();
            this.map.selectField(field.getId());
            ImageView var6 = this.map.getCheckableMapControlView();
            if (var6 != null) {
               var6.setVisibility(View.VISIBLE);
            }

            FieldsMapViewModel.loadFieldImages(this.viewModel, field.getAccountId(), field.getId());
            // Set last, after deselectField posted null, so observers see null and then the new
            // field.
            this.viewModel.getSelectedFieldLiveData().setValue(field);
         }
      }

   }
}
