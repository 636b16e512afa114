/*
 * Shows a prompt whose cancel and open buttons each dismiss the dialog and then call the matching
 * FloatAlertListener method, with the no-remind checkbox handed to a FloatAlertCheckedListener
 * built from this dialog.
 */
package com.valsaria.vocoder.module.dialog;

import android.widget.CheckBox;
import android.widget.TextView;

import com.valsaria.vocoder.R;
import com.valsaria.vocoder.module.base.BaseDialog;

import helper.FloatAlertCheckedListener;
import holder.ViewHolder;

public class UseFloatAlertDialog extends BaseDialog {

    public TextView tvCancel;
    public TextView tvOpen;
    public CheckBox cbNoRemind;

    /**
     * Must be set before a button is tapped; if it is null, the click throws NullPointerException
     * after the dismiss.
     */
    public FloatAlertListener listener;

    public interface FloatAlertListener {
        /** 取消 */
        void cancel();

        /** 打开 */
        void open();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_use_float_alert;
    }

    @Override
    public final void initView(ViewHolder holder) {
        tvCancel = holder.getView(R.id.tv_cancel);
        tvOpen = holder.getView(R.id.tv_open);
        cbNoRemind = holder.getView(R.id.checkbox);
        tvCancel.setOnClickListener(v -> {
            // Dismissing first means the callback runs with the dialog already closing.
            dismiss();
            listener.cancel();
        });
        tvOpen.setOnClickListener(v -> {
            dismiss();
            listener.open();
        });

        cbNoRemind.setOnCheckedChangeListener(new FloatAlertCheckedListener(this));
    }
}
