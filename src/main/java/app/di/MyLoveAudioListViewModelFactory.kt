package app.di

import android.app.Application
import api.MainApi
import com.valsaria.vocoder.module.works.MyLoveAudioListViewModel
import org.koin.core.scope.Scope
import params.ParamsHolder

object MyLoveAudioListViewModelFactory : (Scope, ParamsHolder) -> MyLoveAudioListViewModel {
    override fun invoke(
        scope: Scope,
        parameterHolder: ParamsHolder
    ): MyLoveAudioListViewModel {
        // Needs Application and MainApi registered in Koin, and reads no call-time parameters.
        return MyLoveAudioListViewModel(
            scope.c(null, Application::class, null),
            scope.c(null, MainApi::class, null)
        )
    }
}
