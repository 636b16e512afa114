/*
 * Its only member is the key, which may be any value or null.
 */
package com.welsalia.base.arch.list

/** A list item that names itself by a key, which the list compares to tell rows apart. */
interface KeyedItem {
    val key: Any?
}
