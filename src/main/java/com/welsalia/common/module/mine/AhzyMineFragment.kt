/*
 * Inflates the subclass's layout as a data binding and sets the fixed page title once the activity
 * exists.
 */
package com.welsalia.common.module.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * The maker's "mine" page: [getLayoutId] names the layout, [titleView] shows the page title,
 * [openMemberPage] is the VIP entry the layout calls.
 */
abstract class AhzyMineFragment<B : ViewDataBinding, VM : AhzyMineViewModel> : Fragment() {
    /**
     * Set in onCreateView; calling getViewBinding before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: B

    abstract val titleView: TextView

    abstract fun getLayoutId(): Int

    abstract fun provideViewModel(): VM

    /**
     * Does nothing unless a subclass overrides it.
     */
    open fun openMemberPage() {
    }

    fun getViewBinding(): B = viewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return viewBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so a titleView taken from the binding is ready.
        titleView.text = "我的"
    }
}
