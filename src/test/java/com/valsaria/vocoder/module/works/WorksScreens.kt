package com.valsaria.vocoder.module.works

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import api.ApiClient
import api.MainApi
import app.di.MyLoveAudioListViewModelFactory
import app.di.MyLoveListViewModelFactory
import app.di.MyWorksListViewModelFactory
import app.di.WorksViewModelFactory
import backend.StubBackend
import com.valsaria.vocoder.db.VoiceContDataBase
import com.welsalia.common.net.AhzyApi
import device.DeviceIdUtils
import network.RetrofitClients
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The works screens as the app joins them: Koin with the app's view-model factories and the
 * backend client pointed at the stand-in server, Room in memory, and a plain activity hosting one
 * screen.
 */
class WorksScreens {
    val app: Application = RuntimeEnvironment.getApplication()
    val server: StubBackend = StubBackend.start()
    val deviceId: String = DeviceIdUtils.getDeviceId(app)
    val api: MainApi = RetrofitClients.genRetrofitClient(ApiClient({ deviceId }), "https://api.backend.example:443/")
        .create(MainApi::class.java)
    val db: VoiceContDataBase = Room.inMemoryDatabaseBuilder(app, VoiceContDataBase::class.java)
        .allowMainThreadQueries().build()

    init {
        VoiceContDataBase.instance = db
        stopKoin()
        startKoin {
            androidContext(app)
            modules(module {
                single { api }
                single { AhzyApi.create(ApiClient({ deviceId })) }
                viewModel { WorksViewModelFactory.instance(this, it) }
                viewModel { MyWorksListViewModelFactory.instance(this, it) }
                viewModel { MyLoveListViewModelFactory(this, it) }
                viewModel { MyLoveAudioListViewModelFactory(this, it) }
            })
        }
        bindLayoutsByTag()
    }

    fun close() {
        stopKoin()
        server.stop()
        db.close()
        VoiceContDataBase.instance = null
    }

    fun <F : Fragment> show(fragment: F): F {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return fragment
    }

    /** Runs the main loop until [done] holds (work on the IO threads and the server comes back there). */
    fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun rows(fragment: Fragment): RecyclerView = fragment.requireView().findViewById(com.valsaria.vocoder.R.id.recyclerView)

    fun row(list: RecyclerView, position: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    companion object {
        /**
         * The app's own binding mapper compiles only when every area's bindings do; until then the
         * bindings of these screens are found from the layout's tag, as that mapper would.
         */
        private fun bindLayoutsByTag() {
            val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
            val merged = field.get(null) as MergedDataBinderMapper
            merged.addMapper(com.welsalia.common.DataBinderMapperImpl())
            merged.addMapper(object : DataBinderMapper() {
                override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? {
                    val name = (view.tag as? String)?.removePrefix("layout/")?.removeSuffix("_0") ?: return null
                    val impl = "com.valsaria.vocoder.databinding." +
                        name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
                    val type = runCatching { Class.forName(impl) }.getOrNull() ?: return null
                    return type.getConstructor(DataBindingComponent::class.java, View::class.java)
                        .newInstance(component, view) as ViewDataBinding
                }

                override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>?, layoutId: Int) = null
                override fun getLayoutId(tag: String?) = 0
                override fun convertBrIdToString(localId: Int): String? = null
            })
        }
    }
}
