/*
 * Koin definition function that builds a MineViewModel from the scope's Application and the
 * MainApi singleton registered in networkModule. Resolution parameters are ignored.
 */
package app.di

import android.app.Application
import api.MainApi
import com.valsaria.vocoder.module.mine.MineViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object MineViewModelFactory : (Scope, DefinitionParameters) -> MineViewModel {
    override fun invoke(
        scope: Scope,
        parameterHolder: DefinitionParameters
    ): MineViewModel {
        return MineViewModel(
            scope.get(Application::class),
            scope.get(MainApi::class)
        )
    }
}
