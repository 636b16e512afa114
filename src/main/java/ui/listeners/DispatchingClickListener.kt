/*
 * Click listener that picks its action from kind and casts target to match. 0 calls an adapter's
 * click callback, 1 hands the view to AudioExportActivity.v, and any other value posts
 * HidePanelsTask(fw, 1) to the float window activity's UI thread.
 */
package ui.listeners

import android.view.View
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.huawei.hms.audioeditor.ui.editor.export.AudioExportActivity
import app.floatwindow.HidePanelsTask
import app.floatwindow.FloatWindow

class DispatchingClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                var adapter = target as BaseAdapter<*, *>
                adapter.clickCallback?.onClick()
            }

            1 -> {
                var activity = target as AudioExportActivity
                AudioExportActivity.v(activity, v)
            }

            else -> {
                var fw = target as FloatWindow
                fw.activity.runOnUiThread(HidePanelsTask(fw, 1))
            }
        }
    }
}
