package com.dormeria.lib.environment

import android.content.res.Resources

import com.dormeria.R

/**
 * The backend and service settings of one build environment, read from the app's settings
 * resources.
 */
sealed class Environment(val name: String, resources: Resources) {
    val baseUrl: String = resources.getString(R.string.backend_base_url)
    val clientIdentifier: String = resources.getString(R.string.client_identifier)
    val clientSecret: String = resources.getString(R.string.client_secret)
    /** Follows the system property dormeria.baseUrl, which points the app at another backend. */
    val firebaseRealtimeDatabaseUrl: String =
        System.getProperty("dormeria.baseUrl")?.let { it + "firebase" } ?: resources.getString(R.string.firebase_realtime_database_url)
    val stripePublishableKey: String = resources.getString(R.string.stripe_publishable_key)

    class Production(resources: Resources) : Environment("Production", resources)

    class Staging(resources: Resources) : Environment("Staging", resources)

    companion object {
        fun fromSettings(resources: Resources): Environment =
            if (resources.getString(R.string.environment_name) == "Staging") Staging(resources) else Production(resources)
    }
}
