/*
 * Stores help requests locally and schedules their sending. saveHelpRequest maps the domain model
 * and inserts it through the DAO. enqueueSendHelp schedules a one-time SendHelpWorker that runs
 * only with a network connection. The work input carries only the model's id, and the method
 * returns the work's UUID.
 */
package app.data.repo;

import java.util.UUID;

import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;
import app.data.mapper2.ModelMapper;
import app.domain.model.HelpRequestDomainModel;
import app.norroria.marker.TaskMarkerF;
import ru.ralvovia.digitalagro.core.data.db.HelpRequestDaoImpl;
import ru.ralvovia.digitalagro.core.data.db.ReportDaoMarker;
import ru.ralvovia.digitalagro.core.data.work.SendHelpWorker;

public final class HelpRequestSenderImpl implements TaskMarkerF {
    private final ModelMapper mapper;
    private final ReportDaoMarker helpRequestDao;
    private final WorkManager workManager;

    public HelpRequestSenderImpl(WorkManager workManager, ModelMapper modelMapper, ReportDaoMarker reportDaoMarker) {
        this.workManager = workManager;
        this.mapper = modelMapper;
        this.helpRequestDao = reportDaoMarker;
    }

    @Override // app.norroria.marker.TaskMarkerF
    public void saveHelpRequest(HelpRequestDomainModel helpRequestDomainModel) {
        ((HelpRequestDaoImpl) this.helpRequestDao).insert(this.mapper.toHelpRequest(helpRequestDomainModel));
    }

    @Override // app.norroria.marker.TaskMarkerF
    public UUID enqueueSendHelp(HelpRequestDomainModel helpRequestDomainModel) {
        // With NetworkType.CONNECTED, WorkManager holds the work until some network is available.
        Constraints.Builder builder = new Constraints.Builder();
        builder.setRequiredNetworkType(NetworkType.CONNECTED);
        Constraints constraints = builder.build();
        WorkRequest request = new OneTimeWorkRequest.Builder(SendHelpWorker.class).setConstraints(constraints).setInputData(SendHelpWorker.Companion.buildInputData(helpRequestDomainModel.getId())).build();
        // The builder produces a OneTimeWorkRequest, so this cast holds.
        OneTimeWorkRequest oneTimeRequest = (OneTimeWorkRequest) request;
        this.workManager.enqueue(oneTimeRequest);
        // The returned UUID lets callers observe or cancel this particular send.
        return oneTimeRequest.getId();
    }
}
