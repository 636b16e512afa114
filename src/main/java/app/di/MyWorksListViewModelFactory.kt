package app.di

import com.valsaria.vocoder.module.works.MyWorksListViewModel
import org.koin.core.scope.Scope
import q6.ParamsHolder

/**
 * @description MyWorksListViewModel 生成工厂
 */
class MyWorksListViewModelFactory : Function2<Scope, ParamsHolder, MyWorksListViewModel> {
    companion object {
        @JvmStatic
        val instance = MyWorksListViewModelFactory()
    }

    override fun invoke(scope: Scope, params: ParamsHolder): MyWorksListViewModel =
        MyWorksListViewModel(
            scope.get()
    )
}
