/*
 * Koin definition function that builds a MyLoveAudioListViewModel from the scope's Application and
 * the shared MainApi singleton from networkModule. It ignores any resolution parameters.
 */
package app.di

import android.app.Application
import api.MainApi
import com.valsaria.vocoder.module.works.MyLoveAudioListViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object MyLoveAudioListViewModelFactory : (Scope, DefinitionParameters) -> MyLoveAudioListViewModel {
    override fun invoke(
        scope: Scope,
        parameterHolder: DefinitionParameters
    ): MyLoveAudioListViewModel {
        return MyLoveAudioListViewModel(
            scope.get(Application::class),
            scope.get(MainApi::class)
        )
    }
}
