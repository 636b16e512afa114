package app.di

import android.app.Application
import api.MainApi
import com.valsaria.vocoder.module.works.MyLoveListViewModel
import org.koin.core.scope.Scope
import params.ParamsHolder

object MyLoveListViewModelFactory : (Scope, ParamsHolder) -> MyLoveListViewModel {
    override fun invoke(
        scope: Scope,
        parameterHolder: ParamsHolder
    ): MyLoveListViewModel {
        // Both arguments are resolved from the scope, so Application and MainApi must already be
        // registered in Koin.
        return MyLoveListViewModel(
            scope.c(null, Application::class, null),
            scope.c(null, MainApi::class, null)
        )
    }
}
