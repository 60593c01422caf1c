/*
 * Describes text that becomes a String only once a Context is given. It is either a literal format
 * string or a string resource, and its TextRef arguments are resolved recursively.
 */
package com.dormeria.textref

import android.content.Context
import androidx.annotation.StringRes

sealed class TextRef {
    abstract fun resolve(context: Context): String

    private data class Text(val format: String, val args: List<TextRef>) : TextRef() {
        override fun resolve(context: Context): String =
            if (args.isEmpty()) format else format.format(*args.map { it.resolve(context) }.toTypedArray())
    }

    private data class Res(@StringRes val id: Int, val args: List<Any>) : TextRef() {
        override fun resolve(context: Context): String =
            context.getString(id, *args.map { if (it is TextRef) it.resolve(context) else it }.toTypedArray())
    }

    companion object {
        @JvmField
        val EMPTY: TextRef = string("")

        @JvmStatic
        fun string(format: String, vararg args: TextRef): TextRef = Text(format, args.toList())

        @JvmStatic
        fun stringRes(@StringRes id: Int, vararg args: Any): TextRef = Res(id, args.toList())
    }
}
