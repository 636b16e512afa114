package app.di

import com.valsaria.vocoder.module.home.AppTutorialViewModel
import org.koin.core.scope.Scope
import q6.ParamsHolder

/**
 * 功能：AppTutorialViewModel生成工厂
 */
class AppTutorialViewModelFactory : Function2<Scope, ParamsHolder, AppTutorialViewModel> {
    companion object {
        @JvmStatic
        val instance = AppTutorialViewModelFactory()
    }

    override fun invoke(scope: Scope, params: ParamsHolder): AppTutorialViewModel = AppTutorialViewModel(
        scope.get()
    )
}
