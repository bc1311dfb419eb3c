package com.welteno.photovault.utils

/**
 * Keys of the values kept in Sessionmanager's prefs, and the text extensions that open in TextViewer.
 */
object Constants {
    const val isChangeIcon = "isChangeIcon"
    const val selectedTheme = "selectedTheme"
    const val selectedThemePosition = "selectedThemePosition"
    const val dashbordScreen = "dashbordScreen"
    const val settingScreen = "settingScreen"
    const val photoVideoLock = "photoVideoLock"
    const val bankList = "bankList"
    const val birthDateList = "birthDateList"

    /** Lower-case extensions; DocumentListdapter compares case-sensitively. */
    val txt_ext = listOf("txt", "csv", "log", "xml", "json", "html", "htm", "md")

    /** The screen whose ad is being preloaded: one of dashbordScreen, settingScreen, photoVideoLock. */
    var preloadScreeName = ""
}
