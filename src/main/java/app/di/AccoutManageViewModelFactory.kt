/*
 * Koin definition function that builds an AccoutManageViewModel from the Application held in the
 * scope and ignores any parameters passed when it is resolved.
 */
package app.di

import android.app.Application
import com.valsaria.vocoder.module.mine.AccoutManageViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object AccoutManageViewModelFactory : (Scope, DefinitionParameters) -> AccoutManageViewModel {
    override fun invoke(
        scope: Scope,
        parameterHolder: DefinitionParameters
    ): AccoutManageViewModel {
        return AccoutManageViewModel(
            scope.get(Application::class)
        )
    }
}
