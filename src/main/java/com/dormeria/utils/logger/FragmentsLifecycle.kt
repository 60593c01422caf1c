package com.dormeria.utils.logger

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.dormeria.lib.logger.Logger
import com.dormeria.lib.logger.Severity

fun FragmentActivity.logFragmentsLifecycle() {
    supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
        private fun log(fragment: Fragment, event: String) {
            if (Logger.isLoggable(Severity.DEBUG)) Logger.logDebug(fragment, event)
        }

        override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) = log(f, "attached")
        override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) = log(f, "created")
        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) = log(f, "resumed")
        override fun onFragmentPaused(fm: FragmentManager, f: Fragment) = log(f, "paused")
        override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) = log(f, "destroyed")
        override fun onFragmentDetached(fm: FragmentManager, f: Fragment) = log(f, "detached")
    }, true)
}
