/*
 * Keeps camera-screen state in lazily created LiveData holders and one LinkedList of photos, and
 * hands background work to two use cases. addPhoto pushes new photos onto the head of the list.
 * deselectAll and updateSelected walk that same list, and updateSelected publishes the selected
 * subset through getSelectedPhotos. savePhotos turns photos into domain tasks and reports the
 * outcome through getPhotosSaved, while loadSettings publishes settings, or null on failure,
 * through getResult. onCleared resets every holder and cancels both use cases.
 */
package ru.ralvovia.digitalagro.camera.presentation;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import app.camera.usecase.PhotoUseCase;
import app.domain.model.PhotoDomain;
import app.domain.model.SettingsDomainModel;
import app.usecase.BaseUseCase;
import app.usecase.GetSettingsUseCase;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ru.ralvovia.digitalagro.camera.presentation.model.PhotoPresentationModel;

public final class CameraViewModel extends ViewModel {
   /**
    * Each Lazy builds its object on the first getter call, using the matching initializer
    * singleton, so no LiveData or list exists until it is first read.
    */
   private final Lazy result$delegate;
   private final Lazy inProgress$delegate;
   private final Lazy photos$delegate;
   private final Lazy selectedPhotos$delegate;
   private final Lazy photosSaved$delegate;
   private final GetSettingsUseCase settingsUseCase;
   private final PhotoUseCase savePhotosUseCase;

   public CameraViewModel(GetSettingsUseCase getSettingsUseCase, PhotoUseCase savePhotosUseCase) {
      super();
      this.settingsUseCase = getSettingsUseCase;
      this.savePhotosUseCase = savePhotosUseCase;
      this.result$delegate = kotlin.LazyKt.lazy(ResultInitializer.INSTANCE);
      this.inProgress$delegate = kotlin.LazyKt.lazy(ProgressInitializer.INSTANCE);
      this.photos$delegate = kotlin.LazyKt.lazy(PhotoListInitializer.INSTANCE);
      this.selectedPhotos$delegate = kotlin.LazyKt.lazy(SelectedPhotosInitializer.INSTANCE);
      this.photosSaved$delegate = kotlin.LazyKt.lazy(SavedFlagInitializer.INSTANCE);
   }

   public final PhotoPresentationModel addPhoto(File file) {
      String absolutePath = file.getAbsolutePath();
      PhotoPresentationModel photo = new PhotoPresentationModel(absolutePath, "", true, false, 8);
      // push inserts at index 0, so the list runs newest first, the same order
      // PhotoAdapter.addPhoto uses when it notifies an insert at position 0.
      this.getPhotos().push(photo);
      return photo;
   }

   /**
    * Every photo becomes a task with the same taskId, number and text. Nothing is returned: the
    * outcome arrives through the callbacks, which set getPhotosSaved to true on success and false
    * on failure. An empty list still calls execute, with empty Params.
    */
   public final void savePhotos(String taskId, Long number, String text, List<PhotoPresentationModel> photos) {
      PhotoUseCase useCase = this.savePhotosUseCase;
      // Pre-sizes the task list to photos.size(); collectionSizeOrDefault falls back to 10 only
      // for iterables that are not collections.
      List<PhotoDomain> tasks = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(photos, 10));
      Iterator<PhotoPresentationModel> iterator = photos.iterator();

      while(iterator.hasNext()) {
         PhotoPresentationModel photo = iterator.next();
         tasks.add(photo.toTask(taskId, number, text));
      }

      // The function is applied to the use case's ResultCallbacks object, so it only registers the
      // success and failure handlers and returns Unit.
      useCase.execute(new PhotoUseCase.Params(tasks), new Function1() {
         @Override
         public Object invoke(Object receiver) {
            BaseUseCase.ResultCallbacks callbacks = (BaseUseCase.ResultCallbacks) receiver;
            callbacks.setOnSuccess(new Function1() {
               @Override
               public Object invoke(Object result) {
                  CameraViewModel.this.getPhotosSaved().setValue(true);
                  return Unit.INSTANCE;
               }
            });
            callbacks.setOnFailure(new Function1() {
               @Override
               public Object invoke(Object error) {
                  CameraViewModel.this.getPhotosSaved().setValue(false);
                  return Unit.INSTANCE;
               }
            });
            return Unit.INSTANCE;
         }
      });
   }

   public final void onSelectionChanged(boolean selected) {
   }

   @Override
   protected void onCleared() {
      // Calling the getters here creates any holder that was never read before it is reset.
      this.getInProgress().setValue(false);
      this.getPhotos().clear();
      // Observers receive null here, not an empty list, so they must handle null as "no
      // selection".
      this.getSelectedPhotos().setValue((List<PhotoPresentationModel>) null);
      this.getPhotosSaved().setValue(false);
      // The use cases are cancelled only after all local state has been reset.
      this.settingsUseCase.cancel();
      this.savePhotosUseCase.cancel();
   }

   public final MutableLiveData<Boolean> getPhotosSaved() {
      Lazy delegate = this.photosSaved$delegate;
      return (MutableLiveData<Boolean>) delegate.getValue();
   }

   public final LinkedList<PhotoPresentationModel> getPhotos() {
      Lazy delegate = this.photos$delegate;
      return (LinkedList<PhotoPresentationModel>) delegate.getValue();
   }

   public final MutableLiveData<List<PhotoPresentationModel>> getSelectedPhotos() {
      Lazy delegate = this.selectedPhotos$delegate;
      return (MutableLiveData<List<PhotoPresentationModel>>) delegate.getValue();
   }

   public final MutableLiveData<SettingsDomainModel> getResult() {
      Lazy delegate = this.result$delegate;
      return (MutableLiveData<SettingsDomainModel>) delegate.getValue();
   }

   public final void loadSettings() {
      this.settingsUseCase.execute(Unit.INSTANCE, new Function1() {
         @Override
         public Object invoke(Object receiver) {
            BaseUseCase.ResultCallbacks callbacks = (BaseUseCase.ResultCallbacks) receiver;
            callbacks.setOnSuccess(new Function1() {
               @Override
               public Object invoke(Object settings) {
                  CameraViewModel.this.getResult().setValue((SettingsDomainModel) settings);
                  return Unit.INSTANCE;
               }
            });
            callbacks.setOnFailure(new Function1() {
               @Override
               public Object invoke(Object error) {
                  // A failed load publishes null, so observers of getResult must treat null as a
                  // failure rather than as missing settings.
                  CameraViewModel.this.getResult().setValue((SettingsDomainModel) null);
                  return Unit.INSTANCE;
               }
            });
            return Unit.INSTANCE;
         }
      });
   }

   public final MutableLiveData<Boolean> getInProgress() {
      Lazy delegate = this.inProgress$delegate;
      return (MutableLiveData<Boolean>) delegate.getValue();
   }

   /**
    * The holder starts empty (ProgressInitializer gives it no value), so a null value counts as
    * false until something sets it.
    */
   public final boolean isInProgress() {
      Object value = this.getInProgress().getValue();
      boolean inProgress;
      if (value == null) {
         inProgress = false;
      } else {
         inProgress = ((Boolean) value).booleanValue();
      }

      return inProgress;
   }

   /**
    * Only the model flags change; nothing is published, so call updateSelected afterwards to
    * refresh getSelectedPhotos.
    */
   public final void deselectAll() {
      Iterator<PhotoPresentationModel> iterator = this.getPhotos().iterator();

      while(iterator.hasNext()) {
         PhotoPresentationModel photo = iterator.next();
         photo.setSelected(false);
      }

   }

   /**
    * Builds a new list on every call, keeping the newest-first order of getPhotos. For example,
    * photos [C, B, A] with A and C selected publish [C, A]. An empty list is still published when
    * nothing is selected.
    */
   public final void updateSelected() {
      MutableLiveData<List<PhotoPresentationModel>> liveData = this.getSelectedPhotos();
      List<PhotoPresentationModel> photos = this.getPhotos();
      Collection<PhotoPresentationModel> selected = new ArrayList<>();
      Iterator<PhotoPresentationModel> iterator = photos.iterator();

      while(iterator.hasNext()) {
         PhotoPresentationModel photo;
         if ((photo = iterator.next()).isSelected()) {
            selected.add(photo);
         }
      }

      liveData.setValue((List<PhotoPresentationModel>) selected);
   }
}
