package com.valsaria.vocoder.module.dialog;

import android.widget.RelativeLayout;

import com.welsalia.base.arch.h_2;
import com.valsaria.vocoder.R;
import com.valsaria.vocoder.module.base.BaseDialog;

import holder.ViewHolder;

/**
 * 分享作品
 * */
public class ShareVoiceDialog extends BaseDialog {
    public static final int DEFAULT_VALUE = 0;

    public RelativeLayout layoutWechat;
    public RelativeLayout layoutCopyLink;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_share_voice;
    }

    @Override
    public final void initView(ViewHolder holder) {
        // Both share rows report to the shared clickListener; only the close icon has its own
        // listener.
        layoutWechat = holder.getView(R.id.layout_cpy);
        layoutCopyLink = holder.getView(R.id.layout_shr);
        layoutWechat.setOnClickListener(clickListener);
        layoutCopyLink.setOnClickListener(clickListener);

        holder.getView(R.id.iv_close).setOnClickListener(new h_2(this, 3));
    }
}
