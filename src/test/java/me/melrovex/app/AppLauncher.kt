/*
 * Runs the app under Robolectric against a FlowServer started in the same process and prints its
 * screen as an indented view tree. The server starts first because the endpoint handed to the app
 * needs its port; only then is the manifest's launcher activity built. Every print comes from
 * settle, which drains the main looper and re-dumps the tree through dump until it stops changing.
 * Each scripted step settles and prints again.
 */
package me.melrovex.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import flow.domain.usecase.SetEndpointUseCaseImpl
import flow.models.settings.Endpoint
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.FlowServer

/**
 * Not a test: `mvn -Prun test` runs only this class. It starts the server stand-in on a free
 * port, points the app at it, starts the app the way the launcher would (the manifest's
 * MAIN/LAUNCHER activity), prints what the screen shows and, with
 * -Dapp.screenshot=FILE (the profile sets target/app-screen.png), saves a PNG of it.
 * The name does not match Surefire's default includes, so plain `mvn test` skips it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {

    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        val server = FlowServer()
        val port = server.start()
        // Cast to the generated component's implementation class to reach its use-case provider;
        // this throws ClassCastException if the graph is of another type.
        val graph = (app as FlowApplication).generatedComponent() as `DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl`
        // Blocks until the use case returns and before any activity exists, so the app's first
        // requests already go to the local port.
        runBlocking { (graph.setEndpointUseCaseProvider.get() as SetEndpointUseCaseImpl)(Endpoint.Mirror("localhost:$port")) }
        println("== server stand-in on localhost:$port ==")
        val launch = Intent(Intent.ACTION_MAIN)
            .addCategory(Intent.CATEGORY_LAUNCHER)
            .setPackage(app.packageName)
        // Resolves the intent the way a home screen would, and setPackage keeps other apps'
        // activities out. If several activities match, the first one is used.
        val found = app.packageManager.queryIntentActivities(launch, 0)
        check(found.isNotEmpty()) { "no MAIN/LAUNCHER activity in the manifest" }
        val name = found[0].activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(name) as Class<out Activity>
        launch.setClassName(app, name)

        val activity = Robolectric.buildActivity(cls, launch).setup().get()
        println("== ${app.javaClass.name} started ${cls.name} (label \"${activity.title}\") ==")
        print(settle(activity.window.decorView))

        // -Dapp.click=Text,… clicks, in turn, the node showing each text (or description); a step
        // Label=value types the value into the text field showing Label. The screen is printed
        // again after each step.
        System.getProperty("app.click")?.split(',')?.filter { it.isNotBlank() }?.forEach { step ->
            val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
            // A step without '=' is a click on its whole trimmed text. With '=', as in
            // "Search=kotlin", the label is "Search" and the untrimmed value "kotlin" is typed.
            // Steps are split on commas, so a value cannot contain one.
            val label = step.substringBefore('=').trim()
            if ('=' in step) content.root.input(label, step.substringAfter('=')) else content.root.click(label)
            val shown = settle(activity.window.decorView)
            println(if ('=' in step) "== after typing into \"$label\" ==" else "== after a click on \"$label\" ==")
            print(shown)
        }

        System.getProperty("app.screenshot")?.takeIf { it.isNotEmpty() }?.let { path ->
            val root = activity.window.decorView
            // Sized from the decor view's laid-out width and height; Bitmap.createBitmap throws if
            // either is 0.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File(path).parentFile?.mkdirs()
            FileOutputStream(path).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("== screenshot ${root.width}x${root.height}: $path ==")
        }
        server.stop()
    }

    /**
     * Lets the main looper run what the app started (loading, navigation, images fetched off the
     * main thread) until the screen has stopped changing for a second, or 15 seconds have passed;
     * returns what it then shows.
     */
    private fun settle(root: View): String {
        var shown = ""
        var stableSince = System.currentTimeMillis()
        val limit = stableSince + 15_000
        // Ends after 1 s without change, or at 15 s in all. For example, if the dump changes at
        // 300 ms and at 800 ms and then stays the same, the loop ends at about 1800 ms.
        while (System.currentTimeMillis() - stableSince < 1_000 && System.currentTimeMillis() < limit) {
            // Runs every task queued on the main looper so far, including results that background
            // threads have posted.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            val now = StringBuilder().also { dump(root, 0, it) }.toString()
            if (now != shown) { shown = now; stableSince = System.currentTimeMillis() }
        }
        // If the 15 s limit ended the loop, this is the last dump even though the screen may still
        // have been changing.
        return shown
    }

    /** The view tree, with the text of every visible TextView, the description of every image, and their places. */
    private fun dump(view: View, depth: Int, out: StringBuilder) {
        if (view.visibility != View.VISIBLE) return
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val text = when (view) {
            is TextView -> " \"${view.text}\""
            is ImageView -> " image \"${view.contentDescription}\""
            else -> ""
        }
        // Each line is two spaces per depth, then the class, the text and the window position with
        // the size. At depth 1 that gives two spaces and then: TextView "Search" [0,120 200x48].
        out.append("  ".repeat(depth) + view.javaClass.simpleName + text +
            " [${at[0]},${at[1]} ${view.width}x${view.height}]\n")
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) dump(view.getChildAt(i), depth + 1, out)
        }
    }
}
