/*
 * Creates a new WorksViewModel on each call, resolving its single constructor argument from the
 * Koin scope by type and ignoring the definition parameters.
 */
package app.di

import com.valsaria.vocoder.module.works.WorksViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

/**
 * @description WorksViewModel 生成工厂
 */
class WorksViewModelFactory : Function2<Scope, DefinitionParameters, WorksViewModel> {
    companion object {
        @JvmStatic
        val instance = WorksViewModelFactory()
    }

    override fun invoke(scope: Scope, params: DefinitionParameters): WorksViewModel = WorksViewModel(
        scope.get(),
    )
}
