package com.dormeria.api.models

data class ApiBootstrap(val products: List<ApiProduct> = emptyList())
