package com.tornevia.android.recipebox.start

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The start command (README, "Start"): runs the app under Robolectric with the stand-in server. It launches
 * the launcher activity through the manifest and the Application, follows the activities each one opens,
 * then prints the texts on screen and writes the screen to target/start-screen.png. Not a test: surefire
 * runs it only when named (-Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @get:Rule
    val stub = StubServerRule()

    @Test
    fun start() {
        var scenario: ActivityScenario<Activity> = ActivityScenario.launch(launcherIntent())
        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        while (true) {
            // An activity that routes elsewhere (welcome, login once logged in) starts the next one.
            val until = System.currentTimeMillis() + 3_000
            idleUntil("the screen to settle") {
                app.peekNextStartedActivity() != null || System.currentTimeMillis() > until
            }
            scenario = ActivityScenario.launch(app.nextStartedActivity ?: break)
        }
        scenario.onActivity { activity ->
            println("== ${activity.javaClass.name} (server ${stub.server.baseUrl})")
            screenTexts(activity).forEach { println("  $it") }
            val file = File("target/start-screen.png")
            file.outputStream().use { screenshot(activity).compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("== screenshot: ${file.absolutePath}")
        }
    }

    /** The activity's window with the dialogs shown over it drawn centred on top. */
    private fun screenshot(activity: Activity): Bitmap {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        root.draw(canvas)
        ShadowDialog.getShownDialogs().filter(Dialog::isShowing).mapNotNull { it.window?.decorView }.forEach { view ->
            canvas.save()
            canvas.translate((root.width - view.width) / 2f, (root.height - view.height) / 2f)
            view.draw(canvas)
            canvas.restore()
        }
        return bitmap
    }
}
