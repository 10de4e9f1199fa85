/*
 * Built from an existing TaskSummaryDomain, so it can be passed as the request to the
 * CommonHandler bound in ReportCatalog.
 */
package app.norroria.domain;

import app.task.TaskSummaryDomain;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Task summary that copies every common field and adds the list of norroria work types.
 */
public final class NorroriaWithWork extends TaskSummaryDomain {
    private final List<NorroriaWorkType> typesOfWork;

    public final List<NorroriaWorkType> getTypesOfWork() {
        return this.typesOfWork;
    }

    public NorroriaWithWork(TaskSummaryDomain common, List<? extends NorroriaWorkType> typesOfWork) {
        // Java runs this call first, so a null common fails on getAccountId before the checks
        // below. The accountId check only sees a value already handed to the superclass.
        super(common.getAccountId(), common.getValue(), common.getPeriod(), common.getUser(), common.getNote());
        Intrinsics.checkNotNullParameter(common, "common");
        Intrinsics.checkNotNullParameter(typesOfWork, "typesOfWork");
        Intrinsics.checkNotNullParameter(common.getAccountId(), "accountId");
        this.typesOfWork = (List<NorroriaWorkType>) typesOfWork;
    }
}
