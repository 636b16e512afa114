/*
 * Forwards messages to android.util.Log: error uses the caller's tag, and format uses the fixed
 * tag SecureLog at error or info level.
 */
package securelog

import android.util.Log

object SecureLog {
    @JvmStatic
    fun error(tag: String, msg: String) {
        Log.e(tag, msg)
    }

    /** Logs msg, at error level when isError. */
    @JvmStatic
    fun format(msg: String, isError: Boolean) {
        if (isError) Log.e("SecureLog", msg) else Log.i("SecureLog", msg)
    }
}
