package com.valsaria.vocoder.module.home

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import api.MainApi
import app.di.MainApiProvider
import app.di.VoiceListViewModelFactory
import backend.StubBackend
import com.valsaria.vocoder.R
import com.valsaria.vocoder.databinding.FragmentVoiceListviewBindingImpl
import com.valsaria.vocoder.databinding.ItemVoiceBindingImpl
import com.welsalia.common.net.AhzyApi
import navigation.FragmentHostActivity
import org.junit.Assert.assertTrue
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Opens the home screens the way IntentBuilder does, on the stand-in server. Until the app's own
 * binding mapper and Koin start compile, it hands DataBindingUtil the home layouts' bindings and
 * Koin the home definitions the way those two would.
 */
object HomeScreens {
    private object HomeMapper : DataBinderMapper() {
        private val bindings = mapOf<Int, (DataBindingComponent?, View) -> ViewDataBinding>(
            R.layout.fragment_voice_listview to ::FragmentVoiceListviewBindingImpl,
            R.layout.item_voice to ::ItemVoiceBindingImpl,
        )

        override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int) =
            bindings[layoutId]?.invoke(component, view)

        override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>, layoutId: Int): ViewDataBinding? = null
        override fun getLayoutId(tag: String?) = 0
        override fun convertBrIdToString(localId: Int): String? = null
    }
    private var mapperAdded = false

    /** Starts the stand-in server, Koin with the home definitions and the home bindings. */
    fun start(): StubBackend {
        val server = StubBackend.start()
        stopKoin()
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module {
                single<MainApi>(definition = MainApiProvider)
                single { AhzyApi.create() }
                viewModel<VoiceListViewModel>(definition = VoiceListViewModelFactory.instance)
            })
        }
        if (!mapperAdded) {
            val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
            (field.get(null) as MergedDataBinderMapper).addMapper(HomeMapper)
            mapperAdded = true
        }
        return server
    }

    fun stop(server: StubBackend) {
        stopKoin()
        server.stop()
        // FileProvider keeps each authority's folders (this test's) for the whole run: let the next test find its own.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Fragment> open(fragment: Class<T>, args: Bundle): T {
        val intent = Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity::class.java)
            .putExtra(FragmentHostActivity.EXTRA_FRAGMENT, fragment.name).putExtras(args)
        val host = Robolectric.buildActivity(FragmentHostActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return host.fragment as T
    }

    /** Runs the main looper until [done] holds (the server answers on other threads). */
    fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(done())
    }
}
