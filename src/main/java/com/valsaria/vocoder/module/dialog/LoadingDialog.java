/*
 * Shows a loading dialog whose tip text comes from the optional "msg" argument.
 */
package com.valsaria.vocoder.module.dialog;

import android.widget.TextView;

import com.valsaria.vocoder.R;
import com.valsaria.vocoder.module.base.BaseDialog;

import holder.ViewHolder;

public class LoadingDialog extends BaseDialog {
    public TextView tv_tip;
    /** False while the dialog is asked to show. */
    public boolean detached = true;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_loading_layout;
    }

    @Override
    public final void initView(ViewHolder holder) {
        tv_tip = holder.getView(R.id.tv_tip);
        if(null!=getArguments()){
            // No default is given, so a missing "msg" yields null, which TextView shows as empty
            // text.
            String text=getArguments().getString("msg");
            tv_tip.setText(text);
        }
    }
    
}
