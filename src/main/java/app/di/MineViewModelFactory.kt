package app.di

import android.app.Application
import api.MainApi
import com.valsaria.vocoder.module.mine.MineViewModel
import org.koin.core.scope.Scope
import params.ParamsHolder

object MineViewModelFactory : (Scope, ParamsHolder) -> MineViewModel {
    override fun invoke(
        scope: Scope,
        parameterHolder: ParamsHolder
    ): MineViewModel {
        // Application and MainApi come from the scope, so both must be registered before this
        // runs.
        return MineViewModel(
            scope.c(null, Application::class, null),
            scope.c(null, MainApi::class, null)
        )
    }
}
