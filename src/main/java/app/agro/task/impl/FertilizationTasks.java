/*
 * Stores and reads fertilization tasks and their completion reports in a local database, on top of
 * the task bookkeeping in TaskCreator. Creating a task writes its entry rows first, then the task
 * and its comment through createTask, which also queues the task for sending. Completing a task
 * writes a report row and its entry rows, then marks the task done and queues the report. Reads
 * join stored rows with dictionary items, and the save methods insert or update rows from incoming
 * task and report objects.
 */
package app.agro.task.impl;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import app.data.mapper.DataMappersKt;
import app.data.repo.DictionaryRepositoryImpl;
import app.domain.model.DictionaryItemDomain;
import app.exceptions.PropertyRequiredException;
import app.fertilization.domain.FertilizationDetails;
import app.fertilization.domain.FertilizationDomain;
import app.fertilization.domain.FertilizationEntryDomain;
import app.fertilization.domain.FertilizationFlags;
import app.fertilization.domain.FertilizationReportDomain;
import app.fertilization.domain.FertilizationTask;
import app.fertilization.domain.ToggleOptions;
import app.task.BaseFlags;
import app.task.TaskCompletionDomain;
import app.task.TaskDomain;
import app.task.TaskFieldDomain;
import app.task.TaskOptionsDomain;
import app.task.TaskSummaryDomain;
import app.task.TaskType;
import app.norroria.marker.DictionaryRepository;
import app.norroria.marker.SyncRepository;
import app.norroria.marker.UserRepository;
import app.norroria.service.TaskFieldMarker;
import app.norroria.service.NorroriaCatalog;
import ru.ralvovia.agro.nsi.task.fertilization.Fertilization;
import ru.ralvovia.agro.nsi.task.fertilization.FertilizationEntry;
import ru.ralvovia.agro.nsi.task.fertilization.FertilizationPointReport;
import ru.ralvovia.digitalagro.core.data.db.model.task.fertilization.FertilizationReport;
import ru.ralvovia.digitalagro.core.data.db.DbSource;
import ru.ralvovia.digitalagro.core.data.db.FertilizationDaoImpl;
import ru.ralvovia.digitalagro.core.data.db.model.task.fertilization.FertilizationEntry2;
import ru.ralvovia.digitalagro.core.data.db.model.task.fertilization.FertilizationEntryReport;

public final class FertilizationTasks extends TaskCreator<FertilizationDetails> implements NorroriaCatalog, app.agro.mobile.core.domain.repository.task.FertilizationTaskRepository, mobile.agro.app.core.domain.repository.task.FertilizationRepository {
    /**
     * Every use casts this to FertilizationDaoImpl, so any other DbSource fails with
     * ClassCastException on first use.
     */
    private final DbSource fertilizationDao;
    /**
     * A second reference to the repository passed to TaskCreator, used by countFertilizations and
     * deleteTask, which cast it to TaskRepositoryImpl.
     */
    private final TaskFieldMarker taskRepository;
    /**
     * Cast to DictionaryRepositoryImpl to turn stored unit, fertilizer and method ids back into
     * dictionary items.
     */
    private final DictionaryRepository dictionaryRepository;


    /**
     * Records completion. A random report id ties one report row (with a null send date) to the
     * task id, and each entry becomes an entry-report row under that report with its own random
     * id. Each entry needs a non-null unit, fertilizer and method, because their ids are read
     * directly. Completion runs last, so the rows exist before the task is marked done and its
     * report is queued.
     */
    @Override
    public ToggleOptions handle(FertilizationTask request) {
        FertilizationTask task = request;
        String reportId = UUID.randomUUID().toString();
        insertFertilization(reportId, task.getTaskId(), null);
        for (final FertilizationEntryDomain entry : task.getEntries()) {
            insertPointEntry(
                    UUID.randomUUID().toString(),
                    reportId,
                    entry.getFertilizerRate(),
                    entry.getConsumptionRate(),
                    entry.getFertilizerUnit().getId(),
                    entry.getFertilizer().getId(),
                    entry.getMethod().getId()
            );
        }

        completeTask(
                task.getTaskId(),
                task.getCompletionDate(),
                task.getType()
        );
        return new ToggleOptions(true, false, false, 6);
    }

    /**
     * Returns null when no report row exists for the task id. Rates are stored as text, so a
     * stored fertilizer rate of "12.5" becomes 12.5 and a null consumption rate stays null. An
     * unparsable fertilizer rate throws NumberFormatException.
     */
    @Override
    public FertilizationReportDomain getReport(String taskId) {
        FertilizationReport report = ((FertilizationDaoImpl) fertilizationDao).getReportByFertilizationId(taskId);
        FertilizationReportDomain reportDomain;
        if (report != null) {
            String reportId = report.getId();
            Date sendDate = report.getSendDate();
            Iterable<FertilizationEntryReport> entryReports = ((FertilizationDaoImpl) fertilizationDao).getEntryReportsByReportId(report.getId());
            ArrayList<FertilizationEntryDomain> entries = new ArrayList<>();
            for (FertilizationEntryReport entry : entryReports) {
                String entryId = entry.getId();
                double fertilizerRate = Double.parseDouble(entry.getFertilizerRate());
                String consumptionRateText = entry.getConsumptionRate();
                Double consumptionRate = consumptionRateText != null ? Double.valueOf(Double.parseDouble(consumptionRateText)) : null;
                // Unit, fertilizer and method must each resolve in the dictionary. The first id
                // that does not stops the whole read with PropertyRequiredException naming that
                // property.
                DictionaryItemDomain fertilizerUnit = ((DictionaryRepositoryImpl) dictionaryRepository).getEntryById(entry.getFertilizerUnitId());
                if (fertilizerUnit == null) {
                    throw new PropertyRequiredException("fertilizerUnit");
                }
                DictionaryItemDomain fertilizer = ((DictionaryRepositoryImpl) dictionaryRepository).getEntryById(entry.getFertilizerId());
                if (fertilizer == null) {
                    throw new PropertyRequiredException("fertilizer");
                }
                DictionaryItemDomain method = ((DictionaryRepositoryImpl) dictionaryRepository).getEntryById(entry.getMethodId());
                if (method == null) {
                    throw new PropertyRequiredException("method");
                }
                // The two nulls and the trailing constants are the same for every rebuilt entry;
                // only the id, the rates and the three dictionary items come from the row.
                entries.add(new FertilizationEntryDomain(
                        entryId,
                        fertilizerRate,
                        consumptionRate,
                        fertilizerUnit,
                        null,
                        null,
                        fertilizer,
                        method,
                        false,
                        304
                ));
            }
            reportDomain = new FertilizationReportDomain(reportId, sendDate, entries);
        } else {
            reportDomain = null;
        }
        return reportDomain;
    }



    /**
     * The task id is chosen first so that each entry row, with its own random id, can point at it
     * before the task row exists. A null entry list writes no entries. Mask 8 drops the comment
     * id, so the comment gets a random id. The name is one of two fixed titles, picked by whether
     * the type is FERTILIZATION.
     */
    @Override
    public FertilizationFlags handle(final FertilizationDetails request) {
        FertilizationDetails details = request;
        final String taskId = UUID.randomUUID().toString();
        Iterable<FertilizationEntryDomain> entries = details.getEntries();
        if (entries != null) {
            Iterator<FertilizationEntryDomain> entryIterator = entries.iterator();

            while(entryIterator.hasNext()) {
                FertilizationEntryDomain entry = entryIterator.next();
                this.insertEntry(UUID.randomUUID().toString(), taskId, entry.getFertilizerRate(), entry.getConsumptionRate(), entry.getFertilizerUnit().getId(), entry.getFertilizer().getId(), entry.getMethod().getId());
            }
        }

        createTask(
                this,
                taskId,
                details.getType() == TaskType.FERTILIZATION?"Внесение удобрений":"Внесение СЗР",
                details.getType(),
                null,
                details,
                8,
                null
        );
        return new FertilizationFlags(true, false, false, false, false, 30);
    }

    /**
     * Returns null when no task has this id. Otherwise it combines the task, its comments (as
     * events) and its entry rows, mapped as in getReport and with the same
     * PropertyRequiredException when a dictionary id does not resolve.
     */
    @Override
    public FertilizationDomain getTask(String taskId) {
        TaskDomain task = super.findTask(taskId);
        FertilizationDomain fertilizationDomain;
        if (task != null) {
            List<TaskFieldDomain> events = super.findTaskEvents(taskId);
            // Entries are keyed by the task id, which handle(FertilizationDetails) used as their
            // fertilizationId.
            Iterable<FertilizationEntry2> savedEntries = ((FertilizationDaoImpl) fertilizationDao).getEntriesByFertilizationId(taskId);
            ArrayList<FertilizationEntryDomain> entries = new ArrayList<>();
            for (FertilizationEntry2 e : savedEntries) {
                String entryId = e.getId();
                double fertilizerRate = Double.parseDouble(e.getFertilizerRate());
                String consumptionRateText = e.getConsumptionRate();
                Double consumptionRate = consumptionRateText != null ? Double.valueOf(Double.parseDouble(consumptionRateText)) : null;
                DictionaryItemDomain fertilizerUnit = ((DictionaryRepositoryImpl) dictionaryRepository).getEntryById(e.getFertilizerUnitId());
                if (fertilizerUnit == null) {
                    throw new PropertyRequiredException("fertilizerUnit");
                }
                DictionaryItemDomain fertilizer = ((DictionaryRepositoryImpl) dictionaryRepository).getEntryById(e.getFertilizerId());
                if (fertilizer == null) {
                    throw new PropertyRequiredException("fertilizer");
                }
                DictionaryItemDomain method = ((DictionaryRepositoryImpl) dictionaryRepository).getEntryById(e.getMethodId());
                if (method == null) {
                    throw new PropertyRequiredException("method");
                }
                entries.add(new FertilizationEntryDomain(
                        entryId,
                        fertilizerRate,
                        consumptionRate,
                        fertilizerUnit,
                        null,
                        null,
                        fertilizer,
                        method,
                        false,
                        304
                ));
            }
            fertilizationDomain = new FertilizationDomain(task, events, entries);
        } else {
            fertilizationDomain = null;
        }
        return fertilizationDomain;
    }

    /**
     * The task and its fields are saved on every call. Entries are inserted with their incoming
     * ids only when the DAO reports no existing task for the common id; for a task it already
     * knows, incoming entries are not written.
     */
    public void saveFertilization(Fertilization fertilization) {
        super.saveTaskFields(fertilization.getCommon(), fertilization.getFields());
        if (!((FertilizationDaoImpl) this.fertilizationDao).taskExists(fertilization.getCommon().getId())) {
            String fertilizationId = fertilization.getCommon().getId();
            Iterator<FertilizationEntry> entryIterator = fertilization.getEntries().iterator();

            while(entryIterator.hasNext()) {
                FertilizationEntry entry = entryIterator.next();
                this.insertEntry(entry.getId(), fertilizationId, entry.getFertilizerRate(), entry.getConsumptionRate(), entry.getFertilizerUnit().getId(), entry.getFertilizer().getId(), entry.getMethod().getId());

            }
        }

    }

    /**
     * Upserts the report row keyed by the report's common id and linked to its task's id. A
     * missing send date is stored as null; otherwise it is converted with toDate.
     */
    public void saveFertilizationReport(ru.ralvovia.agro.nsi.task.fertilization.FertilizationReport fertilizationReport) {
        FertilizationReport savedReport = ((FertilizationDaoImpl) this.fertilizationDao).getReportById(fertilizationReport.getCommon().getId());
        if (savedReport == null) {
            ((FertilizationDaoImpl) this.fertilizationDao).insertReport(new FertilizationReport(fertilizationReport.getCommon().getId(),fertilizationReport.getTask().getCommon().getId(), fertilizationReport.getCommon().getSendDate() == null ? (Date) null : DataMappersKt.toDate(fertilizationReport.getCommon().getSendDate())));
        } else {
            ((FertilizationDaoImpl) this.fertilizationDao).updateReport(FertilizationReport.copyDefault(savedReport, (String)null, fertilizationReport.getTask().getCommon().getId(), fertilizationReport.getCommon().getSendDate() == null ? (Date) null : DataMappersKt.toDate(fertilizationReport.getCommon().getSendDate()), 1));
        }

        // Entries of every point report are flattened into the one report and linked to the
        // report's common id, not to their point. Each is inserted when its id is new, otherwise
        // updated, so resending a report does not duplicate entries.
        Iterator<FertilizationPointReport> pointIterator = fertilizationReport.getReports().iterator();

        while(pointIterator.hasNext()) {
            FertilizationPointReport point = pointIterator.next();
            Iterator<FertilizationEntry> entryIterator = point.getEntries().iterator();

            while(entryIterator.hasNext()) {
                FertilizationEntry entry = entryIterator.next();
                String entryId = entry.getId();
                String reportId = fertilizationReport.getCommon().getId();
                double fertilizerRate = entry.getFertilizerRate();
                Double consumptionRate = entry.getConsumptionRate();
                int entryFertilizerUnit = entry.getFertilizerUnit().getId();
                int entryFertilizer = entry.getFertilizer().getId();
                int entryMethod = entry.getMethod().getId();
                FertilizationEntryReport savedEntryReport = ((FertilizationDaoImpl) this.fertilizationDao).getEntryReportById(entryId);
                if (savedEntryReport == null) {
                    this.insertPointEntry(entryId, reportId, fertilizerRate, consumptionRate, entryFertilizerUnit, entryFertilizer, entryMethod);
                } else {
                    // Rates are written back as text, the consumption rate only when present, in
                    // the same form that insertPointEntry stores and getReport parses.
                    FertilizationEntryReport updatedEntryReport = FertilizationEntryReport.copyDefault(savedEntryReport, (String)null, reportId, String.valueOf(fertilizerRate), entryFertilizerUnit, consumptionRate == null ? null : String.valueOf(consumptionRate.doubleValue()), entryFertilizer, entryMethod, 1);
                    ((FertilizationDaoImpl) this.fertilizationDao).upsertEntryReport(updatedEntryReport);
                }
            }
        }

    }
    public FertilizationTasks(
            DbSource fertilizationDao,
            TaskFieldMarker taskRepository,
            UserRepository userRepository,
            DictionaryRepository dictionaryRepository,
            SyncRepository syncRepository
    ) {
        super(taskRepository, userRepository,syncRepository);
        this.fertilizationDao = fertilizationDao;
        this.taskRepository = taskRepository;
        this.dictionaryRepository = dictionaryRepository;
    }
    /**
     * Rates become text: 2.0 is stored as "2.0", and a null consumption rate stays null. The row
     * constructor takes the unit before the consumption rate, which differs from this method's
     * parameter order.
     */
    private void insertEntry(String id, String fertilizationId, double fertilizerRate, Double consumptionRate, int fertilizerUnit, int fertilizer, int method) {
        ((FertilizationDaoImpl) this.fertilizationDao).insertEntry(new FertilizationEntry2(id, fertilizationId, String.valueOf(fertilizerRate),fertilizerUnit, consumptionRate == null?null:String.valueOf(consumptionRate.doubleValue()), fertilizer, method));
    }
    /**
     * The fertilizationId is the task id, which getReport uses to find this row.
     */
    private void insertFertilization(String id, String fertilizationId, Date sendDate) {
        FertilizationReport report = new FertilizationReport(id, fertilizationId, sendDate);
        ((FertilizationDaoImpl) this.fertilizationDao).insertReport(report);
    }

    /**
     * Uses the same conversion and argument order as insertEntry, but writes entry-report rows
     * under a report id.
     */
    private void insertPointEntry(String id, String reportId, double fertilizerRate, Double consumptionRate, int fertilizerUnit, int fertilizer, int method) {
        ((FertilizationDaoImpl) this.fertilizationDao).insertEntryReport(new FertilizationEntryReport(id, reportId, String.valueOf(fertilizerRate),fertilizerUnit, consumptionRate == null?null:String.valueOf(consumptionRate.doubleValue()), fertilizer, method));
    }

    /**
     * Counts tasks of the given type for the account in the task repository, not fertilization
     * rows.
     */
    public int countFertilizations(String accountId, TaskType fertilizationType) {
        return ((TaskRepositoryImpl) taskRepository).countTasksByType(accountId, fertilizationType);
    }

    /**
     * Empties only the fertilization DAO; task rows and comments in the task repository are left
     * untouched.
     */
    @Override
    public void clear() {
        ((FertilizationDaoImpl) fertilizationDao).deleteAll();
    }

    /**
     * Removes the task row first, then the fertilization data under the same id. If the second
     * call fails, the task row is already gone.
     */
    public void deleteTask(String taskId) {
        ((TaskRepositoryImpl) taskRepository).deleteTask(taskId);
        ((FertilizationDaoImpl) fertilizationDao).deleteFertilization(taskId);
    }
}
