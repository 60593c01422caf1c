package com.dormeria.utils

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo
import androidx.annotation.StringRes
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.dormeria.textref.TextRef

fun View.setAccessibilityRole(@StringRes role: Int) {
    ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.roleDescription = host.context.getString(role)
        }
    })
}

@JvmName("setAccessibilityRoleOf")
fun setAccessibilityRole(view: View, @StringRes role: Int) = view.setAccessibilityRole(role)

fun View.setAccessibilityHeadingCompat() = ViewCompat.setAccessibilityHeading(this, true)

fun View.isAccessibilityEnabled(): Boolean =
    (context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager).isEnabled

fun View.focusForAccessibility() {
    performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
    sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
}

fun View.setAccessibilityTraversalBefore(view: View) {
    accessibilityTraversalBefore = view.id
}

fun View.setContentDescription(text: TextRef) {
    contentDescription = text.resolve(context)
}
