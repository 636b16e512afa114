/*
 * Koin definition function that builds an AudioChangeVoiceViewModel from the scope's Application
 * and a Bundle passed in when the ViewModel is requested.
 */
package app.di

import android.app.Application
import android.os.Bundle
import com.valsaria.vocoder.module.changevoice.AudioChangeVoiceViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object AudioChangeVoiceViewModelFactory : (Scope, DefinitionParameters) -> AudioChangeVoiceViewModel {
    override fun invoke(
        scope: Scope,
        parameterHolder: DefinitionParameters
    ): AudioChangeVoiceViewModel {
        // The !! throws a NullPointerException when no Bundle was passed, so callers must always
        // supply one.
        return AudioChangeVoiceViewModel(
            scope.get(Application::class),
            parameterHolder.getOrNull(Bundle::class)!!
        )
    }
}
