/*
 * Wires the credits screen by including the binders for loading credit packages and initial credit
 * data, and by building the Knot that holds State and applies Change. Side effects from the Knot
 * go into one singleton PublishSubject. Because it does not replay, a subscriber only sees effects
 * posted after it subscribes.
 */
package com.dormeria.ui.screens.payment.credits

import com.dormeria.domain.payment.actions.PurchaseServiceCreditsAction
import com.dormeria.ui.screens.payment.actions.GetAddPaymentMethodScreenAction
import com.dormeria.ui.screens.payment.credits.actions.LoadCreditPackagesAction
import com.dormeria.ui.screens.payment.credits.actions.LoadInitialCreditDataAction
import dagger.Module
import dagger.Provides
import de.halfbit.knot.Knot
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Singleton

@Module(
    includes = [
        LoadCreditPackagesAction.Binder::class,
        LoadInitialCreditDataAction.Binder::class,
    ]
)
internal class CreditsModule {

    @Provides
    @Singleton
    internal fun creditsSideEffectSubject(): Subject<SideEffect> = PublishSubject.create()

    /**
     * This is the same subject instance, typed as Observable so consumers get only the stream
     * side.
     */
    @Provides
    @Singleton
    internal fun creditsSideEffectObservable(subject: Subject<SideEffect>): Observable<SideEffect> = subject

    /**
     * Unscoped, so each injection builds a new Knot, while all of them still post side effects to
     * the shared singleton subject.
     */
    @Provides
    internal fun creditsKnot(
        purchaseServiceCreditsAction: PurchaseServiceCreditsAction,
        loadInitialCreditDataAction: LoadInitialCreditDataAction,
        getAddPaymentMethodScreenAction: GetAddPaymentMethodScreenAction,
        sideEffectSubject: Subject<SideEffect>,
    ): Knot<State, Change> = buildCreditsKnot(
        purchaseServiceCreditsAction,
        loadInitialCreditDataAction,
        getAddPaymentMethodScreenAction
    ) { sideEffectSubject.onNext(it) }
}
