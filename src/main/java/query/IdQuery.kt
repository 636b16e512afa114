/*
 * Declares one lookup, getOaid, that returns a string or null for a Context.
 */
package query

import android.content.Context

interface IdQuery {
    fun getOaid(context: Context): String?
}
