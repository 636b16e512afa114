package app.di

import com.valsaria.vocoder.module.changevoice.TextChangeVoiceViewModel
import org.koin.core.scope.Scope
import q6.ParamsHolder

/**
 * @description TextChangeVoiceViewModel 生成工厂
 */
class TextChangeVoiceViewModelFactory : Function2<Scope, ParamsHolder, TextChangeVoiceViewModel> {
    companion object {
        @JvmStatic
        val instance = TextChangeVoiceViewModelFactory()
    }

    /**
     * Each scope.get() infers its type from the constructor parameter, so the scope must hold that
     * type.
     */
    override fun invoke(scope: Scope, params: ParamsHolder): TextChangeVoiceViewModel =
        TextChangeVoiceViewModel(
            scope.get()
        )
}
