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
import com.valsaria.vocoder.module.main.HomeTabViewModel
import com.valsaria.vocoder.module.member.MemberViewModel
import com.valsaria.vocoder.module.mine.AccoutManageViewModel
import com.valsaria.vocoder.module.mine.MineViewModel
import com.valsaria.vocoder.module.works.MyLoveAudioListViewModel
import com.valsaria.vocoder.module.works.MyLoveListViewModel
import com.valsaria.vocoder.module.works.MyWorksListViewModel
import com.valsaria.vocoder.module.works.WorksViewModel
import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.module.addDefinition
import org.koin.dsl.module

/**
 * Desc: Koin模块配置
 */
object KoinModules {

    /**
     * ViewModel
     */
    val viewModelModule: Module = module {
        // Every ViewModel entry repeats three steps: build a Kind.Factory definition so each
        // resolution creates a new instance, add it to this module's definitions, then mark it as
        // a ViewModel. A new ViewModel needs all three steps.
        val homePageList = BeanDefinition(rootScope, HomePageListViewModel::class, null, HomePageListViewModelFactory.instance, Kind.Factory, emptyList(), makeOptions(false))
        definitions.addDefinition(homePageList)
        homePageList.setIsViewModel()

        val homePageTab = BeanDefinition(rootScope, HomePageTabViewModel::class, null, HomePageTabViewModelFactory.instance, Kind.Factory, emptyList(), makeOptions(false))
        definitions.addDefinition(homePageTab)
        homePageTab.setIsViewModel()

        val vioceChangeAll = BeanDefinition(rootScope, VioceChangeAllViewModel::class, null, VoiceChangeAllViewModelFactory.instance, Kind.Factory, emptyList(), makeOptions(false))
        definitions.addDefinition(vioceChangeAll)
        vioceChangeAll.setIsViewModel()

        val homeTab = BeanDefinition(rootScope, HomeTabViewModel::class, null, HomeTabViewModelFactory.instance, Kind.Factory, emptyList(), makeOptions(false))
        definitions.addDefinition(homeTab)
        homeTab.setIsViewModel()

        val home = BeanDefinition(rootScope, HomeViewModel::class, null, HomeViewModelFactory.instance, Kind.Factory, emptyList(), makeOptions(false))
        definitions.addDefinition(home)
        home.setIsViewModel()

        val voiceList = BeanDefinition(rootScope, VoiceListViewModel::class, null, VoiceListViewModelFactory.instance, Kind.Factory, emptyList(), makeOptions(false))
        definitions.addDefinition(voiceList)
        voiceList.setIsViewModel()

        val voicePackage = BeanDefinition(rootScope, VoicePackageViewModel::class, null, VoicePackageViewModelFactory.instance, Kind.Factory, emptyList(), makeOptions(false))
        definitions.addDefinition(voicePackage)
        voicePackage.setIsViewModel()

        val works = BeanDefinition(rootScope, WorksViewModel::class, null, WorksViewModelFactory.instance, Kind.Factory, emptyList(), makeOptions(false))
        definitions.addDefinition(works)
        works.setIsViewModel()

        val myWorksList = BeanDefinition(rootScope, MyWorksListViewModel::class, null, MyWorksListViewModelFactory.instance, Kind.Factory, emptyList(), makeOptions(false))
        definitions.addDefinition(myWorksList)
        myWorksList.setIsViewModel()

        // MyLoveListViewModel, MyLoveAudioListViewModel and MineViewModel resolve MainApi, so
        // networkModule must be loaded together with this module or their creation fails.
        val myLoveList = BeanDefinition(rootScope, MyLoveListViewModel::class, null, MyLoveListViewModelFactory, Kind.Factory, emptyList(), makeOptions(false))
        definitions.addDefinition(myLoveList)
        myLoveList.setIsViewModel()

        val myLoveAudioList = BeanDefinition(rootScope, MyLoveAudioListViewModel::class, null, MyLoveAudioListViewModelFactory, Kind.Factory, emptyList(), makeOptions(false))
        definitions.addDefinition(myLoveAudioList)
        myLoveAudioList.setIsViewModel()

        val mine = BeanDefinition(rootScope, MineViewModel::class, null, MineViewModelFactory, Kind.Factory, emptyList(), makeOptions(false))
        definitions.addDefinition(mine)
        mine.setIsViewModel()

        // MemberViewModel takes a Bundle from the resolution parameters, so it must be requested
        // with a Bundle passed in.
        val member = BeanDefinition(rootScope, MemberViewModel::class, null, MemberViewModelFactory, Kind.Factory, emptyList(), makeOptions(false))
        definitions.addDefinition(member)
        member.setIsViewModel()

        // AccoutManageViewModel only takes the Application, so it does not depend on
        // networkModule.
        val accoutManage = BeanDefinition(rootScope, AccoutManageViewModel::class, null, AccoutManageViewModelFactory, Kind.Factory, emptyList(), makeOptions(false))
        definitions.addDefinition(accoutManage)
        accoutManage.setIsViewModel()

        // Like member, this entry needs a Bundle passed as a parameter when the ViewModel is
        // requested.
        val audioChangeVoice = BeanDefinition(rootScope, AudioChangeVoiceViewModel::class, null, AudioChangeVoiceViewModelFactory, Kind.Factory, emptyList(), makeOptions(false))
        definitions.addDefinition(audioChangeVoice)
        audioChangeVoice.setIsViewModel()

        val textChangeVoice = BeanDefinition(rootScope, TextChangeVoiceViewModel::class, null, TextChangeVoiceViewModelFactory.instance, Kind.Factory, emptyList(), makeOptions(false))
        definitions.addDefinition(textChangeVoice)
        textChangeVoice.setIsViewModel()

        val appTutorial = BeanDefinition(rootScope, AppTutorialViewModel::class, null, AppTutorialViewModelFactory.instance, Kind.Factory, emptyList(), makeOptions(false))
        definitions.addDefinition(appTutorial)
        appTutorial.setIsViewModel()

        val guide = BeanDefinition(rootScope, GuideViewModel::class, null, GuideViewModelFactory.instance, Kind.Factory, emptyList(), makeOptions(false))
        definitions.addDefinition(guide)
        guide.setIsViewModel()
    }

    /**
     * Network
     */
    val networkModule: Module = module {
        // Kind.Single means one MainApi, and so one Retrofit client, is shared by every consumer
        // for the life of the Koin context.
        val mainApi = BeanDefinition(rootScope, MainApi::class, null, MainApiProvider, Kind.Single, emptyList(), makeOptions(false))
        definitions.addDefinition(mainApi)
    }
}
