/*
 * Keeps three strings that are never null, though its getters and setters use nullable types; each
 * setter throws a NullPointerException on null, as the constructor does.
 */
package com.welteno.photovault.model

// Accepts nullable values but requires them to be non-null at runtime
class FackimgModel(title: String?, genre: String?, year: String?) {
    private var title: String
    private var genre: String
    private var year: String

    /**
     * These assertions throw during construction, so no instance can exist with a null field.
     */
    init {
        this.title = title!!
        this.genre = genre!!
        this.year = year!!
    }

    fun getGenre(): String? = genre

    fun getTitle(): String? = title

    fun getYear(): String? = year

    fun setGenre(genre: String?) {
        this.genre = genre!!
    }

    fun setTitle(name: String?) {
        title = name!!
    }

    fun setYear(year: String?) {
        this.year = year!!
    }
}
