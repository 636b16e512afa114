/*
 * Keeps the text input at 500 characters and shows a "length/500" counter after every edit. When
 * an edit goes over the limit, it removes the character just before the cursor and shows a toast.
 * Exceptions are printed and swallowed.
 */
package com.valsaria.vocoder.module.changevoice

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import toast.ToastUtils

internal class WordLimitWatcher(
    private val fragment: TextChangeVoiceFragment
) : TextWatcher {
    private var selectionStart = 0
    private var selectionEnd = 0
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    @SuppressLint("SetTextI18n")
    override fun afterTextChanged(editable: Editable?) {
        // Any exception from the binding or the edit is printed and dropped, so a failed edit does
        // not escape the watcher.
        try {
            fragment.requireDataBinding().tvWordsSize.text = editable!!.length.toString() + "/" + 500
            selectionStart = fragment.requireDataBinding().editCont.selectionStart
            selectionEnd = fragment.requireDataBinding().editCont.selectionEnd
            val overLimit = editable.length > 500
            // Example: typing a 501st character at the end leaves the cursor at 501, so
            // delete(500, 501) removes it; this edit runs afterTextChanged again, and the counter
            // then shows 500/500.
            if (editable.length > 500) { //如果字符数大于设定的数值则删除多出来的字符
                editable.delete(selectionStart - 1, selectionEnd)
                fragment.requireDataBinding().editCont.setSelection(selectionEnd)
            }
            // Text beyond the limit was trimmed above; the toast tells why.
            if (overLimit) {
                ToastUtils.show(fragment, "最多只能输入${500}个汉字~")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
