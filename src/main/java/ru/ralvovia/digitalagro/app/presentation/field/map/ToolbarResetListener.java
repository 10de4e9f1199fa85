/*
 * Toolbar click handler that leaves ruler mode. It calls showMap, hides the ruler controls and the
 * toolbar, restores the fields map menu and a back navigation action, and sets the container view
 * model's visibility LiveData to false.
 */
package ru.ralvovia.digitalagro.app.presentation.field.map;

import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Intrinsics;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.toolbar.Toolbar;

final class ToolbarResetListener implements View.OnClickListener {
   ToolbarResetListener(Toolbar toolbar, FieldsMapFragment owner) {
      this.toolbar = toolbar;
      this.owner = owner;
   }

   @Override
   public final void onClick(View var1) {
      FieldsMapFragment.getViewModel(this.owner).showMap();
      ViewGroup var2 = FieldsMapFragment.getBinding(this.owner).rulerBinding.controlsLayout;
      Intrinsics.checkNotNullExpressionValue(var2, "binding.mapRuler.mapRulerLayout");
      var2.setVisibility(View.GONE);
      this.toolbar.setVisibility(View.GONE);
      // The menu is cleared before inflating so its items are not added twice; when getMenu
      // returns null, no menu is restored.
      Menu var3 = this.toolbar.getMenu();
      if (var3 != null) {
         var3.clear();
         this.toolbar.inflateMenu(R.menu.menu_account_fields_map);
      }

      // Navigation goes to the activity's onBackPressed; when getActivity returns null, a tap does
      // nothing.
      this.toolbar.setNavigationOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         @Override
         public final void onClick(View var1) {
            ComponentActivity var2 = owner.getActivity();
            if (var2 != null) {
               var2.onBackPressed();
            }

         }
      }));
      FieldsMapFragment.getContainerViewModel(this.owner).getVisibilityLiveData().setValue(false);
   }

   final Toolbar toolbar;
   final FieldsMapFragment owner;
}
