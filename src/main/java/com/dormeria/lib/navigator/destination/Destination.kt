/*
 * Defines the closed set of navigation targets as Destination subtypes, each of which can be
 * written to and read from an Android Parcel by hand-written code. Singleton targets write one int
 * and, when read, return the same object instance, so identity and `is` checks on a restored value
 * still match. Targets with arguments write their fields in a fixed order and read them back in
 * that same order. The plain objects User, Ride, Generic and Payment, and Sepa, CreditCards and
 * Paypal inside Payment, only group related targets and are not destinations themselves. Every
 * subtype exposes a static CREATOR, through either a @JvmField on the object or a companion object
 * of that name, and that static field is where Parcel looks.
 */
package com.dormeria.lib.navigator.destination

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.dormeria.domain.map.models.Point
import com.dormeria.domain.ride.models.BookingTime
import com.dormeria.domain.ride.models.creation.Setting
import com.dormeria.lib.ticketing.model.Ticket

/**
 * Being sealed, all subclasses live in this file, so a `when` over a Destination can be
 * exhaustive. The base adds no parceling of its own, so each subclass supplies describeContents,
 * writeToParcel and CREATOR itself.
 */
sealed class Destination : Parcelable {
    /**
     * Holds no state and does not extend Destination, so it cannot be parceled or navigated to. It
     * only scopes the user-related targets below.
     */
    object User {

        object Authentication : Destination() {
            /**
             * Returns 0 because nothing written holds a file descriptor, as with every destination
             * in this file.
             */
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                // Writes a placeholder 1 so the object leaves a fixed record in the parcel.
                // createFromParcel reads exactly this int back, which keeps the read position
                // aligned when this value sits among other fields of a parcel.
                out.writeInt(1)
            }

            /**
             * Nothing in Kotlin calls CREATOR; the Parcel machinery finds the static field by name
             * through reflection, hence the unused warning is silenced.
             */
            @Suppress("unused")
           @JvmField val CREATOR: Creator<Authentication> = object : Creator<Authentication> {
                // apply runs the read only to consume the 1 and then returns the Authentication
                // singleton itself. For example, a write leaves [1] and the read consumes it and
                // yields the very same Authentication, so == and `is` still match after restoring.
                override fun createFromParcel(parcel: Parcel) = Authentication.apply { parcel.readInt() }
                // Returns an array of `size` nulls, which is all the Creator contract asks of
                // newArray.
                override fun newArray(size: Int): Array<Authentication?> = arrayOfNulls(size)
            }
        }

        /**
         * Uses the same one-int format and singleton read-back as Authentication.
         */
        object Registration : Destination() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            @Suppress("unused")
           @JvmField val CREATOR: Creator<Registration> = object : Creator<Registration> {
                override fun createFromParcel(parcel: Parcel) = Registration.apply { parcel.readInt() }
                override fun newArray(size: Int): Array<Registration?> = arrayOfNulls(size)
            }
        }

        /**
         * Uses the same one-int format; reading always yields this one Onboarding instance.
         */
        object Onboarding : Destination() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            @Suppress("unused")
           @JvmField val CREATOR: Creator<Onboarding> = object : Creator<Onboarding> {
                override fun createFromParcel(parcel: Parcel) = Onboarding.apply { parcel.readInt() }
                override fun newArray(size: Int): Array<Onboarding?> = arrayOfNulls(size)
            }
        }

        object Discounts : Destination() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            @Suppress("unused")
           @JvmField val CREATOR: Creator<Discounts> = object : Creator<Discounts> {
                override fun createFromParcel(parcel: Parcel) = Discounts.apply { parcel.readInt() }
                override fun newArray(size: Int): Array<Discounts?> = arrayOfNulls(size)
            }
        }

        object Referrals : Destination() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            @Suppress("unused")
           @JvmField val CREATOR: Creator<Referrals> = object : Creator<Referrals> {
                override fun createFromParcel(parcel: Parcel) = Referrals.apply { parcel.readInt() }
                override fun newArray(size: Int): Array<Referrals?> = arrayOfNulls(size)
            }
        }

        /**
         * Uses the same one-int format and singleton read-back as the other User targets.
         */
        object Account : Destination() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            @Suppress("unused")
           @JvmField val CREATOR: Creator<Account> = object : Creator<Account> {
                override fun createFromParcel(parcel: Parcel) = Account.apply { parcel.readInt() }
                override fun newArray(size: Int): Array<Account?> = arrayOfNulls(size)
            }
        }

        /**
         * Is a singleton destination itself and also scopes the nested Message type. The two use
         * different parcel formats: an int for this object and a string for Message.
         */
        object MessageCenter : Destination() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            /**
             * Extends Destination directly rather than MessageCenter, although it is declared
             * inside it. As a data class, two Messages with the same id are equal.
             */
            data class Message(val id: String) : Destination() {
                /**
                 * Naming the companion CREATOR makes Kotlin emit a static CREATOR field on Message
                 * that points at this companion, which is what Parcel looks up.
                 */
                companion object CREATOR : Creator<Message> {
                    override fun createFromParcel(parcel: Parcel): Message {
                        // The parcel holds only the id. The !! throws NullPointerException if a
                        // null string is read; the non-null id type keeps the write side from
                        // producing one.
                        return Message(parcel.readString()!!)
                    }

                    override fun newArray(size: Int): Array<Message?> {
                        return arrayOfNulls(size)
                    }
                }

                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(out: Parcel, flags: Int) {
                    out.writeString(id)
                }
            }

            /**
             * Serves MessageCenter only; Message gets its own CREATOR through its companion.
             */
            @Suppress("unused")
           @JvmField val CREATOR: Creator<MessageCenter> = object : Creator<MessageCenter> {
                override fun createFromParcel(parcel: Parcel) = MessageCenter.apply { parcel.readInt() }
                override fun newArray(size: Int): Array<MessageCenter?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Carries one flag, which travels through the parcel as an int.
     */
    data class Bookings(val navigateToFailedPayments: Boolean) : Destination() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Encodes true as 1 and false as 0.
            out.writeInt(if (navigateToFailedPayments) 1 else 0)
        }

        @Suppress("unused")
        companion object CREATOR : Creator<Bookings> {
            override fun createFromParcel(parcel: Parcel): Bookings {
                // Any nonzero int reads back as true, so 1 restores true and 0 restores false.
                return Bookings(parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<Bookings?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds no state and does not extend Destination; it only groups the ride targets.
     */
    object Ride {
        /**
         * The Ticket must itself be Parcelable, since it is written with writeParcelable.
         */
        data class Ticketing(val ticket: Ticket) : Destination() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                // writeParcelable records the Ticket's class name ahead of its contents, so the
                // reader can rebuild the right type. The flags are passed through unchanged.
                out.writeParcelable(ticket, flags)
            }

            @Suppress("unused")
            companion object CREATOR : Creator<Ticketing> {
                override fun createFromParcel(parcel: Parcel): Ticketing {
                    // Ticketing's class loader resolves the Ticket class named in the parcel. The
                    // !! turns a null read into a NullPointerException rather than producing a
                    // Ticketing with no ticket.
                    return Ticketing(parcel.readParcelable(Ticketing::class.java.classLoader)!!)
                }

                override fun newArray(size: Int): Array<Ticketing?> {
                    return arrayOfNulls(size)
                }
            }
        }

        data class Status(val rideId: String, val fromBookings: Boolean) : Destination() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                // The field order is the parcel format: rideId first, then the flag as 1 or 0.
                // createFromParcel must read in the same order.
                out.run {
                    writeString(rideId)
                    writeInt(if (fromBookings) 1 else 0)
                }
            }

            @Suppress("unused")
            companion object CREATOR : Creator<Status> {
                /**
                 * Kotlin evaluates arguments left to right, so the two reads happen in the written
                 * order. For example, Status("r1", true) writes "r1" then 1 and reads back as an
                 * equal Status("r1", true).
                 */
                override fun createFromParcel(parcel: Parcel): Status {
                    return Status(
                            parcel.readString()!!,
                            parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<Status?> {
                    return arrayOfNulls(size)
                }
            }

        }

        /**
         * Every field defaults to null, so Creation() is a valid value with nothing preselected,
         * and each null round-trips as null.
         */
        data class Creation(val productId: String? = null,
                            val origin: Setting<Point>? = null,
                            val destination: Setting<Point>? = null,
                            val bookingTime: Setting<BookingTime>? = null) : Destination() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                // writeString accepts null and readString returns it as null, so productId needs
                // no separate presence flag.
                out.writeString(productId)
                // A null passes through and reads back as null.
                out.writeSerializable(origin)
                // origin and destination share one type and a cast cannot tell them apart. Only
                // this write order, matched by the reads, keeps them from swapping.
                out.writeSerializable(destination)
                // writeSerializable requires Setting to be Serializable, and each value is stored
                // with Java serialization rather than as a Parcelable.
                out.writeSerializable(bookingTime)
            }

            @Suppress("unused")
            companion object CREATOR : Creator<Creation> {
                override fun createFromParcel(parcel: Parcel): Creation {
                    // Each cast checks only that the object is a Setting. The Point or BookingTime
                    // type argument is erased and not verified at runtime, so a mismatch would
                    // surface only when the field's contents are used.
                    return Creation(
                            parcel.readString(),
                            parcel.readSerializable() as Setting<Point>?,
                            parcel.readSerializable() as Setting<Point>?,
                            parcel.readSerializable() as Setting<BookingTime>?
                    )
                }

                override fun newArray(size: Int): Array<Creation?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Holds no state and does not extend Destination; it only scopes general-purpose targets.
     */
    object Generic {
        object Splash : Destination() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                // Uses the same one-int format as the User singletons; reading always returns this
                // Splash instance.
                out.writeInt(1)
            }

            @Suppress("unused")
           @JvmField val CREATOR: Creator<Splash> = object : Creator<Splash> {
                override fun createFromParcel(parcel: Parcel) = Splash.apply { parcel.readInt() }
                override fun newArray(size: Int): Array<Splash?> = arrayOfNulls(size)
            }
        }

        object TrackingPrimer : Destination() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            @Suppress("unused")
           @JvmField val CREATOR: Creator<TrackingPrimer> = object : Creator<TrackingPrimer> {
                override fun createFromParcel(parcel: Parcel) = TrackingPrimer.apply { parcel.readInt() }
                override fun newArray(size: Int): Array<TrackingPrimer?> = arrayOfNulls(size)
            }
        }

        object PermissionRationale : Destination() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                // Uses the same one-int placeholder; createFromParcel consumes it and hands back
                // this singleton.
                out.writeInt(1)
            }

            @Suppress("unused")
           @JvmField val CREATOR: Creator<PermissionRationale> = object : Creator<PermissionRationale> {
                override fun createFromParcel(parcel: Parcel) = PermissionRationale.apply { parcel.readInt() }
                override fun newArray(size: Int): Array<PermissionRationale?> = arrayOfNulls(size)
            }
        }

        object Support : Destination() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            @Suppress("unused")
           @JvmField val CREATOR: Creator<Support> = object : Creator<Support> {
                override fun createFromParcel(parcel: Parcel) = Support.apply { parcel.readInt() }
                override fun newArray(size: Int): Array<Support?> = arrayOfNulls(size)
            }
        }

        object ProductPickerPrimer : Destination() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            @Suppress("unused")
           @JvmField val CREATOR: Creator<ProductPickerPrimer> = object : Creator<ProductPickerPrimer> {
                override fun createFromParcel(parcel: Parcel) = ProductPickerPrimer.apply { parcel.readInt() }
                override fun newArray(size: Int): Array<ProductPickerPrimer?> = arrayOfNulls(size)
            }
        }

        object MarketingPrimer : Destination() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            @Suppress("unused")
            @JvmField val CREATOR: Creator<MarketingPrimer> = object : Creator<MarketingPrimer> {
                override fun createFromParcel(parcel: Parcel) = MarketingPrimer.apply { parcel.readInt() }
                override fun newArray(size: Int): Array<MarketingPrimer?> = arrayOfNulls(size)
            }
        }

        object MissingEmail : Destination() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            @Suppress("unused")
            @JvmField val CREATOR: Creator<MissingEmail> = object : Creator<MissingEmail> {
                override fun createFromParcel(parcel: Parcel) = MissingEmail.apply { parcel.readInt() }
                override fun newArray(size: Int): Array<MissingEmail?> = arrayOfNulls(size)
            }
        }

        object FailedPaymentPrimer : Destination() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                // Uses the same one-int format as every other singleton destination in this file.
                out.writeInt(1)
            }

            @Suppress("unused")
            @JvmField val CREATOR: Creator<FailedPaymentPrimer> = object : Creator<FailedPaymentPrimer> {
                override fun createFromParcel(parcel: Parcel) = FailedPaymentPrimer.apply { parcel.readInt() }
                override fun newArray(size: Int): Array<FailedPaymentPrimer?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds no state and does not extend Destination. It groups the payment targets, with Sepa,
     * CreditCards and Paypal as further grouping objects inside it.
     */
    object Payment {
        object Overview: Destination() {
            /**
             * These expression bodies behave exactly like the block bodies above: no descriptors
             * and a single 1 written.
             */
            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) { out.writeInt(1) }

            @Suppress("unused")
           @JvmField val CREATOR: Creator<Overview> = object : Creator<Overview> {
                override fun createFromParcel(parcel: Parcel) = Overview.apply { parcel.readInt() }
                override fun newArray(size: Int): Array<Overview?> = arrayOfNulls(size)
            }
        }

        object Credits : Destination() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) { out.writeInt(1) }

            @Suppress("unused")
            @JvmField val CREATOR: Creator<Credits> = object : Creator<Credits> {
                // Returns the Credits singleton after consuming its placeholder int, as the other
                // singleton creators do.
                override fun createFromParcel(parcel: Parcel) = Credits.apply { parcel.readInt() }
                override fun newArray(size: Int): Array<Credits?> = arrayOfNulls(size)
            }
        }

        data class LogPayAccount(val redirection: Redirection) : Destination() {
            /**
             * Redirection travels through the parcel by constant name, not by ordinal. Reordering
             * the constants does not change what is read back, but reading a name needs a constant
             * of that exact name.
             */
            enum class Redirection {
                CARD, SEPA_DEBIT, PAYPAL, BACK
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                // For example, SEPA_DEBIT is written as the string "SEPA_DEBIT".
                out.writeString(redirection.name)
            }

            @Suppress("unused")
            companion object CREATOR : Creator<LogPayAccount> {
                /**
                 * valueOf maps the name back to the same constant. It throws
                 * IllegalArgumentException if the name matches no constant, and the !! throws if
                 * the string read is null.
                 */
                override fun createFromParcel(parcel: Parcel): LogPayAccount {
                    return LogPayAccount(
                            redirection = Redirection.valueOf(parcel.readString()!!))
                }

                override fun newArray(size: Int): Array<LogPayAccount?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Inside Sepa, CreditCards and Paypal, the name List resolves to the nested object, not to
         * Kotlin's List type, so Creator<List> and Array<List?> mean that destination.
         */
        object Sepa {
            object List : Destination() {
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(out: Parcel, flags: Int) {
                    out.writeInt(1)
                }

                @Suppress("unused")
                @JvmField val CREATOR: Creator<List> = object : Creator<List> {
                    override fun createFromParcel(parcel: Parcel) = List.apply { parcel.readInt() }
                    override fun newArray(size: Int): Array<List?> = arrayOfNulls(size)
                }
            }

            /**
             * Shares its simple name with the object under CreditCards, but it is a different type
             * and a different singleton, so callers must qualify which one they mean.
             */
            object CreateWithStripe : Destination() {
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(out: Parcel, flags: Int) {
                    out.writeInt(1)
                }

                @Suppress("unused")
                @JvmField val CREATOR: Creator<CreateWithStripe> = object : Creator<CreateWithStripe> {
                    override fun createFromParcel(parcel: Parcel) = CreateWithStripe.apply { parcel.readInt() }
                    override fun newArray(size: Int): Array<CreateWithStripe?> = arrayOfNulls(size)
                }
            }

            /**
             * url defaults to null, and writeString and readString carry null through, so
             * CreateWithLogPay() round-trips to an equal value.
             */
            data class CreateWithLogPay(val url: String? = null) : Destination() {
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(out: Parcel, flags: Int) {
                    out.writeString(url)
                }

                @Suppress("unused")
                companion object CREATOR : Creator<CreateWithLogPay> {
                    override fun createFromParcel(parcel: Parcel): CreateWithLogPay {
                        // Reads the single string written above; no other fields are in this
                        // format.
                        return CreateWithLogPay(parcel.readString())
                    }

                    override fun newArray(size: Int): Array<CreateWithLogPay?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        /**
         * Holds no state and does not extend Destination; it groups the card targets, whose names
         * mirror those under Sepa.
         */
        object CreditCards {
            object List : Destination() {
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(out: Parcel, flags: Int) {
                    out.writeInt(1)
                }

                @Suppress("unused")
                @JvmField val CREATOR: Creator<List> = object : Creator<List> {
                    override fun createFromParcel(parcel: Parcel) = List.apply { parcel.readInt() }
                    override fun newArray(size: Int): Array<List?> = arrayOfNulls(size)
                }
            }

            object CreateWithStripe : Destination() {
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(out: Parcel, flags: Int) {
                    out.writeInt(1)
                }

                @Suppress("unused")
                @JvmField val CREATOR: Creator<CreateWithStripe> = object : Creator<CreateWithStripe> {
                    override fun createFromParcel(parcel: Parcel) = CreateWithStripe.apply { parcel.readInt() }
                    override fun newArray(size: Int): Array<CreateWithStripe?> = arrayOfNulls(size)
                }
            }

            /**
             * Has the same shape and parcel format as Sepa.CreateWithLogPay but is a separate
             * class, so the two never compare equal, even with the same url.
             */
            data class CreateWithLogPay(val url: String? = null) : Destination() {
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(out: Parcel, flags: Int) {
                    out.writeString(url)
                }

                @Suppress("unused")
                companion object CREATOR : Creator<CreateWithLogPay> {
                    override fun createFromParcel(parcel: Parcel): CreateWithLogPay {
                        return CreateWithLogPay(parcel.readString())
                    }

                    override fun newArray(size: Int): Array<CreateWithLogPay?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        /**
         * Holds no state and does not extend Destination; it groups the two Paypal targets.
         */
        object Paypal {
            object List : Destination() {
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(out: Parcel, flags: Int) {
                    out.writeInt(1)
                }

                @Suppress("unused")
                @JvmField val CREATOR: Creator<List> = object : Creator<List> {
                    override fun createFromParcel(parcel: Parcel) = List.apply { parcel.readInt() }
                    override fun newArray(size: Int): Array<List?> = arrayOfNulls(size)
                }
            }

            /**
             * Like the other singletons, it writes one int and reads back as this same instance.
             */
            object CreateWithBraintree : Destination() {
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(out: Parcel, flags: Int) {
                    out.writeInt(1)
                }

                @Suppress("unused")
                @JvmField val CREATOR: Creator<CreateWithBraintree> = object : Creator<CreateWithBraintree> {
                    // Consumes the placeholder int and returns the CreateWithBraintree singleton,
                    // so the parcel position ends where the write left it.
                    override fun createFromParcel(parcel: Parcel) = CreateWithBraintree.apply { parcel.readInt() }
                    override fun newArray(size: Int): Array<CreateWithBraintree?> = arrayOfNulls(size)
                }
            }
        }
    }
}
