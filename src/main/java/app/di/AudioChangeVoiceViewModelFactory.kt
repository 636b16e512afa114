package app.di

import android.app.Application
import android.os.Bundle
import com.valsaria.vocoder.module.changevoice.AudioChangeVoiceViewModel
import org.koin.core.scope.Scope
import params.ParamsHolder

object AudioChangeVoiceViewModelFactory : (Scope, ParamsHolder) -> AudioChangeVoiceViewModel {
    override fun invoke(
        scope: Scope,
        parameterHolder: ParamsHolder
    ): AudioChangeVoiceViewModel {
        // Callers must pass a Bundle when resolving this ViewModel, and only the Application is
        // taken from the scope.
        return AudioChangeVoiceViewModel(
            scope.c(null, Application::class, null),
            parameterHolder.get(Bundle::class)
        )
    }
}
