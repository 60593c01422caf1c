/*
 * Keeps a one-time ticket reminder in a persisted Boolean flag: the show action reads the flag and
 * the set-seen action writes it, and both get the PersistedValue<Boolean> by injection. The
 * payment method reminder is declared here as well; DefaultShouldShowPaymentMethodReminderAction
 * implements it.
 */
package com.dormeria.feature.ride.creation.actions

import com.dormeria.lib.local.storage.PersistedValue
import dagger.Binds
import dagger.Module
import io.reactivex.Single
import javax.inject.Inject

/**
 * True when the product can be paid in the app but the user has no payment method to pay with.
 */
fun interface ShouldShowPaymentMethodReminderAction {
    operator fun invoke(): Single<Boolean>
}

fun interface ShouldShowTicketReminderAction {
    operator fun invoke(): Boolean
}

fun interface SetTicketReminderSeenAction {
    operator fun invoke()
}

class DefaultShouldShowTicketReminderAction @Inject constructor(private val seen: PersistedValue<Boolean>) : ShouldShowTicketReminderAction {
    /**
     * True while the flag is false, and false once SetTicketReminderSeenAction has stored true.
     */
    override fun invoke(): Boolean = !seen.value
}

class DefaultSetTicketReminderSeenAction @Inject constructor(private val seen: PersistedValue<Boolean>) : SetTicketReminderSeenAction {
    override fun invoke() {
        seen.value = true
    }
}

@Module
interface ShouldShowTicketReminderActionModule {
    @Binds
    fun bind(action: DefaultShouldShowTicketReminderAction): ShouldShowTicketReminderAction
}

@Module
interface SetTicketReminderSeenActionModule {
    @Binds
    fun bind(action: DefaultSetTicketReminderSeenAction): SetTicketReminderSeenAction
}
