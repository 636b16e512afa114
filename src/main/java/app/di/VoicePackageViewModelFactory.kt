/*
 * Creates a VoicePackageViewModel from two scope-resolved dependencies plus a Bundle taken from
 * the definition parameters.
 */
package app.di

import android.os.Bundle
import com.valsaria.vocoder.module.home.VoicePackageViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

/**
 * @description VoicePackageViewModel 生成工厂
 */
class VoicePackageViewModelFactory : Function2<Scope, DefinitionParameters, VoicePackageViewModel> {
    companion object {
        @JvmStatic
        val instance = VoicePackageViewModelFactory()
    }

    override fun invoke(scope: Scope, params: DefinitionParameters): VoicePackageViewModel {
        // A Bundle is required here: a missing one makes getOrNull return null, and the cast then
        // throws.
        val bundle = params.getOrNull(Bundle::class) as Bundle
        return VoicePackageViewModel(
            scope.get(),
            scope.get(),
            bundle
        )
    }
}
