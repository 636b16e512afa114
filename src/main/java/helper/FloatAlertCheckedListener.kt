/*
 * Saves the check box's state to SharedPrefsHelper's preferences every time the box changes.
 */
package helper

import android.widget.CompoundButton
import com.valsaria.vocoder.module.dialog.UseFloatAlertDialog
import prefs.SharedPrefsHelper

/**
 * The "don't remind" box of the float-window dialog: while checked, "sp_window_float_flag" is set,
 * so the next switch goes straight to the overlay settings without the dialog.
 */
class FloatAlertCheckedListener(private val dialog: UseFloatAlertDialog) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Unchecking writes false, so the flag follows the box both ways; the preferences come
        // from the box's own context.
        SharedPrefsHelper.getPrefs(buttonView.context).edit().putBoolean("sp_window_float_flag", isChecked).apply()
    }
}
