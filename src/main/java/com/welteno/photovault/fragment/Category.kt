/*
 * Holds a mutable integer id paired with a non-null category name.
 */
package com.welteno.photovault.fragment

class Category(var id: Int, var catName: String)
