package com.dormeria.api.models

class ApiBootstrap
