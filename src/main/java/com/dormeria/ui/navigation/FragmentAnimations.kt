/*
 * Bundles the four animation resources a FragmentTransaction takes, and adds an overload that
 * applies such a bundle in enter, exit, popEnter, popExit order.
 */
package com.dormeria.ui.navigation

import androidx.annotation.AnimRes
import androidx.fragment.app.FragmentTransaction
import com.dormeria.R

object FragmentAnimations {
    class Animations(
        @AnimRes val enter: Int,
        @AnimRes val exit: Int,
        @AnimRes val popEnter: Int,
        @AnimRes val popExit: Int,
    )

    val screen = Animations(R.anim.screen_enter, R.anim.screen_exit, R.anim.screen_pop_enter, R.anim.screen_pop_exit)
}

fun FragmentTransaction.setCustomAnimations(animations: FragmentAnimations.Animations): FragmentTransaction =
    setCustomAnimations(animations.enter, animations.exit, animations.popEnter, animations.popExit)
