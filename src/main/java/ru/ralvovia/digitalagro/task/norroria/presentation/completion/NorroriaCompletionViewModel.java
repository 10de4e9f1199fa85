package ru.ralvovia.digitalagro.task.norroria.presentation.completion;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.norroria.domain.NorroriaOptions;
import app.norroria.domain.NorroriaTask;
import app.usecase.BaseUseCase.ResultCallbacks;
import app.farm.norroria.NorroriaCheckTask;
import app.farm.norroria.NorroriaLookupTask;
import app.norroria.Norroria;
import app.norroria.TypeOfWork;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.ralvovia.digitalagro.task.completion.presentation.TaskCompletionViewModel;

/**
 * Shared by NorroriaActivity and its fragments. It holds the Application for label lookup and
 * builds the completion request, including the work types.
 */
public final class NorroriaCompletionViewModel extends TaskCompletionViewModel<NorroriaOptions, NorroriaTask, NorroriaCheckTask> {
    private final Application application;
    private final NorroriaLookupTask getNorroriaUseCase;
    private final Lazy norroriaLiveData;


    /**
     * The date falls back to the current time. The work types are taken from every TypeOfWork in
     * the loaded Norroria, mapped back to NorroriaWorkType.
     */
    @Override
    protected NorroriaTask createRequest() {
        String taskId = this.getTaskId();
        Date date = this.getDateLiveData().getValue();
        Date completionDate = date == null ? new Date() : date;
        Intrinsics.checkNotNullExpressionValue(completionDate, "completionDate.value ?: Date()");

        Norroria norroria = this.getNorroriaLiveData().getValue();
        Iterable items;
        List typesOfWork;

        // If no Norroria has loaded yet, or its list is null, an empty list is sent. Three loaded
        // entries give three types in the request.
        if (norroria != null && (items = norroria.getTypesOfWork()) != null) {
            typesOfWork = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));

            for (Object item : items) {
                typesOfWork.add(((TypeOfWork) item).getTypeOfWork());
            }
        } else {
            typesOfWork = CollectionsKt.emptyList();
        }

        return new NorroriaTask(taskId, completionDate, null, typesOfWork, 4);
    }

    /**
     * Static accessor so NorroriaResultConverter can reach the private Application.
     */
    public static final Application getApp(NorroriaCompletionViewModel viewModel) {
        return viewModel.application;
    }

    /**
     * Created on first access and kept, so the converter and createRequest use the same instance.
     */
    public final MutableLiveData<Norroria> getNorroriaLiveData() {
        return (MutableLiveData) this.norroriaLiveData.getValue();
    }

    /**
     * Only an onSuccess handler is registered, so the result live data is written only when the
     * lookup succeeds.
     */
    public final void loadNorroria(String taskId) {
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        this.getNorroriaUseCase.execute(taskId, new LoadResultCallback(this));
    }

    /**
     * Cancels the lookup when the activity-scoped view model is cleared.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        this.getNorroriaUseCase.cancel();
    }

    /**
     * Receives the use case's ResultCallbacks and attaches the converter, which holds this
     * callback to reach the view model.
     */
    static final class LoadResultCallback extends Lambda implements Function1 {
        final NorroriaCompletionViewModel viewModel;

        LoadResultCallback(NorroriaCompletionViewModel viewModel) {
            super(1);
            this.viewModel = viewModel;
        }

        @Override
        public Object invoke(Object value) {
            ResultCallbacks receiver = (ResultCallbacks) value;

            Intrinsics.checkNotNullParameter(receiver, "$receiver");

            receiver.setOnSuccess((Function1) (new NorroriaResultConverter(this)));

            return Unit.INSTANCE;
        }
    }
    public NorroriaCompletionViewModel(Application app, NorroriaLookupTask getNorroriaUseCase, NorroriaCheckTask completeNorroriaUseCase) {
        super(completeNorroriaUseCase);

        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(getNorroriaUseCase, "getNorroriaUseCase");
        Intrinsics.checkNotNullParameter(completeNorroriaUseCase, "completeNorroriaUseCase");
        this.application = app;

        this.getNorroriaUseCase = getNorroriaUseCase;
        norroriaLiveData = LazyKt.lazy(NorroriaResultLiveDataFactory.INSTANCE);
    }

}
