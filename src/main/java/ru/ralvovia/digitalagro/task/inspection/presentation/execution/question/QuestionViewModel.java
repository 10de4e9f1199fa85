/*
 * Drives one inspection point screen. It obtains a point by loading it or by creating it at given
 * coordinates, loads that point's template and photos, saves answers and deletes the point,
 * publishing each outcome on lazily created LiveData holders. Each use-case call gets a callback
 * object that registers handlers on the use case's ResultCallbacks. The point handlers set the
 * answers holder and then call loadTemplate, whose handler fills the template holder. saveAnswers
 * and removePoint read the point id from the answers holder, so a point must be loaded or created
 * first.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution.question;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.domain.model.PhotoDomain;
import app.domain.model.field.InspectionPointDomain;
import app.domain.model.field.InspectionTemplateQuestionDomain;
import app.usecase.BaseUseCase.ResultCallbacks;
import app.usecase.PhotoListUseCase;
import app.inspection.usecase.CreateInspectionPointUseCase;
import app.inspection.usecase.InspectionPointUseCase;
import inspection.saveresult.SaveAnswersResultModel;
import app.inspection.usecase2.DeleteInspectionPointUseCase;
import app.inspection.usecase2.GetInspectionPointUseCase;
import app.inspection.usecase2.SaveAnswersUseCase;
import ru.ralvovia.digitalagro.common.model.task.inspection.InspectionPoint;
import app.inspection.InspectionTemplate;
import app.inspection.InspectionTemplateQuestion;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * All state lives in the six use cases and five holders. Handler objects reach the holders through
 * the view model they carry.
 */
public final class QuestionViewModel extends ViewModel {
    private final InspectionPointUseCase inspectionTemplateUseCase;
    private final SaveAnswersUseCase saveAnswersUseCase;
    private final CreateInspectionPointUseCase createInspectionPointUseCase;
    private final GetInspectionPointUseCase getPointUseCase;
    private final PhotoListUseCase getPhotosUseCase;
    private final DeleteInspectionPointUseCase removeInspectionPointUseCase;
    /**
     * LazyKt.lazy without a mode is synchronized, so concurrent first calls to a getter still
     * share one holder, and a holder is created only on first access.
     */
    private final kotlin.Lazy templateLiveData$delegate = LazyKt.lazy(TemplateLiveDataSupplier.INSTANCE);
    private final kotlin.Lazy stateLiveData$delegate = LazyKt.lazy(StateLiveDataSupplier.INSTANCE);
    private final kotlin.Lazy answersLiveData$delegate = LazyKt.lazy(AnswersLiveDataSupplier.INSTANCE);
    private final kotlin.Lazy photosLiveData$delegate = LazyKt.lazy(PhotosLiveDataSupplier.INSTANCE);
    private final kotlin.Lazy loadingLiveData$delegate = LazyKt.lazy(LoadingLiveDataSupplier.INSTANCE);

    /**
     * Throws, naming the parameter, if any use case is null; the first parameter is stored as the
     * template use case.
     */
    public QuestionViewModel(InspectionPointUseCase getInspectionTemplateUseCase, SaveAnswersUseCase saveAnswersUseCase, CreateInspectionPointUseCase createInspectionPointUseCase, GetInspectionPointUseCase getPointUseCase, PhotoListUseCase getPhotosUseCase, DeleteInspectionPointUseCase removeInspectionPointUseCase) {
        super();
        Intrinsics.checkParameterIsNotNull(getInspectionTemplateUseCase, "getInspectionTemplateUseCase");
        Intrinsics.checkParameterIsNotNull(saveAnswersUseCase, "saveAnswersUseCase");
        Intrinsics.checkParameterIsNotNull(createInspectionPointUseCase, "createInspectionPointUseCase");
        Intrinsics.checkParameterIsNotNull(getPointUseCase, "getPointUseCase");
        Intrinsics.checkParameterIsNotNull(getPhotosUseCase, "getPhotosUseCase");
        Intrinsics.checkParameterIsNotNull(removeInspectionPointUseCase, "removeInspectionPointUseCase");
        this.inspectionTemplateUseCase = getInspectionTemplateUseCase;
        this.saveAnswersUseCase = saveAnswersUseCase;
        this.createInspectionPointUseCase = createInspectionPointUseCase;
        this.getPointUseCase = getPointUseCase;
        this.getPhotosUseCase = getPhotosUseCase;
        this.removeInspectionPointUseCase = removeInspectionPointUseCase;
    }

    public final MutableLiveData<SaveAnswersResultModel> getState() {
        // Each getter casts the delegate's value; the supplier behind each delegate creates a
        // holder of the matching element type.
        return (MutableLiveData) this.stateLiveData$delegate.getValue();
    }

    public final MutableLiveData<InspectionPoint> getAnswers() {
        return (MutableLiveData) this.answersLiveData$delegate.getValue();
    }

    public final MutableLiveData<List<PhotoDomain>> getPhotos() {
        return (MutableLiveData) this.photosLiveData$delegate.getValue();
    }

    public final MutableLiveData<Boolean> getLoading() {
        return (MutableLiveData) this.loadingLiveData$delegate.getValue();
    }

    public final MutableLiveData<InspectionTemplate> getTemplate() {
        return (MutableLiveData) this.templateLiveData$delegate.getValue();
    }

    // Static so the point callbacks can request the template of the loaded point.
    public static final void loadTemplate(QuestionViewModel viewModel, String inspectionId, String inspectionPointId) {
        // Only a success handler is registered for this request, so nothing in this class changes
        // the template holder when it fails.
        viewModel.inspectionTemplateUseCase.execute(new InspectionPointUseCase.InspectionPointParams(inspectionId, inspectionPointId), new TemplateRequestHandler(viewModel));
    }

    public final void loadPoint(String inspectionPointId) {
        Intrinsics.checkParameterIsNotNull(inspectionPointId, "inspectionPointId");
        // The outcome lands on the answers holder: on success the template is requested next, and
        // on failure the holder becomes null.
        this.getPointUseCase.execute(new GetInspectionPointUseCase.Params(inspectionPointId), new LoadPointCallback(this));
    }

    public final void loadPhotos(String inspectionReportPointId) {
        Intrinsics.checkParameterIsNotNull(inspectionReportPointId, "inspectionReportPointId");
        // The point id goes in the third slot of the photo query; results land on the photos
        // holder, or an empty list on failure.
        this.getPhotosUseCase.execute(new PhotoListUseCase.Params(null, null, inspectionReportPointId, 3), new LoadPhotosCallback(this));
    }

    public final void createPoint(String inspectionId, long taskId, double latitude, double longitude) {
        Intrinsics.checkParameterIsNotNull(inspectionId, "inspectionId");
        // Creation follows the same path as loadPoint: the new point goes to the answers holder
        // and triggers the template request.
        this.createInspectionPointUseCase.execute(new CreateInspectionPointUseCase.Params(inspectionId, taskId, latitude, longitude), new CreatePointCallback(this));
    }

    /**
     * recommendations is not null-checked and is passed through as given.
     */
    public final void saveAnswers(List<InspectionTemplateQuestion> questions, String recommendations, List<PhotoDomain> photos) {
        Intrinsics.checkParameterIsNotNull(questions, "questions");
        Intrinsics.checkParameterIsNotNull(photos, "photos");
        SaveAnswersUseCase saveAnswersUseCase = this.saveAnswersUseCase;
        InspectionPoint value = getAnswers().getValue();
        // Throws if no point is held, for example before loadPoint or createPoint succeeds or
        // after a failure cleared the holder.
        Intrinsics.checkNotNull(value);
        String id = value.getId();
        ArrayList<InspectionTemplateQuestionDomain> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(questions, 10));
        Iterator<InspectionTemplateQuestion> it = questions.iterator();
        while (it.hasNext()) {
            arrayList.add(it.next().toDomain());
        }
        // The save result, or a fixed result model on failure, is delivered through the state
        // holder.
        saveAnswersUseCase.execute(new SaveAnswersUseCase.Params(id, arrayList, recommendations, photos), new SaveAnswersCallback(this));
    }

    public final void removePoint() {
        DeleteInspectionPointUseCase deleteInspectionPointUseCase = this.removeInspectionPointUseCase;
        InspectionPoint value = getAnswers().getValue();
        // Same precondition as saveAnswers: a point must be held.
        Intrinsics.checkNotNull(value);
        String id = value.getId();
        // The outcome is reported on the loading holder: true after a successful delete, false
        // after a failure.
        deleteInspectionPointUseCase.execute(new DeleteInspectionPointUseCase.Params(id), new RemovePointCallback(this));
    }

    @Override
    protected void onCleared() {
        // Holders are reset before the use cases are cancelled; onCleared runs on the main thread,
        // as setValue requires. Calling a getter here also creates any holder that was never used.
        getTemplate().setValue(null);
        getState().setValue(null);
        getAnswers().setValue(null);
        getPhotos().setValue(null);
        getLoading().setValue(null);
        // Cancels each of the six use cases held by this view model.
        this.inspectionTemplateUseCase.cancel();
        this.saveAnswersUseCase.cancel();
        this.createInspectionPointUseCase.cancel();
        this.getPointUseCase.cancel();
        this.getPhotosUseCase.cancel();
        this.removeInspectionPointUseCase.cancel();
    }

    /**
     * Configures a creation request: the success handler publishes the point and requests its
     * template, and the failure handler clears the point.
     */
    static final class CreatePointCallback extends Lambda<Unit> implements Function1<ResultCallbacks<InspectionPointDomain>, Unit> {
        final QuestionViewModel viewModel;

        CreatePointCallback(QuestionViewModel viewModel) {
            super(1);
            this.viewModel = viewModel;
        }

        @Override
        public final Unit invoke(ResultCallbacks<InspectionPointDomain> receiver) {
            Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
            receiver.setOnSuccess(new CreatePointSuccessHandler(this));
            receiver.setOnFailure(new CreatePointErrorHandler(this));
            return Unit.INSTANCE;
        }
    }

    /**
     * Configures a load request with the same pair of reactions as creation, through separate
     * handler classes.
     */
    static final class LoadPointCallback extends Lambda<Unit> implements Function1<ResultCallbacks<InspectionPointDomain>, Unit> {
        final QuestionViewModel viewModel;

        LoadPointCallback(QuestionViewModel viewModel) {
            super(1);
            this.viewModel = viewModel;
        }

        @Override
        public final Unit invoke(ResultCallbacks<InspectionPointDomain> receiver) {
            Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
            receiver.setOnSuccess(new LoadPointSuccessHandler(this));
            receiver.setOnFailure(new LoadPointErrorHandler(this));
            return Unit.INSTANCE;
        }
    }

    /**
     * Configures a photo request: the success handler publishes the list and the failure handler
     * publishes an empty list.
     */
    static final class LoadPhotosCallback extends Lambda<Unit> implements Function1<ResultCallbacks<List<PhotoDomain>>, Unit> {
        final QuestionViewModel viewModel;

        LoadPhotosCallback(QuestionViewModel viewModel) {
            super(1);
            this.viewModel = viewModel;
        }

        @Override
        public final Unit invoke(ResultCallbacks<List<PhotoDomain>> receiver) {
            Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
            receiver.setOnSuccess(new PhotosLoadedHandler(this));
            receiver.setOnFailure(new PhotosLoadErrorHandler(this));
            return Unit.INSTANCE;
        }
    }

    /**
     * Configures a delete request; both outcomes go through the loading holder, true for success
     * and false for failure.
     */
    static final class RemovePointCallback extends Lambda<Unit> implements Function1<ResultCallbacks<Unit>, Unit> {
        final QuestionViewModel viewModel;

        RemovePointCallback(QuestionViewModel viewModel) {
            super(1);
            this.viewModel = viewModel;
        }

        @Override
        public final Unit invoke(ResultCallbacks<Unit> receiver) {
            Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
            receiver.setOnSuccess(new RemovePointSuccessHandler(this));
            receiver.setOnFailure(new RemovePointErrorHandler(this));
            return Unit.INSTANCE;
        }
    }

    /**
     * Configures a save request; both outcomes go through the state holder.
     */
    static final class SaveAnswersCallback extends Lambda<Unit> implements Function1<ResultCallbacks<SaveAnswersResultModel>, Unit> {
        final QuestionViewModel viewModel;

        SaveAnswersCallback(QuestionViewModel viewModel) {
            super(1);
            this.viewModel = viewModel;
        }

        @Override
        public final Unit invoke(ResultCallbacks<SaveAnswersResultModel> receiver) {
            Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
            receiver.setOnSuccess(new StateSuccessHandler(this));
            receiver.setOnFailure(new StateErrorHandler(this));
            return Unit.INSTANCE;
        }
    }
}
