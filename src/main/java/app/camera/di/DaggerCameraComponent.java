/*
 * Camera dependency graph that wires repositories taken from AppComponent into the two use cases,
 * then into CameraViewModel, and injects a ViewModelFactory into the camera activity and its
 * fragments. Providers are created once, in the constructor, in dependency order. None of them
 * caches its value, so each get() walks the chain again and builds new use case instances.
 */
package app.camera.di;

import androidx.lifecycle.ViewModel;

import java.util.Collections;

import javax.inject.Provider;

import app.camera.di.module.CameraModule;
import app.camera.di.module.PhotoUseCaseFactory;
import app.camera.di.module.SettingsUseCaseFactory;
import app.camera.usecase.PhotoUseCase;
import app.di2.AppComponent;
import app.di.viewmodel.ViewModelFactory;
import app.core.domain.repository.IPhotoRepository;
import app.core.domain.repository.ISettingsRepository;
import app.usecase.GetSettingsUseCase;

import ru.ralvovia.digitalagro.camera.presentation.Camera2Activity;
import ru.ralvovia.digitalagro.camera.presentation.CameraViewModel;
import ru.ralvovia.digitalagro.camera.presentation.CameraViewModelFactory;
import ru.ralvovia.digitalagro.camera.presentation.capture.CameraFragment;
import ru.ralvovia.digitalagro.camera.presentation.photoedit.PhotoEditorFragment;

public final class DaggerCameraComponent implements CameraComponent {
    /**
     * Holds the same object as cameraViewModelProvider, widened through a raw cast so it fits the
     * Provider<ViewModel> values that the factory map expects.
     */
    private Provider<ViewModel> viewModelProvider;

    private Provider<CameraViewModel> cameraViewModelProvider;

    private Provider<GetSettingsUseCase> settingsUseCaseProvider;

    private Provider<ISettingsRepository> settingsRepositoryProvider;

    private Provider<PhotoUseCase> photoUseCaseProvider;

    private Provider<IPhotoRepository> photoRepositoryProvider;

    /**
     * Each inject call gives its target its own new ViewModelFactory, and all of these factories
     * share the same underlying providers.
     */
    public void injectPreviewFragment(PhotoEditorFragment previewFragment) {
        previewFragment.viewModelFactory = createViewModelFactory();
    }

    public void injectCaptureFragment(CameraFragment captureFragment) {
        captureFragment.viewModelFactory = createViewModelFactory();
    }

    public void injectCamera2Activity(Camera2Activity cameraActivity) {
        cameraActivity.viewModelFactory = createViewModelFactory();
    }

    /**
     * The singleton map has only the CameraViewModel.class entry, so the factory has no provider
     * for any other ViewModel class.
     */
    private ViewModelFactory createViewModelFactory() {
        return new ViewModelFactory(Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(CameraViewModel.class, viewModelProvider));
    }

    /**
     * Order matters here: each provider is built from ones assigned on the lines before it,
     * repositories first, then use case factories, then the view model factory. Reordering these
     * lines would pass still-null fields into the constructors.
     */
    private DaggerCameraComponent(CameraModule cameraModuleParam, AppComponent appComponentParam) {
        this.settingsRepositoryProvider = new SettingsRepositoryProvider(appComponentParam);
        this.settingsUseCaseProvider =
                new SettingsUseCaseFactory(cameraModuleParam, settingsRepositoryProvider);
        this.photoRepositoryProvider = new PhotoRepositoryProvider(appComponentParam);
        this.photoUseCaseProvider = new PhotoUseCaseFactory(cameraModuleParam, photoRepositoryProvider);
        this.cameraViewModelProvider = new CameraViewModelFactory(settingsUseCaseProvider, photoUseCaseProvider);
        this.viewModelProvider = (Provider) cameraViewModelProvider;
    }

    public static CameraComponent.Builder builder() {
        return new DaggerCameraComponentBuilder();
    }

    /**
     * Adapts AppComponent's photo repository accessor to a Provider and checks the result on every
     * get(). A null result throws NullPointerException carrying the given message.
     */
    private static class PhotoRepositoryProvider implements Provider<IPhotoRepository> {
        private final AppComponent appComponent;

        PhotoRepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IPhotoRepository get() {
            IPhotoRepository photoRepository = (IPhotoRepository) appComponent.photoRepository();
            dagger.internal.Preconditions.checkNotNull(photoRepository, "Cannot return null from a non-@Nullable component method");
            return photoRepository;
        }
    }

    private static class SettingsRepositoryProvider implements Provider<ISettingsRepository> {
        private final AppComponent appComponent;

        SettingsRepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ISettingsRepository get() {
            // Casts AppComponent's settings repository to ISettingsRepository; a value of another
            // type fails with ClassCastException before the null check runs.
            ISettingsRepository settingsRepository = (ISettingsRepository) appComponent.getSettingsRepository();
            dagger.internal.Preconditions.checkNotNull(settingsRepository, "Cannot return null from a non-@Nullable component method");
            return settingsRepository;
        }
    }

    static final class DaggerCameraComponentBuilder implements CameraComponent.Builder {
        private AppComponent appComponent;

        private DaggerCameraComponentBuilder() {
        }

        /**
         * Rejects null at once, so a missing AppComponent surfaces at this call rather than later
         * at build().
         */
        public CameraComponent.Builder setAppComponent(AppComponent appComponent) {
            if (appComponent == null) {
                throw new NullPointerException();
            }
            this.appComponent = appComponent;
            return this;
        }

        public CameraComponent build() {
            // Fails if setAppComponent was never called. Each build creates a fresh CameraModule
            // and a new, independent graph.
            dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerCameraComponent(new CameraModule(),
                    appComponent);
        }
    }
}
