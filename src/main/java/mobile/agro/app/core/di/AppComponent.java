/*
 * Extends CoreDependencies with no-argument accessors that each return one repository interface,
 * so any code holding this component can obtain the image, field detail, point, inspection result,
 * photo, question and task-type repositories without building them itself.
 */
package mobile.agro.app.core.di;

import agro.core.common.base.di.CoreDependencies;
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

/**
 * The application's component as the task screens' component (DaggerTaskComponent) reads it: the
 * repositories of CoreDependencies (field, dictionary, inspection) and the task repositories.
 */
public interface AppComponent extends CoreDependencies {

    ImageRepository imageRepository();

    /**
     * FieldDetailsRepository extends app.norroria.marker.AccountRepository, so what this returns
     * can also be passed wherever an account repository is expected.
     */
    FieldDetailsRepository fieldDetailsRepository();

    /**
     * The accessor's name differs from its TillageRepository return type, so callers must ask for
     * norroriaRepository by that name.
     */
    TillageRepository norroriaRepository();

    /**
     * PointRepository extends app.norroria.marker.UserRepository, so this result also serves as a
     * user repository.
     */
    PointRepository pointRepository();

    InspectionResultRepository inspectionResultRepository();

    PhotoRepository photoRepository();

    QuestionRepository questionRepository();

    FertilizationRepository fertilizationRepository();

    SowingRepository sowingRepository();

    ThrashingRepository thrashingRepository();

    OtherTaskRepository otherTaskRepository();
}
