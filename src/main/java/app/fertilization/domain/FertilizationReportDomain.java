/*
 * Keeps a report's id, send date and entries, and serves the id as its Named name.
 */
package app.fertilization.domain;

import java.util.Date;
import java.util.List;

import app.task.Named;

/** The completion report of a fertilization task. */
public final class FertilizationReportDomain implements Named {
    private final String id;
    /**
     * The Date is kept by reference, so a caller changing it later changes this report's date.
     */
    private final Date sendDate;
    private final List<FertilizationEntryDomain> entries;

    public FertilizationReportDomain(String id, Date sendDate, List<FertilizationEntryDomain> entries) {
        this.id = id;
        this.sendDate = sendDate;
        this.entries = entries;
    }

    /**
     * Two reports with equal ids therefore report the same name.
     */
    @Override
    public String getName() {
        return id;
    }

    public final String getId() {
        return id;
    }

    public final Date getSendDate() {
        return sendDate;
    }

    public final List<FertilizationEntryDomain> getEntries() {
        return entries;
    }
}
