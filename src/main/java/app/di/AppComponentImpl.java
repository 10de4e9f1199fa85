/*
 * Builds the view-model wiring for three screens from a parent app.di2.AppComponent and gives each
 * of the three activities a ViewModelFactory. The constructor chains providers: CacheProvider and
 * RepositoryProvider pull repositories from the parent, use-case factories wrap those providers,
 * and view-model factories wrap the use-case providers. buildViewModelMap keys the three
 * view-model providers by class. Instances are made only through AppComponentBuilder, which
 * requires the parent component before build.
 */
package app.di;

import java.util.Map;

import javax.inject.Provider;

import app.dictionary.DictionaryByCodeUseCase;
import app.dictionary.DictionaryByCodeUseCaseFactory;
import app.dictionary.DictionaryLookupUseCase;
import app.dictionary.DictionaryLookupUseCaseFactory;
import app.dictionary.DictionaryPageUseCase;
import app.dictionary.DictionaryPageUseCaseFactory;
import app.di.viewmodel.ViewModelFactory;
import app.domain.task.UserLookupUseCase;
import app.domain.task.UserLookupUseCaseFactory;
import app.norroria.marker.TaskMarkerC;
import app.norroria.marker.TaskMarkerN;

import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import ru.ralvovia.digitalagro.common.activity.input.rate.InputRateActivity;
import ru.ralvovia.digitalagro.common.activity.input.rate.InputRateViewModel;
import ru.ralvovia.digitalagro.common.activity.input.rate.InputRateViewModelFactory;
import ru.ralvovia.digitalagro.common.activity.selection.dictionary.DictionarySelectionActivity;
import ru.ralvovia.digitalagro.common.activity.selection.dictionary.DictionarySelectionViewModel;
import ru.ralvovia.digitalagro.common.activity.selection.dictionary.DictionarySelectionViewModel_Factory;
import ru.ralvovia.digitalagro.common.activity.selection.taskuser.TaskUserSelectionActivity;
import ru.ralvovia.digitalagro.common.activity.selection.taskuser.TaskUserSelectionViewModel;
import ru.ralvovia.digitalagro.common.activity.selection.taskuser.TaskUserSelectionViewModel_Factory;

public final class AppComponentImpl implements AppComponent {
   private Provider cacheProvider;
   private Provider<DictionaryPageUseCase> dictionaryPageUseCaseProvider;
   private Provider<DictionaryLookupUseCase> dictionaryLookupUseCaseProvider;
   private Provider<DictionarySelectionViewModel> dictionarySelectionProvider;
   private Provider repositoryProvider;
   private Provider<UserLookupUseCase> userLookupUseCaseProvider;
   private Provider<TaskUserSelectionViewModel> taskUserSelectionProvider;
   private Provider<DictionaryByCodeUseCase> dictionaryByCodeUseCaseProvider;
   private Provider<InputRateViewModel> inputRateProvider;

   /**
    * Order matters: setupFeatureRate reads cacheProvider, which only setupFeatureDictionary
    * assigns, so running it first would hand a null provider to DictionaryByCodeUseCaseFactory.
    */
   private AppComponentImpl(app.di2.AppComponent parentComponent) {
      this.setupFeatureDictionary(parentComponent);
      this.setupFeatureTask(parentComponent);
      this.setupFeatureRate();
   }

   /**
    * Creates a new three-entry map and factory on every call, so each injected activity gets its
    * own ViewModelFactory over the same shared providers. The map holds no provider for any
    * view-model class other than these three.
    */
   private ViewModelFactory buildViewModelMap() {
      Map viewModels = MapBuilder.newMapBuilder(3).put(DictionarySelectionViewModel.class, this.dictionarySelectionProvider).put(TaskUserSelectionViewModel.class, this.taskUserSelectionProvider).put(InputRateViewModel.class, this.inputRateProvider).build();
      return new ViewModelFactory(viewModels);
   }

   /**
    * All three inject methods hand over the same map, so each activity's factory holds providers
    * for all three view models, not only its own.
    */
   public void injectDictionarySelection(DictionarySelectionActivity activity) {
      activity.viewModelFactory = this.buildViewModelMap();
   }

   public void injectInputRate(InputRateActivity activity) {
      activity.viewModelFactory = this.buildViewModelMap();
   }

   public void injectTaskUserSelection(TaskUserSelectionActivity activity) {
      activity.viewModelFactory = this.buildViewModelMap();
   }

   /**
    * cacheProvider is shared by the page, lookup and by-code use-case factories. The by-code
    * factory built inline here is a separate instance from the one setupFeatureRate creates,
    * though both read the same cacheProvider.
    */
   private void setupFeatureDictionary(app.di2.AppComponent parentComponent) {
      this.cacheProvider = new CacheProvider(parentComponent);
      this.dictionaryPageUseCaseProvider = new DictionaryPageUseCaseFactory(this.cacheProvider);
      this.dictionaryLookupUseCaseProvider = new DictionaryLookupUseCaseFactory(this.cacheProvider);
      this.dictionarySelectionProvider = new DictionarySelectionViewModel_Factory(new DictionaryByCodeUseCaseFactory(this.cacheProvider), this.dictionaryPageUseCaseProvider);
   }

   private void setupFeatureRate() {
      this.dictionaryByCodeUseCaseProvider = new DictionaryByCodeUseCaseFactory(this.cacheProvider);
      this.inputRateProvider = new InputRateViewModelFactory(this.dictionaryByCodeUseCaseProvider);
   }

   /**
    * The parent's userRepository feeds UserLookupUseCaseFactory, which in turn feeds
    * TaskUserSelectionViewModel_Factory.
    */
   private void setupFeatureTask(app.di2.AppComponent parentComponent) {
      this.repositoryProvider = new RepositoryProvider(parentComponent);
      this.userLookupUseCaseProvider = new UserLookupUseCaseFactory(this.repositoryProvider);
      this.taskUserSelectionProvider = new TaskUserSelectionViewModel_Factory(this.userLookupUseCaseProvider);
   }

   public static AppComponent.Builder builder() {
      return new AppComponentImpl.AppComponentBuilder();
   }

   static final class AppComponentBuilder implements AppComponent.Builder {
      private app.di2.AppComponent component;

      private AppComponentBuilder() {
      }

      /**
       * Rejects null at once with a NullPointerException instead of deferring the failure to
       * build.
       */
      public AppComponent.Builder setComponent(app.di2.AppComponent component) {
         if (component == null) {
            throw new NullPointerException();
         } else {
            this.component = component;
            return this;
         }
      }

      public AppComponent build() {
         // Throws IllegalStateException if setComponent was never called, so an AppComponentImpl
         // never exists without a parent.
         Preconditions.checkBuilderRequirement(this.component, app.di2.AppComponent.class);
         return new AppComponentImpl(this.component);
      }
   }

   /**
    * Asks the parent for dictionaryRepository again on every get and casts it to TaskMarkerC. A
    * repository of another type fails with ClassCastException, and a null one fails with a
    * NullPointerException from checkNotNull.
    */
   private static final class CacheProvider implements Provider<TaskMarkerC> {
      private final app.di2.AppComponent component;

      CacheProvider(app.di2.AppComponent component) {
         this.component = component;
      }

      @Override
      public TaskMarkerC get() {
         TaskMarkerC marker = (TaskMarkerC) this.component.dictionaryRepository();
         Preconditions.checkNotNull(marker, "Cannot return null from a non-@Nullable component method");
         return marker;
      }
   }

   /**
    * Works like CacheProvider, but for the parent's userRepository cast to TaskMarkerN.
    */
   private static final class RepositoryProvider implements Provider<TaskMarkerN> {
      private final app.di2.AppComponent component;

      RepositoryProvider(app.di2.AppComponent component) {
         this.component = component;
      }

      @Override
      public TaskMarkerN get() {
         TaskMarkerN marker = (TaskMarkerN) this.component.userRepository();
         Preconditions.checkNotNull(marker, "Cannot return null from a non-@Nullable component method");
         return marker;
      }
   }
}
