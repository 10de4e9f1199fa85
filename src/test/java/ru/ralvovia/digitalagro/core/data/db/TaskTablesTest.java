/*
 * Robolectric tests that write rows through each task-related DAO of an AppDatabase built by
 * DatabaseModule on the file tasks-test.db, then read them back. They check stored values,
 * replace-on-conflict and update behaviour, nested relation queries and deletes keyed by a parent
 * id. Before each test open() builds the database, and after it close() closes whichever instance
 * db holds at that moment. tasksAndFieldsByAccount swaps the instance mid-test, so close() has to
 * read the field rather than a captured reference.
 */
package ru.ralvovia.digitalagro.core.data.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.core.module.DatabaseModule;
import ru.ralvovia.digitalagro.core.data.db.model.fieldwork.thrashing.ThrashingReport;
import ru.ralvovia.digitalagro.core.data.db.model.inspection.Inspection2;
import ru.ralvovia.digitalagro.core.data.db.model.inspection.InspectionFieldReport;
import ru.ralvovia.digitalagro.core.data.db.model.inspection.InspectionPoint;
import ru.ralvovia.digitalagro.core.data.db.model.inspection.InspectionPointQuestionAnswer;
import ru.ralvovia.digitalagro.core.data.db.model.inspection.InspectionPointQuestionAnswerFull;
import ru.ralvovia.digitalagro.core.data.db.model.inspection.InspectionPointReport;
import ru.ralvovia.digitalagro.core.data.db.model.inspection.InspectionQuestionAnswer;
import ru.ralvovia.digitalagro.core.data.db.model.inspection.InspectionQuestionHarmfulObject;
import ru.ralvovia.digitalagro.core.data.db.model.inspection.InspectionQuestionHarmfulObjectAnswer;
import ru.ralvovia.digitalagro.core.data.db.model.inspection.InspectionRecommendation;
import ru.ralvovia.digitalagro.core.data.db.model.inspection.InspectionRecommendationFertilizer;
import ru.ralvovia.digitalagro.core.data.db.model.inspection.InspectionReport;
import ru.ralvovia.digitalagro.core.data.db.model.norroria.Norroria;
import ru.ralvovia.digitalagro.core.data.db.model.norroria.NorroriaReport;
import ru.ralvovia.digitalagro.core.data.db.model.report.OtherReport;
import ru.ralvovia.digitalagro.core.data.db.model.sowing.SowingReport;
import ru.ralvovia.digitalagro.core.data.db.model.sowing.SowingTask;
import ru.ralvovia.digitalagro.core.data.db.model.task.Task;
import ru.ralvovia.digitalagro.core.data.db.model.task.TaskField;
import ru.ralvovia.digitalagro.core.data.db.model.task.TaskPhoto;
import ru.ralvovia.digitalagro.core.data.db.model.task.TaskStatus;
import ru.ralvovia.digitalagro.core.data.db.model.task.TaskType;
import ru.ralvovia.digitalagro.core.data.db.model.task.fertilization.FertilizationEntry2;
import ru.ralvovia.digitalagro.core.data.db.model.task.fertilization.FertilizationEntryReport;
import ru.ralvovia.digitalagro.core.data.db.model.task.fertilization.FertilizationReport;

/**
 * Tasks of each type with their reports, written and read back through the DAOs of the database
 * that DatabaseModule builds (the task repositories live outside the data area).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TaskTablesTest {
    /**
     * Reassigned inside tasksAndFieldsByAccount when the file is reopened, so close() always
     * closes the latest instance.
     */
    private AppDatabase db;

    @Before
    public void open() {
        Application app = RuntimeEnvironment.getApplication();
        // A named file rather than an in-memory database, so the reopen in tasksAndFieldsByAccount
        // finds the rows written before it.
        db = new DatabaseModule().buildDatabase("tasks-test.db", app);
    }

    @After
    public void close() {
        db.close();
    }

    /**
     * Builds a PLANNED task under account "acc", named "name " plus the id, with every other
     * constructor value fixed. For example, task("t2", SOWING) gives a sowing task named "name
     * t2".
     */
    private static Task task(String id, TaskType type) {
        return new Task(id, "acc", "name " + id, type, TaskStatus.PLANNED, "", null, 10L, 20L, null, 5L, null, "exec", "author", false, 1L);
    }

    @Test
    public void tasksAndFieldsByAccount() {
        TaskDao dao = db.taskDao();
        dao.insertTask(task("t2", TaskType.SOWING));
        // The optional slots get distinct values (phenophase 7, completed date 3, approval true)
        // where task() passes null or false, so the read-back below can tell them apart.
        dao.insertTask(new Task("t1", "acc", "first", TaskType.OTHER, TaskStatus.EXPIRED, "c", 7, 1L, 2L, 3L, 4L, null, "e", "a", true, 9L));
        // Links field 42 to task t1 with a comment, which is read back both by task id and by
        // field id.
        dao.insertTaskField(new TaskField("f1", "t1", 42L, "note"));
        // The file opens again with the same schema (Room checks the identity hash on open).
        db.close();
        // Rebuilding on the same file shows the rows survived close(). The DAO is fetched again
        // because the old one came from the closed instance.
        db = new DatabaseModule().buildDatabase("tasks-test.db", RuntimeEnvironment.getApplication());
        dao = db.taskDao();
        List<Task> tasks = dao.getTasksByAccountOrdered("acc");
        // t2 was inserted first, yet t1 is expected first, so the order comes from the query and
        // not from insertion.
        assertEquals(Arrays.asList("t1", "t2"), Arrays.asList(tasks.get(0).getId(), tasks.get(1).getId()));
        Task first = dao.getTaskById("t1");
        assertEquals(TaskType.OTHER, first.getType());
        assertEquals(TaskStatus.EXPIRED, first.getStatus());
        assertEquals(Integer.valueOf(7), first.getPhenophaseId());
        assertEquals(Long.valueOf(3L), first.getCompletedDate());
        assertTrue(first.isNeedApproval());
        assertEquals(42L, dao.getTaskFields("t1").get(0).getFieldId());
        assertEquals("note", dao.getTaskFieldsByField(42L).get(0).getComment());
        // Deletes by passing back the entities just read, after which no task for "acc" remains.
        dao.deleteTasks(tasks);
        assertTrue(dao.getTasksByAccountOrdered("acc").isEmpty());
    }

    @Test
    public void fertilizationEntriesAndReports() {
        // The FertilizationDao comes from dbSource(). No fertilization task row is ever inserted
        // in this test.
        FertilizationDao dao = db.dbSource();
        assertFalse(dao.taskExists("fert"));
        dao.insertEntry(new FertilizationEntry2("e1", "fert", "2.5", 1, null, 2, 3));
        // taskExists turns true from the entry alone, since the only row written for "fert" is
        // entry e1.
        assertTrue(dao.taskExists("fert"));
        dao.insertReport(new FertilizationReport("r1", "fert", null));
        dao.insertEntryReport(new FertilizationEntryReport("er1", "r1", "1.0", 1, "4.0", 2, 3));
        // Same id er1 with rate 1.5: the upsert replaces the row, as the read-back of "1.5" below
        // shows.
        dao.upsertEntryReport(new FertilizationEntryReport("er1", "r1", "1.5", 1, "4.0", 2, 3));
        // An update keyed by r1 that sets the send date from null to 1000 ms.
        dao.updateReport(new FertilizationReport("r1", "fert", new Date(1000L)));

        // The entry's only null constructor argument comes back as a null consumption rate, so a
        // nullable value survives the round trip.
        assertNull(dao.getEntriesByFertilizationId("fert").get(0).getConsumptionRate());
        assertEquals(new Date(1000L), dao.getReportByFertilizationId("fert").getSendDate());
        assertEquals("1.5", dao.getEntryReportsByReportId("r1").get(0).getFertilizerRate());
        // One call by fertilization id clears the entries, the report and its entry reports, as
        // the three checks below confirm.
        dao.deleteFertilization("fert");
        assertFalse(dao.taskExists("fert"));
        assertNull(dao.getReportById("r1"));
        assertNull(dao.getEntryReportById("er1"));
    }

    @Test
    public void sowingNorroriaThrashingAndOtherReports() {
        // The SowingDao comes from daoMarker().
        SowingDao sowing = db.daoMarker();
        sowing.insertTask(new SowingTask("s", 11, null, "100", 2));
        // This report is linked to sowing s and is looked up by that sowing id, not by its own id
        // sr.
        sowing.insertReport(new SowingReport("sr", "s", 11, "sort", "90", 2, null));
        assertTrue(sowing.taskExists("s"));
        assertEquals("100", sowing.getTaskById("s").getRate());
        assertEquals("sort", sowing.getReportBySowingId("s").getSort());

        NorroriaDao norroria = db.workRecordDao();
        norroria.insertTask(new Norroria("n", "PLOWING, HARROWING"));
        // Inserted with two work types, then updated to one. The read-back expects only "PLOWING",
        // so the update overwrites the row found by id.
        norroria.updateTask(new Norroria("n", "PLOWING"));
        norroria.insertReport(new NorroriaReport("nr", "n", "PLOWING", new Date(5L)));
        // An upsert on the existing id nr replaces both the work type and the send date, leaving
        // the date null.
        norroria.upsertReport(new NorroriaReport("nr", "n", "HARROWING", null));
        assertTrue(norroria.hasTask("n"));
        assertEquals("PLOWING", norroria.getTaskById("n").getTypesOfWork());
        assertEquals("HARROWING", norroria.getReportByNorroriaId("n").getTypesOfWork());
        assertNull(norroria.getReportById("nr").getSendDate());
        // Deleting by norroria id also removes report nr, which referenced it.
        norroria.deleteNorroria("n");
        assertFalse(norroria.hasTask("n"));
        assertNull(norroria.getReportById("nr"));

        ThrashingDao thrashing = db.thrashingDao();
        // No thrashing task row exists for "th"; the report is stored and found by that id on its
        // own.
        thrashing.insertReport(new ThrashingReport("tr", "th", new Date(7L)));
        assertEquals(new Date(7L), thrashing.findByThrashingId("th").getSendDate());

        // The OtherReportDao comes from genericDao().
        OtherReportDao other = db.genericDao();
        other.insert(new OtherReport("or", "ot", null));
        // A second write with the same id "or". The expected date 8 shows insertReport replaces
        // the earlier row instead of failing on the duplicate.
        other.insertReport(new OtherReport("or", "ot", new Date(8L)));
        assertEquals(new Date(8L), other.getByOtherId("ot").getSendDate());
        // Deleting by other id "ot" removes the report whose own id is "or".
        other.deleteByOtherId("ot");
        assertNull(other.getById("or"));
    }

    @Test
    public void inspectionPointsAnswersAndPhotos() {
        // The InspectionDao comes from baseDao().
        InspectionDao dao = db.baseDao();
        dao.insertTask(new Inspection2("insp", 5));
        dao.insertFieldReport(new InspectionFieldReport("fr", "tf", "field note", "insp"));
        // Each row below points at the one before by id: point p1 to insp, report pr to p1, group
        // pqa to pr, answer qa to pqa, object ho to qa, answer hoa to ho. The report and rec hang
        // off insp, and rf hangs off rec.
        dao.insertPoint(new InspectionPoint("p1", "55.1", "37.2", "tf", "insp", null, 1));
        dao.insertPointReport(new InspectionPointReport("pr", "p1", "insp", 3, "desc", 1, false, null, 100L));
        dao.insertPointQuestionAnswer(new InspectionPointQuestionAnswer("pqa", "pr", 12));
        dao.insertQuestionAnswer(new InspectionQuestionAnswer("qa", "pqa", "yes"));
        dao.insertHarmfulObject(new InspectionQuestionHarmfulObject("ho", "qa", 77, "weeds"));
        dao.insertHarmfulObjectAnswer(new InspectionQuestionHarmfulObjectAnswer("hoa", "ho", 12, "many"));
        dao.insertReport(new InspectionReport("rep", "insp", new Date(1L), null, "ok", 3, "GOOD"));
        dao.insertRecommendation(new InspectionRecommendation("rec", "insp", new Date(2L), new Date(3L), "spray"));
        dao.insertFertilizer(new InspectionRecommendationFertilizer("rf", "rec", "1.0", 1, null, 2, 3));

        assertTrue(dao.hasTask("insp"));
        // Template id 5 comes back from the task row.
        assertEquals(Integer.valueOf(5), dao.getTaskTemplateId("insp"));
        assertEquals("55.1", dao.getPointsByTaskId("insp").get(0).getLat());
        assertTrue(dao.hasPointReport("p1"));
        assertEquals("desc", dao.getPointReportByPointId("p1").getDescription());
        // One row for report pr, carrying nested answers, harmful objects and their answers
        // assembled from the chain inserted above.
        List<InspectionPointQuestionAnswerFull> answers = dao.getQuestionAnswersByReportId("pr");
        assertEquals(1, answers.size());
        assertEquals("yes", answers.get(0).getAnswers().get(0).getInspectionQuestionAnswer().getValue());
        // Walks from group pqa to answer qa, then to harmful object ho, then to its answer hoa.
        assertEquals("many", answers.get(0).getAnswers().get(0).getHarmfulObjects().get(0).getAnswers().get(0).getAnswer());
        assertEquals("GOOD", dao.getReportByInspectionId("insp").getCropCondition());
        // Recommendation rec arrives with its single fertilizer rf attached.
        assertEquals(1, dao.getRecommendationsByInspectionId("insp").get(0).getFertilizers().size());

        // The object returned by taskDao() must also implement TaskPhotoDao, or this cast throws
        // ClassCastException.
        TaskPhotoDao photos = (TaskPhotoDao) db.taskDao();
        // A photo tied to task insp and to point report pr. Below it is found by pr, by 42 and by
        // task id.
        photos.insertPhoto(new TaskPhoto("ph", "file:///a.jpg", "insp", "", 42L, "pr", "leaf", 9L));
        // An update on id ph that changes only the comment.
        photos.updatePhoto(new TaskPhoto("ph", "file:///a.jpg", "insp", "", 42L, "pr", "leaf, close", 9L));
        assertEquals("leaf, close", photos.getPhotosByPointId("pr").get(0).getComment());
        assertEquals(1, photos.getPhotosById(42L).size());
        // Deletes the entities fetched by task id, leaving nothing under pr.
        photos.deletePhotos(photos.getPhotosByTaskId("insp"));
        assertTrue(photos.getPhotosByPointId("pr").isEmpty());

        // Deleting the task removes its points, their reports, the field report and the report.
        dao.deleteTaskCascade("insp");
        assertFalse(dao.hasTask("insp"));
        assertTrue(dao.getPointsByTaskId("insp").isEmpty());
        assertFalse(dao.hasPointReport("p1"));
        assertNull(dao.getFieldReportByTaskId("insp"));
        // The count is a long, hence 0L.
        assertEquals(0L, dao.countReportsByInspectionId("insp"));
    }
}
