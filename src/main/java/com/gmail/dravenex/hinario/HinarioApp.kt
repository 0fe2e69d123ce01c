/*
 * Application entry point that publishes itself as a process-wide instance in onCreate, then
 * starts a background thread. That thread sets the content provider authority, initializes
 * ContentTableGateway with the app and copies a font asset into private files. Nothing waits for
 * the thread, so code running right after onCreate may find the database and font not yet ready.
 */
package com.gmail.dravenex.hinario

import android.app.Application
import android.content.Context
import com.gmail.dravenex.hinario.db.ContentTableGateway
import com.gmail.dravenex.hinario.db.DBContentProvider

class HinarioApp() : Application() {
    override fun onCreate() {
        super.onCreate()
        // Set first, so getInstance() is non-null once onCreate has run.
        instance = this
        Thread { initializeDatabases(this) }.start()
    }

    // Copies an asset into the app's private files; false on any error
    private fun copyAsset(context: Context, fileName: String): Boolean {
        try {
            // Mode 0 is Context.MODE_PRIVATE, which truncates any existing copy of the file.
            var output = context.openFileOutput(fileName, 0)
            var input = context.assets.open(fileName)
            var buffer = 1024
            var bytes = ByteArray(buffer)
            while (true) {
                // read returns -1 at end of stream, which ends the loop.
                buffer = input.read(bytes)
                if (buffer > 0) {
                    output.write(bytes, 0, buffer)
                    continue
                } else {
                    break
                }
            }
            output.close()
            input.close()
            return true
        } catch (exception: Exception) {
            // Any I/O failure yields false.
            return false
        }
    }

    private fun initializeDatabases(app: HinarioApp) {
        DBContentProvider.configure("com.gmail.dravenex.hinario.hinos")
        ContentTableGateway.init(app)
        app.copyAsset(app, "fonte.ttf")
    }

    companion object {
        fun getInstance(): HinarioApp? = instance

        private var instance: HinarioApp? = null
    }
}
