/*
 * Runs an audio recording dialog: initView gathers the views, makes a Timer and a
 * RecordAudioHelper bound to this dialog, and gives each control a listener object built from this
 * dialog and a numeric code. Because every helper receives the dialog itself, its public fields
 * (time limits, timeCount, handler, filePath, duration, callback) are open to them, and onCreate
 * stores the host Activity.
 */
package com.valsaria.vocoder.module.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.valsaria.vocoder.R;
import com.valsaria.vocoder.module.base.BaseDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

import java.util.Timer;

import helper.RecordAudioHelper;
import holder.ViewHolder;

/**
 * 录制音频
 * */
public class RecordAudioDialog extends BaseDialog {
    public static final int DEFAULT_VALUE = 0;

    public Activity activity;
    public RecordCallback callback;

    public interface RecordCallback {
        /**
         * Reports a finished recording; the duration is in milliseconds, the same units as
         * maxRecordTime and minRecordTime.
         */
        void onRecorded(long durationInMillis, String file);
    }

    public ImageView ivClose;
    public ImageView ivRecord;
    public TextView tvTimer;
    public QMUIRoundLinearLayout layoutRecord;
    public RelativeLayout layoutCancel;
    public RelativeLayout layoutSave;

    public RecordAudioHelper recorder;
    public Timer timer;

    /**
     * In milliseconds, 60000 is a 60-second cap and 2000 a 2-second floor.
     */
    public final long maxRecordTime = 60000L;
    public final long minRecordTime = 2000L;
    public int timeCount = 0;
    /**
     * The no-argument Handler binds to the Looper of the thread creating the dialog, so
     * construction must happen on a thread that has a Looper.
     */
    public final Handler handler = new Handler();
    public String filePath = null;
    public long duration = 0L;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_record_audio;
    }

    @Override
    public final void initView(ViewHolder holder) {
        ivClose = holder.getView(R.id.iv_close);
        tvTimer = holder.getView(R.id.tv_timer);
        ivRecord = holder.getView(R.id.iv_record);
        tvTimer = holder.getView(R.id.tv_timer);
        layoutRecord = holder.getView(R.id.layout_record);
        layoutCancel = holder.getView(R.id.layout_cancel);
        layoutSave = holder.getView(R.id.layout_save);

        timer = new Timer();
        recorder = new RecordAudioHelper(this);
        ivClose.setOnClickListener(new RecordCloseClickListener(this, 1));
        ivRecord.setOnClickListener(new ToggleRecordOrDismissClickListener(this,4));
        layoutCancel.setOnClickListener(new RecordCloseClickListener(this,5));
        layoutSave.setOnClickListener(new RecordSaveClickListener(this,4));
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException unless the dialog's context is an Activity.
        this.activity = (Activity) this.context;
    }

}
