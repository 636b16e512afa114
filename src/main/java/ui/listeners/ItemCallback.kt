/*
 * Receives an action on a list item: the parent row view, the clicked view, the data and the
 * position.
 */
package ui.listeners

import android.view.View

fun interface ItemCallback<T> {
    fun onItemAction(parent: View, view: View, data: T, position: Int)
}
