/*
 * Checks that VioceChangeAllFragment's works-count label and VIP badge are refreshed by onResume.
 * The page opens through ChangeVoiceScreens with an empty VoiceContDataBase and no user. One row
 * is then inserted and a VIP user logs in. A direct onResume call followed by
 * ChangeVoiceScreens.idle() must move the label from 0 to 1 and hide the badge.
 */
package com.valsaria.vocoder.module.changevoice

import android.view.View
import android.widget.TextView
import com.valsaria.vocoder.R
import com.valsaria.vocoder.db.VoiceContDataBase
import com.valsaria.vocoder.db.entity.VoiceContEntity
import com.valsaria.vocoder.module.changevoice.voice_change_all.VioceChangeAllFragment
import com.welsalia.common.UserSession
import com.welsalia.common.data.bean.User
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VioceChangeAllFragmentTest {

    @Test
    fun worksCountAndVipBadgeFollowOnResume() {
        val app = RuntimeEnvironment.getApplication()
        val page: VioceChangeAllFragment = ChangeVoiceScreens.open(ChangeVoiceScreens.intentFor(VioceChangeAllFragment::class.java))
        val count = page.requireView().findViewById<TextView>(R.id.text1)
        assertEquals("我的作品：0个", count.text.toString())
        assertEquals(View.VISIBLE, page.requireView().findViewById<View>(R.id.ic_vip).visibility)

        // Both changes are made while the page is already showing, so the assertions below pass
        // only if onResume reads the database and the session again.
        VoiceContDataBase.instance!!.voiceContDao().insert(VoiceContEntity("w", "/x.wav", "2026-01-01 00:00:00", 1))
        UserSession.login(app, User("u1", vip = true))
        page.onResume()
        ChangeVoiceScreens.idle()
        assertEquals("我的作品：1个", count.text.toString())
        assertEquals(View.GONE, page.requireView().findViewById<View>(R.id.ic_vip).visibility)

    }
}
