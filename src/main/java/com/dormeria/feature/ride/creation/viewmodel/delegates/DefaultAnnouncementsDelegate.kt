package com.dormeria.feature.ride.creation.viewmodel.delegates

import com.dormeria.feature.ride.creation.RideCreationScope
import com.dormeria.feature.ride.creation.domain.State
import com.dormeria.lib.knot.PrimeRegistrar
import com.dormeria.plugins.notification.NotificationSender
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import de.halfbit.knot.CompositeKnot
import javax.inject.Inject

/**
 * Holds the sender for announcements of the ride creation; nothing in the flow announces yet.
 */
@RideCreationScope
internal class DefaultAnnouncementsDelegate @Inject constructor(
    @Suppress("unused") private val notificationSender: NotificationSender,
) : PrimeRegistrar<State> {
    override fun registerPrime(knot: CompositeKnot<State>) = Unit
}

@Module
internal interface AnnouncementsDelegateModule {
    @Binds
    @IntoSet
    fun bindPrime(delegate: DefaultAnnouncementsDelegate): PrimeRegistrar<State>
}
