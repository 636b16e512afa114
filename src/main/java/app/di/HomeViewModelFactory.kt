package app.di

import com.valsaria.vocoder.module.home.HomeViewModel
import org.koin.core.scope.Scope
import q6.ParamsHolder

/**
 * @description home页面ViewModel 生成工厂
 */
class HomeViewModelFactory : Function2<Scope, ParamsHolder, HomeViewModel> {
    companion object {
        @JvmStatic
        val instance = HomeViewModelFactory()
    }

    /**
     * Both arguments are fetched from scope by parameter type each time the factory runs.
     */
    override fun invoke(scope: Scope, params: ParamsHolder): HomeViewModel = HomeViewModel(
        scope.get(),
        scope.get()
    )
}
