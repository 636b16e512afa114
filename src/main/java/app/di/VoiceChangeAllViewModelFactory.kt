/*
 * Creates a VioceChangeAllViewModel per call from one scope-resolved dependency.
 */
package app.di

import com.valsaria.vocoder.module.changevoice.voice_change_all.VioceChangeAllViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

/**
 * @description VioceChangeAllViewModel 生成工厂
 */
class VoiceChangeAllViewModelFactory : Function2<Scope, DefinitionParameters, VioceChangeAllViewModel> {
    /**
     * Exposed as one shared instance, so registration code can pass this object wherever a
     * Scope-and-parameters function is expected.
     */
    companion object {
        @JvmStatic
        val instance = VoiceChangeAllViewModelFactory()
    }

    override fun invoke(scope: Scope, params: DefinitionParameters): VioceChangeAllViewModel =
        VioceChangeAllViewModel(
            scope.get()
        )
}
