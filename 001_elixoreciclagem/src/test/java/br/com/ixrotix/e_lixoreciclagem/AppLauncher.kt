/*
 * Boots the app under Robolectric the way a device would, then saves a PNG of the screen it
 * settles on. launch resolves the manifest's launcher intent and starts that activity. It runs the
 * main looper for two simulated seconds, then follows each activity the current one started until
 * one starts nothing. main wraps launch in JUnitCore so the class can run as a plain program.
 */
package br.com.ixrotix.e_lixoreciclagem

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.system.exitProcess

/**
 * Starts the app under Robolectric: the manifest's LAUNCHER activity, then each activity it hands
 * on to, and writes a screenshot of the screen the user reaches. Not a *Test class, so `mvn test`
 * skips it; run with `mvn test-compile exec:exec@app`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppLauncher {
    @Test
    fun launch() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        var intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: error("no LAUNCHER activity in the manifest")
        var activity: Activity
        while (true) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            // setup() drives the activity through create, start and resume, so its layout exists
            // before the looper runs.
            activity = Robolectric.buildActivity(type, intent).setup().get()
            // Two seconds of looper time covers delayed hand-offs; a screen that starts its next
            // activity later than that ends the chain early and is captured instead.
            TestData.idle(2000)
            intent = shadowOf(activity).nextStartedActivity ?: break
        }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The screenshot system property overrides the output path.
        val out = File(System.getProperty("screenshot", "target/screenshots/app.png")).absoluteFile
        out.parentFile.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Started ${activity.javaClass.name}; screenshot ${bitmap.width}x${bitmap.height} -> $out")
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(AppLauncher::class.java)
            result.failures.forEach { System.err.println(it.trace) }
            // Exit code 1 on any failure lets a calling build fail.
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
