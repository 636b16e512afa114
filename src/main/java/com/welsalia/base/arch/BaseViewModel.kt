/*
 * Runs a suspend block on Dispatchers.IO and reports the outcome on the main thread through the
 * CoroutineHelper it returns; the caller sets success and error on that helper. The view model
 * also registers itself with the default EventBus when its class has a public @Subscribe method,
 * and unregisters when it is cleared.
 */
package com.welsalia.base.arch

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.welsalia.base.coroutine.CoroutineHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The maker's view model: runs work off the main thread and hands the result to a
 * [CoroutineHelper]. A view model with @Subscribe methods is registered with EventBus for as long
 * as it lives.
 */
open class BaseViewModel(app: Application) : AndroidViewModel(app) {

    init {
        // javaClass.methods lists only public methods, inherited ones included, so only public
        // subscribers lead to registration.
        if (javaClass.methods.any { it.isAnnotationPresent(Subscribe::class.java) }) {
            EventBus.getDefault().register(this)
        }
    }

    /** Runs [block] on a background thread; an error is logged and handed to onError. */
    fun <T> execute(block: suspend CoroutineScope.() -> T): CoroutineHelper<T> = run(true, block)

    /** Like [execute], without logging the error. */
    fun <T> executeQuiet(block: suspend CoroutineScope.() -> T): CoroutineHelper<T> = run(false, block)

    private fun <T> run(report: Boolean, block: suspend CoroutineScope.() -> T): CoroutineHelper<T> {
        val helper = CoroutineHelper<T>()
        // launch with Dispatchers.Main dispatches instead of running at once, so a caller on the
        // main thread can set the helper's handlers right after this returns, before any result is
        // delivered.
        viewModelScope.launch(Dispatchers.Main) {
            val result = try {
                // Any Throwable from the block, including an Error, becomes a failed Result
                // instead of escaping the coroutine.
                withContext(Dispatchers.IO) { Result.success(block()) }
            } catch (e: Throwable) {
                Result.failure(e)
            }
            // Handlers left null are skipped; both run on the main thread with the launched
            // coroutine's scope as receiver.
            result.onSuccess { helper.success?.invoke(this, it) }
            result.onFailure {
                if (report) Logger.error("execute failed: $it")
                helper.error?.invoke(this, it)
            }
        }
        return helper
    }

    override fun onCleared() {
        EventBus.getDefault().unregister(this)
        super.onCleared()
    }

    companion object {
        /**
         * Static entry point for Java callers.
         */
        @JvmStatic
        fun <T> execute(viewModel: BaseViewModel, block: suspend CoroutineScope.() -> T) =
            viewModel.execute(block)
    }
}
