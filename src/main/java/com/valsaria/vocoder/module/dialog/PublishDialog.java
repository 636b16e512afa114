/*
 * Shows a dialog with two option rows that report through the shared clickListener, and a close
 * icon that only dismisses.
 */
package com.valsaria.vocoder.module.dialog;

import android.widget.RelativeLayout;

import com.valsaria.vocoder.R;
import com.valsaria.vocoder.module.base.BaseDialog;

import holder.ViewHolder;

public class PublishDialog extends BaseDialog {
    public static final int DEFAULT_VALUE = 0;

    public RelativeLayout layoutFirst;
    public RelativeLayout layoutSecond;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_publish_layout;
    }

    @Override
    public final void initView(ViewHolder holder) {
        layoutFirst = holder.getView(R.id.layout_bfb);
        layoutSecond = holder.getView(R.id.layout_gxfw);
        layoutFirst.setOnClickListener(clickListener);
        layoutSecond.setOnClickListener(clickListener);

        // The close icon bypasses clickListener, so whatever handles the two rows is not told
        // about a close from here.
        holder.getView(R.id.iv_close).setOnClickListener(v -> dismiss());
    }

}
