/*
 * Lets the user pick a recording delay from a four-column grid: initView boxes timeValues into a
 * list for a DelayedTimeListAdapter, routes item taps to a DelayedItemClickListener and the close
 * icon to a DispatchingClickListener, both built with this dialog, and callers can set listener, a
 * TimeSelectListener.
 */
package com.valsaria.vocoder.module.dialog;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valsaria.vocoder.R;
import com.valsaria.vocoder.module.base.BaseDialog;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import holder.ViewHolder;

/**
 * 延迟录音
 * */
public class SetDelayedDialog extends BaseDialog {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Eleven values, 0 to 10 seconds, where 0 shows as the adapter's off label; four per row fills
     * three rows of 4, 4 and 3.
     */
    public final int[] timeValues = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
    public DelayedTimeListAdapter adapter;
    public RecyclerView rvTime;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_set_delayed;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void initView(ViewHolder holder) {
        rvTime = holder.getView(R.id.rv_time);

        // Reusing an existing adapter keeps its selectedPosition when the view is rebuilt,
        // although setList refills the data.
        if (adapter == null) {
            adapter = new DelayedTimeListAdapter();
        }
        rvTime.setLayoutManager(new GridLayoutManager(context, 4));
        rvTime.setAdapter(adapter);

        // 转换为List<Integer>
        List<Integer> list = Arrays.stream(timeValues)
                .boxed()
                .collect(Collectors.toList());

        adapter.setList(list);
        adapter.setOnItemClickListener(new DelayedItemClickListener(this));

        holder.getView(R.id.iv_close).setOnClickListener(new DispatchingClickListener(this, 4));
    }

    // 回调接口
    public interface TimeSelectListener {
        void onSelected(int time);
    }

    public TimeSelectListener listener;
}
