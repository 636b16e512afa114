/*
 * Shows short toasts from a context or a fragment, moving the call to the main thread when needed.
 */
package toast

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.fragment.app.Fragment

object ToastUtils {

    @JvmStatic
    fun show(context: Context?, message: CharSequence?) {
        // A detached fragment arrives here as a null context, so it shows nothing.
        if (context == null || message.isNullOrEmpty()) return
        // Callers on worker threads (a download's failure) are shown on the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Reposting this same call means the checks run again on the main thread before the
            // toast is made.
            Handler(Looper.getMainLooper()).post { show(context, message) }
            return
        }
        // Using the application context keeps the toast from holding on to an activity.
        Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun show(fragment: Fragment?, message: CharSequence?) {
        show(fragment?.context, message)
    }
}
