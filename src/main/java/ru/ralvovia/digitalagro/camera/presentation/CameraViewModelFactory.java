/*
 * Dagger factory that builds a new CameraViewModel on each get call and pulls both use cases from
 * their providers at that moment.
 */
package ru.ralvovia.digitalagro.camera.presentation;

import app.camera.usecase.PhotoUseCase;
import app.usecase.GetSettingsUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CameraViewModelFactory implements Factory<CameraViewModel> {
   private final Provider<GetSettingsUseCase> settingsProvider;
   private final Provider<PhotoUseCase> savePhotosProvider;

   @Override
   public CameraViewModel get() {
      // The providers are resolved inside get, not in the constructor, so each view model receives
      // whatever instances the providers hand out at that call.
      GetSettingsUseCase settingsUseCase = this.settingsProvider.get();
      PhotoUseCase savePhotosUseCase = this.savePhotosProvider.get();
      return new CameraViewModel(settingsUseCase, savePhotosUseCase);
   }

   public CameraViewModelFactory(Provider<GetSettingsUseCase> settingsProvider, Provider<PhotoUseCase> savePhotosProvider) {
      this.settingsProvider = settingsProvider;
      this.savePhotosProvider = savePhotosProvider;
   }
}
