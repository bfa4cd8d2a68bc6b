/*
 * Runs a block on the main thread: immediately when already there, otherwise posted, returning
 * before it runs.
 */
package dk.calderex.sengrosapp.utils

import android.os.Handler
import android.os.Looper

object TaskHandler {

    fun doTaskOnMainThread(onStartTask: () -> Unit) {
        if (Looper.getMainLooper().thread != Thread.currentThread()) {
            Handler(Looper.getMainLooper()).post {
                onStartTask.invoke()
            }
        } else {
            onStartTask.invoke()
        }
    }
}
