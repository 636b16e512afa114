/*
 * Creates a HomePageListViewModel from two scope-resolved dependencies and a caller-supplied
 * Bundle.
 */
package app.di

import android.os.Bundle
import com.valsaria.vocoder.module.home_page_tab.home_page_list.HomePageListViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

/**
 * @description HomePageListViewModel 生成工厂
 */
class HomePageListViewModelFactory : Function2<Scope, DefinitionParameters, HomePageListViewModel> {
    companion object {
        @JvmStatic
        val instance = HomePageListViewModelFactory()
    }

    override fun invoke(scope: Scope, params: DefinitionParameters): HomePageListViewModel {
        // The caller must pass a Bundle when requesting this view model; if none is found,
        // getOrNull yields null and the cast throws.
        val bundle = params.getOrNull(Bundle::class) as Bundle
        return HomePageListViewModel(
            scope.get(),
            scope.get(),
            bundle
        )
    }
}
