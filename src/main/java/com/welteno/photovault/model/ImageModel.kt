/*
 * Wraps a single Int image value, and equality compares that value.
 */
package com.welteno.photovault.model

data class ImageModel(
    var image: Int,
)
