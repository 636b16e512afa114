/*
 * Holds its SetDelayedDialog. On each tap it writes the position into the dialog's adapter and
 * reads the same position from the dialog's timeValues.
 */
package com.valsaria.vocoder.module.dialog;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/** A tap on a delay of SetDelayedDialog: highlights that row and hands its delay to the dialog's listener. */
public final class DelayedItemClickListener implements OnItemClickListener {
    public final SetDelayedDialog dialog;

    public DelayedItemClickListener(SetDelayedDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        dialog.adapter.selectedPosition = position;
        // Redraws every row, so the old highlight clears as the new one appears.
        adapter.notifyDataSetChanged();
        // timeValues needs an entry for every row, since the position indexes it directly.
        dialog.listener.onSelected(dialog.timeValues[position]);
    }
}
