/*
 * Uploads one locally stored inspection task to the server from a background coroutine worker.
 * fetchItem rebuilds the network Inspection from the domain model held by the LaborCatalog,
 * sendTask posts it for the current account, and saveTask writes the server's returned copy back
 * locally. BaseSendTaskWorker sets the order in which these three are called. The nested factory
 * resolves its three providers each time it creates a worker.
 */
package ru.ralvovia.digitalagro.core.data.work.task.inspection;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import java.util.ArrayList;

import javax.inject.Provider;

import kotlin.collections.CollectionsKt;

import retrofit2.Response;

import timber.log.Timber;

import app.data.mapper.DataMappersKt;
import app.exceptions.TaskNotFoundException;
import app.network.TaskApi;
import app.agro.task.impl.InspectionRepositoryImpl;
import app.domain.model.DictionaryItemDomain;
import app.domain.model.FieldInspectionDomainModel;
import app.domain.model.field.InspectionDomain;
import app.agro.digital.core.domain.repository.SyncRepository;
import app.norroria.service.LaborCatalog;

import ru.ralvovia.agro.nsi.Option;
import ru.ralvovia.agro.nsi.task.TaskInfo;
import ru.ralvovia.agro.nsi.task.inspection.Inspection;
import ru.ralvovia.digitalagro.core.data.work.CoroutineWorkerFactory;
import ru.ralvovia.digitalagro.core.data.work.task.BaseSendTaskWorker;

public final class SendInspectionWorker extends BaseSendTaskWorker<Inspection> {
    /**
     * Used both to read the task in fetchItem and, through a cast, to save it in saveTask.
     */
    private final LaborCatalog inspectionRepository;
    private final TaskApi taskService;

    public SendInspectionWorker(Context context,
                                WorkerParameters params,
                                LaborCatalog inspectionRepository,
                                SyncRepository syncRepository,
                                TaskApi taskService) {
        super(context, params, syncRepository);
        this.inspectionRepository = inspectionRepository;
        this.taskService = taskService;
    }

    /**
     * The cast requires the injected LaborCatalog to be an InspectionRepositoryImpl; any other
     * implementation throws ClassCastException here.
     */
    @Override
    protected void saveTask(Inspection task) {
        ((InspectionRepositoryImpl)inspectionRepository).saveInspectionTask(task);
    }

    @Override
    protected Inspection sendTask(Inspection task) {
        // The call runs synchronously through execute. A non-2xx reply, a missing body or any
        // thrown exception all yield null, and exceptions are only logged.
        try {
            Response<Inspection> response = this.taskService.saveInspection(getMAccountId(), task).execute();
            if (response.isSuccessful()) {
                return response.body();
            }
        } catch (Exception e) {
            Timber.e(e);
        }
        return null;
    }

    @Override
    protected Inspection fetchItem() {
        InspectionDomain inspectionDomain = this.inspectionRepository.getTask(getMTaskId());
        // A missing local task is reported as a TaskNotFoundException carrying the id, not as a
        // null result.
        if (inspectionDomain == null) {
            throw new TaskNotFoundException(getMTaskId());
        }
        TaskInfo taskInfo = DataMappersKt.toTaskInfo(inspectionDomain.getCommon());
        Iterable<FieldInspectionDomainModel> fieldInspections = inspectionDomain.getFieldInspections();
        // The list is presized to the number of field inspections when that iterable is a
        // collection, and to 10 otherwise; each item is mapped in iteration order.
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(fieldInspections, 10));
        for (FieldInspectionDomainModel fieldInspection : fieldInspections) {
            list.add(DataMappersKt.toFieldInspection(fieldInspection));
        }
        DictionaryItemDomain template = inspectionDomain.getTemplate();
        Option option;
        // The template is optional, so an inspection without one is sent with a null Option.
        if (template != null) {
            option = DataMappersKt.toOption(template);
        } else {
            option = null;
        }
        return new Inspection(taskInfo, list, option, false, 8);
    }

    public static final class SendInspectionWorkerFactory
            implements CoroutineWorkerFactory {
        private final Provider<LaborCatalog> inspectionRepositoryProvider;
        private final Provider<SyncRepository> syncRepositoryProvider;
        private final Provider<TaskApi> taskServiceProvider;

        public SendInspectionWorkerFactory(Provider<LaborCatalog> inspectionRepositoryProvider,
                                           Provider<SyncRepository> syncRepositoryProvider,
                                           Provider<TaskApi> taskServiceProvider) {
            this.inspectionRepositoryProvider = inspectionRepositoryProvider;
            this.syncRepositoryProvider = syncRepositoryProvider;
            this.taskServiceProvider = taskServiceProvider;
        }

        @Override
        public CoroutineWorker createWorker(Context context,
                                            WorkerParameters params) {
            // Each provider is asked for its instance on every createWorker call, so a worker gets
            // whatever instance the graph supplies at that moment.
            LaborCatalog inspectionRepository = this.inspectionRepositoryProvider.get();
            SyncRepository syncRepository = this.syncRepositoryProvider.get();
            TaskApi taskService = this.taskServiceProvider.get();
            return new SendInspectionWorker(context, params, inspectionRepository, syncRepository, taskService);
        }
    }

}
