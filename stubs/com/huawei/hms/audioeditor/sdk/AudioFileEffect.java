// Stand-in for Huawei's HMS Audio Editor SDK: the common part of its file effects. Reads a WAV
// (PCM, 8 or 16 bit, any channel count, mixed down to mono), runs the effect on the samples and
// writes <outDir>/<outName>.wav (16-bit mono PCM, same rate). The callback gets its progress and
// then the output path, on the main thread; an unreadable input or an unwritable output gives onFail.
package com.huawei.hms.audioeditor.sdk;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class AudioFileEffect {
    /** onFail code: the input is missing or not a PCM WAV file. */
    public static final int ERROR_INPUT = 1001;
    /** onFail code: the output file cannot be written. */
    public static final int ERROR_OUTPUT = 1002;

    /** The effect on the mono samples (-1..1) at the given rate. */
    abstract float[] process(float[] samples, int sampleRate);

    public void applyAudioFile(String inAudioPath, String outAudioDir, String outAudioName,
                               ChangeSoundCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        float[] samples;
        int rate;
        try {
            ByteBuffer wav = ByteBuffer.wrap(readAll(new File(inAudioPath))).order(ByteOrder.LITTLE_ENDIAN);
            if (wav.getInt(0) != 0x46464952 || wav.getInt(8) != 0x45564157) throw new IOException("not a WAV file");
            int channels = 0, bits = 0, pos = 12;
            rate = 0;
            samples = null;
            while (pos + 8 <= wav.limit() && samples == null) {
                int id = wav.getInt(pos), size = wav.getInt(pos + 4);
                if (id == 0x20746d66) { // "fmt "
                    if (wav.getShort(pos + 8) != 1) throw new IOException("not PCM");
                    channels = wav.getShort(pos + 10);
                    rate = wav.getInt(pos + 12);
                    bits = wav.getShort(pos + 22);
                } else if (id == 0x61746164) { // "data"
                    if (channels <= 0 || (bits != 8 && bits != 16)) throw new IOException("unsupported format");
                    int frame = channels * bits / 8;
                    int frames = Math.min(size, wav.limit() - pos - 8) / frame;
                    samples = new float[frames];
                    for (int i = 0; i < frames; i++) {
                        float sum = 0;
                        for (int c = 0; c < channels; c++) {
                            int at = pos + 8 + i * frame + c * bits / 8;
                            sum += bits == 16 ? wav.getShort(at) / 32768f : ((wav.get(at) & 0xff) - 128) / 128f;
                        }
                        samples[i] = sum / channels;
                    }
                }
                pos += 8 + size + (size & 1);
            }
            if (samples == null) throw new IOException("no data");
        } catch (IOException | RuntimeException e) {
            main.post(() -> callback.onFail(ERROR_INPUT));
            return;
        }
        main.post(() -> callback.onProgress(0));
        float[] out = process(samples, rate);
        File file = new File(outAudioDir, outAudioName + ".wav");
        try {
            writeWav(file, out, rate);
        } catch (IOException e) {
            main.post(() -> callback.onFail(ERROR_OUTPUT));
            return;
        }
        main.post(() -> {
            callback.onProgress(100);
            callback.onSuccess(file.getAbsolutePath());
        });
    }

    static byte[] readAll(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
            return bytes.toByteArray();
        }
    }

    /** Writes 16-bit mono PCM; samples beyond -1..1 are clipped. */
    public static void writeWav(File file, float[] samples, int sampleRate) throws IOException {
        File dir = file.getParentFile();
        if (dir != null) dir.mkdirs();
        ByteBuffer wav = ByteBuffer.allocate(44 + samples.length * 2).order(ByteOrder.LITTLE_ENDIAN);
        wav.putInt(0x46464952).putInt(36 + samples.length * 2).putInt(0x45564157)
                .putInt(0x20746d66).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(sampleRate).putInt(sampleRate * 2).putShort((short) 2).putShort((short) 16)
                .putInt(0x61746164).putInt(samples.length * 2);
        for (float s : samples) wav.putShort((short) Math.round(Math.max(-1f, Math.min(1f, s)) * 32767));
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(wav.array());
        }
    }

    /** Plays the samples faster by factor (shorter and higher), by linear interpolation. */
    static float[] resample(float[] x, float factor) {
        int n = (int) (x.length / factor);
        float[] y = new float[n];
        for (int i = 0; i < n; i++) {
            float at = i * factor;
            int j = (int) at;
            float next = j + 1 < x.length ? x[j + 1] : x[j];
            y[i] = x[j] + (next - x[j]) * (at - j);
        }
        return y;
    }

    /** Changes the length by 1/rate and keeps the pitch: overlap-add of Hann-windowed grains. */
    static float[] stretch(float[] x, float rate, int sampleRate) {
        int grain = Math.max(64, sampleRate / 25), hop = grain / 2;
        int n = (int) (x.length / rate);
        float[] y = new float[n], weight = new float[n];
        for (int out = 0; out < n; out += hop) {
            int in = (int) (out * rate);
            for (int k = 0; k < grain && out + k < n && in + k < x.length; k++) {
                float w = (float) (0.5 - 0.5 * Math.cos(2 * Math.PI * k / grain));
                y[out + k] += x[in + k] * w;
                weight[out + k] += w;
            }
        }
        for (int i = 0; i < n; i++) if (weight[i] > 1e-3f) y[i] /= weight[i];
        return y;
    }

    /** Shifts the pitch by factor and keeps the length. */
    static float[] shiftPitch(float[] x, float factor, int sampleRate) {
        return factor == 1f ? x.clone() : stretch(resample(x, factor), 1f / factor, sampleRate);
    }
}
