package app.di

import com.valsaria.vocoder.module.works.WorksViewModel
import org.koin.core.scope.Scope
import q6.ParamsHolder

/**
 * @description WorksViewModel 生成工厂
 */
class WorksViewModelFactory : Function2<Scope, ParamsHolder, WorksViewModel> {
    companion object {
        @JvmStatic
        val instance = WorksViewModelFactory()
    }

    /**
     * Only one dependency; it is resolved from scope by the constructor's parameter type.
     */
    override fun invoke(scope: Scope, params: ParamsHolder): WorksViewModel = WorksViewModel(
        scope.get(),
    )
}
