// Stand-in for the PayPal SDK (vault flow and device data): a flow completes only with a nonce that a test sets.
package com.paypal.android

import android.app.Activity
import android.content.Intent

object PayPalCheckout {
    var completedNonce: String? = null

    fun startVaultFlow(activity: Activity, clientToken: String) {}

    fun nonceFromResult(requestCode: Int, data: Intent?): String? = completedNonce

    fun collectDeviceData(clientToken: String): String = "device-data:${clientToken.length}"
}
