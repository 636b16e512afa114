/*
 * Writes to Logcat under one tag. log and debug format only when arguments are given, so a message
 * containing a stray % and no arguments is logged as it is.
 */
package logging

import android.util.Log

/** The app's log, tag "Vocoder"; `log` takes String.format arguments. */
object Logger {
    private const val TAG = "Vocoder"

    @JvmStatic
    fun log(message: String?, vararg args: Any?) {
        Log.i(TAG, format(message, args))
    }

    @JvmStatic
    fun debug(message: String?, vararg args: Any?) {
        Log.d(TAG, format(message, args))
    }

    @JvmStatic
    fun info(message: String?) {
        Log.i(TAG, message.toString())
    }

    @JvmStatic
    fun error(message: String?) {
        Log.e(TAG, message.toString())
    }

    /**
     * A null message is logged as the text "null".
     */
    private fun format(message: String?, args: Array<out Any?>): String =
        if (args.isEmpty() || message == null) message.toString() else String.format(message, *args)
}
