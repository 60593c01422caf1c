/*
 * Root detection behind a one-method interface; the RootBeer implementation builds a new checker
 * for every call.
 */
package com.dormeria.lib.root

import android.content.Context

import com.scottyab.rootbeer.RootBeer

import javax.inject.Inject

fun interface RootChecker {
    fun isRooted(): Boolean
}

class RootbeerRootChecker @Inject constructor(private val context: Context) : RootChecker {
    override fun isRooted(): Boolean = RootBeer(context).isRooted
}
