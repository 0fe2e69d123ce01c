/*
 * A base for Robolectric tests of the app. After each test it resets the static singletons, and it
 * waits for the database that HinarioApp prepares on another thread. It also writes default shared
 * preferences and starts activities through their full lifecycle. start always waits for the
 * database first, and hymn and next build on start.
 */
package com.gmail.dravenex.hinario

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.preference.PreferenceManager
import com.gmail.dravenex.hinario.db.ContentTableGateway
import com.gmail.dravenex.hinario.db.DBContentProvider
import com.gmail.dravenex.hinario.hymn.HinoActivity
import com.gmail.dravenex.hinario.utils.DiskBitmapCache
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Locale

/**
 * Base of the app's tests: each starts with a new HinarioApp, as after a new process, on a device
 * in Portuguese, and starts screens the way the app does.
 */
abstract class AppTest {

    /**
     * Robolectric builds the manifest's application for each test; the cast throws if that is not
     * HinarioApp.
     */
    val app: HinarioApp
        get() = RuntimeEnvironment.getApplication() as HinarioApp

    @Before
    fun startProcess() {
        // The default locale is what the app reads as the device language; a test that needs
        // another sets it again in its own body, after this runs.
        Locale.setDefault(Locale("pt", "BR"))
    }

    /** Robolectric keeps the app's static fields from test to test; a new process has none. */
    @After
    fun endProcess() {
        // The cache is closed before its fields are nulled so its disk handle is released; the
        // null check skips this when no cache was made.
        DiskBitmapCache.instance?.close()
        clear(DiskBitmapCache::class.java, "instance", "diskCache", "cacheDir")
        // initialized is a primitive flag, so it is reset to false rather than null.
        DiskBitmapCache::class.java.getDeclaredField("initialized").apply { isAccessible = true }.set(null, false)
        clear(ContentTableGateway::class.java, "mInstance")
        // A null authority is what awaitDatabase waits to see change, so the next test cannot pass
        // the wait on a value left by this one.
        DBContentProvider.BASE_CONTENT_URI = null
    }

    private fun clear(type: Class<*>, vararg fields: String) = fields.forEach {
        // A static field takes null as the receiver of set, and isAccessible lets private fields
        // be written.
        type.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
    }

    /** HinarioApp sets the provider's authority and the gateway up on a thread of its own. */
    fun awaitDatabase() {
        // A ten-second wall-clock deadline, polled every 10 ms; past it, check throws
        // IllegalStateException with the message.
        val end = System.currentTimeMillis() + 10_000
        while (ContentTableGateway.getInstance() == null || DBContentProvider.BASE_CONTENT_URI == null) {
            check(System.currentTimeMillis() < end) { "HinarioApp did not set the database up" }
            Thread.sleep(10)
        }
    }

    fun setPreference(key: String, value: Any) = PreferenceManager.getDefaultSharedPreferences(app).edit().apply {
        // Booleans are stored as booleans and everything else as strings, so a font size of 24 is
        // stored as "24". commit writes synchronously.
        if (value is Boolean) putBoolean(key, value) else putString(key, value.toString())
    }.commit()

    fun <T : Activity> start(screen: Class<T>, intent: Intent = Intent(app, screen)): T {
        awaitDatabase()
        // setup runs create, start, postCreate, resume and visible, so the returned activity is
        // fully shown.
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    fun hymn(number: String): HinoActivity =
        start(HinoActivity::class.java, Intent(app, HinoActivity::class.java).putExtra(HinoActivity.HYMN_NUMBER_EXTRA, number))

    /** Starts the screen that the given one asked for last. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> next(from: Activity): T {
        // Reading the intent removes it from the shadow's queue; the !! throws if the activity
        // started nothing.
        val intent = shadowOf(from).nextStartedActivity!!
        return start(Class.forName(intent.component!!.className) as Class<T>, intent)
    }

    /**
     * Advances the paused main looper by the given time and runs the tasks that fall due; with 0
     * it runs only what is due now.
     */
    fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Runs the main looper until the condition holds, for work that other threads finish. */
    fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Each round runs the main looper's due tasks and then sleeps, so results that other
            // threads post back get delivered.
            idle()
            Thread.sleep(10)
        }
    }
}
