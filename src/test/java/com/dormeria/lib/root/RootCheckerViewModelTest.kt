/*
 * Checks that RootCheckerViewModel, built with a lambda that reports the device state, emits
 * exactly one root warning and completes when the lambda returns true, and completes with no
 * warning when it returns false.
 */
package com.dormeria.lib.root

import android.app.Application
import com.dormeria.lib.root.viewmodel.RootCheckerViewModel

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RootCheckerViewModelTest {
    @Test
    fun rootedDeviceGetsOneWarningOtherDevicesNone() {
        RootCheckerViewModel { true }.actionShowRootWarning.test().assertValueCount(1).assertComplete()
        RootCheckerViewModel { false }.actionShowRootWarning.test().assertNoValues().assertComplete()
    }
}
