package com.dormeria.lib.incidents.data

import io.reactivex.Single

import retrofit2.http.GET

data class ApiIncident(val id: String, val title: String, val message: String)

/**
 * The status page, which the backend serves.
 */
interface Api {
    @GET("api/incidents")
    fun getIncidents(): Single<List<ApiIncident>>
}
