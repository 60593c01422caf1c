/*
 * Carries the starting product id, origin, destination and booking time across Parcel boundaries.
 * writeToParcel and CREATOR must handle the fields in the same order.
 */
package com.dormeria.feature.ride.creation

import android.os.Parcel
import android.os.Parcelable
import com.dormeria.domain.map.models.Point
import com.dormeria.domain.ride.models.BookingTime
import com.dormeria.domain.ride.models.creation.Setting

data class StartData(
    val productId: String?,
    val origin: Setting<Point>?,
    val destination: Setting<Point>?,
    val bookingTime: Setting<BookingTime>?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(productId)
        // Null is written as is.
        out.writeSerializable(origin)
        out.writeSerializable(destination)
        out.writeSerializable(bookingTime)
    }

    @Suppress("UNCHECKED_CAST")
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<StartData> = object : Parcelable.Creator<StartData> {

            // Reads the fields back in write order. The casts are unchecked because the serialized
            // value has lost its generic type.
            override fun createFromParcel(parcel: Parcel): StartData {
                return StartData(
                    productId = parcel.readString(),
                    origin = parcel.readSerializable() as Setting<Point>?,
                    destination = parcel.readSerializable() as Setting<Point>?,
                    bookingTime = parcel.readSerializable() as Setting<BookingTime>?
                )
            }

            override fun newArray(size: Int): Array<StartData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
