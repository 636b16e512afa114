/*
 * Shared helpers the home tests use to start and stop the StubBackend, open a fragment inside
 * FragmentHostActivity from an intent, lay out the home page and poll the main looper. A test
 * starts the server in a field initialiser, opens its pages with open or openHome, and waits for
 * server answers with waitUntil. It must call stop in @After so that neither Koin nor
 * FileProvider's cached paths leak into the next test.
 */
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
import androidx.recyclerview.widget.RecyclerView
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
 * Opens the home screens the way IntentBuilder does, on the stand-in server (the application
 * starts Koin; the app's binding mapper maps the home layouts).
 */
object HomeScreens {

    /** Starts the stand-in server. */
    fun start(): StubBackend {
        val server = StubBackend.start()
        return server
    }

    fun stop(server: StubBackend) {
        // The application starts Koin again for each test, and startKoin fails while a context is
        // still running, so the context is ended here.
        stopKoin()
        server.stop()
        // FileProvider keeps each authority's folders (this test's) for the whole run: let the next test find its own.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Fragment> open(fragment: Class<T>, args: Bundle): T {
        // The intent carries the fragment's class name plus the given args, which
        // FragmentHostActivity reads to build the fragment.
        val intent = Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity::class.java)
            .putExtra(FragmentHostActivity.EXTRA_FRAGMENT, fragment.name).putExtras(args)
        // setup drives the host to the resumed state, and idle runs what that posted, so the
        // fragment has its view when it is returned.
        val host = Robolectric.buildActivity(FragmentHostActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The cast is unchecked, so a class that does not match what the host created fails only
        // where the caller uses the result.
        return host.fragment as T
    }

    /** Opens the home page and waits for its three groups, laid out so that every row is bound. */
    fun openHome(): HomeFragment {
        val page = open(HomeFragment::class.java, Bundle())
        waitUntil { page.binding.recyclerView.adapter?.itemCount == 3 }
        // A 0 spec is UNSPECIFIED with size 0; the 1080 by 5000 layout then leaves room for all
        // three rows, so each row has a view holder.
        page.binding.recyclerView.measure(0, 0)
        page.binding.recyclerView.layout(0, 0, 1080, 5000)
        return page
    }

    /** The package grid of a home group. */
    fun groupGrid(page: HomeFragment, group: Int): RecyclerView =
        page.binding.recyclerView.findViewHolderForAdapterPosition(group)!!.itemView.findViewById(R.id.recycler_view)

    /** Runs the main looper until [done] holds (the server answers on other threads). */
    fun waitUntil(done: () -> Boolean) {
        // Ten seconds of wall time. Idling alone cannot deliver answers from other threads, so the
        // loop also sleeps 10 ms each round.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Checked once more so that a timeout fails the test here instead of in a later assertion.
        assertTrue(done())
    }
}
