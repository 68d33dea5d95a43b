/*
 * Launches MainActivity under Robolectric with native graphics, renders its window into a bitmap
 * saved as a PNG, then prints the home panel text and the drawable resource name behind each of
 * five status images.
 */
package com.solvadex.SmartZX

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.ImageView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start, as Android would do it: G, then the launcher MainActivity. Saves a picture of the
 * main screen to target/main-screen.png and prints what it shows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        // setup() takes the activity through create, start, resume and visible, so the decor view
        // is laid out; unmeasured, its size would be zero and createBitmap would throw.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = activity.window.decorView
        val picture = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(picture))
        // The path is relative to the working directory, and the target folder must already exist.
        File("target/main-screen.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }

        // The double-bang fails the test if startup left this static field null.
        println("home: " + ActivityEnhance.text_PanelChoose!!.text)
        for ((name, id) in listOf("alarm" to R.id.ImagePw, "credit" to R.id.ImageCharging, "status" to R.id.imageUpdate,
                "lamp" to R.id.ImageLamp, "sub-pages" to R.id.ImageSwithBt)) {
            // createdFromResId is the resource id the drawable was loaded from, so
            // getResourceEntryName throws if none was recorded.
            val shown = shadowOf(activity.findViewById<ImageView>(id).drawable).createdFromResId
            println("$name: " + activity.resources.getResourceEntryName(shown))
        }
        println("picture: target/main-screen.png")
    }
}
