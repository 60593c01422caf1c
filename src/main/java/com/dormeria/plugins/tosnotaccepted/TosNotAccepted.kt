package com.dormeria.plugins.tosnotaccepted

import com.dormeria.api.models.ApiErrorBody

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

private const val TOS_NOT_ACCEPTED = "terms_of_service_not_accepted"

class TosNotAcceptedSubject {
    internal val subject: Subject<Unit> = PublishSubject.create<Unit>().toSerialized()
}

class TosNotAcceptedSignaler(private val tosNotAcceptedSubject: TosNotAcceptedSubject) {
    fun signal() = tosNotAcceptedSubject.subject.onNext(Unit)
}

class TosNotAcceptedProvider(tosNotAcceptedSubject: TosNotAcceptedSubject) {
    /**
     * Emits each time the backend refuses a call because the user has not accepted the current terms of service.
     */
    val tosNotAccepted: Observable<Unit> = tosNotAcceptedSubject.subject.hide()
}

internal fun List<ApiErrorBody.ApiError>.isTosNotAcceptedError(): Boolean = any { it.code == TOS_NOT_ACCEPTED }
