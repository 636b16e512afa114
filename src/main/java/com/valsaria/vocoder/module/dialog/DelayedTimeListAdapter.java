/*
 * Binds each delay value, in seconds, to an item_delay_time row, labelling it and styling it as
 * selected when the row's adapter position equals selectedPosition.
 */
package com.valsaria.vocoder.module.dialog;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valsaria.vocoder.R;

public class DelayedTimeListAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    /**
     * Starts at -1, which no valid adapter position equals, so no row is highlighted until a
     * caller sets it; a row only restyles when it is bound again.
     */
    public int selectedPosition = -1;

    public DelayedTimeListAdapter() {
        super(R.layout.item_delay_time);
    }

    @Override
    public final void convert(BaseViewHolder helper, Integer item) {
        // Zero shows a fixed "off" label instead of a duration; any other value gets the seconds
        // suffix, so 5 becomes "5秒".
        helper.setText(R.id.tv_time, item == 0 ? "不开启" : item + "秒");

        LinearLayout layout = helper.getView(R.id.layout_el);

        if (helper.getAdapterPosition() == selectedPosition) {
            // 选中状态
            layout.setBackgroundResource(R.drawable.bg_item_delay_time_select);

            int color = getContext().getColor(R.color.white);
            TextView textView = helper.getView(R.id.tv_time);
            textView.setTextColor(color);
        } else {
            layout.setBackgroundResource(R.drawable.bg_item_delay_time);

            int color = Color.parseColor("#B0B0B2");
            TextView textView = helper.getView(R.id.tv_time);
            textView.setTextColor(color);
        }
    }
}
