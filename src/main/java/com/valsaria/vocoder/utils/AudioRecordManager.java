/*
 * Records microphone audio into a WAV file. startRecording opens the recorder and the file,
 * reserves a 44-byte header and starts a worker thread that copies PCM blocks until the recorder
 * stops; the worker then writes the header with the final sizes. stopRecording stops the recorder,
 * waits for the worker to finish the file and only then releases the recorder. Both methods are
 * synchronized on the single instance, and startRecording first stops any earlier recording, so
 * one recording runs at a time.
 */
package com.valsaria.vocoder.utils;

import android.annotation.SuppressLint;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * The app's one recorder: records the microphone as 16 kHz 16-bit mono PCM into a WAV file, on a
 * thread of its own, until stopRecording() (which the floating window also calls on close).
 */
public final class AudioRecordManager {
    private static final AudioRecordManager INSTANCE = new AudioRecordManager();
    private static final int RATE = 16000;

    private AudioRecord record;
    private Thread worker;

    public static AudioRecordManager getInstance() {
        return INSTANCE;
    }

    public synchronized boolean isRecording() {
        return record != null;
    }

    /** Starts recording into the WAV file at path; false when the microphone cannot be opened. */
    @SuppressLint("MissingPermission")
    public synchronized boolean startRecording(String path) {
        stopRecording();
        // getMinBufferSize returns a negative error code for unsupported settings; Math.max then
        // still yields a 2048-byte buffer, and any smaller minimum is raised to 2048 as well.
        int size = Math.max(AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT), 2048);
        AudioRecord audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size);
        RandomAccessFile out;
        try {
            // A recorder that failed to initialise is handled like a file error: it is released
            // and false is returned.
            if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) throw new IOException("no microphone");
            out = new RandomAccessFile(path, "rw");
            out.setLength(0);
            // Zero bytes hold the place of the header, which needs the data length that is known
            // only when recording ends.
            out.write(new byte[44]);
            audioRecord.startRecording();
        } catch (IOException | RuntimeException e) {
            audioRecord.release();
            return false;
        }
        record = audioRecord;
        worker = new Thread(() -> {
            byte[] buffer = new byte[size];
            try {
                // The loop ends once stopRecording calls stop on the recorder; reads that return
                // zero or a negative error code write nothing.
                while (audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                    int n = audioRecord.read(buffer, 0, buffer.length);
                    if (n > 0) out.write(buffer, 0, n);
                }
                writeHeader(out);
            } catch (IOException | RuntimeException ignored) {
                // The file keeps what was written before the failure.
            } finally {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }, "audio-record");
        worker.start();
        return true;
    }

    /** Stops the recording, if one runs, once its file is complete. */
    public synchronized void stopRecording() {
        AudioRecord running = record;
        // Clearing record first makes isRecording false at once and makes a repeated call return
        // early.
        record = null;
        if (running == null) {
            return;
        }
        try {
            running.stop();
        } catch (IllegalStateException ignored) {
        }
        try {
            // The worker takes no lock, so joining inside this synchronized method cannot
            // deadlock; once the join returns, the header has been written and the file closed.
            worker.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // Released after the join, so in the usual case the worker has already stopped reading
        // from it.
        running.release();
    }

    private static void writeHeader(RandomAccessFile file) throws IOException {
        // Everything after the first 44 bytes is sample data: for one second of audio the file is
        // 32044 bytes, so data is 32000 and the size field that follows the first word is 36 +
        // 32000 = 32036.
        int data = (int) file.length() - 44;
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        // The fields describe mono 16-bit samples at RATE: a byte rate of RATE * 2 = 32000, a
        // block size of 2 bytes and 16 bits per sample.
        header.putInt(0x46464952).putInt(36 + data).putInt(0x45564157)
                .putInt(0x20746d66).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(RATE).putInt(RATE * 2).putShort((short) 2).putShort((short) 16)
                .putInt(0x61746164).putInt(data);
        file.seek(0);
        file.write(header.array());
    }
}
