/*
 * Koin definition function that builds a MyLoveListViewModel from the scope's Application and the
 * shared MainApi singleton from networkModule. Resolution parameters are ignored.
 */
package app.di

import android.app.Application
import api.MainApi
import com.valsaria.vocoder.module.works.MyLoveListViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object MyLoveListViewModelFactory : (Scope, DefinitionParameters) -> MyLoveListViewModel {
    override fun invoke(
        scope: Scope,
        parameterHolder: DefinitionParameters
    ): MyLoveListViewModel {
        return MyLoveListViewModel(
            scope.get(Application::class),
            scope.get(MainApi::class)
        )
    }
}
