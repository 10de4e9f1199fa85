/*
 * Carries an inspection report between Android components as a Parcelable. It holds the ids, the
 * phenophase dictionary entry, crop condition, comment, and creation and send dates. writeToParcel
 * and ReportCreator.createFromParcel must use one field order, because the parcel carries no field
 * names. equals and hashCode cover all seven fields with null-safe comparisons. The constructor
 * rejects a null id or inspectionId, and the creator turns a null read for either into an empty
 * string instead.
 */
package app.inspection;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.entity.DictionaryEntry;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

/**
 * Parcelable report on an inspection. Only the id and inspectionId are required. The phenophase,
 * crop condition, comment and both dates may be null.
 */
public final class InspectionReport implements Parcelable {
    /**
     * Android finds the creator through this static field named CREATOR. It is built with null for
     * its marker argument.
     */
    public static final ReportCreator CREATOR = new ReportCreator(null);
    private final String comment;
    private final String cropCondition;
    private final Date creationDate;
    private final String id;
    private final String inspectionId;
    private final DictionaryEntry phenophase;
    private final Date sendDate;

    /**
     * The arguments come in this order: id, inspectionId, phenophase, crop condition, comment,
     * creation date, send date. A null id or inspectionId throws before any field is assigned.
     */
    public InspectionReport(String str, String str2, DictionaryEntry dictionaryEntry, String str3, String str4, Date date, Date date2) {
        Intrinsics.checkParameterIsNotNull(str, "id");
        Intrinsics.checkParameterIsNotNull(str2, "inspectionId");
        this.id = str;
        this.inspectionId = str2;
        this.phenophase = dictionaryEntry;
        this.cropCondition = str3;
        this.comment = str4;
        this.creationDate = date;
        this.sendDate = date2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getComment() {
        return this.comment;
    }

    public final String getCropCondition() {
        return this.cropCondition;
    }

    public final DictionaryEntry getPhenophase() {
        return this.phenophase;
    }

    @Override
    public int hashCode() {
        String str = this.id;
        int i2 = 0;
        // The hash is a 31-multiplier hash over the fields in declaration order, and each null
        // adds 0. If every field but the id were null, the result would be id.hashCode() times 31
        // to the sixth, wrapping on int overflow.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.inspectionId;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        DictionaryEntry dictionaryEntry = this.phenophase;
        int hashCode3 = (hashCode2 + (dictionaryEntry != null ? dictionaryEntry.hashCode() : 0)) * 31;
        String str3 = this.cropCondition;
        int hashCode4 = (hashCode3 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.comment;
        int hashCode5 = (hashCode4 + (str4 != null ? str4.hashCode() : 0)) * 31;
        Date date = this.creationDate;
        int hashCode6 = (hashCode5 + (date != null ? date.hashCode() : 0)) * 31;
        Date date2 = this.sendDate;
        if (date2 != null) {
            i2 = date2.hashCode();
        }
        return hashCode6 + i2;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("InspectionReport(id=");
        sb.append(this.id);
        sb.append(", inspectionId=");
        sb.append(this.inspectionId);
        sb.append(", phenophase=");
        sb.append(this.phenophase);
        sb.append(", cropCondition=");
        sb.append(this.cropCondition);
        sb.append(", comment=");
        sb.append(this.comment);
        sb.append(", creationDate=");
        sb.append(this.creationDate);
        sb.append(", sendDate=");
        sb.append(this.sendDate);
        sb.append(")");
        return sb.toString();
    }

    // The creation and send dates are parceled after the other fields.
    @Override
    public void writeToParcel(Parcel parcel, int i2) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.id);
        parcel.writeString(this.inspectionId);
        // writeParcelable records the entry's class before its data and writes a null phenophase
        // as a null marker, so readParcelable gives null back.
        parcel.writeParcelable(this.phenophase, i2);
        parcel.writeString(this.cropCondition);
        parcel.writeString(this.comment);
        // writeSerializable accepts null, so a missing creation or send date comes back as null
        // after the round trip.
        parcel.writeSerializable(this.creationDate);
        parcel.writeSerializable(this.sendDate);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof InspectionReport)) {
                return false;
            }
            InspectionReport inspectionReport2 = (InspectionReport) obj;
            // The creation and send dates take part in equality. Both are parceled, so a report
            // stays equal to its own unparceled copy.
            if (!Intrinsics.areEqual((Object) this.id, (Object) inspectionReport2.id) || !Intrinsics.areEqual((Object) this.inspectionId, (Object) inspectionReport2.inspectionId) || !Intrinsics.areEqual(this.phenophase, inspectionReport2.phenophase) || !Intrinsics.areEqual((Object) this.cropCondition, (Object) inspectionReport2.cropCondition) || !Intrinsics.areEqual((Object) this.comment, (Object) inspectionReport2.comment) || !Intrinsics.areEqual(this.creationDate, inspectionReport2.creationDate) || !Intrinsics.areEqual(this.sendDate, inspectionReport2.sendDate)) {
                return false;
            }
        }
        return true;
    }

    public static final class ReportCreator implements Parcelable.Creator {
        public ReportCreator(DefaultConstructorMarker defaultConstructorMarker) {
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            // A null id or inspectionId is read back as an empty string so that the constructor's
            // non-null rule holds.
            String readString = parcel.readString();
            if (readString == null) {
                readString = "";
            }
            Intrinsics.checkExpressionValueIsNotNull(readString, "parcel.readString() ?: \"\"");
            // The inspectionId is read second and gets the same empty-string fallback as the id.
            String readString2 = parcel.readString();
            if (readString2 == null) {
                readString2 = "";
            }
            Intrinsics.checkExpressionValueIsNotNull(readString2, "parcel.readString() ?: \"\"");
            // Java evaluates arguments left to right, so the phenophase is read before the two
            // strings. This matches the write order. Reordering these arguments would misassign
            // cropCondition and comment. The dates are read last, creation date first.
            return new InspectionReport(readString, readString2, (DictionaryEntry) parcel.readParcelable(DictionaryEntry.class.getClassLoader()), parcel.readString(), parcel.readString(), (Date) parcel.readSerializable(), (Date) parcel.readSerializable());
        }

        @Override
        public Object[] newArray(int i2) {
            // Parcel uses this when it reads arrays of reports. Every element starts as null.
            return new InspectionReport[i2];
        }
    }
}
