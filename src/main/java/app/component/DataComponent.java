/*
 * Declares what the rest of the app sees of the data core and creates it.
 * ComponentFactory.Companion.create builds the application component from a SystemServices over
 * the Application, then configures and initializes WorkManager with a thread pool and that
 * component's worker factory, and returns the component wrapped in DataRepositories. The accessors
 * declared here are added to RepositoryProvider's, and DataRepositories implements all of them.
 * WorkManager.initialize throws if WorkManager is already initialized, so a second call to create
 * in the same process fails at that step.
 */
package app.component;

import android.app.Application;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import agro.core.common.base.domain.repository.ImageIndexRepository;
import agro.core.common.base.domain.repository.NotificationsRepository;
import agro.core.common.base.domain.repository.ReleaseNotesRepository;
import agro.core.common.base.domain.repository.StorageRepository;
import agro.core.common.base.domain.repository.SupportRepository;
import agro.core.common.base.domain.repository.WeatherRepository;
import agro.core.common.base.domain.repository.task.InspectionRepository;
import app.core.module.SystemServices;
import app.domain.RepositoryProvider;
import mobile.agro.app.core.domain.repository.FieldDetailsRepository;
import mobile.agro.app.core.domain.repository.ImageRepository;
import mobile.agro.app.core.domain.repository.InspectionResultRepository;
import mobile.agro.app.core.domain.repository.PhotoRepository;
import mobile.agro.app.core.domain.repository.PointRepository;
import mobile.agro.app.core.domain.repository.task.FertilizationRepository;
import mobile.agro.app.core.domain.repository.task.OtherTaskRepository;
import mobile.agro.app.core.domain.repository.task.QuestionRepository;
import mobile.agro.app.core.domain.repository.task.SowingRepository;
import mobile.agro.app.core.domain.repository.task.ThrashingRepository;
import mobile.agro.app.core.domain.repository.task.TillageRepository;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Executors;

/**
 * RepositoryProvider contributes the get-prefixed accessors, and this interface adds those named
 * by role alone.
 */
public abstract interface DataComponent extends RepositoryProvider
{
    // The data core's other repositories, under the names the screens' components read them by.
    ReleaseNotesRepository releaseNotesRepository();

    WeatherRepository weatherRepository();

    ImageIndexRepository imageIndexRepository();

    InspectionRepository inspectionRepository();

    StorageRepository storageRepository();

    NotificationsRepository notificationsRepository();

    SupportRepository supportRepository();

    ImageRepository imageRepository();

    FieldDetailsRepository fieldDetailsRepository();

    /**
     * Returns the mobile.agro TillageRepository; DataRepositories fills it from the norroria task
     * repository, the same object it returns for RepositoryProvider's getNorroriaRepository under
     * another TillageRepository type.
     */
    TillageRepository norroriaRepository();

    PointRepository pointRepository();

    InspectionResultRepository inspectionResultRepository();

    PhotoRepository photoRepository();

    QuestionRepository questionRepository();

    FertilizationRepository fertilizationRepository();

    SowingRepository sowingRepository();

    ThrashingRepository thrashingRepository();

    OtherTaskRepository otherTaskRepository();

    /**
     * Builds the component and initializes WorkManager with the component's worker factory.
     */
    final class ComponentFactory {

        /**
         * Callers reach the factory as
         * DataComponent.ComponentFactory.Companion.create(application).
         */
        public static final FactoryCompanion Companion = new FactoryCompanion(null);

        public static final class FactoryCompanion {
            /**
             * The marker argument is not read; Companion passes null.
             */
            public FactoryCompanion(DefaultConstructorMarker marker) {
            }

            /**
             * The component is built before the WorkManager configuration because the
             * configuration takes the component's worker factory.
             */
            public final DataComponent create(Application application) {
                // Throws on a null application before any component or WorkManager setup exists.
                Intrinsics.checkNotNullParameter(application, "application");
                // The builder gets SystemServices before build, so the component is made over this
                // Application.
                AppComponent.Builder builder = new AppComponent.Builder();
                builder.appModule(new SystemServices(application));
                // Typed as ApplicationComponent, so the worker factory is read below through a
                // cast to AppComponent.
                ApplicationComponent build = builder.build();
                // Only the executor and the worker factory are set, and every other WorkManager
                // setting keeps its default.
                Configuration.Builder configBuilder = new Configuration.Builder();
                // A new fixed pool of 100 threads is created on every call to create.
                configBuilder.setExecutor(Executors.newFixedThreadPool(100));
                // build must also be an AppComponent, or this cast throws ClassCastException.
                configBuilder.setWorkerFactory(((AppComponent) build).getWorkerFactory());
                // Runs only after the component exists, because the configuration holds that
                // component's worker factory.
                WorkManager.initialize(application, configBuilder.build());
                // The caller receives the wrapper, not the application component itself.
                return new DataRepositories(build);
            }
        }
    }

    public interface ComponentDeps {
    }
}
