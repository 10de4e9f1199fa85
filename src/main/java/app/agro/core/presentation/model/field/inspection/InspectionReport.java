/*
 * Carries an inspection report's comment, crop condition, phenophase entry and creation date in
 * final fields, and moves them through an Android Parcel. writeToParcel and CREATOR must handle
 * the same four values in the same order. The date travels as its millisecond time, with -1
 * standing for a missing date.
 */
package app.agro.core.presentation.model.field.inspection;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import app.model.entity.DictionaryEntry;

/**
 * The status part of an inspection report: the inspector's comment, the crop condition and the
 * phenophase. It travels to the status screen as a fragment argument.
 */
public final class InspectionReport implements Parcelable {
    public static final Creator<InspectionReport> CREATOR = new Creator<InspectionReport>() {
        @Override
        public InspectionReport createFromParcel(Parcel parcel) {
            // Reads follow writeToParcel's order. Swapping any two on one side shifts every later
            // value.
            String comment = parcel.readString();
            String cropCondition = parcel.readString();
            // DictionaryEntry's class loader lets the Parcel find that type when it rebuilds the
            // nested entry.
            DictionaryEntry phenophase = parcel.readParcelable(DictionaryEntry.class.getClassLoader());
            long time = parcel.readLong();
            // -1 maps back to null. Any other time, such as 1000, becomes new Date(1000).
            return new InspectionReport(comment, cropCondition, phenophase, time == -1L ? null : new Date(time));
        }

        @Override
        public InspectionReport[] newArray(int size) {
            return new InspectionReport[size];
        }
    };

    private final String comment;
    private final String cropCondition;
    private final DictionaryEntry phenophase;
    private final Date createdAt;

    public InspectionReport(String comment, String cropCondition, DictionaryEntry phenophase, Date createdAt) {
        this.comment = comment;
        this.cropCondition = cropCondition;
        this.phenophase = phenophase;
        this.createdAt = createdAt;
    }

    public final String getComment() {
        return comment;
    }

    public final String getCropCondition() {
        return cropCondition;
    }

    public final DictionaryEntry getPhenophase() {
        return phenophase;
    }

    public final Date getCreatedAt() {
        return createdAt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(comment);
        parcel.writeString(cropCondition);
        parcel.writeParcelable(phenophase, flags);
        // A long slot cannot hold null, so a missing date is written as -1.
        parcel.writeLong(createdAt != null ? createdAt.getTime() : -1L);
    }
}
