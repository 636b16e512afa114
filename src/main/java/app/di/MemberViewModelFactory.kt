/*
 * Koin definition function that builds a MemberViewModel from the scope's Application and a Bundle
 * passed in when the ViewModel is requested.
 */
package app.di

import android.app.Application
import android.os.Bundle
import com.valsaria.vocoder.module.member.MemberViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object MemberViewModelFactory : (Scope, DefinitionParameters) -> MemberViewModel {
    override fun invoke(
        scope: Scope,
        parameterHolder: DefinitionParameters
    ): MemberViewModel {
        // The !! throws if the caller passed no Bundle.
        return MemberViewModel(
            scope.get(Application::class),
            parameterHolder.getOrNull(Bundle::class)!!
        )
    }
}
