/*
 * Creates a HomePageTabViewModel per call from two Koin-scope dependencies; each get() infers its
 * type from the constructor parameter it fills, and the parameters are ignored.
 */
package app.di

import com.valsaria.vocoder.module.home_page_tab.HomePageTabViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

/**
 * @description HomePageTabViewModel 生成工厂
 */
class HomePageTabViewModelFactory : Function2<Scope, DefinitionParameters, HomePageTabViewModel> {
    companion object {
        @JvmStatic
        val instance = HomePageTabViewModelFactory()
    }

    override fun invoke(scope: Scope, params: DefinitionParameters): HomePageTabViewModel = HomePageTabViewModel(
        scope.get(),
        scope.get()
    )
}
