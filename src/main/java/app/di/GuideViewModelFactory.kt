package app.di

import com.valsaria.vocoder.module.guide.GuideViewModel
import org.koin.core.scope.Scope
import q6.ParamsHolder

/**
 * 功能：引导界面ViewModel生成工厂
 */
class GuideViewModelFactory : Function2<Scope, ParamsHolder, GuideViewModel> {
    companion object {
        @JvmStatic
        val instance = GuideViewModelFactory()
    }

    /**
     * The dependency is looked up by parameter type each time a GuideViewModel is built.
     */
    override fun invoke(scope: Scope, params: ParamsHolder): GuideViewModel = GuideViewModel(
        scope.get()
    )
}
