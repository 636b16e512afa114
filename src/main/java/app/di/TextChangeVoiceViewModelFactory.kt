/*
 * Creates a TextChangeVoiceViewModel per call; its one dependency comes from the Koin scope,
 * matched by the constructor's parameter type, and the definition parameters are left unused.
 */
package app.di

import com.valsaria.vocoder.module.changevoice.TextChangeVoiceViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

/**
 * @description TextChangeVoiceViewModel 生成工厂
 */
class TextChangeVoiceViewModelFactory : Function2<Scope, DefinitionParameters, TextChangeVoiceViewModel> {
    companion object {
        @JvmStatic
        val instance = TextChangeVoiceViewModelFactory()
    }

    override fun invoke(scope: Scope, params: DefinitionParameters): TextChangeVoiceViewModel =
        TextChangeVoiceViewModel(
            scope.get()
        )
}
