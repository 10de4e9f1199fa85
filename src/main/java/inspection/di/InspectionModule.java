/*
 * Provider methods that build the inspection, dictionary and photo use cases from the repositories
 * passed in. Generated-style factories in this package each hold one instance of this module and
 * call one of its methods from get(). The module keeps no state, so each method returns a new
 * object on every call and its result depends only on its arguments.
 */
package inspection.di;

import android.content.Context;

import app.mobile.client.core.domain.repository.DictionaryRepository;
import app.mobile.client.core.domain.repository.InspectionPointResultRepository;
import app.mobile.client.core.domain.repository.PhotoRepository;
import app.norroria.service.LaborCatalog;
import app.norroria.service.TaskFieldMarker;
import app.usecase.PhotoListUseCase;
import app.dictionary.DictionaryByCodeUseCase;
import app.dictionary.DictionaryRemoveUseCase;
import app.inspection.usecase.CreateInspectionPointUseCase;
import app.inspection.usecase.DeleteInspectionUseCase;
import app.inspection.usecase.InspectionPointUseCase;
import app.inspection.usecase.LoadInspectionUseCase;
import app.inspection.usecase2.ClearTaskInspectionPointsUseCase;
import app.inspection.usecase2.DeleteInspectionPointUseCase;
import app.inspection.usecase2.FieldInspectionResultsUseCase;
import app.inspection.usecase2.GetInspectionPointUseCase;
import app.inspection.usecase2.SaveAnswersUseCase;

/**
 * Holds no fields, so one instance can be shared by every factory without ordering concerns.
 */
public final class InspectionModule {

    /**
     * Wraps the given DictionaryRepository in a new DictionaryRemoveUseCase.
     */
    public DictionaryRemoveUseCase provideDictionaryLoader(final DictionaryRepository dictionaryRepository) {
        return new DictionaryRemoveUseCase(dictionaryRepository);
    }

    /**
     * Argument order is TaskFieldMarker first, then LaborCatalog, matching the constructor it
     * feeds.
     */
    public CreateInspectionPointUseCase provideTaskInspectionUseCase(final TaskFieldMarker taskRepository, final LaborCatalog inspectionRepository) {
        return new CreateInspectionPointUseCase(taskRepository, inspectionRepository);
    }

    public DeleteInspectionUseCase provideInspectionUseCase(final LaborCatalog inspectionRepository) {
        return new DeleteInspectionUseCase(inspectionRepository);
    }

    /**
     * The domain PhotoRepository is cast to app.data.repo.PhotoRepository, so an instance of any
     * other implementation causes a ClassCastException here.
     */
    public PhotoListUseCase providePhotoUseCase(final PhotoRepository photoRepository) {
        return new PhotoListUseCase((app.data.repo.PhotoRepository) photoRepository);
    }

    /**
     * Needs an Android Context besides the two repositories; the factory supplies it from its own
     * provider.
     */
    public ClearTaskInspectionPointsUseCase provideInspectionViewModel(final Context context,
                                                                        final LaborCatalog inspectionRepository,
                                                                        final PhotoRepository photoRepository) {
        return new ClearTaskInspectionPointsUseCase(context, inspectionRepository, photoRepository);
    }

    /**
     * Builds the results use case from an InspectionPointResultRepository, the only method here
     * that takes that repository.
     */
    public FieldInspectionResultsUseCase provideInspectionPointResultUseCase(final InspectionPointResultRepository inspectionPointResultRepository) {
        return new FieldInspectionResultsUseCase(inspectionPointResultRepository);
    }

    /**
     * Receives three dependencies but passes the photo repository through a cast.
     */
    public SaveAnswersUseCase provideInspectionReportUseCase(final LaborCatalog inspectionRepository,
                                                              final PhotoRepository photoRepository,
                                                              final TaskFieldMarker taskRepository) {
        // The PhotoRepository argument is cast to app.norroria.marker.TaskMarkerJ, so it must be
        // an instance of that type or a ClassCastException is thrown.
        return  new SaveAnswersUseCase(inspectionRepository, (app.norroria.marker.TaskMarkerJ) photoRepository, taskRepository);
    }

    /**
     * Builds an InspectionPointUseCase from the LaborCatalog alone.
     */
    public InspectionPointUseCase provideInspectionRemoteUseCase(final LaborCatalog inspectionRepository) {
        return new InspectionPointUseCase(inspectionRepository);
    }

    /**
     * Wraps the given DictionaryRepository in a new DictionaryByCodeUseCase.
     */
    public DictionaryByCodeUseCase provideDictionaryStore(final DictionaryRepository dictionaryRepository) {
        return new DictionaryByCodeUseCase(dictionaryRepository);
    }

    /**
     * Builds a GetInspectionPointUseCase from the LaborCatalog.
     */
    public GetInspectionPointUseCase provideInspectionDataUseCase(final LaborCatalog inspectionRepository) {
        return new GetInspectionPointUseCase(inspectionRepository);
    }

    /**
     * Builds a LoadInspectionUseCase from the LaborCatalog.
     */
    public LoadInspectionUseCase provideInspectionAnswerUseCase(final LaborCatalog inspectionRepository) {
        return new LoadInspectionUseCase(inspectionRepository);
    }

    /**
     * Builds a DeleteInspectionPointUseCase from the LaborCatalog.
     */
    public DeleteInspectionPointUseCase provideInspectionSummaryUseCase(final LaborCatalog inspectionRepository) {
        return new DeleteInspectionPointUseCase(inspectionRepository);
    }
}
