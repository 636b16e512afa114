/*
 * Loads pages through execute and publishes the outcome in items, loading and loadFailed, which
 * MYBaseListFragment observes.
 */
package com.valsaria.vocoder.module.base

import android.app.Application
import androidx.lifecycle.MutableLiveData

/**
 * A list screen's view model: [loadPageData] gives one page (the loader counts [page] up itself);
 * [refresh] starts again from the first page, [loadMore] appends the next.
 */
abstract class MYBaseListViewModel(app: Application) : MYBaseViewModel(app) {
    var page = 0
    val items = MutableLiveData<List<Any?>>(emptyList())
    val loadFailed = MutableLiveData(false)
    val loading = MutableLiveData(false)

    /** Whether a further page is asked for when the list is scrolled to its end. */
    open fun isPagingEnabled(): Boolean = false

    abstract suspend fun loadPageData(): List<Any?>?

    fun refresh() {
        page = 0
        load(false)
    }

    fun loadMore() {
        // Skipped while a load runs, and always skipped unless a subclass turns isPagingEnabled
        // on; refresh has no such guard.
        if (isPagingEnabled() && loading.value != true) load(true)
    }

    private fun load(append: Boolean) {
        loading.value = true
        execute { loadPageData() }
            .onSuccess {
                // Example: with 20 rows shown, appending a page of 10 gives 30. A null page counts
                // as empty, and a refresh replaces the whole list.
                items.value = if (append) items.value.orEmpty() + it.orEmpty() else it.orEmpty()
                loadFailed.value = false
                loading.value = false
            }
            .onError {
                loadFailed.value = true
                loading.value = false
            }
    }
}
