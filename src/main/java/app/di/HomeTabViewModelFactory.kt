package app.di

import com.valsaria.vocoder.module.home_tab.HomeTabViewModel
import org.koin.core.scope.Scope
import q6.ParamsHolder

/**
 * @description HomeTabViewModel 生成工厂
 */
class HomeTabViewModelFactory : Function2<Scope, ParamsHolder, HomeTabViewModel> {
    companion object{
        @JvmStatic
        val instance = HomeTabViewModelFactory()
    }

    /**
     * The single dependency is resolved from scope by the constructor's parameter type.
     */
    override fun invoke(scope: Scope, params: ParamsHolder): HomeTabViewModel =
        HomeTabViewModel(
            scope.get()
    )
}
