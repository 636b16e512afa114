/*
 * Routes clicks from ShareVoiceDialog for one voice: the download button calls
 * fragment.handleVoiceAction with type 1 and the share button with type 2, and each then closes
 * the dialog. Clicks on other views are ignored.
 */
package com.valsaria.vocoder.module.home

import android.view.View

import com.valsaria.vocoder.R
import com.valsaria.vocoder.data.bean.VoiceBean
import com.valsaria.vocoder.module.dialog.ShareVoiceDialog

class VoiceShareClickListener(
    val fragment: VoiceListFragment,
    val voiceBean: VoiceBean,
    val dialog: ShareVoiceDialog
) : View.OnClickListener{
    override fun onClick(v: View) {
        when (v.id) {
            R.id.follow_download -> {
                fragment.handleVoiceAction(voiceBean,1)
                dialog.dismiss()
            }
            R.id.follow_share -> {
                fragment.handleVoiceAction(voiceBean,2)
                dialog.dismiss()
            }
        }
    }
}
