package app.di

import api.MainApi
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
import com.valsaria.vocoder.module.home_tab.HomeTabViewModel
import com.valsaria.vocoder.module.member.MemberViewModel
import com.valsaria.vocoder.module.mine.AccoutManageViewModel
import com.valsaria.vocoder.module.mine.MineViewModel
import com.valsaria.vocoder.module.works.MyLoveAudioListViewModel
import com.valsaria.vocoder.module.works.MyLoveListViewModel
import com.valsaria.vocoder.module.works.MyWorksListViewModel
import com.valsaria.vocoder.module.works.WorksViewModel
import definition.DefinitionEntry
import dsl.ModuleDsl
import modules.DiModule
import modules.ModuleDefinitions
import org.koin.core.definition.Kind
import viewmodel.ViewModelDefinitions

/**
 * Desc: Koin模块配置
 */
object KoinModules {

    /**
     * ViewModel
     */
    val viewModelModule: DiModule = ModuleDsl.buildModule {
        // Every ViewModel entry repeats three steps: build a Kind.Factory definition so each
        // resolution creates a new instance, add it to this module's definitions, then mark it as
        // a ViewModel. A new ViewModel needs all three steps.
        val homePageList = DefinitionEntry(scopeQualifier, HomePageListViewModel::class, HomePageListViewModelFactory, Kind.Factory, emptyList(), createOptions(false))
        ModuleDefinitions.add(definitions, homePageList)
        ViewModelDefinitions.markAsViewModel(homePageList)

        val homePageTab = DefinitionEntry(scopeQualifier, HomePageTabViewModel::class, HomePageTabViewModelFactory, Kind.Factory, emptyList(), createOptions(false))
        ModuleDefinitions.add(definitions, homePageTab)
        ViewModelDefinitions.markAsViewModel(homePageTab)

        val vioceChangeAll = DefinitionEntry(scopeQualifier, VioceChangeAllViewModel::class, VioceChangeAllViewModelFactory, Kind.Factory, emptyList(), createOptions(false))
        ModuleDefinitions.add(definitions, vioceChangeAll)
        ViewModelDefinitions.markAsViewModel(vioceChangeAll)

        val homeTab = DefinitionEntry(scopeQualifier, HomeTabViewModel::class, HomeTabViewModelFactory, Kind.Factory, emptyList(), createOptions(false))
        ModuleDefinitions.add(definitions, homeTab)
        ViewModelDefinitions.markAsViewModel(homeTab)

        val home = DefinitionEntry(scopeQualifier, HomeViewModel::class, HomeViewModelFactory, Kind.Factory, emptyList(), createOptions(false))
        ModuleDefinitions.add(definitions, home)
        ViewModelDefinitions.markAsViewModel(home)

        val voiceList = DefinitionEntry(scopeQualifier, VoiceListViewModel::class, VoiceListViewModelFactory, Kind.Factory, emptyList(), createOptions(false))
        ModuleDefinitions.add(definitions, voiceList)
        ViewModelDefinitions.markAsViewModel(voiceList)

        val voicePackage = DefinitionEntry(scopeQualifier, VoicePackageViewModel::class, VoicePackageViewModelFactory, Kind.Factory, emptyList(), createOptions(false))
        ModuleDefinitions.add(definitions, voicePackage)
        ViewModelDefinitions.markAsViewModel(voicePackage)

        val works = DefinitionEntry(scopeQualifier, WorksViewModel::class, WorksViewModelFactory, Kind.Factory, emptyList(), createOptions(false))
        ModuleDefinitions.add(definitions, works)
        ViewModelDefinitions.markAsViewModel(works)

        val myWorksList = DefinitionEntry(scopeQualifier, MyWorksListViewModel::class, MyWorksListViewModelFactory, Kind.Factory, emptyList(), createOptions(false))
        ModuleDefinitions.add(definitions, myWorksList)
        ViewModelDefinitions.markAsViewModel(myWorksList)

        // MyLoveListViewModel, MyLoveAudioListViewModel and MineViewModel resolve MainApi, so
        // networkModule must be loaded together with this module or their creation fails.
        val myLoveList = DefinitionEntry(scopeQualifier, MyLoveListViewModel::class, MyLoveListViewModelFactory, Kind.Factory, emptyList(), createOptions(false))
        ModuleDefinitions.add(definitions, myLoveList)
        ViewModelDefinitions.markAsViewModel(myLoveList)

        val myLoveAudioList = DefinitionEntry(scopeQualifier, MyLoveAudioListViewModel::class, MyLoveAudioListViewModelFactory, Kind.Factory, emptyList(), createOptions(false))
        ModuleDefinitions.add(definitions, myLoveAudioList)
        ViewModelDefinitions.markAsViewModel(myLoveAudioList)

        val mine = DefinitionEntry(scopeQualifier, MineViewModel::class, MineViewModelFactory, Kind.Factory, emptyList(), createOptions(false))
        ModuleDefinitions.add(definitions, mine)
        ViewModelDefinitions.markAsViewModel(mine)

        // MemberViewModel takes a Bundle from the resolution parameters, so it must be requested
        // with a Bundle passed in.
        val member = DefinitionEntry(scopeQualifier, MemberViewModel::class, MemberViewModelFactory, Kind.Factory, emptyList(), createOptions(false))
        ModuleDefinitions.add(definitions, member)
        ViewModelDefinitions.markAsViewModel(member)

        // AccoutManageViewModel only takes the Application, so it does not depend on
        // networkModule.
        val accoutManage = DefinitionEntry(scopeQualifier, AccoutManageViewModel::class, AccoutManageViewModelFactory, Kind.Factory, emptyList(), createOptions(false))
        ModuleDefinitions.add(definitions, accoutManage)
        ViewModelDefinitions.markAsViewModel(accoutManage)

        // Like member, this entry needs a Bundle passed as a parameter when the ViewModel is
        // requested.
        val audioChangeVoice = DefinitionEntry(scopeQualifier, AudioChangeVoiceViewModel::class, AudioChangeVoiceViewModelFactory, Kind.Factory, emptyList(), createOptions(false))
        ModuleDefinitions.add(definitions, audioChangeVoice)
        ViewModelDefinitions.markAsViewModel(audioChangeVoice)

        val textChangeVoice = DefinitionEntry(scopeQualifier, TextChangeVoiceViewModel::class, TextChangeVoiceViewModelFactory, Kind.Factory, emptyList(), createOptions(false))
        ModuleDefinitions.add(definitions, textChangeVoice)
        ViewModelDefinitions.markAsViewModel(textChangeVoice)

        val appTutorial = DefinitionEntry(scopeQualifier, AppTutorialViewModel::class, AppTutorialViewModelFactory, Kind.Factory, emptyList(), createOptions(false))
        ModuleDefinitions.add(definitions, appTutorial)
        ViewModelDefinitions.markAsViewModel(appTutorial)

        val guide = DefinitionEntry(scopeQualifier, GuideViewModel::class, GuideViewModelFactory, Kind.Factory, emptyList(), createOptions(false))
        ModuleDefinitions.add(definitions, guide)
        ViewModelDefinitions.markAsViewModel(guide)
    }

    /**
     * Network
     */
    val networkModule: DiModule = ModuleDsl.buildModule {
        // Kind.Single means one MainApi, and so one Retrofit client, is shared by every consumer
        // for the life of the Koin context.
        val mainApi = DefinitionEntry(scopeQualifier, MainApi::class, MainApiProvider, Kind.Single, emptyList(), createOptions(false))
        ModuleDefinitions.add(definitions, mainApi)
    }
}
