/*
 * Report record for an Other task. Its id also serves as its name through Named, and it carries an
 * optional send date. Equality, hash and text form use both fields, and the send date has no
 * getter, so it is reached only through them.
 */
package app.domain.other;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.task.Named;

/** Отчет по заданию Прочее */
public final class OtherReportDomain implements Named {
    @Override @NotNull public String getName() { return id; }

    @NotNull private final String id;

    @Nullable private final Date sendDate;

    public OtherReportDomain(@NotNull String id, @Nullable Date sendDate){
        this.id = id;
        this.sendDate = sendDate;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof OtherReportDomain) {
            OtherReportDomain domain = (OtherReportDomain) obj;
            if(Intrinsics.areEqual(id, domain.id) &&
               Intrinsics.areEqual(sendDate, domain.sendDate)) return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null sendDate adds 0, so the hash is then id.hashCode() times 31.
        return ((id != null ? id.hashCode() : 0) * 31) + (sendDate != null ? sendDate.hashCode() : 0);
    }

    @Override @NotNull
    public String toString() {
        return "OtherReportDomain(id="+ id +", sendDate="+ sendDate +")";
    }
}
