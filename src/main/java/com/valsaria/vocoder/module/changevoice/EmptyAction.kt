package com.valsaria.vocoder.module.changevoice

/**
 * Stateless no-op for any parameter that expects a () -> Unit.
 */
internal object EmptyAction : () -> Unit {
    override fun invoke() {
        // 空的 lambda 表达式
    }
}
