/*
 * Wires the inspection-results screens to their data. The constructor chains providers from two
 * AppComponent repositories, through module-backed use-case providers, into the point and field
 * view-model factories. createViewModelMap wraps those view-model providers in a ViewModelFactory
 * keyed by class, and each inject method stores one in a screen's viewModelFactory field. A
 * component can only be built through Builder once appComponent has been set, and every build
 * creates a fresh module and provider chain.
 */
package inspection.results.di;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import app.di2.AppComponent;
import app.di.viewmodel.ViewModelFactory;
import agro.client.app.core.domain.repository.FieldRepository;
import agro.client.app.core.domain.repository.InspectionPointResultRepository;
import app.usecase.FieldByIdUseCase;

import inspection.results.di.module.FieldUseCaseProvider;
import inspection.results.di.module.InspectionResultsModule;
import inspection.results.di.module.PointResultLoaderProvider;
import inspection.results.di.module.PointResultUseCaseProvider;
import inspection.results.usecase.LoadFieldResultUseCase;
import inspection.results.usecase.LoadPointResultUseCase;

import ru.ralvovia.digitalagro.inspection_results.presentation.field.InspectionFieldMapActivity;
import ru.ralvovia.digitalagro.inspection_results.presentation.field.InspectionFieldViewModel;
import ru.ralvovia.digitalagro.inspection_results.presentation.field.InspectionFieldViewModelFactory;
import ru.ralvovia.digitalagro.inspection_results.presentation.point.InspectionPointInfoFragment;
import ru.ralvovia.digitalagro.inspection_results.presentation.point.InspectionPointResultActivity;
import ru.ralvovia.digitalagro.inspection_results.presentation.point.InspectionPointViewModel;
import ru.ralvovia.digitalagro.inspection_results.presentation.point.InspectionPointViewModelFactory;

public final class InspectionResultsComponent implements InspectionResultsApi {
  /**
   * Both the point use-case provider and the field loader provider draw their repository from this
   * one provider.
   */
  private javax.inject.Provider<InspectionPointResultRepository> pointRepositoryProvider;

  private javax.inject.Provider<LoadPointResultUseCase> pointResultUseCaseProvider;

  private javax.inject.Provider<FieldRepository> fieldRepositoryProvider;

  private javax.inject.Provider<FieldByIdUseCase> fieldResultUseCaseProvider;

  private javax.inject.Provider<LoadFieldResultUseCase> fieldLoaderProvider;

  private javax.inject.Provider<InspectionPointViewModel> pointViewModel;

  /**
   * Same object as pointViewModel, retyped as Provider<ViewModel> so it can go into the
   * class-keyed map.
   */
  private javax.inject.Provider<ViewModel> pointViewModelProvider;

  private javax.inject.Provider<InspectionFieldViewModel> fieldViewModel;

  /**
   * Same object as fieldViewModel, retyped the same way for the map.
   */
  private javax.inject.Provider<ViewModel> fieldViewModelProvider;

  private InspectionResultsComponent(InspectionResultsModule inspectionResultsModuleParam,
      AppComponent appComponent) {
    // Each provider is created after the providers it receives, because the constructors store
    // whatever reference they are given; moving a line above its dependency would store null and
    // fail later at get.
    pointRepositoryProvider = new PointRepositoryProvider(appComponent);
    pointResultUseCaseProvider = new PointResultUseCaseProvider(inspectionResultsModuleParam, pointRepositoryProvider);
    pointViewModel = new InspectionPointViewModelFactory(pointResultUseCaseProvider);
    pointViewModelProvider = (javax.inject.Provider) pointViewModel;
    fieldRepositoryProvider = new FieldRepositoryProvider(appComponent);
    fieldResultUseCaseProvider = new FieldUseCaseProvider(inspectionResultsModuleParam, fieldRepositoryProvider);
    // The field screen's loader reads from the point-result repository, not the field repository.
    fieldLoaderProvider = new PointResultLoaderProvider(inspectionResultsModuleParam, pointRepositoryProvider);
    fieldViewModel = new InspectionFieldViewModelFactory(fieldResultUseCaseProvider, fieldLoaderProvider);
    fieldViewModelProvider = (javax.inject.Provider) fieldViewModel;
  }

  /**
   * Builds a new two-entry map on each call, keyed by view-model class, so every injected screen
   * gets its own ViewModelFactory over the same shared providers.
   */
  private ViewModelFactory createViewModelMap() {
    dagger.internal.MapBuilder mapBuilder = dagger.internal.MapBuilder.newMapBuilder(2);
    mapBuilder.put(InspectionPointViewModel.class, pointViewModelProvider);
    mapBuilder.put(InspectionFieldViewModel.class, fieldViewModelProvider);
    Map map = mapBuilder.build();
    return new ViewModelFactory(map);
  }

  /**
   * The declared return type exposes no setters, so callers must cast to Builder to supply
   * appComponent before build.
   */
  public static InspectionResultsApi.Builder builder() {
    return new Builder();
  }

  public void injectPointActivity(InspectionPointInfoFragment inspectionPointInfoFragment) {
    // Injection is only this direct field assignment, so viewModelFactory must stay accessible
    // from this package.
    inspectionPointInfoFragment.viewModelFactory = createViewModelMap();
  }

  public void injectFieldMapActivity(InspectionFieldMapActivity inspectionFieldMapActivity) {
    inspectionFieldMapActivity.viewModelFactory = createViewModelMap();
  }

  public void injectPointResultActivity(InspectionPointResultActivity inspectionPointResultActivity) {
    // Nothing to inject.
  }

  /**
   * Adapts AppComponent.getFieldRepository to a Provider; each get asks the AppComponent again and
   * turns a null result into a NullPointerException.
   */
  private static final class FieldRepositoryProvider implements javax.inject.Provider<FieldRepository> {
    private final AppComponent appComponent;

    FieldRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FieldRepository get() {
      FieldRepository fieldRepository = (FieldRepository) appComponent.getFieldRepository();
      dagger.internal.Preconditions.checkNotNull(fieldRepository, "Cannot return null from a non-@Nullable component method");
      return fieldRepository;
    }
  }

  /**
   * Adapts AppComponent.inspectionResultRepository the same way, also asking again on every get
   * and rejecting null.
   */
  private static final class PointRepositoryProvider implements javax.inject.Provider<InspectionPointResultRepository> {
    private final AppComponent appComponent;

    PointRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public InspectionPointResultRepository get() {
      InspectionPointResultRepository pointRepository = (InspectionPointResultRepository) appComponent.inspectionResultRepository();
      dagger.internal.Preconditions.checkNotNull(pointRepository, "Cannot return null from a non-@Nullable component method");
      return pointRepository;
    }
  }

  /**
   * Collects the single required dependency; appComponent(null) throws NullPointerException at
   * once, and build throws IllegalStateException if appComponent was never set.
   */
  static final class Builder implements InspectionResultsApi.Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public InspectionResultsApi.Builder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException();
      }
      this.appComponent = appComponent;
      return this;
    }

    public InspectionResultsApi build() {
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new InspectionResultsComponent(new InspectionResultsModule(), appComponent);
    }
  }
}
