package app.di

import com.valsaria.vocoder.module.changevoice.voice_change_all.VioceChangeAllViewModel
import org.koin.core.scope.Scope
import q6.ParamsHolder

/**
 * @description VioceChangeAllViewModel 生成工厂
 */
class VoiceChangeAllViewModelFactory : Function2<Scope, ParamsHolder, VioceChangeAllViewModel> {
    companion object {
        @JvmStatic
        val instance = VoiceChangeAllViewModelFactory()
    }

    override fun invoke(scope: Scope, params: ParamsHolder): VioceChangeAllViewModel =
        VioceChangeAllViewModel(
            scope.get()
        )
}
