/*
 * Hides the soft keyboard, using the fragment view's window token, when the watched view loses
 * focus; gaining focus does nothing.
 */
package com.valsaria.vocoder.module.changevoice

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

internal class FocusHideKeyboardListener(
    private val fragment: TextChangeVoiceFragment
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            (fragment.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(
                    fragment.view?.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
        }
    }
}
