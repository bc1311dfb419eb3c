// Stand-in for Anko's logger, which isn't served here: info { } logs through android.util.Log, tagged with the
// logging class's simple name.
package org.jetbrains.anko

import android.util.Log

interface AnkoLogger {
    val loggerTag: String get() = javaClass.simpleName.take(23)
}

fun AnkoLogger.info(message: () -> Any?) {
    Log.i(loggerTag, message()?.toString() ?: "null")
}
