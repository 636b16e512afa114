/*
 * Shows a countdown offer dialog that looks up its views and sends both close icons, kept in
 * public fields, to the shared clickListener.
 */
package com.valsaria.vocoder.module.dialog;

import android.widget.ImageView;
import android.widget.TextView;

import com.valsaria.vocoder.R;
import com.valsaria.vocoder.module.base.BaseDialog;

import holder.ViewHolder;

public class MemberCountdownDialog extends BaseDialog {
    public ImageView ivCloseTop;
    public ImageView ivClose;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_member_count_down;
    }

    @Override
    public final void initView(ViewHolder holder) {
        TextView tvSubmit = holder.getView(R.id.tv_time);
        ivCloseTop = holder.getView(R.id.iv_close_top);
        ivClose = holder.getView(R.id.iv_close);
        TextView tvBtm = holder.getView(R.id.tv_btm_price_v1);
        TextView tvBtm2 = holder.getView(R.id.tv_btm_price_v2);

        // Both icons share one listener, which receives the clicked view; comparing that view with
        // ivCloseTop or ivClose is how the two can be told apart.
        ivCloseTop.setOnClickListener(clickListener);
        ivClose.setOnClickListener(clickListener);

    }
}
