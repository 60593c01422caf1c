package com.dormeria.api.models

data class ApiUser(val id: String)
