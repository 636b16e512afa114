package app.di

import android.os.Bundle
import com.valsaria.vocoder.module.home.VoicePackageViewModel
import org.koin.core.scope.Scope
import q6.ParamsHolder

/**
 * @description VoicePackageViewModel 生成工厂
 */
class VoicePackageViewModelFactory : Function2<Scope, ParamsHolder, VoicePackageViewModel> {
    companion object {
        @JvmStatic
        val instance = VoicePackageViewModelFactory()
    }

    override fun invoke(scope: Scope, params: ParamsHolder): VoicePackageViewModel {
        // Params must carry a Bundle; the cast throws if it is null or another type.
        val bundle = params.get(Bundle::class) as Bundle
        return VoicePackageViewModel(
            scope.get(),
            scope.get(),
            bundle
        )
    }
}
