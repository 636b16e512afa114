/*
 * Shows a menu dialog for a work with rename, delete and share rows, all reporting through the
 * shared clickListener.
 */
package com.valsaria.vocoder.module.dialog;

import android.widget.RelativeLayout;

import com.valsaria.vocoder.R;
import com.valsaria.vocoder.module.base.BaseDialog;

import holder.ViewHolder;

/**
 * 作品中界面、列表菜单
 * */
public class WorksMoreDialog extends BaseDialog {
    public static final int DEFAULT_VALUE = 0;

    public RelativeLayout layoutRename;
    public RelativeLayout layoutDelete;
    public RelativeLayout layoutShare;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_works_more;
    }

    @Override
    public final void initView(ViewHolder holder) {
        layoutRename = holder.getView(R.id.layout_rename);
        layoutDelete = holder.getView(R.id.layout_delete);
        layoutShare = holder.getView(R.id.layout_share);
        // The close icon uses ToggleRecordOrDismissClickListener with code 5, the same class
        // RecordAudioDialog gives its record button with code 4.
        holder.getView(R.id.iv_close).setOnClickListener(new ToggleRecordOrDismissClickListener(this, 5));
        layoutRename.setOnClickListener(clickListener);
        layoutDelete.setOnClickListener(clickListener);
        layoutShare.setOnClickListener(clickListener);
    }
}
