/*
 * Dagger factory that builds a ClearTaskInspectionPointsUseCase on each get() from an Android
 * Context, a LaborCatalog and a PhotoRepository. The three providers are stored at construction
 * and read only when get() runs, so each call can see fresh instances if the providers are
 * unscoped.
 */
package inspection.di;

import android.content.Context;

import app.mobile.client.core.domain.repository.PhotoRepository;
import app.norroria.service.LaborCatalog;
import app.inspection.usecase2.ClearTaskInspectionPointsUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class InspectionViewModelFactory implements Factory<ClearTaskInspectionPointsUseCase> {
  private final InspectionModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LaborCatalog> inspectionRepositoryProvider;

  private final Provider<PhotoRepository> photoRepositoryProvider;

  public InspectionViewModelFactory(InspectionModule module, Provider<Context> contextProvider,
      Provider<LaborCatalog> inspectionRepositoryProvider,
      Provider<PhotoRepository> photoRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.inspectionRepositoryProvider = inspectionRepositoryProvider;
    this.photoRepositoryProvider = photoRepositoryProvider;
  }

  @Override
  public ClearTaskInspectionPointsUseCase get() {
    // Arguments are evaluated left to right, so the Context is obtained first, then the catalog,
    // then the photo repository, in the order the module method expects.
    ClearTaskInspectionPointsUseCase result = module.provideInspectionViewModel(contextProvider.get(), inspectionRepositoryProvider.get(), photoRepositoryProvider.get());
    // Throws NullPointerException with this message if the module returns null.
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
