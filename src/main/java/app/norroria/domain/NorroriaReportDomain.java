/*
 * Carries a sent report's id, its send date and its work types; id and work types are required,
 * while the send date may be null. Through Named it serves as the report type of TaskSource.
 * equals, hashCode and toString all cover the three fields in declaration order.
 */
package app.norroria.domain;

import app.task.Named;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.List;

/**
 * Sent norroria report; its name is its id.
 */
public final class NorroriaReportDomain implements Named {
    private final String id;
    private final Date sendDate;
    private final List<NorroriaWorkType> typesOfWork;

    public final List<NorroriaWorkType> getTypesOfWork() {
        return this.typesOfWork;
    }

    @Override
    public String getName() {
        return this.id;
    }

    /**
     * Only id and typesOfWork are checked, so a report without a send date is accepted.
     */
    public NorroriaReportDomain(String id, Date sendDate, List<? extends NorroriaWorkType> typesOfWork) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(typesOfWork, "typesOfWork");
        this.id = id;
        this.sendDate = sendDate;
        this.typesOfWork = (List<NorroriaWorkType>) typesOfWork;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NorroriaReportDomain) {
                NorroriaReportDomain that = (NorroriaReportDomain) other;
                // Two null send dates compare equal, and non-null dates match only on the same
                // millisecond instant.
                if (Intrinsics.areEqual((Object) this.id, (Object) that.id) && Intrinsics.areEqual(this.sendDate, that.sendDate) && Intrinsics.areEqual(this.typesOfWork, that.typesOfWork)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        int result = (id != null ? id.hashCode() : 0) * 31;
        Date sendDate = this.sendDate;
        // A null sendDate adds 0. For example, id "a" (hash 97) with no date and an empty list
        // (hash 1) gives (97*31 + 0)*31 + 1 = 93218.
        result = (result + (sendDate != null ? sendDate.hashCode() : 0)) * 31;
        List<NorroriaWorkType> typesOfWork = this.typesOfWork;
        return result + (typesOfWork != null ? typesOfWork.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("NorroriaReportDomain(id=");
        sb.append(this.id);
        sb.append(", sendDate=");
        sb.append(this.sendDate);
        sb.append(", typesOfWork=");
        sb.append(this.typesOfWork);
        sb.append(")");
        return sb.toString();
    }
}
