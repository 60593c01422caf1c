/*
 * Describes dialogs as data, either as a title and message or as a custom layout, plus the event
 * values the ride creation code uses.
 */
package com.dormeria.feature.ride.creation

import androidx.annotation.LayoutRes
import com.dormeria.textref.TextRef

/**
 * A dialog for the screen to show; its buttons and its dismissal report events of type E.
 */
sealed class DialogData<out E> {
    /**
     * A null button or a null dismissEvent means none is defined, and a Button may also carry a
     * null clickEvent.
     */
    abstract val positiveButton: Button<E>?
    abstract val negativeButton: Button<E>?
    abstract val dismissEvent: E?

    data class Button<out E>(val text: TextRef, val clickEvent: E?)

    /**
     * All buttons and the dismiss event default to null, so a Basic dialog may carry only a title
     * or a message.
     */
    data class Basic<out E>(
        val title: TextRef?,
        val message: TextRef?,
        override val positiveButton: Button<E>? = null,
        override val negativeButton: Button<E>? = null,
        override val dismissEvent: E? = null,
    ) : DialogData<E>()

    data class CustomView<out E>(
        @LayoutRes val layout: Int,
        override val positiveButton: Button<E>? = null,
        override val negativeButton: Button<E>? = null,
        override val dismissEvent: E? = null,
    ) : DialogData<E>()
}

enum class DialogEvent {
    ACCEPT_TICKET_REMINDER,
    REJECT_TICKET_REMINDER,
    CONFIRM_PAYMENT_METHOD_REMINDER,
}
