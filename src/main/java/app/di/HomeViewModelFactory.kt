/*
 * Creates a HomeViewModel from two scope-resolved dependencies, ignoring the definition
 * parameters.
 */
package app.di

import com.valsaria.vocoder.module.home.HomeViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

/**
 * @description home页面ViewModel 生成工厂
 */
class HomeViewModelFactory : Function2<Scope, DefinitionParameters, HomeViewModel> {
    companion object {
        @JvmStatic
        val instance = HomeViewModelFactory()
    }

    override fun invoke(scope: Scope, params: DefinitionParameters): HomeViewModel = HomeViewModel(
        scope.get(),
        scope.get()
    )
}
