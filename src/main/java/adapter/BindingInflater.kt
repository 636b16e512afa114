/*
 * Turns a list fragment and a row layout into a CommonAdapter whose rows all share the fragment's
 * itemDispatch and ListHelper's simple item callback.
 */
package adapter

import com.valsaria.vocoder.BR
import com.valsaria.vocoder.common.ListHelper
import com.valsaria.vocoder.module.base.MYBaseListFragment
import com.welsalia.base.arch.list.adapter.CommonAdapter

object BindingInflater {

    /**
     * The adapter of a list screen: rows of [layoutId] bound as `viewModel`, with the row's
     * `onItemClickListener`; taps go to the fragment's onItemClick/onItemChildClick.
     */
    @JvmStatic
    fun <T> createPageAdapter(fragment: MYBaseListFragment<*, *, T>, layoutId: Int): CommonAdapter<T> =
        object : CommonAdapter<T>(BR.viewModel, BR.onItemClickListener, ListHelper.getSimpleItemCallback(), fragment.itemDispatch) {
            // Returns the layoutId captured from the call, so each adapter keeps the layout it was
            // created with.
            override fun getLayoutId(): Int = layoutId
        }
}
