/*
 * Base of data-bound fragments. onCreate brings the view model into being, and onCreateView
 * inflates the layout into binding with the view's lifecycle. When hasTopBar is true, the layout
 * is wrapped under a toolbar with a back arrow.
 */
package com.valsaria.vocoder.module.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.welsalia.base.arch.BaseViewModel

/**
 * A data-bound screen: [getLayoutId] names its layout, [binding] holds the inflated binding and
 * [viewModel] its view model, which is created with the screen (so its event subscriptions
 * start then).
 */
abstract class MYBaseFragment<B : ViewDataBinding, VM : BaseViewModel> : Fragment() {
    /**
     * Set in onCreateView; reading it any earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: B

    abstract fun getLayoutId(): Int

    abstract val viewModel: VM

    /** Whether a bar with a back arrow is put above the layout. */
    open fun hasTopBar(): Boolean = false

    /** Whether the screen asks for further pages when its list is scrolled to the end. */
    open fun isPagingEnabled(): Boolean = true

    fun requireDataBinding(): B = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the property is enough to create a lazily provided view model now rather than on
        // first use.
        viewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // The view's lifecycle owner, not the fragment, is used so bound LiveData stops updating
        // once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        if (!hasTopBar()) return binding.root
        val bar = Toolbar(requireContext()).apply {
            title = requireActivity().title
            setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
            setNavigationOnClickListener { requireActivity().onBackPressed() }
        }
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(bar)
            // Height 0 with weight 1 gives the layout all the space left under the bar.
            addView(binding.root, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }
}
