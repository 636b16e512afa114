package com.valsaria.vocoder.module.changevoice

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.di.AudioChangeVoiceViewModelFactory
import app.di.TextChangeVoiceViewModelFactory
import app.di.VoiceChangeAllViewModelFactory
import com.valsaria.vocoder.databinding.FragmentTextChangeVoiceBindingImpl
import com.valsaria.vocoder.databinding.FragmentVioceChangeAllBindingImpl
import com.valsaria.vocoder.databinding.ItemInformantBindingImpl
import com.valsaria.vocoder.databinding.ItemSoundSpecialBindingImpl
import com.valsaria.vocoder.db.VoiceContDataBase
import com.valsaria.vocoder.module.changevoice.voice_change_all.VioceChangeAllViewModel
import navigation.FragmentHostActivity
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Opens the change-voice screens the way IntentBuilder does. Until the app's own binding mapper
 * and Koin start compile (they need every screen of the app), this adds the change-voice layouts'
 * bindings and view-model factories the way those two would.
 */
object ChangeVoiceScreens {
    private val bindings = mapOf<String, (DataBindingComponent?, View) -> ViewDataBinding>(
        "layout/item_sound_special_0" to ::ItemSoundSpecialBindingImpl,
        "layout/fragment_text_change_voice_0" to ::FragmentTextChangeVoiceBindingImpl,
        "layout/item_informant_0" to ::ItemInformantBindingImpl,
        "layout/fragment_vioce_change_all_0" to ::FragmentVioceChangeAllBindingImpl
    )
    private var mapperAdded = false
    private var testApp: Application? = null

    fun prepare() {
        val app = RuntimeEnvironment.getApplication()
        if (app !== testApp) {
            testApp = app
            VoiceContDataBase.instance?.close()
            VoiceContDataBase.instance = null
            app.deleteDatabase("ahzy_database_voice_cont")
            stopKoin()
            startKoin {
                androidContext(app)
                modules(module {
                    viewModel<AudioChangeVoiceViewModel>(definition = AudioChangeVoiceViewModelFactory)
                    viewModel<TextChangeVoiceViewModel>(definition = TextChangeVoiceViewModelFactory.instance)
                    viewModel<VioceChangeAllViewModel>(definition = VoiceChangeAllViewModelFactory.instance)
                })
            }
        }
        if (!mapperAdded) {
            val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
            (field.get(null) as MergedDataBinderMapper).addMapper(object : DataBinderMapper() {
                override fun getDataBinder(c: DataBindingComponent?, view: View, layoutId: Int) =
                    bindings[view.tag]?.invoke(c, view)

                override fun getDataBinder(c: DataBindingComponent?, views: Array<out View>?, layoutId: Int) = null
                override fun getLayoutId(tag: String?) = 0
                override fun convertBrIdToString(localId: Int): String? = null
            })
            mapperAdded = true
        }
    }

    /** After a test: the next test (of any screen) starts its own Koin. */
    fun close() {
        stopKoin()
        testApp = null
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets background work (file effects, database) finish and hand its result to the main thread. */
    fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    /** The activity IntentBuilder started last, brought up. */
    fun <T : Fragment> openStarted(app: Application = RuntimeEnvironment.getApplication()): T {
        val intent: Intent = shadowOf(app).nextStartedActivity
        return open(intent)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Fragment> open(intent: Intent): T {
        prepare()
        val host = Robolectric.buildActivity(FragmentHostActivity::class.java, intent).setup().get()
        idle()
        return host.fragment as T
    }

    fun intentFor(fragment: Class<out Fragment>, extras: android.os.Bundle = android.os.Bundle()): Intent =
        Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity::class.java)
            .putExtra(FragmentHostActivity.EXTRA_FRAGMENT, fragment.name).putExtras(extras)
}
