/*
 * Creates a MyWorksListViewModel on every invoke, with its single constructor argument resolved
 * from the Koin scope by type.
 */
package app.di

import com.valsaria.vocoder.module.works.MyWorksListViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

/**
 * @description MyWorksListViewModel 生成工厂
 */
class MyWorksListViewModelFactory : Function2<Scope, DefinitionParameters, MyWorksListViewModel> {
    companion object {
        /**
         * Shared stateless factory object, so callers need no new instance.
         */
        @JvmStatic
        val instance = MyWorksListViewModelFactory()
    }

    override fun invoke(scope: Scope, params: DefinitionParameters): MyWorksListViewModel =
        MyWorksListViewModel(
            scope.get()
    )
}
