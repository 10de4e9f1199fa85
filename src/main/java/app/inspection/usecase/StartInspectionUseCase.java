/*
 * Starts an inspection and fills in the dates and the current user when the request has a report.
 * Both suspend entry points, invoke and execute with a continuation, go through executeWithUser,
 * which may rebuild the summary before calling the base execute. The plain execute without a
 * continuation instead calls the base executeWithSummary and repackages its flags as an
 * InspectionCommentDomain.
 */
package app.inspection.usecase;

import app.data.repo.UserRepositoryImpl;
import app.task.BaseFlags;
import app.task.TaskSummaryDomain;
import app.domain.model.field.InspectionCommentDomain;
import app.domain.model.field.InspectionSummaryDomain;
import app.domain.task.BaseStartInspectionUseCase;
import app.norroria.marker.TaskMarkerN;
import app.norroria.service.LaborCatalog;
import java.util.Date;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A [BaseStartInspectionUseCase] implementation for Inspection exclusive use
 */
public final class StartInspectionUseCase extends BaseStartInspectionUseCase<InspectionCommentDomain, InspectionSummaryDomain> {
    /**
     * Read only in executeWithUser, where it must be a UserRepositoryImpl for the cast to succeed.
     */
    private final TaskMarkerN userRepository;

    public StartInspectionUseCase(@NotNull LaborCatalog inspectionRepository, @NotNull TaskMarkerN userRepository) {
        super(inspectionRepository);
        Intrinsics.checkNotNullParameter(inspectionRepository, "inspectionRepository");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.userRepository = userRepository;
    }

    @Override
    public Object invoke(Object o1, Continuation continuation) {
        return executeWithUser((InspectionSummaryDomain) o1, continuation);
    }

    @Override
    public Object execute(InspectionSummaryDomain request, Continuation continuation) {
        return executeWithUser(request, continuation);
    }

    @Override
    public BaseFlags execute(InspectionSummaryDomain request) {
        InspectionSummaryDomain inspectionSummaryDomain = request;
        Intrinsics.checkNotNullParameter(inspectionSummaryDomain, "request");
        // This goes through executeWithSummary rather than executeWithUser, so no date or user is
        // substituted on this synchronous path.
        BaseFlags i = super.executeWithSummary(inspectionSummaryDomain);
        // The base result's flags (field, dates, executor) and comment are handed on, so the form
        // marks the rows that are missing.
        return new InspectionCommentDomain(i.isSuccess(), i.hasFieldNameError(), i.hasDateError(), i.hasUserError(), i instanceof InspectionCommentDomain ? ((InspectionCommentDomain) i).getComment() : null, 0);
    }

    @Nullable
    protected Object executeWithUser(@NotNull InspectionSummaryDomain request, @NotNull Continuation<? super InspectionCommentDomain> continuation) {
        // With a report, a copy is built whose date pair is two Dates taken now and whose user is
        // the current one; the account id, value, note, points and report flag are kept. Without a
        // report the request passes through unchanged.
        InspectionSummaryDomain inspectionSummaryDomain = request.isHasReport()
                ? new InspectionSummaryDomain(request.getAccountId(), request.getValue(), new Pair<>(new Date(), new Date()),
                ((UserRepositoryImpl) userRepository).getCurrentUser(), request.getNote(), request.getPoints(), request.isHasReport())
                : request;
        return super.execute(inspectionSummaryDomain, continuation);
    }
}
