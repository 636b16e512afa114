package app.di

import android.app.Application
import com.valsaria.vocoder.module.mine.AccoutManageViewModel
import org.koin.core.scope.Scope
import params.ParamsHolder

object AccoutManageViewModelFactory : (Scope, ParamsHolder) -> AccoutManageViewModel {
    override fun invoke(
        scope: Scope,
        parameterHolder: ParamsHolder
    ): AccoutManageViewModel {
        // Needs only the Application from the scope and reads nothing from the call parameters.
        return AccoutManageViewModel(
            scope.c(null, Application::class, null)
        )
    }
}
