/*
 * Shared no-op () -> Unit callback for places that need an action that does nothing.
 */
package com.valsaria.vocoder.module.home_page_tab

object EmptyUnitAction : () -> Unit {
    override fun invoke() {}
}
