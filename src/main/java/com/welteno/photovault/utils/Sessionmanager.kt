/*
 * Wraps one private SharedPreferences file, named by prefName, behind typed read and save helpers.
 * The constructor opens the file and creates one shared editor, which ClearSession and the save
 * methods reuse. The password accessors, removePassword and clearPreference open a fresh editor on
 * each call. Reads fall back to false, 0, -1 or an empty string when a key is absent.
 */
package com.welteno.photovault.utils

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

class Sessionmanager(context: Context, prefName: String = "photolocker") {
    var prefName: String = "photolocker"

    private var pref: SharedPreferences

    private var editor: SharedPreferences.Editor

    init {
        this.prefName = prefName
        pref = context.getSharedPreferences(this.prefName, Context.MODE_PRIVATE)
        editor = pref.edit()
    }

    /**
     * Key used by the password property and removePassword; it is a var, so reassigning it
     * redirects both.
     */
    var CONSTANT_PASSWORD = "constant_password"

    fun ClearSession() {
        editor.clear()
        // commit writes synchronously, so the cleared file is on disk when this returns.
        editor.commit()
    }

    fun clearPreference() {
        val editor: SharedPreferences.Editor = pref.edit()
        editor.clear()
        editor.apply()
    }

    fun getBoolean(key: String?): Boolean {
        return pref.getBoolean(key, false)
    }

    fun getInteger(key: String?): Int {
        return pref.getInt(key, 0)
    }

    /**
     * Defaults to -1 instead of 0, so a caller can tell an unset counter from a stored zero.
     */
    fun getIntegerCounterValue(key: String?): Int {
        return pref.getInt(key, -1)
    }

    var password: String?
        get() = pref.getString(CONSTANT_PASSWORD, "")
        set(password) = pref.edit().putString(CONSTANT_PASSWORD, password).apply()

    fun getString(key: String?): String? {
        return pref.getString(key, "")
    }

    fun removePassword() {
        // Stores an empty string instead of removing the key, so the password getter returns ""
        // either way.
        pref.edit().putString(CONSTANT_PASSWORD, "").apply()
    }

    fun saveBoolean(key: String?, value: Boolean) {
        editor.putBoolean(key, value)
        editor.apply()
    }

    fun saveInteger(key: String?, value: Int?) {
        // The !! throws NullPointerException for a null value before anything is staged.
        editor.putInt(key, value!!)
        editor.apply()
    }

    fun saveString(key: String?, value: String?) {
        editor.putString(key, value)
        editor.apply()
    }

    fun setBoolean(key: String, value: Boolean) {
        Log.e("session", "saveBooleanValue: $key=$value")
        editor.putBoolean(key, value)
        editor.apply()
    }
}
