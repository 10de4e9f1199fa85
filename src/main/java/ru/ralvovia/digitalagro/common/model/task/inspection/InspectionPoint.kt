package ru.ralvovia.digitalagro.common.model.task.inspection

import android.os.Parcel
import android.os.Parcelable
import app.domain.model.field.InspectionPointDomain
import app.geometry.CoordinatesDomain
import m.a.a.d.m.geometry.Coordinates

/**
 * An inspection point as the screens hold it: planned on the field (creation), drawn on the map,
 * passed between activities. hasReport marks a point whose questions were answered.
 */
data class InspectionPoint(
    val id: String? = null,
    val inspectionId: String? = null,
    val taskFieldId: String? = null,
    val coordinates: Coordinates = Coordinates(),
    val comment: String? = null,
    val order: Int? = null,
    val hasReport: Boolean = false,
) : Parcelable {

    /** Java callers' default-arguments form: a set bit i of mask leaves argument i at its default. */
    constructor(
        id: String?, inspectionId: String?, taskFieldId: String?, coordinates: Coordinates?,
        comment: String?, order: Int?, hasReport: Boolean, mask: Int,
    ) : this(
        if (mask and 1 != 0) null else id,
        if (mask and 2 != 0) null else inspectionId,
        if (mask and 4 != 0) null else taskFieldId,
        if (mask and 8 != 0 || coordinates == null) Coordinates() else coordinates,
        if (mask and 16 != 0) null else comment,
        if (mask and 32 != 0) null else order,
        if (mask and 64 != 0) false else hasReport,
    )

    val location: Coordinates
        get() = coordinates

    val isInspected: Boolean
        get() = hasReport

    fun isHasReport(): Boolean = hasReport

    /** The point as the creation request sends it; a planned point has no ids yet. */
    fun toDto(): InspectionPointDomain =
        InspectionPointDomain(
            id ?: "", inspectionId ?: "", taskFieldId ?: "",
            CoordinatesDomain(coordinates.latitude, coordinates.longitude), comment, order, hasReport,
        )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(inspectionId)
        parcel.writeString(taskFieldId)
        parcel.writeParcelable(coordinates, flags)
        parcel.writeString(comment)
        parcel.writeValue(order)
        parcel.writeInt(if (hasReport) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InspectionPoint> = object : Parcelable.Creator<InspectionPoint> {
            override fun createFromParcel(parcel: Parcel): InspectionPoint =
                InspectionPoint(
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readParcelable(Coordinates::class.java.classLoader) ?: Coordinates(),
                    parcel.readString(), parcel.readValue(Int::class.java.classLoader) as Int?,
                    parcel.readInt() != 0,
                )

            override fun newArray(size: Int): Array<InspectionPoint?> = arrayOfNulls(size)
        }

        /** Java callers' copy with defaults: a set bit i of mask keeps field i of point. */
        @JvmStatic
        fun `copy$default`(
            point: InspectionPoint, id: String?, inspectionId: String?, taskFieldId: String?,
            coordinates: Coordinates?, comment: String?, order: Int?, hasReport: Boolean, mask: Int,
        ): InspectionPoint =
            InspectionPoint(
                if (mask and 1 != 0) point.id else id,
                if (mask and 2 != 0) point.inspectionId else inspectionId,
                if (mask and 4 != 0) point.taskFieldId else taskFieldId,
                if (mask and 8 != 0 || coordinates == null) point.coordinates else coordinates,
                if (mask and 16 != 0) point.comment else comment,
                if (mask and 32 != 0) point.order else order,
                if (mask and 64 != 0) point.hasReport else hasReport,
            )
    }
}
