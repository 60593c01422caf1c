/*
 * Models a loaded ticket as a parcelable sealed type. Its only variant, WebTicket, holds a URL and
 * goes through a Parcel as one string.
 */
package com.dormeria.lib.ticketing.model

import android.os.Parcel
import android.os.Parcelable

sealed class Ticket : Parcelable {
    data class WebTicket(val url: String) : Ticket() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) = out.writeString(url)

        companion object CREATOR : Parcelable.Creator<WebTicket> {
            // readString()!! throws if the parcel holds null at that spot. writeToParcel always
            // writes the non-null url, so its own output reads back intact.
            override fun createFromParcel(parcel: Parcel) = WebTicket(parcel.readString()!!)
            override fun newArray(size: Int): Array<WebTicket?> = arrayOfNulls(size)
        }
    }
}
