package com.dormeria.lib.navigation.drawer

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * Drawer state and commands shared by the screens; the attached DrawerLayout carries out the
 * commands and reports whether it is open.
 */
class DrawerRepository {
    sealed class Command {
        data class Close(val animated: Boolean) : Command()
        object Open : Command()
        object Lock : Command()
        object Unlock : Command()
    }

    private val commandSubject = PublishSubject.create<Command>()
    internal val commands: Observable<Command> = commandSubject
    internal val isOpen = BehaviorSubject.createDefault(false)

    fun open() = commandSubject.onNext(Command.Open)

    fun close(animated: Boolean = true): Boolean {
        val wasOpen = isOpen.value == true
        if (wasOpen) commandSubject.onNext(Command.Close(animated))
        return wasOpen
    }

    fun lock() = commandSubject.onNext(Command.Lock)

    fun unlock() = commandSubject.onNext(Command.Unlock)
}
