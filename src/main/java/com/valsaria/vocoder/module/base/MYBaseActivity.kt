/*
 * Sets getLayoutId() as the activity's content through data binding and ties the binding to the
 * activity's lifecycle. It then creates the view model and finally calls initView with the saved
 * state.
 */
package com.valsaria.vocoder.module.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.welsalia.base.arch.BaseViewModel

/** A data-bound activity: [getLayoutId] names its layout, [initView] sets the screen up. */
abstract class MYBaseActivity : AppCompatActivity() {
    lateinit var binding: ViewDataBinding

    abstract fun getLayoutId(): Int

    abstract fun viewModel(): BaseViewModel

    abstract fun initView(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.lifecycleOwner = this
        // The result is dropped; the call only makes sure the view model exists before initView
        // runs.
        viewModel()
        initView(savedInstanceState)
    }
}
