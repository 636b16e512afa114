package com.valsaria.vocoder.module.dialog;

import com.welsalia.base.arch.CloseLookVideoDialogListener;
import com.valsaria.vocoder.R;
import com.valsaria.vocoder.module.base.BaseDialog;

import holder.ViewHolder;

public class LookVideoDialog extends BaseDialog {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_look_video;
    }

    @Override
    public final void initView(ViewHolder holder) {

        // The top close icon and the watch button go through the shared clickListener, while the
        // bottom close icon gets its own listener.
        holder.getView(R.id.iv_close_top).setOnClickListener(clickListener);
        holder.getView(R.id.tv_common_dialog_video).setOnClickListener(clickListener);
        holder.getView(R.id.iv_close).
                setOnClickListener(new CloseLookVideoDialogListener(this, 7));
    }
}
