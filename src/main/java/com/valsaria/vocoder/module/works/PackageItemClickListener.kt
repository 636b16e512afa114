/*
 * Opens VoiceListFragment from MyLoveListFragment when a voice package row is tapped. It passes
 * the tapped package as a Parcelable under "intent_item_voice_package" and ignores the views and
 * position.
 */
package com.valsaria.vocoder.module.works

import android.os.Bundle
import android.view.View
import com.valsaria.vocoder.data.bean.VPackageBean
import com.valsaria.vocoder.module.home.VoiceListFragment
import ui.listeners.ItemCallback

class PackageItemClickListener(private val fragment: MyLoveListFragment) : ItemCallback<VPackageBean> {
    override fun onItemAction(itemView: View, view: View, item: VPackageBean, position: Int) {
            VoiceListFragment.VoiceListLauncher.start(fragment, Bundle().also {
                it.putParcelable("intent_item_voice_package", item)
            })
    }
}
