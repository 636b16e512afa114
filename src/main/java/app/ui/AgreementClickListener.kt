/*
 * Click handler for the agreement dialog: it closes the dialog, records consent in shared
 * preferences, then starts the application's post-agreement startup for the splash activity.
 */
package app.ui

import android.view.View
import com.welsalia.common.AhzyApplication
import com.welsalia.common.module.AhzySplashActivity
import com.welsalia.common.module.SplashAgreedTask
import prefs.SharedPrefsHelper

class AgreementClickListener(val dialog: AgreementDialog, val activity: AhzySplashActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        // 用户同意了《用户协议和隐私政策》,之后都不再显示
        SharedPrefsHelper.getPrefs(activity).edit().putBoolean("sp_is_agreement", true).apply()
        // The cast throws a ClassCastException if the activity's Application is not an
        // AhzyApplication.
        val app = activity.application as AhzyApplication
        app.startAfterAgreement(SplashAgreedTask(activity, null))
    }
}
