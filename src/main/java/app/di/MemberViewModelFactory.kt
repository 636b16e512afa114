package app.di

import android.app.Application
import android.os.Bundle
import com.valsaria.vocoder.module.member.MemberViewModel
import org.koin.core.scope.Scope
import params.ParamsHolder

object MemberViewModelFactory : (Scope, ParamsHolder) -> MemberViewModel {
    override fun invoke(
        scope: Scope,
        parameterHolder: ParamsHolder
    ): MemberViewModel {
        // The caller must pass the Bundle when resolving, and only Application comes from the
        // scope.
        return MemberViewModel(
            scope.c(null, Application::class, null),
            parameterHolder.get(Bundle::class)
        )
    }
}
