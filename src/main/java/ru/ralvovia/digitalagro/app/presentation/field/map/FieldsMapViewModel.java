/*
 * View model for the fields map screen. It holds the field selection, the LiveData fed by the
 * map's measurement controller and by the index image request, and two use cases that list a
 * field's index images and start downloading them. setMap routes polygon taps to
 * FieldSelectionListener and measurement callbacks to LiveData. A selection then runs
 * loadFieldImages, whose callbacks post to getFieldsLiveData. mapVisible, switched by hideMap and
 * showMap, decides whether taps select fields, and onCleared cancels both use cases kept here.
 */
package ru.ralvovia.digitalagro.app.presentation.field.map;

import android.app.Application;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.usecase.FieldPageCountUseCase;
import app.usecase.FieldPageSizeUseCase;
import app.usecase.FieldPageUseCase;
import app.usecase.GetFieldsUseCase;
import app.usecase.ImageIndexResetUseCase;
import app.usecase.ImageIndexUseCase;
import app.usecase.StartIndexImageLoadingUseCase;
import app.map.draw.FieldMap;
import app.map.draw.MeasureController;
import app.data.field.Field2;
import app.agro.mobile.data.model.image.IndexImage2;
import ru.ralvovia.digitalagro.common.fragment.map.FieldMapViewModel;

public final class FieldsMapViewModel extends FieldMapViewModel {
   /**
    * Lists a field's index images; its results reach getFieldsLiveData through
    * FieldLoadSubscriber.
    */
   private final ImageIndexUseCase fieldIndexImagesUseCase;
   /**
    * Starts an index image download; its results are ignored by IndexImageLoadSubscriber.
    */
   private final StartIndexImageLoadingUseCase startIndexImageLoadingUseCase;
   /**
    * Each LiveData sits behind a Lazy built from one factory singleton, so it is created on first
    * access and the same instance is returned after that.
    */
   private final Lazy selectedFieldLiveData$delegate;
   private final Lazy zoomLiveData$delegate;
   private final Lazy secondaryDoubleLiveData$delegate;
   private final Lazy primaryDoubleLiveData$delegate;
   private final Lazy progressLiveData$delegate;
   private final Lazy visibilityLiveData$delegate;
   private final Lazy fieldsLiveData$delegate;
   /**
    * True while taps select fields and false while the ruler holds the map. It starts true.
    */
   private boolean mapVisible;

   /**
    * Static with an explicit receiver so FieldSelectionListener can call it. Each call issues a
    * new request keyed by accountId and fieldId, with callbacks that publish either the mapped
    * list or an empty list.
    */
   public static final void loadFieldImages(FieldsMapViewModel $this, String accountId, long fieldId) {
      $this.fieldIndexImagesUseCase.execute(new ImageIndexUseCase.ImageIdParams(accountId, fieldId), (Function1)(new FieldLoadSubscriber($this, fieldId)));
   }

   /**
    * Enters ruler mode: FieldSelectionListener then ignores taps, the map control view leaves the
    * layout, and the measurement controller is reset when present.
    */
   public final void hideMap() {
      this.mapVisible = false;
      ImageView var10000 = this.getMap().getMapControlView();
      if (var10000 != null) {
         var10000.setVisibility(View.GONE);
      }

      MeasureController var1 = this.getMap().getPolylineCache();
      if (var1 != null) {
         var1.reset();
      }

   }

   /**
    * The first six use cases go to FieldMapViewModel; only the image listing and download start
    * use cases are kept here.
    */
   public FieldsMapViewModel(Application app, FieldPageUseCase getPagedFieldShortsUseCase, FieldPageCountUseCase getPagedFieldsUseCase, FieldPageSizeUseCase getPagedFieldsWithIndexImageUseCase, GetFieldsUseCase checkFieldsLoadedUseCase, ImageIndexResetUseCase getLastIndexImageUseCase, ImageIndexUseCase getFieldIndexImagesUseCase, StartIndexImageLoadingUseCase startIndexImageLoadingUseCase) {
      super(app, getPagedFieldShortsUseCase, getPagedFieldsUseCase, getPagedFieldsWithIndexImageUseCase, checkFieldsLoadedUseCase, getLastIndexImageUseCase);
      Intrinsics.checkNotNullParameter(app, "app");
      Intrinsics.checkNotNullParameter(getPagedFieldShortsUseCase, "getPagedFieldShortsUseCase");
      Intrinsics.checkNotNullParameter(getPagedFieldsUseCase, "getPagedFieldsUseCase");
      Intrinsics.checkNotNullParameter(getPagedFieldsWithIndexImageUseCase, "getPagedFieldsWithIndexImageUseCase");
      Intrinsics.checkNotNullParameter(checkFieldsLoadedUseCase, "checkFieldsLoadedUseCase");
      Intrinsics.checkNotNullParameter(getLastIndexImageUseCase, "getLastIndexImageUseCase");
      Intrinsics.checkNotNullParameter(getFieldIndexImagesUseCase, "getFieldIndexImagesUseCase");
      Intrinsics.checkNotNullParameter(startIndexImageLoadingUseCase, "startIndexImageLoadingUseCase");
      this.fieldIndexImagesUseCase = getFieldIndexImagesUseCase;
      this.startIndexImageLoadingUseCase = startIndexImageLoadingUseCase;
      this.selectedFieldLiveData$delegate = LazyKt.lazy((Function0)SelectedFieldLiveDataFactory.INSTANCE);
      this.zoomLiveData$delegate = LazyKt.lazy((Function0)ZoomLevelLiveDataFactory.INSTANCE);
      this.secondaryDoubleLiveData$delegate = LazyKt.lazy((Function0)SecondaryDoubleLiveDataFactory.INSTANCE);
      this.primaryDoubleLiveData$delegate = LazyKt.lazy((Function0)PrimaryDoubleLiveDataFactory.INSTANCE);
      this.progressLiveData$delegate = LazyKt.lazy((Function0)ProgressLiveDataFactory.INSTANCE);
      this.visibilityLiveData$delegate = LazyKt.lazy((Function0)VisibilityLiveDataFactory.INSTANCE);
      this.fieldsLiveData$delegate = LazyKt.lazy((Function0)FieldsLiveDataFactory.INSTANCE);
      this.mapVisible = true;
   }

   public final void startIndexImageLoading(String accountId, long fieldId) {
      Intrinsics.checkNotNullParameter(accountId, "accountId");
      StartIndexImageLoadingUseCase.Params var10001 = new StartIndexImageLoadingUseCase.Params(accountId, fieldId);
      // Fire and forget: the shared IndexImageLoadSubscriber drops both success and failure, so
      // the outcome is seen only through listeners registered elsewhere, such as the one
      // LoadPageAction adds.
      this.startIndexImageLoadingUseCase.execute(var10001, (Function1)IndexImageLoadSubscriber.INSTANCE);
   }

   @Override
   public void setMap(FieldMap map) {
      Intrinsics.checkNotNullParameter(map, "map");
      super.setMap(map);
      map.setPolygonClickListener((Function1)(new FieldSelectionListener(map, this)));
      MeasureController var10 = map.getPolylineCache();
      if (var10 != null) {
         // Each listener below posts with setValue, which LiveData allows only on the main thread
         // and otherwise throws IllegalStateException.
         final class PointCountListener extends Lambda implements Function1 {
            @Override
            public Object invoke(Object var1) {
               this.invoke(((Number)var1).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(int it) {
               // The controller's point count goes to the Integer stream getZoomLiveData.
               MutableLiveData var2 = FieldsMapViewModel.this.getZoomLiveData();
               var2.setValue(it);
            }

            PointCountListener() {
               super(1);
            }
         }

         var10.setPointCountListener((Function1)(new PointCountListener()));
         final class UndoListener extends Lambda implements Function1 {
            @Override
            public Object invoke(Object var1) {
               this.invoke(((Boolean)var1).booleanValue());
               return Unit.INSTANCE;
            }

            public final void invoke(boolean it) {
               // The undo flag goes to getProgressLiveData.
               MutableLiveData var2 = FieldsMapViewModel.this.getProgressLiveData();
               var2.setValue(it);
            }

            UndoListener() {
               super(1);
            }
         }

         var10.setUndoListener((Function1)(new UndoListener()));
         final class ClosedListener extends Lambda implements Function1 {
            @Override
            public Object invoke(Object var1) {
               this.invoke(((Boolean)var1).booleanValue());
               return Unit.INSTANCE;
            }

            public final void invoke(boolean it) {
               // The closed flag goes to getVisibilityLiveData.
               MutableLiveData var2 = FieldsMapViewModel.this.getVisibilityLiveData();
               var2.setValue(it);
            }

            ClosedListener() {
               super(1);
            }
         }

         var10.setClosedListener((Function1)(new ClosedListener()));
         final class DistanceListener extends Lambda implements Function1 {
            @Override
            public Object invoke(Object var1) {
               this.invoke(((Number)var1).doubleValue());
               return Unit.INSTANCE;
            }

            public final void invoke(double it) {
               // Distance values go to getSecondaryDoubleLiveData.
               MutableLiveData var2 = FieldsMapViewModel.this.getSecondaryDoubleLiveData();
               var2.setValue(it);
            }

            DistanceListener() {
               super(1);
            }
         }

         var10.setDistanceListener((Function1)(new DistanceListener()));
         final class AreaListener extends Lambda implements Function1 {
            @Override
            public Object invoke(Object var1) {
               this.invoke(((Number)var1).doubleValue());
               return Unit.INSTANCE;
            }

            public final void invoke(double it) {
               // Area values go to getPrimaryDoubleLiveData.
               MutableLiveData var2 = FieldsMapViewModel.this.getPrimaryDoubleLiveData();
               var2.setValue(it);
            }

            AreaListener() {
               super(1);
            }
         }

         var10.setAreaListener((Function1)(new AreaListener()));
      }

   }

   /**
    * Only redraws the field through the map's updateField; unlike FieldSelectionListener, it
    * neither changes getSelectedFieldLiveData nor loads images.
    */
   public final void selectField(Field2 field) {
      Intrinsics.checkNotNullParameter(field, "field");
      this.getMap().updateField(field);
   }

   /**
    * Cancels the two use cases held here; the parent's use cases are left to super.onCleared.
    */
   @Override
   protected void onCleared() {
      super.onCleared();
      this.fieldIndexImagesUseCase.cancel();
      this.startIndexImageLoadingUseCase.cancel();
   }

   /**
    * The index image tapped in the sheet becomes the one overlaid on the field.
    */
   public final void save(long fieldId, IndexImage2 indexImage) {
      showIndexImage(fieldId, indexImage);
   }

   /**
    * The ruler takes the map: taps no longer select fields and the measurement starts afresh.
    */
   public final void startRuler() {
      hideMap();
   }

   public final boolean isMapVisible() {
      return this.mapVisible;
   }

   /**
    * Each getter forces its Lazy, so the first call creates the LiveData and every later call
    * returns that same object.
    */
   public final MutableLiveData<List<IndexImage2>> getFieldsLiveData() {
      return (MutableLiveData)this.fieldsLiveData$delegate.getValue();
   }

   public final MutableLiveData<Double> getPrimaryDoubleLiveData() {
      return (MutableLiveData)this.primaryDoubleLiveData$delegate.getValue();
   }

   public final MutableLiveData<Double> getSecondaryDoubleLiveData() {
      return (MutableLiveData)this.secondaryDoubleLiveData$delegate.getValue();
   }

   public final MutableLiveData<Boolean> getProgressLiveData() {
      return (MutableLiveData)this.progressLiveData$delegate.getValue();
   }

   public final MutableLiveData<Integer> getZoomLiveData() {
      return (MutableLiveData)this.zoomLiveData$delegate.getValue();
   }

   public final MutableLiveData<Boolean> getVisibilityLiveData() {
      return (MutableLiveData)this.visibilityLiveData$delegate.getValue();
   }

   public final MutableLiveData<Field2> getSelectedFieldLiveData() {
      return (MutableLiveData)this.selectedFieldLiveData$delegate.getValue();
   }

   /**
    * Clears the selection and the map clusters, then swaps the controls: the checkable control
    * hides and the map control returns. FieldSelectionListener calls this before every new
    * selection.
    */
   public final void deselectField() {
      this.getSelectedFieldLiveData().setValue((Field2)null);
      this.getMap().clearClusters();
      ImageView var10000 = this.getMap().getCheckableMapControlView();
      if (var10000 != null) {
         var10000.setVisibility(View.GONE);
      }

      var10000 = this.getMap().getMapControlView();
      if (var10000 != null) {
         var10000.setVisibility(View.VISIBLE);
      }

   }

   /**
    * Leaves ruler mode, the inverse of hideMap: taps select fields again, the map control shows,
    * and the measurement controller is reset too. ToolbarResetListener calls this.
    */
   public final void showMap() {
      this.mapVisible = true;
      ImageView var10000 = this.getMap().getMapControlView();
      if (var10000 != null) {
         var10000.setVisibility(View.VISIBLE);
      }

      MeasureController var1 = this.getMap().getPolylineCache();
      if (var1 != null) {
         var1.reset();
      }

   }
}
