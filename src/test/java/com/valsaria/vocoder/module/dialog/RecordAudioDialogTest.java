/*
 * Drives RecordAudioDialog against a synthetic microphone and checks that a recording under two
 * seconds is refused and that cancel removes the dialog. feedTone installs a ShadowAudioRecord
 * source that writes a sine tone and blocks in real time. setUp grants the record permission,
 * shows the dialog and installs a callback that stores the reported time. recordFor taps record
 * and lets wall-clock time pass before draining the main looper.
 */
package com.valsaria.vocoder.module.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.valsaria.vocoder.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowToast;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@RunWith(RobolectricTestRunner.class)
public class RecordAudioDialogTest {
    private RecordAudioDialog dialog;
    /**
     * Stays -1 unless the dialog's callback fires, so -1 means nothing was handed back.
     */
    private long recordedTime = -1;

    /** The microphone: a 440 Hz tone, delivered about as fast as a real one (16 kHz, 16 bit). */
    public static void feedTone() {
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            // Running sample index kept across reads, so the tone's phase carries on from one
            // buffer to the next.
            long at;

            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                ByteBuffer out = ByteBuffer.wrap(data, offset, size).order(ByteOrder.LITTLE_ENDIAN);
                // Writes one little-endian 16-bit sample per byte pair and leaves an odd trailing
                // byte unwritten; for example, size 7 writes three samples at offsets 0, 2 and 4.
                for (int i = 0; i + 1 < size; i += 2) {
                    out.putShort((short) (8000 * Math.sin(2 * Math.PI * 440 * at++ / 16000.0)));
                }
                try {
                    // At 16,000 samples of 2 bytes each, 32 bytes are one millisecond, so a
                    // 3200-byte read blocks about 100 ms, the time its 1600 samples would take to
                    // arrive.
                    Thread.sleep(size / 32);
                } catch (InterruptedException ignored) {
                }
                // Reports only the bytes actually filled, so a size of 7 returns 6.
                return size & ~1;
            }
        });
    }

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        feedTone();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        dialog = new RecordAudioDialog();
        dialog.show(activity.getSupportFragmentManager(), "record");
        idle();
        // Set after show; a completed save would write the reported time into recordedTime.
        dialog.callback = (time, path) -> {
            recordedTime = time;
        };
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void recordFor(long millis) {
        dialog.requireView().findViewById(R.id.iv_record).performClick();
        try {
            // A real sleep rather than looper time, because the audio source blocks on wall-clock
            // time, so the recorded length follows how long this thread waits.
            Thread.sleep(millis);
        } catch (InterruptedException ignored) {
        }
        idle();
    }

    @Test
    public void aRecordingShorterThanTwoSecondsIsRefusedAndCancelCloses() {
        // 1300 ms is below the two-second minimum, so save must refuse.
        recordFor(1300);
        dialog.requireView().findViewById(R.id.layout_save).performClick();

        assertEquals(-1, recordedTime);
        assertEquals("录音时长不能少于2秒~", ShadowToast.getTextOfLatestToast());
        // No file path is kept for a refused recording.
        assertNull(dialog.filePath);

        dialog.requireView().findViewById(R.id.layout_cancel).performClick();
        // The idle lets the dismissal commit before isAdded is read.
        idle();
        assertFalse(dialog.isAdded());
    }
}
