/*
 * Unlike ImageModel, this is a plain class, so instances compare by reference rather than by their
 * image string.
 */
package com.welteno.photovault.model

class Images(
    var image: String = "",
)
