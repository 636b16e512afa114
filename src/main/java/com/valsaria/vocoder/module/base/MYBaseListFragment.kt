/*
 * Wires a list screen in onViewCreated. The adapter takes each items value the view model
 * publishes, and scrolling and pulling call loadMore and refresh. loading stops the spinner,
 * loadFailed swaps the fail layout, and autoLoad starts the first refresh. Each part is skipped
 * when its view or setting is absent.
 */
package com.valsaria.vocoder.module.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.valsaria.vocoder.R
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import ui.listeners.ItemCallback

/**
 * A list screen: the layout's `recyclerView` shows [getAdapter] filled from the view model's
 * items; `refreshLayoutView` pulls to refresh; scrolling to the end loads the next page; a failed
 * load shows the page config's fail layout in `app_page_state_container`.
 */
abstract class MYBaseListFragment<B : ViewDataBinding, VM : MYBaseListViewModel, T> : MYBaseFragment<B, VM>() {

    class PageConfig {
        /**
         * 0 means no fail layout is ever shown.
         */
        var failLayoutId = 0
    }

    abstract fun getAdapter(): CommonAdapter<T>

    open fun getLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(requireContext())

    open fun getLoadMoreType(): LoadMoreType = LoadMoreType.AUTO

    open fun isRefreshEnabled(): Boolean = true

    open fun createPageConfig() = PageConfig()

    /** A tap on a row. */
    open fun onItemClick(itemView: View, view: View, item: T, position: Int) {}

    /** A tap on a view inside a row that the row layout binds to its click listener. */
    open fun onItemChildClick(itemView: View, view: View, item: T, position: Int) {}

    /** Hands the adapter's clicks to [onItemClick] and [onItemChildClick]. */
    val itemDispatch = ItemCallback<T> { itemView, view, item, position ->
        if (view === itemView) onItemClick(itemView, view, item, position)
        else onItemChildClick(itemView, view, item, position)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = viewModel
        val list = view.findViewById<RecyclerView>(R.id.recyclerView)
        list.layoutManager = getLayoutManager()
        list.adapter = getAdapter()
        // getAdapter() is called again here, so it must return the adapter set on the list rather
        // than a new one on each call.
        model.items.observe(viewLifecycleOwner) { getAdapter().submitList(it as List<T>) }
        if (getLoadMoreType() != LoadMoreType.NONE && isPagingEnabled()) {
            list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Fires only on downward scrolls that reach the bottom; a view model that does
                    // not page makes loadMore do nothing.
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) model.loadMore()
                }
            })
        }
        // A layout without refreshLayoutView gets no pull-to-refresh.
        view.findViewById<SwipeRefreshLayout>(R.id.refreshLayoutView)?.let { refresh ->
            refresh.isEnabled = isRefreshEnabled()
            refresh.setOnRefreshListener { model.refresh() }
            // Only the end of a load is acted on; a load starting does not show the spinner.
            model.loading.observe(viewLifecycleOwner) { if (it == false) refresh.isRefreshing = false }
        }
        val failLayoutId = createPageConfig().failLayoutId
        val state = view.findViewById<ViewGroup>(R.id.app_page_state_container)
        if (failLayoutId != 0 && state != null) {
            model.loadFailed.observe(viewLifecycleOwner) { failed ->
                state.removeAllViews()
                if (failed) LayoutInflater.from(requireContext()).inflate(failLayoutId, state, true)
            }
        }
        // Without autoLoad, nothing loads until refresh is called.
        if (model.autoLoad) model.refresh()
    }
}
