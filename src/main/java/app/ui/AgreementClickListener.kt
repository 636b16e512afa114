package app.ui

import android.view.View
import androidx.activity.result.a_2
import com.welsalia.common.AhzyApplication
import com.welsalia.common.module.AhzySplashActivity
import com.welsalia.common.module.SplashAgreedTask
import prefs.PrefsHelper

class AgreementClickListener(val dialog: AgreementDialog, val launcher: a_2) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        // This cast throws ClassCastException unless the value is an AhzySplashActivity.
        val activity = launcher.t as AhzySplashActivity
        // 用户同意了《用户协议和隐私政策》,之后都不再显示
        PrefsHelper.getPrefs(activity).edit().putBoolean("sp_is_agreement", true).apply()
        val app = activity.application as AhzyApplication
        // Startup continues only after the agreement is accepted and recorded.
        app.startAfterAgreement(SplashAgreedTask(activity, null))
    }
}
