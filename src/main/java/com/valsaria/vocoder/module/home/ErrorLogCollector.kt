/*
 * Logs each collected Throwable's message at debug level; a null message is logged as the text
 * "null".
 */
package com.valsaria.vocoder.module.home

import kotlinx.coroutines.CoroutineScope
import logging.Logger

class ErrorLogCollector : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, value: Throwable) {
        Logger.debug(value.message.toString())
    }

}
