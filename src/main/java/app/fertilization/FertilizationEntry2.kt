/*
 * Moves a fertilizer entry through Android Parcels by writing its twelve properties and reading
 * them back in the same order. writeToParcel and CREATOR must stay in step: nullable numbers go
 * through writeValue and readValue, and strings through writeString and readString. The id goes as
 * an int and the confirmation as 0 or 1. The mask constructor and copy$default let Java callers
 * pick, per argument, between the given value and either a default or the entry's current value.
 */
package app.fertilization

import android.os.Parcel
import android.os.Parcelable

/**
 * One fertilizer (or plant protection product) of a task as the screens show and edit it: the
 * product, its rate with unit, the consumption rate, the application method and whether the
 * executor confirmed it. The Java callers build and copy it with a mask whose bits 1, 2, 4 ... 2048
 * stand for the arguments in order.
 */
data class FertilizationEntry2(
    val id: String?,
    val fertilizerRate: Double?,
    val consumptionRate: Double?,
    val fertilizerUnitId: Int?,
    val fertilizerUnitName: String?,
    val consumptionUnitName: String?,
    val fertilizationId: String?,
    val fertilizerId: Int,
    val fertilizerName: String,
    val methodId: Int?,
    val methodName: String?,
    val confirmed: Boolean
) : Parcelable {

    /** Each set bit of mask gives that argument its default: null, 0, "" or false. */
    constructor(
        id: String?, fertilizerRate: Double?, consumptionRate: Double?, fertilizerUnitId: Int?,
        fertilizerUnitName: String?, consumptionUnitName: String?, fertilizationId: String?,
        fertilizerId: Int, fertilizerName: String?, methodId: Int?, methodName: String?,
        confirmed: Boolean, mask: Int
    ) : this(
        if (mask and 1 != 0) null else id,
        if (mask and 2 != 0) null else fertilizerRate,
        if (mask and 4 != 0) null else consumptionRate,
        if (mask and 8 != 0) null else fertilizerUnitId,
        if (mask and 16 != 0) null else fertilizerUnitName,
        if (mask and 32 != 0) null else consumptionUnitName,
        if (mask and 64 != 0) null else fertilizationId,
        if (mask and 128 != 0) 0 else fertilizerId,
        if (mask and 256 != 0) "" else fertilizerName ?: "",
        if (mask and 512 != 0) null else methodId,
        if (mask and 1024 != 0) null else methodName,
        mask and 2048 == 0 && confirmed
    )

    /**
     * The write order is the format: createFromParcel reads in exactly this order, so any added,
     * removed or reordered property must change in both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // writeValue records a type tag before the value, so a null Double survives the round
        // trip, which writeDouble could not do.
        parcel.writeValue(fertilizerRate)
        parcel.writeValue(consumptionRate)
        parcel.writeValue(fertilizerUnitId)
        parcel.writeString(fertilizerUnitName)
        parcel.writeString(consumptionUnitName)
        parcel.writeString(fertilizationId)
        // fertilizerId is a non-null Int, so a plain int is enough here.
        parcel.writeInt(fertilizerId)
        parcel.writeString(fertilizerName)
        parcel.writeValue(methodId)
        parcel.writeString(methodName)
        // Stored as 1 or 0; the reader treats any non-zero value as true.
        parcel.writeInt(if (confirmed) 1 else 0)
    }

    /**
     * The parcel carries no file descriptors, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    companion object {
        /**
         * Class loader passed to each readValue call for the nullable numbers.
         */
        private val loader = FertilizationEntry2::class.java.classLoader

        @JvmField
        val CREATOR = object : Parcelable.Creator<FertilizationEntry2> {
            // Mirrors writeToParcel step by step; a null name read back becomes the empty string
            // because fertilizerName is non-null.
            override fun createFromParcel(parcel: Parcel) = FertilizationEntry2(
                parcel.readString(),
                parcel.readValue(loader) as Double?,
                parcel.readValue(loader) as Double?,
                parcel.readValue(loader) as Int?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readValue(loader) as Int?,
                parcel.readString(),
                parcel.readInt() != 0
            )

            // Every slot of the returned array starts as null.
            override fun newArray(size: Int): Array<FertilizationEntry2?> = arrayOfNulls(size)
        }

        /** A copy in which each set bit of mask keeps the entry's own value instead of the argument. */
        @JvmStatic
        fun `copy$default`(
            entry: FertilizationEntry2, id: String?, fertilizerRate: Double?, consumptionRate: Double?,
            fertilizerUnitId: Int?, fertilizerUnitName: String?, consumptionUnitName: String?,
            fertilizationId: String?, fertilizerId: Int, fertilizerName: String?, methodId: Int?,
            methodName: String?, confirmed: Boolean, mask: Int
        ): FertilizationEntry2 = FertilizationEntry2(
            if (mask and 1 != 0) entry.id else id,
            if (mask and 2 != 0) entry.fertilizerRate else fertilizerRate,
            if (mask and 4 != 0) entry.consumptionRate else consumptionRate,
            if (mask and 8 != 0) entry.fertilizerUnitId else fertilizerUnitId,
            if (mask and 16 != 0) entry.fertilizerUnitName else fertilizerUnitName,
            if (mask and 32 != 0) entry.consumptionUnitName else consumptionUnitName,
            if (mask and 64 != 0) entry.fertilizationId else fertilizationId,
            if (mask and 128 != 0) entry.fertilizerId else fertilizerId,
            if (mask and 256 != 0) entry.fertilizerName else fertilizerName ?: "",
            if (mask and 512 != 0) entry.methodId else methodId,
            if (mask and 1024 != 0) entry.methodName else methodName,
            if (mask and 2048 != 0) entry.confirmed else confirmed
        )
    }
}
