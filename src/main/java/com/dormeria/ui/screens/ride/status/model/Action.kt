/*
 * Groups two actions under one marker interface: one carries a signal to send, the other an error
 * text to show.
 */
package com.dormeria.ui.screens.ride.status.model

import com.dormeria.textref.TextRef

interface Action

data class SendSignalAction(val signal: Signal) : Action

data class ShowErrorMessageAction(val message: TextRef) : Action
