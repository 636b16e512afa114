/*
 * Null and emptiness checks offered as static methods to both Java and Kotlin callers.
 */
package com.valsaria.vocoder.utils

object EmptyUtils {

    /** Null, an empty text, collection, map or array. */
    @JvmStatic
    fun isEmpty(value: Any?): Boolean = when (value) {
        // Any type not listed below, such as a number or a primitive array like IntArray, counts
        // as not empty.
        null -> true
        is CharSequence -> value.isEmpty()
        is Collection<*> -> value.isEmpty()
        is Map<*, *> -> value.isEmpty()
        is Array<*> -> value.isEmpty()
        else -> false
    }

    @JvmStatic
    fun isNotEmpty(value: Any?): Boolean = !isEmpty(value)

    /** Null or only blanks: for text the user typed or a path that may be unset. */
    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()
}
