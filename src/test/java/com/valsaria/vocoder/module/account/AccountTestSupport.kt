/*
 * Helpers for the account tests. One delivers a WeChat sign-in response to WXEntryActivity as if
 * the WeChat app had sent it; the other pumps the main looper until a condition holds.
 */
package com.valsaria.vocoder.module.account

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.valsaria.vocoder.R
import com.valsaria.vocoder.wxapi.WXEntryActivity
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.tencent.mm.opensdk.channel.a.a as WeChatChecksum

/** What the account tests share: WeChat's part, waiting for work. */
object AccountTestSupport {
    /** Plays WeChat's part: hands the app's WXEntryActivity a sign-in answer carrying [code]. */
    fun deliverWeChatAuth(code: String) {
        val app = RuntimeEnvironment.getApplication()
        // errCode 0 is the SDK's success code, so the response carries the code as a granted
        // sign-in.
        val resp = SendAuth.Resp().apply {
            errCode = 0
            this.code = code
            state = "wechat_login"
        }
        val content = "weixin://sendresp?appid=" + app.getString(R.string.wechat_app_id)
        val sdkVersion = 0x28000000
        // The _mmessage extras describe the sender: content naming the app id, the SDK version and
        // the sending package, plus a checksum computed from those same three values.
        val intent = Intent(app, WXEntryActivity::class.java)
            .putExtras(Bundle().also { resp.toBundle(it) })
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_content", content)
            .putExtra("_mmessage_sdkVersion", sdkVersion)
            .putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", WeChatChecksum.a(content, sdkVersion, "com.tencent.mm"))
            .putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_SENDAUTH)
        // Only create() is driven; the later lifecycle steps are not run.
        Robolectric.buildActivity(WXEntryActivity::class.java, intent).create()
    }

    /** Runs the main looper until [done] holds (the stand-in server answers on other threads). */
    fun waitUntil(done: () -> Boolean) {
        // This runs at most 400 rounds of idling and then a 10 ms sleep, about 4 s of waiting,
        // before the test fails; the condition is checked after each idle.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        fail("timed out")
    }
}
