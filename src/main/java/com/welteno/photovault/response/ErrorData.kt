package com.welteno.photovault.response

// Define a generic data class to hold any type of data
data class ErrorData(
    val any: Any? = null,

    )
