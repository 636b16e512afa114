/*
 * Declares the app's two Koin modules. viewModelModule maps each ViewModel type to a definition
 * function, which Koin calls with the current scope and any resolution parameters. networkModule
 * holds the shared MainApi and AhzyApi clients. Several definitions, such as those for
 * MineViewModel and the two MyLove list models, fetch MainApi and Application through scope.get.
 * Both modules and an Application binding must therefore be loaded before those ViewModels are
 * requested.
 */
package app.di

import api.MainApi
import com.welsalia.common.net.AhzyApi
import com.valsaria.vocoder.module.changevoice.AudioChangeVoiceViewModel
import com.valsaria.vocoder.module.changevoice.TextChangeVoiceViewModel
import com.valsaria.vocoder.module.changevoice.voice_change_all.VioceChangeAllViewModel
import com.valsaria.vocoder.module.guide.GuideViewModel
import com.valsaria.vocoder.module.home.AppTutorialViewModel
import com.valsaria.vocoder.module.home.HomeViewModel
import com.valsaria.vocoder.module.home.VoiceListViewModel
import com.valsaria.vocoder.module.home.VoicePackageViewModel
import com.valsaria.vocoder.module.home_page_tab.HomePageTabViewModel
import com.valsaria.vocoder.module.home_page_tab.home_page_list.HomePageListViewModel
import com.valsaria.vocoder.module.main.HomeTabViewModel
import com.valsaria.vocoder.module.member.MemberViewModel
import com.valsaria.vocoder.module.mine.AccoutManageViewModel
import com.valsaria.vocoder.module.mine.MineViewModel
import com.valsaria.vocoder.module.works.MyLoveAudioListViewModel
import com.valsaria.vocoder.module.works.MyLoveListViewModel
import com.valsaria.vocoder.module.works.MyWorksListViewModel
import com.valsaria.vocoder.module.works.WorksViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Desc: Koin模块配置
 */
object KoinModules {

    /**
     * ViewModel
     */
    val viewModelModule: Module = module {
        // Every ViewModel entry is a factory definition, so each resolution creates a new
        // instance, marked as a ViewModel.
        viewModel<HomePageListViewModel>(definition = HomePageListViewModelFactory.instance)

        viewModel<HomePageTabViewModel>(definition = HomePageTabViewModelFactory.instance)

        viewModel<VioceChangeAllViewModel>(definition = VoiceChangeAllViewModelFactory.instance)

        viewModel<HomeTabViewModel>(definition = HomeTabViewModelFactory.instance)

        viewModel<HomeViewModel>(definition = HomeViewModelFactory.instance)

        viewModel<VoiceListViewModel>(definition = VoiceListViewModelFactory.instance)

        viewModel<VoicePackageViewModel>(definition = VoicePackageViewModelFactory.instance)

        viewModel<WorksViewModel>(definition = WorksViewModelFactory.instance)

        viewModel<MyWorksListViewModel>(definition = MyWorksListViewModelFactory.instance)

        // These objects are themselves (Scope, DefinitionParameters) functions, so they are passed
        // directly as the definition, with no .instance.
        viewModel<MyLoveListViewModel>(definition = MyLoveListViewModelFactory)

        viewModel<MyLoveAudioListViewModel>(definition = MyLoveAudioListViewModelFactory)

        viewModel<MineViewModel>(definition = MineViewModelFactory)

        viewModel<MemberViewModel>(definition = MemberViewModelFactory)

        // Takes nothing from the parameters, and any that are passed are ignored.
        viewModel<AccoutManageViewModel>(definition = AccoutManageViewModelFactory)

        // Needs a Bundle passed as a parameter when the ViewModel is requested, or the factory's
        // !! throws. The same holds for MemberViewModel above.
        viewModel<AudioChangeVoiceViewModel>(definition = AudioChangeVoiceViewModelFactory)

        viewModel<TextChangeVoiceViewModel>(definition = TextChangeVoiceViewModelFactory.instance)

        viewModel<AppTutorialViewModel>(definition = AppTutorialViewModelFactory.instance)

        viewModel<GuideViewModel>(definition = GuideViewModelFactory.instance)
    }

    /**
     * Network
     */
    val networkModule: Module = module {
        // Koin creates this client once, on first request, and hands the same instance to every
        // definition that asks for MainApi.
        single<MainApi>(definition = MainApiProvider)

        // The maker's account and file API, shared the same way.
        single { AhzyApi.create() }
    }
}
