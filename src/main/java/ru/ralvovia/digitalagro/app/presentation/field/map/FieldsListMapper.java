/*
 * Success callback for a field's index image request: it turns each IndexImageDomain into an
 * IndexImage2, gives it a display state, publishes the list to the view model and overlays the
 * first image already on disk. FieldLoadSubscriber creates it and supplies both the view model and
 * the field id.
 */
package ru.ralvovia.digitalagro.app.presentation.field.map;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.geometry.PolygonDomain;
import app.index.IndexImageDomain;
import app.attrs.MapperKt;
import m.a.a.d.m.geometry.Polygon;
import app.agro.mobile.data.model.image.IndexImage2;

final class FieldsListMapper extends Lambda implements Function1 {
   final FieldLoadSubscriber owner;

   FieldsListMapper(FieldLoadSubscriber var1) {
      super(1);
      this.owner = var1;
   }

   @Override
   public Object invoke(Object var1) {
      this.invoke((List)var1);
      return Unit.INSTANCE;
   }

   public final void invoke(List it) {
      Intrinsics.checkNotNullParameter(it, "it");
      MutableLiveData<List<IndexImage2>> var10000 = this.owner.fragment.getFieldsLiveData();
      Iterable var2 = (Iterable)it;
      // Sized to the input list, or to 10 when the size is not known.
      Collection var3 = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(var2, 10)));
      // First item whose file exists; stays null when none does, and then no image is shown.
      Object var4 = null;
      int var5 = 0;
      Iterator var6 = var2.iterator();

      while(var6.hasNext()) {
         Object var7 = var6.next();
         // var5 only guards against index overflow and is not otherwise used.
         if (var5 < 0) {
            CollectionsKt.throwIndexOverflow();
         }

         IndexImageDomain var14 = (IndexImageDomain)var7;
         Intrinsics.checkNotNullParameter(var14, "$this$toPresentation");
         long var8 = var14.getId();
         String var10 = var14.getObjectId();
         String var11 = var14.getObjectType();
         Date var12 = var14.getDate();
         String var15 = var14.getFilePath();
         PolygonDomain var13 = var14.getPolygon();
         // Built as Pending with a mapped polygon, or null when the domain has none; the steps
         // below choose the real state.
         IndexImage2 var17 = new IndexImage2(var8, var10, var11, var12, var15, var13 != null ? MapperKt.toPresentationItem(var13) : null, IndexImage2.ImageState.Pending.INSTANCE);
         IndexImage2.ImageState var21;
         // State rules: an empty or null path gives Failed; an existing file while no Ready item
         // is known yet gives Ready; any other path gives Pending. Example: a.png existing, empty
         // path, b.png existing, c.png missing gives Ready, Failed, Pending, Pending, and a.png is
         // shown.
         if (var4 == null) {
            CharSequence var22 = var14.getFilePath();
            boolean var18;
            if (var22 != null && var22.length() != 0) {
               var18 = false;
            } else {
               var18 = true;
            }

            if (!var18) {
               String var23 = var14.getFilePath();
               Intrinsics.checkNotNull(var23);
               if ((new File(var23)).exists()) {
                  var21 = IndexImage2.ImageState.Ready.INSTANCE;
                  var4 = (Object)var17;
               } else {
                  // The path was already found non-empty here, so a missing file always ends as
                  // Pending.
                  CharSequence var16 = var14.getFilePath();
                  if (var16 == null || var16.length() == 0) {
                     var18 = true;
                  }

                  if (var18) {
                     var21 = IndexImage2.ImageState.Failed.INSTANCE;
                  } else {
                     var21 = IndexImage2.ImageState.Pending.INSTANCE;
                  }
               }
            } else {
               CharSequence var19 = var14.getFilePath();
               boolean var20;
               if (var19 == null || var19.length() == 0) {
                  var20 = true;
               } else {
                  var20 = false;
               }

               if (var20) {
                  var21 = IndexImage2.ImageState.Failed.INSTANCE;
               } else {
                  var21 = IndexImage2.ImageState.Pending.INSTANCE;
               }
            }
         } else {
            // Once a Ready item is known, later items are Pending even if their files exist.
            CharSequence var25 = var14.getFilePath();
            boolean var24;
            if (var25 != null && var25.length() != 0) {
               var24 = false;
            } else {
               var24 = true;
            }

            if (var24) {
               var21 = IndexImage2.ImageState.Failed.INSTANCE;
            } else {
               var21 = IndexImage2.ImageState.Pending.INSTANCE;
            }
         }

         // The copy keeps every field of var17 except the state, which becomes var21.
         var3.add(IndexImage2.copy$default(var17, 0L, (String)null, (String)null, (Date)null, (String)null, (Polygon)null, var21, 63));
         ++var5;
      }

      // Posted even when empty, replacing the list of any field loaded before.
      var10000.setValue((List)var3);
      if (var4 != null) {
         // Runs after the list is posted and gets the Ready item with the field id that
         // FieldLoadSubscriber stored.
         this.owner.fragment.showIndexImage(this.owner.fieldId, (IndexImage2)var4);
      }

   }
}
