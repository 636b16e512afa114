// Stand-in for the com.rainy.dialog library (a data-binding dialog DSL; no public registry serves
// it): a DialogFragment that inflates layoutRes through data binding, hands the binding and the
// dialog to convertListenerAndGravity, sizes itself to widthScale of the screen width and reports
// its dismissal.
package com.rainy.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

fun <B : ViewDataBinding> bindDialog(init: BindDialog<B>.() -> Unit): BindDialog<B> = BindDialog<B>().apply(init)

class BindDialog<B : ViewDataBinding> : DialogFragment() {
    var widthScale = 0f
    var layoutRes = 0
    var touchOutsideCancelable = true
    var backPressCancelable = true
    var dismissListener: (() -> Unit)? = null
    var convertListenerAndGravity: ((B, Dialog?) -> Unit)? = null

    fun show(fragment: Fragment) = show(fragment.childFragmentManager, BindDialog::class.java.name)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isCancelable = backPressCancelable
        dialog?.setCanceledOnTouchOutside(touchOutsideCancelable)
        val binding = DataBindingUtil.inflate<B>(inflater, layoutRes, container, false)
        convertListenerAndGravity?.invoke(binding, dialog)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        if (widthScale > 0) {
            val width = (resources.displayMetrics.widthPixels * widthScale).toInt()
            dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke()
    }
}
