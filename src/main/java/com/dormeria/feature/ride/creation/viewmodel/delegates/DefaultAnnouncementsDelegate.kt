/*
 * Posts a product's announcements as global notifications whenever the Ready state moves to a new
 * product, registered as one of the flow's primes.
 */
package com.dormeria.feature.ride.creation.viewmodel.delegates

import com.dormeria.feature.ride.creation.RideCreationScope
import com.dormeria.feature.ride.creation.domain.State
import com.dormeria.lib.knot.PrimeRegistrar
import com.dormeria.plugins.notification.GlobalNotification
import com.dormeria.plugins.notification.NotificationSender
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import de.halfbit.knot.CompositeKnot
import javax.inject.Inject

/**
 * Sends the announcements of each product the booking turns to.
 */
@RideCreationScope
internal class DefaultAnnouncementsDelegate @Inject constructor(
    private val notificationSender: NotificationSender,
) : PrimeRegistrar<State> {
    /**
     * The last product whose announcements were sent; it starts null, so the first Ready state
     * with a product id sends. A product sequence A, A, B, A sends for A, for B, and then for A
     * again.
     */
    private var productId: String? = null

    override fun registerPrime(knot: CompositeKnot<State>) = knot.registerPrime<Unit, Unit> {
        state {
            watch<State.Ready> { state ->
                if (state.product.id != productId) {
                    productId = state.product.id
                    state.product.announcements.forEach { notificationSender.send(GlobalNotification(it.id, it.title, it.message)) }
                }
            }
        }
    }
}

@Module
internal interface AnnouncementsDelegateModule {
    @Binds
    @IntoSet
    fun bindPrime(delegate: DefaultAnnouncementsDelegate): PrimeRegistrar<State>
}
