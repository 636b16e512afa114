package app.di

import android.os.Bundle
import com.valsaria.vocoder.module.home.VoiceListViewModel
import org.koin.core.scope.Scope
import q6.ParamsHolder

/**
 * @description VoiceListViewModel 生成工厂
 */
class VoiceListViewModelFactory : Function2<Scope, ParamsHolder, VoiceListViewModel> {
    companion object {
        @JvmStatic
        val instance = VoiceListViewModelFactory()
    }

    override fun invoke(scope: Scope, params: ParamsHolder): VoiceListViewModel {
        // Read before the scope lookups, so a missing Bundle fails first; the non-null cast throws
        // on null.
        val bundle = params.get(Bundle::class) as Bundle
        return VoiceListViewModel(
            scope.get(),
            scope.get(),
            bundle
        )
    }
}
