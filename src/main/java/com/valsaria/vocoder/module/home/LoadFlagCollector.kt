package com.valsaria.vocoder.module.home

import kotlinx.coroutines.CoroutineScope

/**
 * Copies each collected flag, null included, into collected.
 */
class LoadFlagCollector(val viewModel: VoiceListViewModel) : suspend (CoroutineScope, Boolean?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, value: Boolean?) {
        viewModel.collected.value = value
    }
}
