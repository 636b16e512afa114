/*
 * Declares a deprecated contract for supplying the current page state.
 */
package ads

import com.welsalia.topon.module.common.PageState

/**
 * 用于获取当前页面状态
 */
@Deprecated("please use AdHelper2")
interface PageStateProvider {
    fun getPageState(): PageState
}
