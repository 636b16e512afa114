/*
 * Creates a new AppTutorialViewModel on each call, ignoring the passed parameters and fetching its
 * one constructor argument from the Koin scope by the type the constructor expects.
 */
package app.di

import com.valsaria.vocoder.module.home.AppTutorialViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

/**
 * 功能：AppTutorialViewModel生成工厂
 */
class AppTutorialViewModelFactory : Function2<Scope, DefinitionParameters, AppTutorialViewModel> {
    companion object {
        @JvmStatic
        val instance = AppTutorialViewModelFactory()
    }

    override fun invoke(scope: Scope, params: DefinitionParameters): AppTutorialViewModel = AppTutorialViewModel(
        scope.get()
    )
}
