/*
 * Logs a data-loading failure as an info message and does not rethrow it.
 */
package com.valsaria.vocoder.module.home_page_tab

import logging.Logger

suspend fun onLoadDataError(it: Throwable) {
    Logger.debug("TAG")
    Logger.info("loadData:$it ")
}
