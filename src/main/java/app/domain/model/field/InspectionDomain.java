package app.domain.model.field;

import java.util.List;

import app.domain.model.DictionaryItemDomain;
import app.domain.model.FieldInspectionDomainModel;
import app.task.TaskDomain;
import app.task.TaskMarker;

/**
 * Inspection object class
 *
 * @property common common inspection object fields
 * @property fieldInspections list of fields for inspection from the group
 * @property template item that describes inspection template
 */
public final class InspectionDomain implements TaskMarker {
    /**
     * Common task fields
     */
    private final TaskDomain common;
    /**
     * List of fields for inspection
     */
    private final List<FieldInspectionDomainModel> fieldInspections;
    /**
     * Inspection template
     */
    private final DictionaryItemDomain template;

    /**
     * @param common common inspection object fields
     * @param fieldInspections list of fields for inspection from the group
     * @param template item that describes inspection template
     */
    public InspectionDomain(final TaskDomain common, final List<FieldInspectionDomainModel> fieldInspections,
                            final DictionaryItemDomain template) {
        // common and fieldInspections go through h.v.c.o.c. template is not checked and may be
        // null, which equals, hashCode and toString all handle.
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(common, "common");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fieldInspections, "fieldInspections");

        this.common = common;
        // The list reference is stored directly, so equality and hash follow later changes made
        // through the caller's list.
        this.fieldInspections = fieldInspections;
        this.template = template;
    }

    public final TaskDomain getCommon() {
        return this.common;
    }

    public final List<FieldInspectionDomainModel> getFieldInspections() {
        return this.fieldInspections;
    }

    public final DictionaryItemDomain getTemplate() {
        return this.template;
    }

    /** The name SendInspectionReportWorker reads the field inspections by. */
    public final List<FieldInspectionDomainModel> getFields() {
        return this.fieldInspections;
    }

    /** The name SendInspectionReportWorker reads the template by. */
    public final DictionaryItemDomain getDictionaryItem() {
        return this.template;
    }

    @Override
    public boolean equals(final Object other) {
        if(this != other) {
            if(other instanceof InspectionDomain) {
                // Equality covers all three fields. The null-tolerant comparison covers template,
                // which the constructor does not check.
                return kotlin.jvm.internal.Intrinsics.areEqual(this.common, ((InspectionDomain)other).common) &&
                        kotlin.jvm.internal.Intrinsics.areEqual(this.fieldInspections, ((InspectionDomain)other).fieldInspections) &&
                        kotlin.jvm.internal.Intrinsics.areEqual(this.template, ((InspectionDomain)other).template);
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The hash follows the usual multiplier-31 chain over common, fieldInspections and
        // template in field order. Changing that order changes the hash values.
        int result = (((this.common == null ? 0 : this.common.hashCode()) * 0x1F + (this.fieldInspections == null ? 0 : this.fieldInspections.hashCode())) * 0x1F);
        return result + (this.template == null ? 0 : this.template.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("InspectionDomain(common=");
        builder.append(this.common);
        builder.append(", fieldInspections=");
        builder.append(this.fieldInspections);
        builder.append(", template=");
        builder.append(this.template);
        builder.append(")");
        return builder.toString();
    }
}
