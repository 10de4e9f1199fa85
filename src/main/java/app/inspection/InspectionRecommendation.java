/*
 * Holds one inspection recommendation: an id, a date range, the fertilizers it suggests and an
 * optional description, all fixed at construction. It is passed between Android components as a
 * Parcelable. writeToParcel stores the dates as millisecond longs, and the nested creator reads
 * every field back in the same order. toInspectionRecommendation converts it to the domain model,
 * converting each fertilizer entry. equals, hashCode and copy compare and rebuild it field by
 * field.
 */
package app.inspection;

import android.os.Parcel;
import android.os.Parcelable;


import app.domain.model.field.InspectionRecommendationDomain;
import app.fertilization.FertilizationEntry2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class InspectionRecommendation implements Parcelable {
    /**
     * Android reads this public static CREATOR field to rebuild recommendations from a Parcel.
     */
    public static final RecommendationCreator CREATOR = new RecommendationCreator(null);
    private final Date dateFrom;
    private final Date dateTo;
    private final String description;
    private final List<FertilizationEntry2> fertilizers;
    private final String id;

    public InspectionRecommendation(String str, Date date, Date date2, List list, String str2) {
        // id, both dates and the fertilizer list must be non-null or these checks throw; only the
        // description may be null.
        Intrinsics.checkParameterIsNotNull(str, "id");
        Intrinsics.checkParameterIsNotNull(date, "dateFrom");
        Intrinsics.checkParameterIsNotNull(date2, "dateTo");
        Intrinsics.checkParameterIsNotNull(list, "fertilizers");
        this.id = str;
        this.dateFrom = date;
        this.dateTo = date2;
        this.fertilizers = list;
        this.description = str2;
    }

    // Each set bit of the mask takes the current value of the matching field instead of the argument.
    public static InspectionRecommendation copy$default(InspectionRecommendation inspectionRecommendation2, String str, Date date, Date date2, List list, String str2, int i2) {
        if ((i2 & 1) != 0) {
            str = inspectionRecommendation2.id;
        }
        if ((i2 & 2) != 0) {
            date = inspectionRecommendation2.dateFrom;
        }
        Date date3 = date;
        if ((i2 & 4) != 0) {
            date2 = inspectionRecommendation2.dateTo;
        }
        Date date4 = date2;
        if ((i2 & 8) != 0) {
            list = inspectionRecommendation2.fertilizers;
        }
        List list2 = list;
        if ((i2 & 16) != 0) {
            str2 = inspectionRecommendation2.description;
        }
        // The mask bits map to id (1), dateFrom (2), dateTo (4), fertilizers (8) and description
        // (16); for example, mask 24 keeps this object's fertilizers and description and takes the
        // other three arguments as given.
        return inspectionRecommendation2.copy(str, date3, date4, list2, str2);
    }

    public final InspectionRecommendation copy(String str, Date date, Date date2, List list, String str2) {
        Intrinsics.checkParameterIsNotNull(str, "id");
        Intrinsics.checkParameterIsNotNull(date, "dateFrom");
        Intrinsics.checkParameterIsNotNull(date2, "dateTo");
        Intrinsics.checkParameterIsNotNull(list, "fertilizers");
        return new InspectionRecommendation(str, date, date2, list, str2);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final Date getDateFrom() {
        return this.dateFrom;
    }

    public final Date getDateTo() {
        return this.dateTo;
    }

    public final String getDescription() {
        return this.description;
    }

    public final List<FertilizationEntry2> getFertilizers() {
        return this.fertilizers;
    }

    @Override
    public int hashCode() {
        String str = this.id;
        int i2 = 0;
        // Each field's hash is added and the running total multiplied by 31 before the next one,
        // in the order id, dateFrom, dateTo, fertilizers, description; null contributes 0, though
        // the constructor leaves only description able to be null.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        Date date = this.dateFrom;
        int hashCode2 = (hashCode + (date != null ? date.hashCode() : 0)) * 31;
        Date date2 = this.dateTo;
        int hashCode3 = (hashCode2 + (date2 != null ? date2.hashCode() : 0)) * 31;
        List<FertilizationEntry2> list = this.fertilizers;
        int hashCode4 = (hashCode3 + (list != null ? list.hashCode() : 0)) * 31;
        String str2 = this.description;
        if (str2 != null) {
            i2 = str2.hashCode();
        }
        return hashCode4 + i2;
    }

    public final InspectionRecommendationDomain toInspectionRecommendation() {
        String str = this.id;
        Date date = this.dateFrom;
        Date date2 = this.dateTo;
        Iterable iterable = this.fertilizers;
        // Sized from the fertilizer list; 10 is only the fallback for iterables without a known
        // size.
        Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it2 = iterable.iterator();
        while (it2.hasNext()) {
            // Each fertilizer is converted through MapperKt one by one, so the domain list keeps
            // the same order.
            collection.add(MapperKt.toDomainFertilizationEntry((FertilizationEntry2) it2.next()));
        }
        return new InspectionRecommendationDomain(str, date, date2, (List) collection, this.description);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("InspectionRecommendation(id=");
        sb.append(this.id);
        sb.append(", dateFrom=");
        sb.append(this.dateFrom);
        sb.append(", dateTo=");
        sb.append(this.dateTo);
        sb.append(", fertilizers=");
        sb.append(this.fertilizers);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i2) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // The order id, dateFrom, dateTo, fertilizers, description must match createFromParcel
        // exactly, since a Parcel has no field names.
        parcel.writeString(this.id);
        // Dates go into the Parcel as milliseconds since the epoch; the constructor guarantees
        // both are non-null, so getTime is never called on null here.
        parcel.writeLong(this.dateFrom.getTime());
        parcel.writeLong(this.dateTo.getTime());
        parcel.writeTypedList(this.fertilizers);
        parcel.writeString(this.description);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof InspectionRecommendation)) {
                return false;
            }
            InspectionRecommendation inspectionRecommendation2 = (InspectionRecommendation) obj;
            if (!Intrinsics.areEqual((Object) this.id, (Object) inspectionRecommendation2.id) || !Intrinsics.areEqual(this.dateFrom, inspectionRecommendation2.dateFrom) || !Intrinsics.areEqual(this.dateTo, inspectionRecommendation2.dateTo) || !Intrinsics.areEqual(this.fertilizers, inspectionRecommendation2.fertilizers) || !Intrinsics.areEqual((Object) this.description, (Object) inspectionRecommendation2.description)) {
                return false;
            }
        }
        return true;
    }

    public static final class RecommendationCreator implements Parcelable.Creator {
        public RecommendationCreator(DefaultConstructorMarker defaultConstructorMarker) {
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            String readString = parcel.readString();
            // A null id from the Parcel becomes an empty string, because the constructor rejects a
            // null id.
            if (readString == null) {
                readString = "";
            }
            Intrinsics.checkExpressionValueIsNotNull(readString, "parcel.readString() ?: \"\"");
            // Both dates are rebuilt from their longs in the order they were written, dateFrom
            // first.
            Date date = new Date(parcel.readLong());
            Date date2 = new Date(parcel.readLong());
            // The fertilizers are read into a fresh ArrayList with the fertilizer entry creator,
            // so the element count and order match what writeTypedList stored.
            ArrayList arrayList = new ArrayList();
            parcel.readTypedList(arrayList, FertilizationEntry2.CREATOR);
            // The description is read last and passed through as is, so a null written description
            // stays null.
            return new InspectionRecommendation(readString, date, date2, arrayList, parcel.readString());
        }

        @Override
        public Object[] newArray(int i2) {
            return new InspectionRecommendation[i2];
        }
    }
}
