package com.welteno.photovault

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The README's start command, not one of the tests (surefire excludes it; `mvn -B -o test -Dtest=StartApp` runs it):
 * boots the app the way Android does (MyApplication, then the launcher activity the manifest names), lets each
 * screen run (the splash's delay included), follows every activity started, prints each screen reached (its
 * activity and the visible texts) and writes a PNG of the last one to target/start-screen.png (or -Dstart.png=path).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOfNotNull(v.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("Application: ${app.javaClass.name}")
        // The manifest's lifecycle provider, which Android would create before the first activity.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var previous: ActivityController<out Activity>? = null
        var last: Activity? = null
        var step = 0
        while (intent?.component != null && step++ < 20) {
            val cls = Class.forName(intent!!.component!!.className).asSubclass(Activity::class.java)
            val controller = Robolectric.buildActivity(cls, intent).setup()
            previous?.let { if (it.get().isFinishing) it.pause().stop().destroy() else it.pause().stop() }
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
            val activity = controller.get()
            println("Screen $step: ${cls.name}")
            println("  texts: " + texts(activity.window.decorView).joinToString(" | "))
            ShadowDialog.getShownDialogs().filter { it.isShowing && it.ownerActivity === activity }.forEach {
                println("  dialog: " + texts(it.window!!.decorView).joinToString(" | "))
            }
            previous = controller
            last = activity
            intent = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        }
        val decor = last!!.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val png = File(System.getProperty("start.png") ?: "target/start-screen.png")
        png.absoluteFile.parentFile.mkdirs()
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Last screen drawn to ${png.absolutePath}")
    }
}
