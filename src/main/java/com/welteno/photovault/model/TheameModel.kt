/*
 * Wraps one integer image value, which has no default and so must always be given.
 */
package com.welteno.photovault.model

data class TheameModel(
    var image: Int,
)
