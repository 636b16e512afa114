/*
 * Drives a RecordAudioDialog by reading and writing its public fields: filePath, timeCount,
 * duration, the timer, the handler and its views. toggle starts AudioRecordManager on a new
 * timestamped WAV file and schedules a task that runs once a second. That task posts onTick to the
 * dialog's handler, so the counting and view updates run on the handler's thread. A non-null tick
 * marks a running recording, and stop, discard, save and close all rely on that.
 */
package helper;

import com.valsaria.vocoder.module.dialog.RecordAudioDialog;
import com.valsaria.vocoder.utils.AudioRecordManager;
import com.valsaria.vocoder.utils.AudioStorage;

import java.io.File;
import java.util.Locale;
import java.util.TimerTask;

import toast.ToastUtils;

/**
 * The recording behind RecordAudioDialog: the record button starts and stops, the timer counts the
 * seconds (recording stops by itself at the dialog's maximum), save hands a recording of at least
 * the dialog's minimum to its callback, cancel and close throw the recording away.
 */
public class RecordAudioHelper {
    private final RecordAudioDialog dialog;
    private TimerTask tick;

    public RecordAudioHelper(RecordAudioDialog dialog) {
        this.dialog = dialog;
    }

    /** The record button: starts a new recording, or stops the running one. */
    public void toggle() {
        if (tick != null) {
            stop();
            return;
        }
        // Any earlier recording is deleted before a new one starts, so the dialog holds at most
        // one file.
        discard();
        File file = new File(AudioStorage.getAudioDir(dialog.requireContext()), "record_" + System.currentTimeMillis() + ".wav");
        // On failure no path is kept and no timer starts, so the dialog stays idle.
        if (!AudioRecordManager.getInstance().startRecording(file.getPath())) {
            ToastUtils.show(dialog, "无法录音，请检查麦克风权限~");
            return;
        }
        dialog.filePath = file.getPath();
        dialog.timeCount = 0;
        showTime();
        dialog.ivRecord.setSelected(true);
        tick = new TimerTask() {
            @Override
            public void run() {
                dialog.handler.post(RecordAudioHelper.this::onTick);
            }
        };
        // The first tick comes after one second and then one every second, so timeCount counts
        // whole seconds.
        dialog.timer.schedule(tick, 1000, 1000);
    }

    private void onTick() {
        // A tick posted just before stop may still arrive; this check drops it.
        if (tick == null) return;
        dialog.timeCount++;
        showTime();
        // With a maxRecordTime of 60000, the 60th tick stops the recording, since 60 × 1000 ≥
        // 60000.
        if (dialog.timeCount * 1000L >= dialog.maxRecordTime) stop();
    }

    private void stop() {
        if (tick == null) return;
        tick.cancel();
        tick = null;
        AudioRecordManager.getInstance().stopRecording();
        // duration comes from the counted whole seconds, not from the recorder: stopping after 2.7
        // s gives 2000 ms.
        dialog.duration = dialog.timeCount * 1000L;
        dialog.ivRecord.setSelected(false);
    }

    private void showTime() {
        dialog.tvTimer.setText(String.format(Locale.ROOT, "%02d:%02d", dialog.timeCount / 60, dialog.timeCount % 60));
    }

    private void discard() {
        stop();
        // The file is deleted before its path is cleared.
        if (dialog.filePath != null) new File(dialog.filePath).delete();
        dialog.filePath = null;
        dialog.duration = 0L;
        dialog.timeCount = 0;
        showTime();
    }

    /** Save: a recording of at least the minimum length goes to the dialog's callback. */
    public void save() {
        // A running recording is stopped first, so duration is final before it is checked.
        stop();
        if (dialog.filePath == null) {
            ToastUtils.show(dialog, "请先录音~");
        } else if (dialog.duration < dialog.minRecordTime) {
            ToastUtils.show(dialog, "录音时长不能少于2秒~");
            // A recording that is too short is deleted, so the user has to record again.
            discard();
        } else if (dialog.callback != null) {
            dialog.callback.onRecorded(dialog.duration, dialog.filePath);
        }
    }

    /** Cancel and close: the recording is thrown away and the dialog closes. */
    public void close() {
        discard();
        // Cancels the dialog's Timer for good; a cancelled Timer refuses new tasks, so toggle must
        // not be called after close.
        dialog.timer.cancel();
        dialog.dismiss();
    }
}
