/*
 * Creates a new HomeTabViewModel each time Koin invokes it, resolving its only dependency from the
 * scope by type; definition parameters are not read.
 */
package app.di

import com.valsaria.vocoder.module.main.HomeTabViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

/**
 * @description HomeTabViewModel 生成工厂
 */
class HomeTabViewModelFactory : Function2<Scope, DefinitionParameters, HomeTabViewModel> {
    companion object{
        @JvmStatic
        val instance = HomeTabViewModelFactory()
    }

    override fun invoke(scope: Scope, params: DefinitionParameters): HomeTabViewModel =
        HomeTabViewModel(
            scope.get()
    )
}
