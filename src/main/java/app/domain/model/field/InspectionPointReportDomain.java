/*
 * Immutable report for one inspection point: its own id, the point and inspection it belongs to, a
 * description, a degree of danger, an answers flag, the question answers and the attached photos.
 * The only constructor takes a bit mask that swaps the five trailing values for defaults before
 * the required values are checked. Callers therefore pass placeholders for any value they want
 * defaulted. Equality, hashing and the text form cover all eight fields.
 */
package app.domain.model.field;

import java.util.List;

import app.domain.model.PhotoDomain;

/**
 * Field inspection point report data
 *
 * @property id point report id
 * @property inspectionPointId point id
 * @property description point comment
 * @property inspectionReportAnswers list of inspection question answers
 * @property photos point photos
 */
public final class InspectionPointReportDomain {
    /**
     * Inspection point report id
     */
    private final String id;
    /**
     * Inspection point template id
     */
    private final String inspectionPointId;
    /**
     * Inspection report id
     */
    private final String inspectionId;
    /**
     * Point report description
     */
    private final String description;
    /**
     * Degree of danger
     */
    private final int degreeOfDanger;
    /**
     * Any answers
     */
    private final Boolean answers;
    /**
     * List of questions and answer models
     */
    private final List<InspectionReportAnswerDomain> inspectionReportAnswers;
    /**
     * List of attached photos
     */
    private final List<PhotoDomain> photos;

    /**
     * Bits 8, 16, 0x20, 0x40 and 0x80 set description to null, degreeOfDanger to 0, answers to
     * null, and both lists to Kotlin's empty list. Bits 1, 2 and 4 are not read, so the three ids
     * always come from the arguments. For example, mask 0xC0 keeps description, degree and answers
     * but yields empty answer and photo lists, even when null lists were passed.
     */
    public InspectionPointReportDomain(String id, String inspectionPointId, String inspectionId, String description, int degreeOfDanger, Boolean answers, List inspectionReportAnswers, List photos, int mask) {
        String descriptionValue = (mask & 8) != 0 ? null : description;
        int degreeValue = (mask & 16) != 0 ? 0 : degreeOfDanger;
        Boolean answersValue = (mask & 0x20) != 0 ? null : answers;
        List answersList = (mask & 0x40) != 0 ? kotlin.collections.EmptyList.INSTANCE : inspectionReportAnswers;
        List photosList = (mask & 0x80) != 0 ? kotlin.collections.EmptyList.INSTANCE : photos;
        // The null checks run on the values after masking. A null list with its mask bit set is
        // therefore accepted, while a null list with the bit clear throws.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inspectionPointId, "inspectionPointId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inspectionId, "inspectionId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(answersList, "inspectionReportAnswers");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(photosList, "photos");

        // description and answers stay nullable; each stored list is either the caller's list or
        // the shared empty list.
        this.id = id;
        this.inspectionPointId = inspectionPointId;
        this.inspectionId = inspectionId;
        this.description = descriptionValue;
        this.degreeOfDanger = degreeValue;
        this.answers = answersValue;
        this.inspectionReportAnswers = answersList;
        this.photos = photosList;
    }

    public final Boolean getAnswers() {
        return this.answers;
    }

    public final int getDegreeOfDanger() {
        return this.degreeOfDanger;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getId() {
        return this.id;
    }

    public final String getInspectionId() {
        return this.inspectionId;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof InspectionPointReportDomain) {
                // All eight fields take part, and both lists are compared element by element in
                // order.
                return kotlin.jvm.internal.Intrinsics.areEqual(this.id, ((InspectionPointReportDomain)other).id) && kotlin.jvm.internal.Intrinsics.areEqual(this.inspectionPointId, ((InspectionPointReportDomain)other).inspectionPointId) &&
                        kotlin.jvm.internal.Intrinsics.areEqual(this.inspectionId, ((InspectionPointReportDomain)other).inspectionId) && kotlin.jvm.internal.Intrinsics.areEqual(this.description, ((InspectionPointReportDomain)other).description) &&
                        this.degreeOfDanger == ((InspectionPointReportDomain)other).degreeOfDanger && kotlin.jvm.internal.Intrinsics.areEqual(this.answers, ((InspectionPointReportDomain)other).answers) &&
                        kotlin.jvm.internal.Intrinsics.areEqual(this.inspectionReportAnswers, ((InspectionPointReportDomain)other).inspectionReportAnswers) && kotlin.jvm.internal.Intrinsics.areEqual(this.photos, ((InspectionPointReportDomain)other).photos);
            }

            return false;
        }

        return true;
    }

    public final String getInspectionPointId() {
        return this.inspectionPointId;
    }

    public final List<InspectionReportAnswerDomain> getInspectionReportAnswers() {
        return this.inspectionReportAnswers;
    }

    public final List<PhotoDomain> getPhotos() {
        return this.photos;
    }

    @Override
    public int hashCode() {
        // Folds the fields with a multiplier of 31 in declaration order; degreeOfDanger is added
        // as its raw int value.
        return ((((((((this.id == null ? 0 : this.id.hashCode())) * 0x1F + (this.inspectionPointId == null ? 0 : this.inspectionPointId.hashCode())) * 0x1F + (this.inspectionId == null ? 0 : this.inspectionId.hashCode())) * 0x1F + (this.description == null ? 0 : this.description.hashCode())) * 0x1F + this.degreeOfDanger) * 0x1F + (this.answers == null ? 0 : this.answers.hashCode())) * 0x1F + (this.inspectionReportAnswers == null ? 0 : this.inspectionReportAnswers.hashCode())) * 0x1F + (this.photos == null ? 0 : this.photos.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("InspectionPointReportDomain(id=");
        builder.append(this.id);
        builder.append(", inspectionPointId=");
        builder.append(this.inspectionPointId);
        builder.append(", inspectionId=");
        builder.append(this.inspectionId);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", degreeOfDanger=");
        builder.append(this.degreeOfDanger);
        builder.append(", answers=");
        builder.append(this.answers);
        builder.append(", inspectionReportAnswers=");
        builder.append(this.inspectionReportAnswers);
        builder.append(", photos=");
        builder.append(this.photos);
        builder.append(")");
        return builder.toString();
    }
}
