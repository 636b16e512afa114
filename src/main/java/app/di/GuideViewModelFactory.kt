/*
 * Creates a new GuideViewModel on each call; its single dependency is resolved from the Koin scope
 * by the constructor's parameter type, and the parameters go unused.
 */
package app.di

import com.valsaria.vocoder.module.guide.GuideViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

/**
 * 功能：引导界面ViewModel生成工厂
 */
class GuideViewModelFactory : Function2<Scope, DefinitionParameters, GuideViewModel> {
    companion object {
        @JvmStatic
        val instance = GuideViewModelFactory()
    }

    override fun invoke(scope: Scope, params: DefinitionParameters): GuideViewModel = GuideViewModel(
        scope.get()
    )
}
