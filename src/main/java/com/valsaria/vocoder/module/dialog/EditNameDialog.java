/*
 * Shows a name-editing dialog whose field can be capped by maxLength and pre-filled from the
 * "name" argument, with confirm and cancel both sent to the shared clickListener.
 */
package com.valsaria.vocoder.module.dialog;

import android.text.InputFilter;
import android.widget.EditText;
import android.widget.TextView;

import com.valsaria.vocoder.R;
import com.valsaria.vocoder.module.base.BaseDialog;

import holder.ViewHolder;

public class EditNameDialog extends BaseDialog {

    public TextView tvConfirm;
    public TextView tvCancel;
    public EditText etName;
    /** The longest name the field takes; 0 for no limit. */
    public int maxLength = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_edit_name;
    }

    @Override
    public final void initView(ViewHolder holder) {
        etName = holder.getView(R.id.et_name);
        // maxLength must be set before initView runs; setFilters replaces any filters the layout
        // gave the field.
        if (maxLength > 0) {
            etName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        if (getArguments() != null) {
            String data = getArguments().getString("name", "");
            etName.setText(data);
            // Selecting the old text lets the first keystroke replace it.
            etName.setSelectAllOnFocus(true);
            etName.selectAll();
        }
        tvConfirm = holder.getView(R.id.tv_confirm);
        tvCancel = holder.getView(R.id.tv_cancel);

        tvConfirm.setOnClickListener(clickListener);
        tvCancel.setOnClickListener(clickListener);
    }

}
