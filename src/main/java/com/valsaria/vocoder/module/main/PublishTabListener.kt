/*
 * Tab-selection hook for the main screen. Every selection posts TabSwitchEvent before and
 * TabSelectedEvent after, and position 1 opens the publish bottom sheet instead of acting as a
 * plain tab.
 */
package com.valsaria.vocoder.module.main

import android.os.Bundle
import com.welsalia.common.util.TabSelectedEvent
import com.valsaria.vocoder.R
import com.valsaria.vocoder.module.dialog.PublishDialog
import com.valsaria.vocoder.widget.HomeTabFragmentSwitcher
import event.TabSwitchEvent
import org.greenrobot.eventbus.EventBus

class PublishTabListener(private val activity: HomeTabActivity) :
    HomeTabFragmentSwitcher.TabSelectListener() {
    override fun onTabSelected(position: Int) {
        EventBus.getDefault().post(TabSwitchEvent())
        if (position == 1) {
            val dialog = PublishDialog()
            dialog.arguments = Bundle()
            dialog.outsideCancelable = true
            dialog.styleRes = R.style.sheetDialogAnimation
            dialog.show(activity.supportFragmentManager, PublishDialog::class.java.name)
            // The click listener receives the dialog itself so that each option can dismiss it.
            dialog.clickListener = PublishDialogClickListener(activity, dialog)
        }
        EventBus.getDefault().post(TabSelectedEvent())
    }
}
