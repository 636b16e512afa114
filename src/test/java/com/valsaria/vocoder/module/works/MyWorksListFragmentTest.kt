package com.valsaria.vocoder.module.works

import android.widget.TextView
import com.valsaria.vocoder.R
import com.valsaria.vocoder.db.entity.VoiceContEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyWorksListFragmentTest {
    private val screens = WorksScreens()

    @After
    fun close() = screens.close()

    private fun save(name: String, time: String) =
        screens.db.voiceContDao().insert(VoiceContEntity(name, "/works/$name.wav", time, 1))

    @Test
    fun savedWorkAppearsFirst() {
        save("first", "2026-12-01 10:00")
        save("second", "2026-12-02 11:00")
        val list = screens.rows(screens.show(MyWorksListFragment()))
        screens.waitFor("two works") { list.adapter?.itemCount == 2 }
        val time = screens.row(list, 0).findViewById<TextView>(R.id.tv_works_time)
        assertEquals("2026-12-02 11:00", time.text.toString())
    }
}
