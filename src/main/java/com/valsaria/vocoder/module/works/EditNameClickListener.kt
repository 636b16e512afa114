/*
 * Handles the rename dialog's buttons. Confirm with a non-blank name writes it onto the entity,
 * runs UpdateVoiceEntity through the fragment's view model, and reports success or failure back to
 * the fragment. Cancel only closes the dialog.
 */
package com.valsaria.vocoder.module.works

import android.view.View
import com.valsaria.vocoder.R
import com.valsaria.vocoder.db.entity.VoiceContEntity
import com.valsaria.vocoder.module.dialog.EditNameDialog
import com.valsaria.vocoder.utils.EmptyUtils
import toast.ToastUtils

class EditNameClickListener(
    private val dialog: EditNameDialog,
    private val fragment: MyWorksListFragment,
    private val entity: VoiceContEntity
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_confirm -> {
                val name: String = dialog.etName.text.toString()
                // A blank name shows a toast and keeps the dialog open for another try.
                if (EmptyUtils.isBlank(name)) {
                    ToastUtils.show(fragment, "名称不能为空")
                } else {
                    // The entity is changed before the update runs, so if the update fails the
                    // in-memory entity still carries the new name.
                    entity.name = name
                    val coroutine = fragment.viewModel.execute { UpdateVoiceEntity(entity) }
                    coroutine.onSuccess { fragment.WorksRenameSuccess() }
                    coroutine.onError { fragment.WorksRenameFailure() }
                    // The dialog closes at once, without waiting for the update's result.
                    dialog.dismiss()
                }
            }
            R.id.tv_cancel -> {
                dialog.dismiss()
            }
        }
    }

}
