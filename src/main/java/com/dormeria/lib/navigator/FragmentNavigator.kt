/*
 * Fragment property that looks up the hosting activity's navigator again on every read.
 */
package com.dormeria.lib.navigator

import androidx.fragment.app.Fragment

val Fragment.navigator: Navigator get() = getNavigator()
