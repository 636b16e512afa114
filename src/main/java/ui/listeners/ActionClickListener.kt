/*
 * Click listener whose behavior is chosen by kind: 0 forwards an item action from a list adapter,
 * and any other value handles the share, rename and delete entries of a works menu dialog. The
 * three constructor values are untyped and are cast for each kind. Callers must pass an adapter
 * and view holder for 0, or a MyWorksListFragment, VoiceContEntity and WorksMoreDialog otherwise;
 * a mismatch throws ClassCastException on click.
 */
package ui.listeners

import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.coroutine.CoroutineHelper
import com.valsaria.vocoder.R
import com.valsaria.vocoder.db.entity.VoiceContEntity
import com.valsaria.vocoder.module.dialog.EditNameDialog
import com.valsaria.vocoder.module.dialog.WorksMoreDialog
import com.valsaria.vocoder.module.works.DeleteVoiceCoroutine
import com.valsaria.vocoder.module.works.EditNameClickListener
import com.valsaria.vocoder.module.works.MyWorksListFragment
import com.valsaria.vocoder.module.works.WorksDeleteFailure
import com.valsaria.vocoder.module.works.WorksDeleteSuccess

class ActionClickListener(val kind: Int, val owner: Any, val holder: Any, val payload: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                var adapter = owner as BaseAdapter<*, *>
                var thisHolder = holder as BaseViewHolder<*>
                // Sends the holder's root view as parent, the clicked view, the payload and the
                // holder's current adapter position; nothing is sent when the adapter has no
                // itemCallback.
                adapter.itemCallback?.onItemAction(thisHolder.binding.root, v, payload, thisHolder.adapterPosition)
            }

            else -> {
                var fragment = owner as MyWorksListFragment
                var entity = holder as VoiceContEntity
                var dialog = payload as WorksMoreDialog
                // A click on a view with any other id does nothing and leaves the dialog open.
                when (v.id) {
                    R.id.layout_share -> {
                        fragment.showShareDialog(entity)
                    }
                    R.id.layout_rename -> {
                        //修改名称
                        val dialogNameStandard = EditNameDialog()
                        // The current name goes in under the "name" key as the dialog's argument;
                        // maxLength is set to 45 and tapping outside does not cancel the dialog.
                        val bundle = Bundle()
                        bundle.putString("name", entity.name)
                        dialogNameStandard.arguments = bundle
                        dialogNameStandard.animStyle = R.style.PopWindowAnimStyle
                        dialogNameStandard.maxLength = 45
                        dialogNameStandard.outsideCancelable = false
                        dialogNameStandard.show(fragment.childFragmentManager, EditNameDialog::class.java.name)
                        // The listener is set after show() is called and receives the dialog,
                        // fragment and entity.
                        dialogNameStandard.clickListener =
                            EditNameClickListener(dialogNameStandard, fragment, entity)
                        dialog.dismiss()
                    }
                    R.id.layout_delete -> {
                        //删除作品
                        val helper = BaseViewModel.execute(fragment.viewModel) { DeleteVoiceCoroutine(entity).run() }
                        CoroutineHelper.onSuccess(helper) { fragment.WorksDeleteSuccess() }
                        CoroutineHelper.onError(helper) { fragment.WorksDeleteFailure() }
                        // The menu is dismissed right away, without waiting for the delete to
                        // finish.
                        dialog.dismiss()
                    }

                }
            }
        }
    }
}
