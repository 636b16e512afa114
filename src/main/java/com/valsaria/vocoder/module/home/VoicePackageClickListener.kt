/*
 * Handles taps on the VIP icon of a home voice package item. A user with no session goes to the
 * login screen. A signed-in user opens VoicePackageFragment with the package's rid, name and cover
 * URL in the bundle.
 */
package com.valsaria.vocoder.module.home

import android.os.Bundle
import android.view.View
import com.welsalia.common.UserSession
import com.valsaria.vocoder.R
import com.valsaria.vocoder.data.bean.HomeItemVPBean
import com.valsaria.vocoder.module.login.UserLoginActivity
import navigation.IntentBuilder
import ui.listeners.ItemCallback

class VoicePackageClickListener(private val fragment: HomeFragment) :
    ItemCallback<HomeItemVPBean> {
    override fun onItemAction(view: View, item: View, data: HomeItemVPBean, position: Int) {
        when (item.id) {
            R.id.main_iv_vip -> {
                if (UserSession.getUser(fragment.requireContext()) == null) {
                    UserLoginActivity.start(fragment)
                } else {
                    // These are the keys VoicePackageViewModel reads: the rid selects the pages,
                    // the name builds the title, and the cover URL prefixes relative title covers.
                    val bundle = Bundle()
                    bundle.putInt("intent_voice_package_rid", data.rid)
                    bundle.putString("intent_voice_package_name", data.name)
                    bundle.putString(
                        "intent_voice_package_image_thumb",
                        data.coverUrl
                    )
                    val builder = IntentBuilder(fragment)
                    builder.bundle = bundle
                    builder.start(VoicePackageFragment::class.java)
                }
            }
        }
    }
}
