/*
 * Builds the object graph for the task screens on top of a parent AppComponent. Builder receives
 * that component, and the private constructor wires a chain of Provider objects: repositories from
 * the parent, then use cases, then view model providers. Each inject method hands an Activity or
 * Fragment a ViewModelFactory whose map is keyed by view model class, and four fragments also get
 * a WorkManager. None of the nested Provider classes keeps its result, so whether instances are
 * shared is up to the factories and the parent component. The constructor's statements must stay
 * in dependency order, because each provider is passed by value into the factories assigned after
 * it.
 */
package mobile.agro.app.task.di;

import android.app.Application;
import android.content.Context;

import java.util.Map;

import dagger.internal.MapBuilder;
import javax.inject.Provider;

import app.core.IntentGenerator;
import mobile.agro.app.core.di.AppComponent;
import app.di2.AppComponentImpl;
import app.di.viewmodel.ViewModelFactory;
import agro.core.common.base.domain.repository.DictionaryRepository;
import mobile.agro.app.core.domain.repository.FieldDetailsRepository;
import agro.core.common.base.domain.repository.FieldRepository;
import mobile.agro.app.core.domain.repository.ImageRepository;
import mobile.agro.app.core.domain.repository.InspectionResultRepository;
import mobile.agro.app.core.domain.repository.PhotoRepository;
import mobile.agro.app.core.domain.repository.PointRepository;
import mobile.agro.app.core.domain.repository.task.FertilizationRepository;
import agro.core.common.base.domain.repository.task.InspectionRepository;
import mobile.agro.app.core.domain.repository.task.OtherTaskRepository;
import mobile.agro.app.core.domain.repository.task.QuestionRepository;
import mobile.agro.app.core.domain.repository.task.SowingRepository;
import mobile.agro.app.core.domain.repository.task.ThrashingRepository;
import mobile.agro.app.core.domain.repository.task.TillageRepository;
import app.usecase.FieldByIdFactory;
import app.usecase.FieldByIdUseCase;
import app.usecase.FieldPageCountFactory;
import app.usecase.FieldPageCountUseCase;
import app.usecase.FieldPageFactory;
import app.usecase.FieldPageSizeFactory;
import app.usecase.FieldPageSizeUseCase;
import app.usecase.FieldPageUseCase;
import app.usecase.GetFieldsUseCaseFactory;
import app.usecase.GetFieldsUseCase;
import app.usecase.ImageIndexResetFactory;
import app.usecase.ImageIndexResetUseCase;
import app.usecase.PhotoListUseCase;
import app.dictionary.DictionaryBatchUseCaseFactory;
import app.dictionary.DictionaryBatchUseCase;
import app.dictionary.DictionaryByCodeUseCase;
import app.dictionary.DictionaryLookupUseCaseFactory;
import app.dictionary.DictionaryLookupUseCase;
import app.dictionary.DictionaryRemoveUseCase;
import app.field.FieldDetailsUseCaseFactory;
import app.field.FieldDetailsUseCase;
import app.domain.fertilization.FertilizationCreateUseCaseFactory;
import app.domain.fertilization.FertilizationCreateUseCase;
import app.domain.fertilization.FertilizationFormUseCaseFactory;
import app.domain.fertilization.FertilizationFormUseCase;
import app.domain.fertilization.FertilizationLookupUseCaseFactory;
import app.domain.fertilization.FertilizationLookupUseCase;
import app.domain.fertilization.FertilizationStatusUseCaseFactory;
import app.domain.fertilization.FertilizationStatusUseCase;
import app.inspection.usecase.CreateInspectionPointUseCase;
import app.inspection.usecase.DeleteInspectionUseCase;
import app.inspection.usecase.EmptyCheckUseCaseFactory;
import app.inspection.usecase.EmptyCheckUseCase;
import app.inspection.usecase.FetchInspectionUseCaseFactory;
import app.inspection.usecase.FetchInspectionUseCase;
import app.inspection.usecase.InspectionPointUseCase;
import app.inspection.usecase.LoadInspectionUseCase;
import app.inspection.usecase.SaveRecommendationsUseCaseFactory;
import app.inspection.usecase.SaveRecommendationsUseCase;
import app.inspection.usecase.StartInspectionUseCaseFactory;
import app.inspection.usecase.StartInspectionUseCase;
import mobile.agro.app.core.domain.usecase.task.other.OtherCheckFactory;
import app.farm.other.OtherCheckTask;
import mobile.agro.app.core.domain.usecase.task.other.OtherCreateFactory;
import app.farm.other.OtherCreateTask;
import mobile.agro.app.core.domain.usecase.task.other.OtherLookupFactory;
import app.farm.other.OtherLookupTask;
import mobile.agro.app.core.domain.usecase.task.sowing.SowingCheckFactory;
import app.farm.sowing.SowingCheckTask;
import mobile.agro.app.core.domain.usecase.task.sowing.SowingCreateFactory;
import app.farm.sowing.SowingCreateTask;
import mobile.agro.app.core.domain.usecase.task.sowing.SowingLookupFactory;
import app.farm.sowing.SowingLookupTask;
import mobile.agro.app.core.domain.usecase.task.thrashing.ThrashingCheckFactory;
import app.farm.thrashing.ThrashingCheckTask;
import mobile.agro.app.core.domain.usecase.task.thrashing.ThrashingCreateFactory;
import app.farm.thrashing.ThrashingCreateTask;
import mobile.agro.app.core.domain.usecase.task.thrashing.ThrashingLookupFactory;
import app.farm.thrashing.ThrashingLookupTask;
import mobile.agro.app.core.domain.usecase.task.tillage.TillageCheckFactory;
import app.farm.norroria.NorroriaCheckTask;
import mobile.agro.app.core.domain.usecase.task.tillage.TillageCreateFactory;
import app.farm.norroria.NorroriaCreateTask;
import mobile.agro.app.core.domain.usecase.task.tillage.TillageLookupFactory;
import app.farm.norroria.NorroriaLookupTask;
import app.task.fertilization.info.FertilizationInfoFragment;
import app.task.fertilization.info.FertilizationInfoViewModel;
import app.task.fertilization.info.FertilizationInfoViewModelFactory;
import inspection.di.TaskInspectionUseCaseFactory;
import inspection.di.InspectionUseCaseFactory;
import inspection.di.InspectionSummaryUseCaseFactory;
import inspection.di.DictionaryStoreFactory;
import inspection.di.DictionaryLoaderFactory;
import inspection.di.InspectionPointResultUseCaseFactory;
import inspection.di.InspectionDataUseCaseFactory;
import inspection.di.InspectionModule;
import inspection.di.InspectionRemoteUseCaseFactory;
import inspection.di.InspectionAnswerUseCaseFactory;
import inspection.di.PhotoUseCaseFactory;
import inspection.di.InspectionReportUseCaseFactory;
import app.inspection.usecase2.ClearTaskInspectionPointsUseCase;
import app.inspection.usecase2.DeleteInspectionPointUseCase;
import app.inspection.usecase2.FieldInspectionResultsUseCase;
import app.inspection.usecase2.GetInspectionPointUseCase;
import app.inspection.usecase2.SaveAnswersUseCase;
import app.inspection.creation.ui.InspectionCreationFragment;
import app.inspection.creation.ui.InspectionCreationViewModel;
import app.inspection.creation.ui.InspectionCreationViewModel_Factory;
import app.otherinfo.OtherInfoFragment;
import app.otherinfo.OtherInfoViewModel;
import app.otherinfo.OtherInfoViewModelFactory;
import app.draderio.SowingInfoFragment;
import app.draderio.SowingInfoViewModel;
import app.draderio.SowingInfoViewModelFactory;
import mobile.agro.app.task.thrashing.info.ThrashingInfoFragment;
import mobile.agro.app.task.thrashing.info.ThrashingInfoViewModel;
import mobile.agro.app.task.thrashing.info.ThrashingInfoViewModelFactory;
import app.norroria.info.ui.NorroriaInfoFragment;
import mobile.agro.app.task.tillage.presentation.info.TillageInfoViewModel;
import mobile.agro.app.task.tillage.presentation.info.TillageInfoViewModelFactory;

import ru.ralvovia.digitalagro.task.creation.presentation.TaskCreationActivity;
import ru.ralvovia.digitalagro.task.creation.presentation.field.TaskFieldFragment;
import ru.ralvovia.digitalagro.task.creation.presentation.field.TaskFieldViewModel;
import ru.ralvovia.digitalagro.task.creation.presentation.field.TaskFieldViewModelFactory;
import ru.ralvovia.digitalagro.task.fertilization.presentation.completion.FertilizationActivity;
import ru.ralvovia.digitalagro.task.fertilization.presentation.completion.FertilizationCompletionViewModel;
import ru.ralvovia.digitalagro.task.fertilization.presentation.completion.FertilizationCompletionViewModelFactory;
import ru.ralvovia.digitalagro.task.fertilization.presentation.entries.FertilizationEntriesActivity;
import ru.ralvovia.digitalagro.task.fertilization.presentation.entries.FertilizationEntriesViewModel;
import ru.ralvovia.digitalagro.task.fertilization.presentation.entries.FertilizationEntriesViewModelFactory;
import ru.ralvovia.digitalagro.task.field.TaskFieldMapFragment;
import ru.ralvovia.digitalagro.task.field.TaskFieldMapViewModel;
import ru.ralvovia.digitalagro.task.field.FieldMapViewModelFactory;
import ru.ralvovia.digitalagro.task.inspection.presentation.creation.points.InspectionCreationPointsFragment;
import ru.ralvovia.digitalagro.task.inspection.presentation.creation.points.FieldPointsMapPresenter;
import ru.ralvovia.digitalagro.task.inspection.presentation.creation.points.FieldPointsPresenterFactory;
import ru.ralvovia.digitalagro.task.inspection.presentation.execution.InspectionActivity;
import ru.ralvovia.digitalagro.task.inspection.presentation.execution.InspectionMapFragment;
import ru.ralvovia.digitalagro.task.inspection.presentation.execution.InspectionViewModel;
import ru.ralvovia.digitalagro.task.inspection.presentation.execution.InspectionViewModelFactory;
import ru.ralvovia.digitalagro.task.inspection.presentation.execution.question.InspectionQuestionsActivity;
import ru.ralvovia.digitalagro.task.inspection.presentation.execution.question.InspectionQuestionsViewModel;
import ru.ralvovia.digitalagro.task.inspection.presentation.execution.question.InspectionQuestionsViewModelFactory;
import ru.ralvovia.digitalagro.task.inspection.presentation.execution.question.QuestionViewModel;
import ru.ralvovia.digitalagro.task.inspection.presentation.execution.question.QuestionViewModelFactory;
import ru.ralvovia.digitalagro.task.inspection.presentation.execution.question.harmfulobjects.HarmfulObjectsSelectionActivity;
import ru.ralvovia.digitalagro.task.inspection.presentation.execution.question.harmfulobjects.HarmfulObjectsViewModel;
import ru.ralvovia.digitalagro.task.inspection.presentation.execution.question.harmfulobjects.HarmfulObjectsViewModelFactory;
import ru.ralvovia.digitalagro.task.inspection.presentation.execution.recommendation.RecommendationActivity;
import ru.ralvovia.digitalagro.task.inspection.presentation.execution.recommendation.RecommendationViewModel;
import ru.ralvovia.digitalagro.task.inspection.presentation.execution.recommendation.PresenterFactory;
import ru.ralvovia.digitalagro.task.inspection.presentation.execution.recommendation.RecommendationsActivity;
import ru.ralvovia.digitalagro.task.inspection.presentation.execution.recommendation.RecommendationsViewModel;
import ru.ralvovia.digitalagro.task.inspection.presentation.execution.recommendation.RecommendationViewModelFactory;
import ru.ralvovia.digitalagro.task.inspection.presentation.result.InspectionResultViewModel;
import ru.ralvovia.digitalagro.task.inspection.presentation.result.ResultViewModelFactory;
import ru.ralvovia.digitalagro.task.inspection.presentation.result.TaskInspectionResultActivity;
import ru.ralvovia.digitalagro.task.other.completion.OtherActivity;
import ru.ralvovia.digitalagro.task.other.completion.OtherCompletionViewModel;
import ru.ralvovia.digitalagro.task.other.completion.OtherCompletionViewModelFactory;
import ru.ralvovia.digitalagro.task.sowing.presentation.completion.SowingActivity;
import ru.ralvovia.digitalagro.task.sowing.presentation.completion.SowingCompletionViewModel;
import ru.ralvovia.digitalagro.task.sowing.presentation.completion.SowingCompletionViewModel_Factory;
import ru.ralvovia.digitalagro.task.sowing.presentation.culture.SowingCultureActivity;
import ru.ralvovia.digitalagro.task.sowing.presentation.culture.SowingCultureViewModel;
import ru.ralvovia.digitalagro.task.sowing.presentation.culture.SowingCultureViewModelFactory;
import ru.ralvovia.digitalagro.task.thrashing.completion.ThrashingActivity;
import ru.ralvovia.digitalagro.task.thrashing.completion.ThrashingCompletionViewModel;
import ru.ralvovia.digitalagro.task.thrashing.completion.ThrashingViewModelFactory;
import ru.ralvovia.digitalagro.task.norroria.presentation.completion.NorroriaActivity;
import ru.ralvovia.digitalagro.task.norroria.presentation.completion.NorroriaCompletionViewModel;
import ru.ralvovia.digitalagro.task.norroria.presentation.completion.CompletionPresenterFactory;

/**
 * Implements TaskComponent. The constructor is private, so the only way to get an instance is
 * builder() followed by appComponent(...) and build().
 */
public final class DaggerTaskComponent implements TaskComponent {
    /**
     * Kept for the component's lifetime because the inject methods for the map and field-list
     * fragments read WorkManager from it. The nested providers each hold their own reference to
     * the same object.
     */
    private final AppComponent dependencies;
    /**
     * Raw Provider fields. Each is one node of the graph, assigned once in the constructor and
     * only read afterwards, so a view model provider keeps the same use-case providers for the
     * whole life of the component.
     */
    private Provider applicationProvider;
    /**
     * Source of the field repository. The four paging use cases, field details, field-by-id and
     * the lambdas behind the field points presenter all read from it.
     */
    private Provider fieldsProvider;
    private Provider fieldPageUseCaseProvider;
    private Provider fieldPageCountUseCaseProvider;
    private Provider fieldPageSizeUseCaseProvider;
    private Provider getFieldsUseCaseProvider;
    private Provider imageRepositoryProvider;
    private Provider imageIndexResetUseCaseProvider;
    private Provider fieldDetailsRepositoryProvider;
    private Provider fieldDetailsUseCaseProvider;
    private Provider taskFieldViewModelProvider;
    private Provider fieldByIdUseCaseProvider;
    private Provider fieldMapViewModelProvider;
    /**
     * Backs the lookup, check and create task providers of the Norroria flow. Its get() returns
     * the parent's TillageRepository.
     */
    private Provider norroriaRepositoryProvider;
    private Provider norroriaLookupTaskProvider;
    private Provider norroriaCheckTaskProvider;
    private Provider norroriaCompletionViewModelProvider;
    /**
     * Twelve inspection providers read from this one provider. These are start, load, empty check,
     * delete, fetch, inspection point, save answers, create point, get point, delete point, clear
     * points and save recommendations.
     */
    private Provider inspectionRepositoryProvider;
    private Provider pointRepositoryProvider;
    private Provider startInspectionUseCaseProvider;
    private Provider inspectionCreationViewModelProvider;
    private Provider fieldPointsPresenterProvider;
    private Provider loadInspectionUseCaseProvider;
    private Provider emptyCheckUseCaseProvider;
    private Provider deleteInspectionUseCaseProvider;
    private Provider inspectionResultRepositoryProvider;
    private Provider fieldInspectionResultsUseCaseProvider;
    private Provider fetchInspectionUseCaseProvider;
    private Provider inspectionViewModelProvider;
    private Provider inspectionPointUseCaseProvider;
    private Provider photoRepositoryProvider;
    private Provider questionRepositoryProvider;
    private Provider saveAnswersUseCaseProvider;
    private Provider createInspectionPointUseCaseProvider;
    private Provider getInspectionPointUseCaseProvider;
    private Provider photoListUseCaseProvider;
    private Provider deleteInspectionPointUseCaseProvider;
    private Provider questionViewModelProvider;
    /**
     * Feeds five providers: dictionary by code, dictionary remove, dictionary batch, dictionary
     * lookup and the fertilization form use case.
     */
    private Provider dictionaryRepositoryProvider;
    private Provider dictionaryByCodeUseCaseProvider;
    private Provider dictionaryRemoveUseCaseProvider;
    private Provider harmfulObjectsViewModelProvider;
    /**
     * Read only by the provider stored in clearTaskInspectionPointsUseCaseProvider, which also
     * takes the inspection and photo repositories.
     */
    private Provider contextProvider;
    private Provider clearTaskInspectionPointsUseCaseProvider;
    private Provider inspectionResultViewModelProvider;
    private Provider saveRecommendationsUseCaseProvider;
    private Provider recommendationsViewModelProvider;
    private Provider dictionaryBatchUseCaseProvider;
    private Provider dictionaryLookupUseCaseProvider;
    private Provider fertilizationFormUseCaseProvider;
    private Provider recommendationPresenterProvider;
    private Provider fertilizationRepositoryProvider;
    private Provider fertilizationCreateUseCaseProvider;
    private Provider fertilizationInfoViewModelProvider;
    private Provider fertilizationEntriesViewModelProvider;
    private Provider fertilizationLookupUseCaseProvider;
    private Provider fertilizationStatusUseCaseProvider;
    private Provider fertilizationCompletionViewModelProvider;
    private Provider sowingRepositoryProvider;
    private Provider sowingCreateTaskProvider;
    private Provider sowingInfoViewModelProvider;
    private Provider sowingLookupTaskProvider;
    private Provider sowingCheckTaskProvider;
    private Provider sowingCompletionViewModelProvider;
    private Provider norroriaCreateTaskProvider;
    private Provider norroriaInfoViewModelProvider;
    private Provider thrashingRepositoryProvider;
    private Provider thrashingCreateTaskProvider;
    private Provider thrashingInfoViewModelProvider;
    private Provider thrashingLookupTaskProvider;
    private Provider thrashingCheckTaskProvider;
    private Provider thrashingCompletionViewModelProvider;
    private Provider otherTaskRepositoryProvider;
    private Provider otherCreateTaskProvider;
    private Provider otherInfoViewModelProvider;
    private Provider otherLookupTaskProvider;
    private Provider otherCheckTaskProvider;
    private Provider otherCompletionViewModelProvider;

    /**
     * Wires the whole graph in one pass. Most statements only hand earlier providers to factory
     * objects, and the repositories themselves are fetched from the parent only when a nested
     * provider's get() runs. A field not yet assigned is still null in Java. So moving a statement
     * above the provider it receives would pass null into that factory.
     */
    private DaggerTaskComponent(InspectionModule inspectionModule, AppComponent dependencies) {
        this.dependencies = dependencies;
        // Application, Context and WorkManager are read through AppComponentImpl rather than
        // AppComponent. So dependencies must really be an AppComponentImpl when those providers
        // run or the inject methods are called. Otherwise the cast throws ClassCastException at
        // that moment, not during construction.
        this.applicationProvider = new ApplicationProvider(dependencies);
        // One field-repository provider object is shared by every field-based use case below. This
        // keeps them all asking the parent for the repository in the same way.
        this.fieldsProvider = new FieldRepositoryProvider(dependencies);
        // Static create(...) calls and direct constructors are mixed in this constructor. Both
        // forms yield a Provider built from the inputs given, and the form does not change how the
        // result is wired.
        this.fieldPageUseCaseProvider = FieldPageFactory.create(this.fieldsProvider);
        this.fieldPageCountUseCaseProvider = FieldPageCountFactory.create(this.fieldsProvider);
        this.fieldPageSizeUseCaseProvider = FieldPageSizeFactory.create(this.fieldsProvider);
        this.getFieldsUseCaseProvider = GetFieldsUseCaseFactory.create(this.fieldsProvider);
        this.imageRepositoryProvider = new ImageRepositoryProvider(dependencies);
        // The image index reset use case depends only on the image repository. It is later passed
        // to the field list, field map and inspection view models.
        this.imageIndexResetUseCaseProvider = ImageIndexResetFactory.create(this.imageRepositoryProvider);
        this.fieldDetailsRepositoryProvider = new FieldDetailsRepositoryProvider(dependencies);
        // Field details needs both the field repository and the field details repository. Only
        // TaskFieldViewModel consumes it.
        this.fieldDetailsUseCaseProvider = FieldDetailsUseCaseFactory.create(this.fieldsProvider, this.fieldDetailsRepositoryProvider);
        // TaskFieldViewModel gets the Application, the four paging use cases, the image index
        // reset and field details. This is the only place fieldDetailsUseCaseProvider is used.
        this.taskFieldViewModelProvider = TaskFieldViewModelFactory.create(this.applicationProvider, this.fieldPageUseCaseProvider, this.fieldPageCountUseCaseProvider, this.fieldPageSizeUseCaseProvider, this.getFieldsUseCaseProvider, this.imageIndexResetUseCaseProvider, this.fieldDetailsUseCaseProvider);
        this.fieldByIdUseCaseProvider = new FieldByIdFactory(this.fieldsProvider);
        // Takes the same first six inputs as TaskFieldViewModel and differs only in the last one.
        // The field map view model gets field-by-id where the list view model gets field details.
        this.fieldMapViewModelProvider = new FieldMapViewModelFactory(this.applicationProvider, this.fieldPageUseCaseProvider, this.fieldPageCountUseCaseProvider, this.fieldPageSizeUseCaseProvider, this.getFieldsUseCaseProvider, this.imageIndexResetUseCaseProvider, this.fieldByIdUseCaseProvider);
        // The Norroria repository provider feeds three task providers. Lookup and check are wired
        // just below for the completion view model, and create is wired further down for the info
        // view model.
        this.norroriaRepositoryProvider = new NorroriaRepositoryProvider(dependencies);
        this.norroriaLookupTaskProvider = new TillageLookupFactory(this.norroriaRepositoryProvider);
        this.norroriaCheckTaskProvider = new TillageCheckFactory(this.norroriaRepositoryProvider);
        // The completion view model gets the Application plus the lookup and check providers. Both
        // of those read the same Norroria repository provider.
        this.norroriaCompletionViewModelProvider = new CompletionPresenterFactory(this.applicationProvider, this.norroriaLookupTaskProvider, this.norroriaCheckTaskProvider);
        this.inspectionRepositoryProvider = new InspectionRepositoryProvider(dependencies);
        this.pointRepositoryProvider = new PointRepositoryProvider(dependencies);
        // Starting an inspection needs both the inspection and the point repositories. The same
        // provider object is given to the creation view model and to InspectionViewModel.
        this.startInspectionUseCaseProvider = new StartInspectionUseCaseFactory(this.inspectionRepositoryProvider, this.pointRepositoryProvider);
        this.inspectionCreationViewModelProvider = new InspectionCreationViewModel_Factory(this.startInspectionUseCaseProvider);
        // Each lambda builds a fresh use case on every get() and calls fieldsProvider.get() or
        // imageRepositoryProvider.get() at that moment. Because the lambdas capture this and read
        // the field lazily, they see the field's value at call time. The casts to TaskMarkerD,
        // TaskMarkerG or app.domain.repository.FieldRepository are therefore checked only then.
        // Four of the six lambdas cast the field repository to TaskMarkerD, so the parent's object
        // must implement those types or get() throws ClassCastException.
        this.fieldPointsPresenterProvider = new FieldPointsPresenterFactory(this.applicationProvider, (Provider) () -> new core.app.shared.domain.field.usecase.GetPagedFieldShortsUseCase((app.norroria.marker.TaskMarkerD) this.fieldsProvider.get()), (Provider) () -> new core.app.shared.domain.field.usecase.GetPagedFieldsUseCase((app.norroria.marker.TaskMarkerD) this.fieldsProvider.get()), (Provider) () -> new core.app.shared.domain.field.usecase.GetPagedFieldsWithIndexImageUseCase((app.norroria.marker.TaskMarkerD) this.fieldsProvider.get()), (Provider) () -> new core.app.shared.domain.field.usecase.CheckFieldsLoadedUseCase((app.domain.repository.FieldRepository) this.fieldsProvider.get()), (Provider) () -> new core.app.shared.domain.field.usecase.GetLastIndexImageUseCase((app.norroria.marker.TaskMarkerG) this.imageRepositoryProvider.get()), (Provider) () -> new core.app.shared.domain.field.usecase.GetFieldUseCase((app.norroria.marker.TaskMarkerD) this.fieldsProvider.get()));
        // From here on, the inspection.di factories all receive the single InspectionModule passed
        // in, so each module-based binding in this component uses the same module object. The
        // field names do not match the factory names. When tracing a dependency, follow the
        // assigned factory rather than the field name.
        this.loadInspectionUseCaseProvider = new InspectionAnswerUseCaseFactory(inspectionModule, this.inspectionRepositoryProvider);
        this.emptyCheckUseCaseProvider = new EmptyCheckUseCaseFactory(this.inspectionRepositoryProvider);
        this.deleteInspectionUseCaseProvider = new InspectionUseCaseFactory(inspectionModule, this.inspectionRepositoryProvider);
        this.inspectionResultRepositoryProvider = new InspectionResultRepositoryProvider(dependencies);
        // Unlike the other inspection providers, the field inspection results provider reads the
        // separate InspectionResultRepository.
        this.fieldInspectionResultsUseCaseProvider = new InspectionPointResultUseCaseFactory(inspectionModule, this.inspectionResultRepositoryProvider);
        this.fetchInspectionUseCaseProvider = new FetchInspectionUseCaseFactory(this.inspectionRepositoryProvider);
        // InspectionViewModel takes the widest set of inputs. It gets the six field inputs shared
        // with the field screens plus six inspection providers: load, start, empty check, delete,
        // field results and fetch. Changing any of these changes this screen's wiring too.
        this.inspectionViewModelProvider = new InspectionViewModelFactory(this.applicationProvider, this.fieldPageUseCaseProvider, this.fieldPageCountUseCaseProvider, this.fieldPageSizeUseCaseProvider, this.getFieldsUseCaseProvider, this.imageIndexResetUseCaseProvider, this.loadInspectionUseCaseProvider, this.startInspectionUseCaseProvider, this.emptyCheckUseCaseProvider, this.deleteInspectionUseCaseProvider, this.fieldInspectionResultsUseCaseProvider, this.fetchInspectionUseCaseProvider);
        // Used only by QuestionViewModel below.
        this.inspectionPointUseCaseProvider = new InspectionRemoteUseCaseFactory(inspectionModule, this.inspectionRepositoryProvider);
        this.photoRepositoryProvider = new PhotoRepositoryProvider(dependencies);
        this.questionRepositoryProvider = new QuestionRepositoryProvider(dependencies);
        // Saving answers combines the inspection, photo and question repositories. This is the
        // only place in the inspection chain where all three meet.
        this.saveAnswersUseCaseProvider = new InspectionReportUseCaseFactory(inspectionModule, this.inspectionRepositoryProvider, this.photoRepositoryProvider, this.questionRepositoryProvider);
        // Takes the question repository before the inspection repository, which is the reverse of
        // the order used in the statement above. Argument order must match the factory's
        // constructor.
        this.createInspectionPointUseCaseProvider = new TaskInspectionUseCaseFactory(inspectionModule, this.questionRepositoryProvider, this.inspectionRepositoryProvider);
        this.getInspectionPointUseCaseProvider = new InspectionDataUseCaseFactory(inspectionModule, this.inspectionRepositoryProvider);
        this.photoListUseCaseProvider = new PhotoUseCaseFactory(inspectionModule, this.photoRepositoryProvider);
        this.deleteInspectionPointUseCaseProvider = new InspectionSummaryUseCaseFactory(inspectionModule, this.inspectionRepositoryProvider);
        // QuestionViewModel gets six inspection providers. The same provider is also wrapped by
        // InspectionQuestionsViewModelFactory when the view model map is built.
        this.questionViewModelProvider = new QuestionViewModelFactory(this.inspectionPointUseCaseProvider, this.saveAnswersUseCaseProvider, this.createInspectionPointUseCaseProvider, this.getInspectionPointUseCaseProvider, this.photoListUseCaseProvider, this.deleteInspectionPointUseCaseProvider);
        this.dictionaryRepositoryProvider = new DictionaryRepositoryProvider(dependencies);
        this.dictionaryByCodeUseCaseProvider = new DictionaryStoreFactory(inspectionModule, this.dictionaryRepositoryProvider);
        this.dictionaryRemoveUseCaseProvider = new DictionaryLoaderFactory(inspectionModule, this.dictionaryRepositoryProvider);
        // The harmful objects screen depends only on the two dictionary providers created just
        // above, both built from the dictionary repository.
        this.harmfulObjectsViewModelProvider = new HarmfulObjectsViewModelFactory(this.dictionaryByCodeUseCaseProvider, this.dictionaryRemoveUseCaseProvider);
        // Context is read through AppComponentImpl, like Application and WorkManager.
        this.contextProvider = new ContextProvider(dependencies);
        // Fully qualified because the InspectionViewModelFactory imported at the top belongs to
        // the execution package. This one comes from inspection.di and takes the module, Context,
        // the inspection repository and the photo repository.
        this.clearTaskInspectionPointsUseCaseProvider = new inspection.di.InspectionViewModelFactory(inspectionModule, this.contextProvider, this.inspectionRepositoryProvider, this.photoRepositoryProvider);
        // The result view model depends only on the provider built in the statement above.
        this.inspectionResultViewModelProvider = new ResultViewModelFactory(this.clearTaskInspectionPointsUseCaseProvider);
        this.saveRecommendationsUseCaseProvider = new SaveRecommendationsUseCaseFactory(this.inspectionRepositoryProvider);
        // Reuses the same fetchInspectionUseCaseProvider object already given to
        // InspectionViewModel, together with the save recommendations provider.
        this.recommendationsViewModelProvider = new RecommendationViewModelFactory(this.fetchInspectionUseCaseProvider, this.saveRecommendationsUseCaseProvider);
        this.dictionaryBatchUseCaseProvider = new DictionaryBatchUseCaseFactory(this.dictionaryRepositoryProvider);
        // The lookup and form providers are each shared by two consumers: the recommendation
        // presenter and the fertilization entries view model.
        this.dictionaryLookupUseCaseProvider = DictionaryLookupUseCaseFactory.create(this.dictionaryRepositoryProvider);
        this.fertilizationFormUseCaseProvider = new FertilizationFormUseCaseFactory(this.dictionaryRepositoryProvider);
        // Registered in the map under RecommendationViewModel.
        this.recommendationPresenterProvider = new PresenterFactory(this.dictionaryBatchUseCaseProvider, this.dictionaryLookupUseCaseProvider, this.fertilizationFormUseCaseProvider);
        this.fertilizationRepositoryProvider = new FertilizationRepositoryProvider(dependencies);
        this.fertilizationCreateUseCaseProvider = new FertilizationCreateUseCaseFactory(this.fertilizationRepositoryProvider);
        // The fertilization info view model needs only the create use case.
        this.fertilizationInfoViewModelProvider = new FertilizationInfoViewModelFactory(this.fertilizationCreateUseCaseProvider);
        // The entries view model is built from the dictionary-based providers and does not touch
        // the fertilization repository.
        this.fertilizationEntriesViewModelProvider = new FertilizationEntriesViewModelFactory(this.dictionaryLookupUseCaseProvider, this.fertilizationFormUseCaseProvider);
        this.fertilizationLookupUseCaseProvider = new FertilizationLookupUseCaseFactory(this.fertilizationRepositoryProvider);
        this.fertilizationStatusUseCaseProvider = new FertilizationStatusUseCaseFactory(this.fertilizationRepositoryProvider);
        // The completion view model pairs the lookup and status providers, both reading the
        // fertilization repository.
        this.fertilizationCompletionViewModelProvider = new FertilizationCompletionViewModelFactory(this.fertilizationLookupUseCaseProvider, this.fertilizationStatusUseCaseProvider);
        // Sowing follows the same split as thrashing and other tasks below. The create provider
        // feeds the info view model, and the lookup and check providers feed the completion view
        // model.
        this.sowingRepositoryProvider = new SowingRepositoryProvider(dependencies);
        this.sowingCreateTaskProvider = new SowingCreateFactory(this.sowingRepositoryProvider);
        this.sowingInfoViewModelProvider = new SowingInfoViewModelFactory(this.sowingCreateTaskProvider);
        this.sowingLookupTaskProvider = new SowingLookupFactory(this.sowingRepositoryProvider);
        this.sowingCheckTaskProvider = new SowingCheckFactory(this.sowingRepositoryProvider);
        this.sowingCompletionViewModelProvider = new SowingCompletionViewModel_Factory(this.sowingLookupTaskProvider, this.sowingCheckTaskProvider);
        // Reuses norroriaRepositoryProvider, assigned much earlier. The statement can sit here
        // because that field is already set by this point.
        this.norroriaCreateTaskProvider = new TillageCreateFactory(this.norroriaRepositoryProvider);
        // Registered in the map under TillageInfoViewModel.
        this.norroriaInfoViewModelProvider = new TillageInfoViewModelFactory(this.norroriaCreateTaskProvider);
        // Same three-way split as sowing, over the thrashing repository.
        this.thrashingRepositoryProvider = new ThrashingRepositoryProvider(dependencies);
        this.thrashingCreateTaskProvider = new ThrashingCreateFactory(this.thrashingRepositoryProvider);
        this.thrashingInfoViewModelProvider = new ThrashingInfoViewModelFactory(this.thrashingCreateTaskProvider);
        this.thrashingLookupTaskProvider = new ThrashingLookupFactory(this.thrashingRepositoryProvider);
        this.thrashingCheckTaskProvider = new ThrashingCheckFactory(this.thrashingRepositoryProvider);
        this.thrashingCompletionViewModelProvider = new ThrashingViewModelFactory(this.thrashingLookupTaskProvider, this.thrashingCheckTaskProvider);
        // Same three-way split again, over the other-task repository.
        this.otherTaskRepositoryProvider = new OtherTaskRepositoryProvider(dependencies);
        this.otherCreateTaskProvider = new OtherCreateFactory(this.otherTaskRepositoryProvider);
        this.otherInfoViewModelProvider = new OtherInfoViewModelFactory(this.otherCreateTaskProvider);
        this.otherLookupTaskProvider = new OtherLookupFactory(this.otherTaskRepositoryProvider);
        this.otherCheckTaskProvider = new OtherCheckFactory(this.otherTaskRepositoryProvider);
        this.otherCompletionViewModelProvider = new OtherCompletionViewModelFactory(this.otherLookupTaskProvider, this.otherCheckTaskProvider);
    }

    // Maps each view model class to its provider for the shared factory.
    private ViewModelFactory viewModelFactory() {
        // The capacity of 23 matches the 23 put calls below. Each call to this method builds a new
        // map and a new ViewModelFactory, but the providers placed in it are the same fields every
        // time.
        MapBuilder builder = MapBuilder.newMapBuilder(23);
        builder.put(TaskFieldViewModel.class, this.taskFieldViewModelProvider);
        builder.put(TaskFieldMapViewModel.class, this.fieldMapViewModelProvider);
        builder.put(NorroriaCompletionViewModel.class, this.norroriaCompletionViewModelProvider);
        builder.put(InspectionCreationViewModel.class, this.inspectionCreationViewModelProvider);
        // A presenter type is stored in the map the same way as the view models.
        builder.put(FieldPointsMapPresenter.class, this.fieldPointsPresenterProvider);
        builder.put(InspectionViewModel.class, this.inspectionViewModelProvider);
        builder.put(QuestionViewModel.class, this.questionViewModelProvider);
        builder.put(HarmfulObjectsViewModel.class, this.harmfulObjectsViewModelProvider);
        builder.put(InspectionResultViewModel.class, this.inspectionResultViewModelProvider);
        // Created inline on each call and wraps the same questionViewModelProvider that backs the
        // QuestionViewModel entry.
        builder.put(InspectionQuestionsViewModel.class, InspectionQuestionsViewModelFactory.create(this.questionViewModelProvider));
        builder.put(RecommendationsViewModel.class, this.recommendationsViewModelProvider);
        builder.put(RecommendationViewModel.class, this.recommendationPresenterProvider);
        builder.put(FertilizationInfoViewModel.class, this.fertilizationInfoViewModelProvider);
        builder.put(FertilizationEntriesViewModel.class, this.fertilizationEntriesViewModelProvider);
        builder.put(FertilizationCompletionViewModel.class, this.fertilizationCompletionViewModelProvider);
        builder.put(SowingInfoViewModel.class, this.sowingInfoViewModelProvider);
        // This entry takes no inputs from this component's graph.
        builder.put(SowingCultureViewModel.class,
                SowingCultureViewModelFactory.create());
        builder.put(SowingCompletionViewModel.class, this.sowingCompletionViewModelProvider);
        // The key is TillageInfoViewModel, and the value is the Norroria info provider built from
        // the Norroria create task.
        builder.put(TillageInfoViewModel.class, this.norroriaInfoViewModelProvider);
        builder.put(ThrashingInfoViewModel.class, this.thrashingInfoViewModelProvider);
        builder.put(ThrashingCompletionViewModel.class, this.thrashingCompletionViewModelProvider);
        builder.put(OtherInfoViewModel.class, this.otherInfoViewModelProvider);
        builder.put(OtherCompletionViewModel.class, this.otherCompletionViewModelProvider);
        // The built map is raw-typed and handed straight to the factory.
        Map map = builder.build();
        return new ViewModelFactory(map);
    }

    /**
     * Inject methods assign the target's fields directly and overwrite any earlier value. A screen
     * injected twice receives a second, separate factory.
     */
    public void inject(TaskFieldFragment fragment) {
        fragment.viewModelFactory = viewModelFactory();
        // WorkManager is injected into four fragments: TaskFieldFragment, TaskFieldMapFragment,
        // InspectionCreationPointsFragment and InspectionMapFragment. Each reads it from the
        // parent through AppComponentImpl.
        androidx.work.WorkManager workManager = ((AppComponentImpl) this.dependencies).workManager();
        // If the parent returns null, this throws NullPointerException with the given message. By
        // then the factory is already set but the WorkManager field is not.
        dagger.internal.Preconditions.checkNotNull(workManager, "Cannot return null from a non-@Nullable component method");
        fragment.workManager = workManager;
    }

    /**
     * Fertilization, sowing, thrashing, Norroria and other-task screens receive only the view
     * model factory.
     */
    public void inject(FertilizationActivity activity) {
        activity.viewModelFactory = viewModelFactory();
    }

    public void inject(FertilizationInfoFragment fragment) {
        fragment.viewModelFactory = viewModelFactory();
    }

    public void inject(FertilizationEntriesActivity activity) {
        activity.viewModelFactory = viewModelFactory();
    }

    /**
     * Same two-field injection as TaskFieldFragment. The four WorkManager copies must stay in step
     * if its source changes.
     */
    public void inject(TaskFieldMapFragment fragment) {
        fragment.viewModelFactory = viewModelFactory();
        androidx.work.WorkManager workManager = ((AppComponentImpl) this.dependencies).workManager();
        dagger.internal.Preconditions.checkNotNull(workManager, "Cannot return null from a non-@Nullable component method");
        fragment.workManager = workManager;
    }

    /**
     * Receives only the factory, whose InspectionCreationViewModel entry is backed by the start
     * inspection provider.
     */
    public void inject(InspectionCreationFragment fragment) {
        fragment.viewModelFactory = viewModelFactory();
    }

    /**
     * Receives the factory and WorkManager. The same map also holds the FieldPointsMapPresenter
     * entry built from the constructor's lambdas.
     */
    public void inject(InspectionCreationPointsFragment fragment) {
        fragment.viewModelFactory = viewModelFactory();
        androidx.work.WorkManager workManager = ((AppComponentImpl) this.dependencies).workManager();
        dagger.internal.Preconditions.checkNotNull(workManager, "Cannot return null from a non-@Nullable component method");
        fragment.workManager = workManager;
    }

    public void inject(InspectionActivity activity) {
        activity.viewModelFactory = viewModelFactory();
    }

    /**
     * Same two-field injection as the other map fragments.
     */
    public void inject(InspectionMapFragment fragment) {
        fragment.viewModelFactory = viewModelFactory();
        androidx.work.WorkManager workManager = ((AppComponentImpl) this.dependencies).workManager();
        dagger.internal.Preconditions.checkNotNull(workManager, "Cannot return null from a non-@Nullable component method");
        fragment.workManager = workManager;
    }

    /**
     * Receives the shared factory. Its map includes InspectionQuestionsViewModel, built over the
     * question view model provider.
     */
    public void inject(InspectionQuestionsActivity activity) {
        activity.viewModelFactory = viewModelFactory();
    }

    public void inject(HarmfulObjectsSelectionActivity activity) {
        activity.viewModelFactory = viewModelFactory();
    }

    public void inject(RecommendationActivity activity) {
        activity.viewModelFactory = viewModelFactory();
    }

    public void inject(RecommendationsActivity activity) {
        activity.viewModelFactory = viewModelFactory();
    }

    public void inject(TaskInspectionResultActivity activity) {
        activity.viewModelFactory = viewModelFactory();
    }

    public void inject(OtherActivity activity) {
        activity.viewModelFactory = viewModelFactory();
    }

    public void inject(OtherInfoFragment fragment) {
        fragment.viewModelFactory = viewModelFactory();
    }

    public void inject(SowingActivity activity) {
        activity.viewModelFactory = viewModelFactory();
    }

    public void inject(SowingInfoFragment fragment) {
        fragment.viewModelFactory = viewModelFactory();
    }

    public void inject(SowingCultureActivity activity) {
        activity.viewModelFactory = viewModelFactory();
    }

    public void inject(ThrashingActivity activity) {
        activity.viewModelFactory = viewModelFactory();
    }

    public void inject(ThrashingInfoFragment fragment) {
        fragment.viewModelFactory = viewModelFactory();
    }

    public void inject(NorroriaActivity activity) {
        activity.viewModelFactory = viewModelFactory();
    }

    public void inject(NorroriaInfoFragment fragment) {
        fragment.viewModelFactory = viewModelFactory();
    }

    /**
     * Returns a new Builder on each call, so builders are never shared between callers.
     */
    public static TaskComponent.Builder builder() {
        return new Builder();
    }

    public void inject(TaskCreationActivity activity) {
    }

    /**
     * Each nested provider keeps the parent component and asks it again on every get() instead of
     * storing the result. Whether callers receive the same repository each time therefore depends
     * on the parent.
     */
    private static class OtherTaskRepositoryProvider implements Provider {
        private final AppComponent dependencies;

        @Override
        public Object get() {
            OtherTaskRepository repository = this.dependencies.otherTaskRepository();
            // A null from the parent throws NullPointerException with this message, so no consumer
            // of this provider receives null. The sibling providers below repeat the same check.
            dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
            return repository;
        }

        OtherTaskRepositoryProvider(AppComponent dependencies) {
            this.dependencies = dependencies;
        }
    }

    private static class ThrashingRepositoryProvider implements Provider {
        private final AppComponent dependencies;

        @Override
        public Object get() {
            // Same pattern as the other nested providers. The result feeds the thrashing create,
            // lookup and check task providers.
            ThrashingRepository repository = this.dependencies.thrashingRepository();
            dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
            return repository;
        }

        ThrashingRepositoryProvider(AppComponent dependencies) {
            this.dependencies = dependencies;
        }
    }

    private static class SowingRepositoryProvider implements Provider {
        private final AppComponent dependencies;

        @Override
        public Object get() {
            // Feeds the sowing create, lookup and check task providers.
            SowingRepository repository = this.dependencies.sowingRepository();
            dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
            return repository;
        }

        SowingRepositoryProvider(AppComponent dependencies) {
            this.dependencies = dependencies;
        }
    }

    private static class FertilizationRepositoryProvider implements Provider {
        private final AppComponent dependencies;

        @Override
        public Object get() {
            // Feeds the fertilization create, lookup and status use case providers.
            FertilizationRepository repository = this.dependencies.fertilizationRepository();
            dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
            return repository;
        }

        FertilizationRepositoryProvider(AppComponent dependencies) {
            this.dependencies = dependencies;
        }
    }

    private static class ContextProvider implements Provider {
        private final AppComponent dependencies;

        @Override
        public Object get() {
            // Context is not part of AppComponent's view here. It is taken after casting to
            // AppComponentImpl, so the cast fails on any other implementation.
            Context context = ((AppComponentImpl) this.dependencies).context();
            dagger.internal.Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
            return context;
        }

        ContextProvider(AppComponent dependencies) {
            this.dependencies = dependencies;
        }
    }

    private static class DictionaryRepositoryProvider implements Provider {
        private final AppComponent dependencies;

        @Override
        public Object get() {
            // Backs every dictionary-based provider in the constructor.
            DictionaryRepository repository = this.dependencies.dictionaryRepository();
            dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
            return repository;
        }

        DictionaryRepositoryProvider(AppComponent dependencies) {
            this.dependencies = dependencies;
        }
    }

    private static class QuestionRepositoryProvider implements Provider {
        private final AppComponent dependencies;

        @Override
        public Object get() {
            // The question repository is read by the save answers provider and the create point
            // provider.
            QuestionRepository repository = this.dependencies.questionRepository();
            dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
            return repository;
        }

        QuestionRepositoryProvider(AppComponent dependencies) {
            this.dependencies = dependencies;
        }
    }

    private static class PhotoRepositoryProvider implements Provider {
        private final AppComponent dependencies;

        @Override
        public Object get() {
            // The photo repository feeds save answers, the photo list and the clear-points
            // provider.
            PhotoRepository repository = this.dependencies.photoRepository();
            dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
            return repository;
        }

        PhotoRepositoryProvider(AppComponent dependencies) {
            this.dependencies = dependencies;
        }
    }

    private static class InspectionResultRepositoryProvider implements Provider {
        private final AppComponent dependencies;

        @Override
        public Object get() {
            // Separate from the inspection repository and used only by the field inspection
            // results provider.
            InspectionResultRepository repository = this.dependencies.inspectionResultRepository();
            dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
            return repository;
        }

        InspectionResultRepositoryProvider(AppComponent dependencies) {
            this.dependencies = dependencies;
        }
    }

    private static class PointRepositoryProvider implements Provider {
        private final AppComponent dependencies;

        @Override
        public Object get() {
            // Read only by the start inspection use case, together with the inspection repository.
            PointRepository repository = this.dependencies.pointRepository();
            dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
            return repository;
        }

        PointRepositoryProvider(AppComponent dependencies) {
            this.dependencies = dependencies;
        }
    }

    private static class InspectionRepositoryProvider implements Provider {
        private final AppComponent dependencies;

        @Override
        public Object get() {
            // The most widely shared repository in this component, feeding the twelve inspection
            // providers.
            InspectionRepository repository = this.dependencies.inspectionRepository();
            dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
            return repository;
        }

        InspectionRepositoryProvider(AppComponent dependencies) {
            this.dependencies = dependencies;
        }
    }

    private static class NorroriaRepositoryProvider implements Provider {
        private final AppComponent dependencies;

        @Override
        public Object get() {
            // The parent method is norroriaRepository(), but its result is typed TillageRepository
            // here. The Tillage factories in the constructor consume it.
            TillageRepository repository = this.dependencies.norroriaRepository();
            dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
            return repository;
        }

        NorroriaRepositoryProvider(AppComponent dependencies) {
            this.dependencies = dependencies;
        }
    }

    private static class FieldDetailsRepositoryProvider implements Provider {
        private final AppComponent dependencies;

        @Override
        public Object get() {
            // Used only by the field details use case.
            FieldDetailsRepository repository = this.dependencies.fieldDetailsRepository();
            dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
            return repository;
        }

        FieldDetailsRepositoryProvider(AppComponent dependencies) {
            this.dependencies = dependencies;
        }
    }

    private static class ImageRepositoryProvider implements Provider {
        private final AppComponent dependencies;

        @Override
        public Object get() {
            // Read by the image index reset provider and by the GetLastIndexImageUseCase lambda,
            // which casts it to TaskMarkerG.
            ImageRepository repository = this.dependencies.imageRepository();
            dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
            return repository;
        }

        ImageRepositoryProvider(AppComponent dependencies) {
            this.dependencies = dependencies;
        }
    }

    private static class FieldRepositoryProvider implements Provider {
        private final AppComponent dependencies;

        @Override
        public Object get() {
            // The result is typed as the agro.core.common.base FieldRepository here. The
            // constructor's lambdas cast it to app.domain.repository.FieldRepository and
            // TaskMarkerD, so the object must implement those types as well.
            FieldRepository repository = this.dependencies.fieldRepository();
            dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
            return repository;
        }

        FieldRepositoryProvider(AppComponent dependencies) {
            this.dependencies = dependencies;
        }
    }

    private static class ApplicationProvider implements Provider {
        private final AppComponent dependencies;

        @Override
        public Object get() {
            // Application is also read via AppComponentImpl. Every view model provider that takes
            // applicationProvider inherits this requirement.
            Application application = ((AppComponentImpl) this.dependencies).application();
            dagger.internal.Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
            return application;
        }

        ApplicationProvider(AppComponent dependencies) {
            this.dependencies = dependencies;
        }
    }

    /**
     * Holds the one required input. build() may be called more than once, and each call makes a
     * new component with its own InspectionModule over the same AppComponent.
     */
    static final class Builder implements TaskComponent.Builder {
        private AppComponent dependencies;

        @Override
        public TaskComponent.Builder appComponent(AppComponent component) {
            // Null is rejected at once, so a missing parent shows up at this call rather than
            // later at build().
            if (component == null) {
                throw new NullPointerException();
            }
            this.dependencies = component;
            return this;
        }

        private Builder() {
        }

        @Override
        public TaskComponent build() {
            // If appComponent(...) was never called, this throws an IllegalStateException naming
            // AppComponent before any provider is wired.
            dagger.internal.Preconditions.checkBuilderRequirement(this.dependencies, AppComponent.class);
            // A new InspectionModule is created for every build. It is the only module instance
            // the inspection.di factories of that component see.
            return new DaggerTaskComponent(new InspectionModule(), this.dependencies);
        }
    }
}
