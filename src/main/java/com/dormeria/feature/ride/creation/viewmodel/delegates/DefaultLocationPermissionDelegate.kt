package com.dormeria.feature.ride.creation.viewmodel.delegates

import com.dormeria.feature.ride.creation.R
import com.dormeria.feature.ride.creation.RideCreationScope
import com.dormeria.feature.ride.creation.domain.State
import com.dormeria.feature.ride.creation.utils.withLocationPermission
import com.dormeria.feature.ride.creation.viewmodel.Action
import com.dormeria.lib.event.EventPublisher
import com.dormeria.lib.event.EventQueue
import com.dormeria.lib.knot.PrimeRegistrar
import com.dormeria.plugins.permission.Permission
import com.dormeria.plugins.permission.PermissionRepository
import com.dormeria.textref.TextRef
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import de.halfbit.knot.CompositeKnot
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Keeps the permission in the state and asks for it once when it was never asked; later requests
 * come from other primes as Action.RequestLocationPermission. A permission denied for good can
 * only be changed in the settings, which the snackbar says.
 */
@RideCreationScope
internal class DefaultLocationPermissionDelegate @Inject constructor(
    private val permissionRepository: PermissionRepository,
    private val snackbarEventQueue: EventQueue<TextRef>,
    @Suppress("unused") private val disposables: CompositeDisposable,
) : LocationPermissionDelegate, PrimeRegistrar<State> {

    private val requests = EventPublisher.create<Unit>()
    override val actionRequestLocationPermission: Observable<Unit> = requests.events

    override fun registerPrime(knot: CompositeKnot<State>) {
        knot.registerPrime<Change, Action> {
            changes {
                reduce<Change> { change ->
                    val firstAnswer = locationPermission == null
                    val state = withLocationPermission(change.permission)
                    if (firstAnswer && change.permission == Permission.NOT_ASKED) state + Action.RequestLocationPermission else state.only
                }
            }
            events {
                // Delivered on the main thread's next turn, so the screen that composes the knot has
                // bound the permission requests before the first answer can ask for one.
                source { permissionRepository.permissions.observeOn(AndroidSchedulers.mainThread()).map(::Change) }
            }
            actions {
                perform<Action.RequestLocationPermission> {
                    doOnNext {
                        if (permissionRepository.currentPermission == Permission.DENIED_FOREVER) {
                            snackbarEventQueue.accept(TextRef.stringRes(R.string.location_permission_change_unavailable))
                        } else {
                            requests.accept(Unit)
                        }
                    }.switchMap { Observable.never<Change>() }
                }
            }
        }
    }

    private class Change(val permission: Permission)
}

@Module
internal interface LocationPermissionDelegateModule {
    @Binds
    fun bind(delegate: DefaultLocationPermissionDelegate): LocationPermissionDelegate

    @Binds
    @IntoSet
    fun bindPrime(delegate: DefaultLocationPermissionDelegate): PrimeRegistrar<State>
}
