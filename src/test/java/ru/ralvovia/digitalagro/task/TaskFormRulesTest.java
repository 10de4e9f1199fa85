/*
 * Tests three task form view models through their use cases, each wired to a repository double
 * that appends what it receives to a list and answers with a success result. A test sets inputs
 * through setters and LiveData fields, calls submit or completeTask, and waits for the result
 * through await. It then checks the returned flags and whether the double's list is still empty. A
 * refused form leaves the list empty, and an accepted form's first recorded request is compared
 * field by field with the inputs. In the two refuse-then-accept tests, the result is cleared to
 * null before the second attempt.
 */
package ru.ralvovia.digitalagro.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.domain.other.OtherAccount;
import app.domain.other.OtherCompletedTask;
import app.domain.other.OtherDomain;
import app.domain.other.OtherFlags;
import app.domain.other.OtherOptions;
import app.domain.other.OtherReportDomain;
import app.domain.sowing.SowingAccount;
import app.domain.sowing.SowingFlags;
import app.domain.sowing.SowingOptions;
import app.domain.sowing.SowingReportDomain;
import app.domain.sowing.SowingTask;
import app.domain.sowing.SowingTaskDomain;
import app.farm.norroria.NorroriaCreateTask;
import app.farm.other.OtherCreateTask;
import app.farm.sowing.SowingCheckTask;
import app.farm.sowing.SowingLookupTask;
import app.model.entity.User;
import app.norroria.TypeOfWork;
import app.norroria.domain.NorroriaDomain;
import app.norroria.domain.NorroriaFlags;
import app.norroria.domain.NorroriaOptions;
import app.norroria.domain.NorroriaReportDomain;
import app.norroria.domain.NorroriaTask;
import app.norroria.domain.NorroriaWithWork;
import app.norroria.domain.NorroriaWorkType;
import app.norroria.service.CropCatalog;
import app.norroria.service.FieldCatalog;
import app.norroria.service.ReportCatalog;
import app.otherinfo.OtherInfoViewModel;
import app.sowing.SowingCulture;
import kotlin.Pair;
import mobile.agro.app.task.tillage.presentation.info.TillageInfoViewModel;
import ru.ralvovia.digitalagro.task.sowing.presentation.completion.SowingCompletionViewModel;
import static ru.ralvovia.digitalagro.TestSupport.await;

/**
 * The checks the task forms run before anything is stored: a creation form needs a field, dates
 * and an executor (tillage also its types of work), and a sowing report needs a culture. A refused
 * form comes back with the flags of its missing inputs and the repository is not asked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TaskFormRulesTest {

    /**
     * This id is passed to setAccountId and is expected back unchanged on the created request.
     */
    private static final String ACCOUNT = "5f1c2a9e-3b7d-4c1e-9a2f-6d8e0b4c7a11";

    @Test
    public void otherTaskWithoutDatesAndExecutorIsRefused() {
        OtherRepository repository = new OtherRepository();
        OtherInfoViewModel viewModel = new OtherInfoViewModel(new OtherCreateTask(repository));
        viewModel.setAccountId(ACCOUNT);
        viewModel.setFieldId(7L);

        // Only the account and the field are set here, so the field-name flag stays false while
        // the date and user flags are raised.
        viewModel.submit();
        OtherFlags result = await(viewModel.getResult());

        assertFalse(result.isSuccess());
        assertFalse(result.hasFieldNameError());
        assertTrue(result.hasDateError());
        assertTrue(result.hasUserError());
        // The empty list shows that a refused form never reaches the repository.
        assertTrue(repository.created.isEmpty());
    }

    @Test
    public void completeOtherTaskIsHandedToTheRepository() {
        OtherRepository repository = new OtherRepository();
        OtherInfoViewModel viewModel = new OtherInfoViewModel(new OtherCreateTask(repository));
        viewModel.setAccountId(ACCOUNT);
        viewModel.setFieldId(7L);
        // The two dates are 604,800,000 ms apart, which is seven days, so start and end can be
        // told apart in the assertions.
        Date start = new Date(1_717_200_000_000L);
        Date end = new Date(1_717_804_800_000L);
        viewModel.getDateRange().setValue(new Pair<>(start, end));
        // Only the user id "u-2" is checked on the request; the other constructor values play no
        // part in the test.
        viewModel.getSelectedUser().setValue(new User("u-2", "Petrov", "Ivan", "executor@stub.local", false, 16));
        viewModel.getFieldName().setValue("Check the drainage");

        viewModel.submit();
        OtherFlags result = await(viewModel.getResult());

        assertTrue(result.isSuccess());
        assertEquals(1, repository.created.size());
        OtherAccount request = repository.created.get(0);
        assertEquals(ACCOUNT, request.getAccountId());
        // The field id set through setFieldId comes back as the request's value, boxed as a Long.
        assertEquals(Long.valueOf(7L), request.getValue());
        assertEquals(start, request.getPeriod().getFirst());
        assertEquals(end, request.getPeriod().getSecond());
        assertEquals("u-2", request.getUser().getId());
        assertEquals("Check the drainage", request.getNote());
    }

    @Test
    public void tillageTaskWithoutTypesOfWorkIsRefused() {
        TillageRepository repository = new TillageRepository();
        TillageInfoViewModel viewModel = new TillageInfoViewModel(new NorroriaCreateTask(repository));
        viewModel.setAccountId(ACCOUNT);
        viewModel.setFieldId(7L);
        // The dates and the executor are both given, so the only missing input is the types of
        // work.
        viewModel.getDateRange().setValue(new Pair<>(new Date(), new Date()));
        viewModel.getSelectedUser().setValue(new User("u-2", "Petrov", "Ivan", "executor@stub.local", false, 16));

        viewModel.submit();
        NorroriaFlags refused = await(viewModel.getResult());
        assertFalse(refused.isSuccess());
        assertTrue(refused.getEnabled());
        assertTrue(repository.created.isEmpty());

        // Clearing the result ensures that the value awaited next comes from the second submit and
        // not from the earlier refusal.
        viewModel.getResult().setValue(null);
        viewModel.getTypesOfWork().setValue(Arrays.asList(
                new TypeOfWork(NorroriaWorkType.PLOWING, "Plowing"), new TypeOfWork(NorroriaWorkType.DISKING, "Disking")));
        viewModel.submit();
        assertTrue(await(viewModel.getResult()).isSuccess());
        // The request keeps the work types in the order of the TypeOfWork list, with the display
        // names dropped.
        assertEquals(Arrays.asList(NorroriaWorkType.PLOWING, NorroriaWorkType.DISKING),
                repository.created.get(0).getTypesOfWork());
    }

    @Test
    public void sowingReportWithoutCultureIsRefused() {
        SowingRepository repository = new SowingRepository();
        // The lookup task and the check task share one double, so reports made through either one
        // land in the same list.
        SowingCompletionViewModel viewModel = new SowingCompletionViewModel(
                new SowingLookupTask(repository), new SowingCheckTask(repository));
        viewModel.setTaskId("task-1");
        // Only the task id and a date are set, and no culture is selected, which is what causes
        // the refusal.
        viewModel.getDateLiveData().setValue(new Date());

        viewModel.completeTask();
        SowingOptions refused = await(viewModel.getResultLiveData());
        // On refusal the first flag is false and the second is true; the accepted attempt below
        // expects the first flag to be true.
        assertFalse(refused.getFirstFlag());
        assertTrue(refused.getSecondFlag());
        assertTrue(repository.reports.isEmpty());

        // This reset serves the same purpose as in the tillage test, so the second completeTask
        // yields a fresh result.
        viewModel.getResultLiveData().setValue(null);
        // Culture 101 with sort "Grom", rate 220.0 and unit 401 "kg"; the report carries the id,
        // sort, rate and unit id, and the culture name is not checked.
        viewModel.getSelectionLiveData().setValue(new SowingCulture(101, "Winter wheat", "Grom", 220.0, 401, "kg"));
        viewModel.completeTask();
        assertTrue(await(viewModel.getResultLiveData()).getFirstFlag());
        SowingTask report = repository.reports.get(0);
        assertEquals("task-1", report.getTaskId());
        assertEquals(101, report.getCulture().getId());
        assertEquals("Grom", report.getSort());
        assertEquals(Double.valueOf(220.0), report.getRate());
        assertEquals(401, report.getUnit().getId());
    }

    /** Records what the use cases hand to the "other" task repository. */
    private static final class OtherRepository implements FieldCatalog {
        final List<OtherAccount> created = new ArrayList<>();

        /**
         * Records each creation request and answers success with all error flags false.
         */
        @Override
        public OtherFlags handle(OtherAccount request) {
            created.add(request);
            return new OtherFlags(true, false, false, false);
        }

        /**
         * Completion requests are answered with success but are not recorded.
         */
        @Override
        public OtherOptions handle(OtherCompletedTask request) {
            return new OtherOptions(true, false, 0);
        }

        @Override
        public OtherDomain getTask(String id) {
            return null;
        }

        @Override
        public void clear() {
        }

        @Override
        public OtherReportDomain getReport(String id) {
            return null;
        }
    }

    /**
     * Records what the use cases hand to the tillage repository; only creation requests are kept.
     */
    private static final class TillageRepository implements ReportCatalog {
        final List<NorroriaWithWork> created = new ArrayList<>();

        @Override
        public NorroriaFlags handle(NorroriaWithWork request) {
            created.add(request);
            // Success with every error flag false, which lets the second submit in the tillage
            // test pass.
            return new NorroriaFlags(true, false, false, false, false);
        }

        @Override
        public NorroriaOptions handle(NorroriaTask request) {
            return new NorroriaOptions(true, false, 0);
        }

        @Override
        public NorroriaDomain getTask(String id) {
            return null;
        }

        @Override
        public void clear() {
        }

        @Override
        public NorroriaReportDomain getReport(String id) {
            return null;
        }
    }

    /**
     * Records what the use cases hand to the sowing repository; here, unlike the other two
     * doubles, the completion reports are the ones kept.
     */
    private static final class SowingRepository implements CropCatalog {
        final List<SowingTask> reports = new ArrayList<>();

        @Override
        public SowingFlags handle(SowingAccount request) {
            return null;
        }

        @Override
        public SowingOptions handle(SowingTask request) {
            // Each completion report is appended, so reports.get(0) is the first report accepted.
            reports.add(request);
            return new SowingOptions(true, false, false, 0);
        }

        @Override
        public SowingTaskDomain getTask(String id) {
            return null;
        }

        @Override
        public void clear() {
        }

        @Override
        public SowingReportDomain getReport(String id) {
            return null;
        }
    }
}
