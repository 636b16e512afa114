/*
 * Creates a VoiceListViewModel from two scope-resolved dependencies and a caller-passed Bundle.
 */
package app.di

import android.os.Bundle
import com.valsaria.vocoder.module.home.VoiceListViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

/**
 * @description VoiceListViewModel 生成工厂
 */
class VoiceListViewModelFactory : Function2<Scope, DefinitionParameters, VoiceListViewModel> {
    companion object {
        @JvmStatic
        val instance = VoiceListViewModelFactory()
    }

    override fun invoke(scope: Scope, params: DefinitionParameters): VoiceListViewModel {
        // getOrNull looks the Bundle up by type; with no Bundle passed the cast throws instead of
        // building the view model.
        val bundle = params.getOrNull(Bundle::class) as Bundle
        return VoiceListViewModel(
            scope.get(),
            scope.get(),
            bundle
        )
    }
}
