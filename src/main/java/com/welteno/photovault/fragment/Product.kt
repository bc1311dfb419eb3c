/*
 * Mutable record of id, a nullable name and catId, defaulting to 0, null and 0.
 */
package com.welteno.photovault.fragment

class Product(var id: Int = 0, var name: String? = null, var catId: Int = 0)
