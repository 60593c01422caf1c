package com.dormeria.lib.incidents

import android.app.Application
import com.dormeria.lib.incidents.dagger.IncidentModule
import com.dormeria.testing.BackendStandIn

import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IncidentProviderTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendStandIn()
    }

    @Test
    fun incidentFromBackendBecomesGlobalNotification() {
        backend.call("POST", "_standin/incidents", """{"title": "Service disruption", "message": "Rides are delayed."}""")
        val module = IncidentModule(false, backend.baseUrl)

        // blockingGet waits on the test thread for the provider's single result.
        val notifications = module.provideIncidentProvider(module.provideStatusPageApi()).getIncidents().blockingGet()

        assertEquals(listOf("Service disruption" to "Rides are delayed."), notifications.map { it.title to it.message })
    }
}
