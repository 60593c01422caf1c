package com.dormeria

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.dormeria.testing.BackendStandIn
import java.io.File
import java.time.Duration
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the backend stand-in and the manifest's launcher activity as Android would, then saves
 * what it shows to target/screenshots/launcher.png. Run: mvn -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LaunchApp {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendStandIn()
    }

    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // setup() takes the activity through create, start and resume. asSubclass throws if the
        // launcher component is not an Activity.
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
        // Each of the 40 rounds advances the main looper by 50 ms and sleeps 25 ms. That is 2 s of
        // app time and about 1 s of real time, so answers from background threads can be posted
        // and shown.
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(25)
        }
        val view = activity.window.decorView
        // The qualifiers give 360×640 dp at xhdpi (density 2), so the decor view is about 720×1280
        // px. A zero width or height would make createBitmap throw.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The system property launch.out, when set, replaces the output folder. mkdirs creates it
        // if it is missing.
        val file = File(System.getProperty("launch.out") ?: "target/screenshots", "launcher.png").apply { parentFile!!.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[LaunchApp] ${activity.javaClass.name} -> ${file.absolutePath}")
    }
}
