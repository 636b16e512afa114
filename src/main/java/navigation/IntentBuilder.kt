/*
 * Builds one Intent for an Activity, Fragment or Context caller and fires it. start first resolves
 * a Context, then picks either the target class or the fragment host. It adds bundle, then the
 * extras, then flags, and finally chooses startActivity or startActivityForResult. Set flags,
 * requestCode and bundle, and chain putExtra, before calling start.
 */
package navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import logging.Logger

/**
 * Starts a screen from an activity, a fragment or a context. An Activity class is started
 * directly; a Fragment class is started inside [FragmentHostActivity], which gives it [bundle] and
 * the extras as its arguments. With a [requestCode] the result comes back to the caller.
 */
class IntentBuilder(private val caller: Any) {
    var flags: Int = 0
    var requestCode: Int = -1
    var bundle: Bundle? = null
    private val extras = Bundle()

    fun putExtra(key: String, value: Any?): IntentBuilder {
        // bundleOf goes by the value's runtime type, so a value that Bundle cannot hold makes it
        // throw IllegalArgumentException.
        extras.putAll(bundleOf(key to value))
        return this
    }

    fun start(target: Class<*>) {
        val context = when (caller) {
            is Fragment -> caller.activity
            is Context -> caller
            else -> null
        }
        // A fragment whose activity is gone resolves to null, and a finishing activity is skipped
        // the same way; either case only writes a log line.
        if (context == null || (context is Activity && context.isFinishing)) {
            Logger.log("IntentUtils activity is null or is finishing")
            return
        }
        val intent = if (Fragment::class.java.isAssignableFrom(target)) {
            Intent(context, FragmentHostActivity::class.java)
                .putExtra(FragmentHostActivity.EXTRA_FRAGMENT, target.name)
        } else {
            Intent(context, target)
        }
        // The extras are added after bundle, so on a shared key the putExtra value wins.
        bundle?.let { intent.putExtras(it) }
        intent.putExtras(extras)
        intent.addFlags(flags)
        // Android requires a new task when starting an activity from a context that is not an
        // Activity.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        when {
            // The default of -1 means no result is wanted; with a code set, a Fragment caller
            // receives the result itself rather than its activity.
            requestCode < 0 -> context.startActivity(intent)
            caller is Fragment -> caller.startActivityForResult(intent, requestCode)
            context is Activity -> context.startActivityForResult(intent, requestCode)
            else -> context.startActivity(intent)
        }
    }
}
