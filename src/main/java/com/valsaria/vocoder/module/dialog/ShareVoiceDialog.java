package com.valsaria.vocoder.module.dialog;

import android.view.View;
import android.widget.RelativeLayout;

import com.welsalia.base.arch.CloseShareDialogListener;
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
    /** Set by my works: the rows are "share to WeChat" (tv_wechat_save) and "save locally" (tv_save_local). */
    public View.OnClickListener onItemClickListener;
    /** Set by favourite voices: "alarm sound" (ll_share_alarm_clock) and "notification sound" (ll_share_notice). */
    public View.OnClickListener shareListener;
    /** Set by the voice list: "download" (follow_download) and "share" (follow_share). */
    public View.OnClickListener listener;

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

        holder.getView(R.id.iv_close).setOnClickListener(new CloseShareDialogListener(this, 3));
        // Each caller sets its own listener; the two rows show the options of the one that is set.
        showOptions(holder, onItemClickListener, R.id.tv_wechat_save, R.id.tv_save_local);
        showOptions(holder, shareListener, R.id.ll_share_alarm_clock, R.id.ll_share_notice);
        showOptions(holder, listener, R.id.follow_download, R.id.follow_share);
    }

    private void showOptions(ViewHolder holder, View.OnClickListener optionListener, int first, int second) {
        for (int id : new int[]{first, second}) {
            View option = holder.getView(id);
            option.setVisibility(optionListener == null ? View.GONE : View.VISIBLE);
            option.setOnClickListener(optionListener);
        }
    }
}
