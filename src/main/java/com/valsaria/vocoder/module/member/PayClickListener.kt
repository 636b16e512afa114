/*
 * Pay button handler for the offer dialog: it starts payment for the offered good through the
 * fragment, then dismisses the dialog if there is one.
 */
package com.valsaria.vocoder.module.member

import android.app.Dialog
import android.view.View
import com.welsalia.common.data.bean.GoodInfo

class PayClickListener(
    val fragment: MemberFragment,
    val goodInfo: GoodInfo?,
    val dialog: Dialog?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.pay(goodInfo, true)
        dialog?.dismiss()
    }

}
