/*
 * Holds the state of the sowing completion screen and builds the completion request. loadSowing
 * asks SowingLookupTask for the task. Through ResultCallbacksConfigurer and CompletionMapper, the
 * result fills the sowing LiveData and seeds the culture selection, which the fragment's culture
 * picker can later overwrite. createRequest combines the task id, date, selection and base-class
 * LiveData into a SowingTask for the completion use case given to the superclass.
 */
package ru.ralvovia.digitalagro.task.sowing.presentation.completion;

import androidx.lifecycle.MutableLiveData;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Date;

import app.domain.model.DictionaryItemDomain;
import app.domain.sowing.SowingOptions;
import app.domain.sowing.SowingTask;
import app.usecase.BaseUseCase.ResultCallbacks;
import app.farm.sowing.SowingCheckTask;
import app.farm.sowing.SowingLookupTask;
import app.sowing.Sowing2;
import app.sowing.SowingCulture;

import ru.ralvovia.digitalagro.task.completion.presentation.TaskCompletionViewModel;

/**
 * Модель представления посева
 */
public final class SowingCompletionViewModel
        extends TaskCompletionViewModel<SowingOptions, SowingTask, SowingCheckTask> {
    /** Сценарий для запроса информации о задании посева */
    private final SowingLookupTask mSowingUseCase;
    /** Информация о посеве */
    private final Lazy resultLiveData;
    /** Выбранная культура */
    private final Lazy selectionLiveData;

    /**
     * @param getSowingUseCase сценарий для получения информации о посеве
     * @param completeSowingUseCase сценарий завершения операции посева
     */
    public SowingCompletionViewModel(SowingLookupTask getSowingUseCase, SowingCheckTask completeSowingUseCase) {
        super(completeSowingUseCase);
        mSowingUseCase = getSowingUseCase;
        // Each lazy holder builds its MutableLiveData on first access and then returns that same
        // instance, so observers and writers share one object.
        resultLiveData = LazyKt.lazy(ResultLiveDataSupplier.INSTANCE);
        selectionLiveData = LazyKt.lazy(SelectionLiveDataSupplier.INSTANCE);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // отменяем обновление информации о задании
        mSowingUseCase.cancel();
    }

    /**
     * Загрузить информацию о посеве
     * @param taskId идентификатор задания
     */
    public final void loadSowing(String taskId) {
        // получаем информацию о посеве по идентификатору задания
        mSowingUseCase.lookup(taskId, new ResultCallbacksConfigurer(this));
    }

    @Override
    protected SowingTask createRequest() {
        String taskId = getTaskId();
        Date date = getDateLiveData().getValue();
        // With no chosen date the current moment is used, so the request always carries a date.
        Date completionDate = date == null ? new Date() : date;
        String comment = getTaskIdLiveData().getValue();
        // Example: a selection with culture id 12, sort "A", rate 150.0 and unit id 3 yields
        // dictionary items for 12 and 3 plus "A" and 150.0. With no selection, the culture, sort,
        // rate and unit are all null.
        SowingCulture culture = getSelectionLiveData().getValue();
        DictionaryItemDomain cultureItem;
        if (culture != null) {
            int cultureId = culture.getCultureId();
            cultureItem = new DictionaryItemDomain(cultureId, null, null, 6);
        } else {
            cultureItem = null;
        }
        SowingCulture sortCulture = getSelectionLiveData().getValue();
        String sort = sortCulture != null ? sortCulture.getSort() : null;
        SowingCulture rateCulture = getSelectionLiveData().getValue();
        Double rate = rateCulture != null ? rateCulture.getRate() : null;
        SowingCulture unitCulture = getSelectionLiveData().getValue();
        Number unitId;
        DictionaryItemDomain unitItem;
        // The unit item is built only when a selection exists and carries a unit id; if either is
        // missing, it stays null.
        if (unitCulture != null && (unitId = unitCulture.getUnitId()) != null) {
            int intValue = unitId.intValue();
            unitItem = new DictionaryItemDomain(intValue, null, null, 6);
        } else {
            unitItem = null;
        }
        return new SowingTask(taskId, completionDate, comment, cultureItem, sort, rate, unitItem);
    }

    public final MutableLiveData<Sowing2> getSowingLiveData() {
        return (MutableLiveData) resultLiveData.getValue();
    }

    public final MutableLiveData<SowingCulture> getSelectionLiveData() {
        return (MutableLiveData) selectionLiveData.getValue();
    }

    /**
     * Настройка обратных вызовов запроса информации о посеве
     */
    static final class ResultCallbacksConfigurer extends Lambda implements Function1 {
        /**
         * View model whose LiveData the installed CompletionMapper writes.
         */
        final SowingCompletionViewModel viewModel;

        /**
         * Called by the lookup use case with its ResultCallbacks. Only onSuccess is set here, so
         * no other outcome is handled in this class.
         */
        @Override
        public Object invoke(Object value) {
            ResultCallbacks callbacks = (ResultCallbacks) value;
            callbacks.setOnSuccess(new CompletionMapper(this));
            return Unit.INSTANCE;
        }

        ResultCallbacksConfigurer(SowingCompletionViewModel viewModel) {
            super(1);
            this.viewModel = viewModel;
        }
    }
}
