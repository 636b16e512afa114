// Stand-in for Huawei's HMS Audio Editor SDK: the AI dubbing (text to speech) engine. Not the real
// cloud service: speak() turns each character into a short voiced tone (pitch from the speaker and
// the character, length from the speed, loudness from the volume; blanks and punctuation are
// pauses), writes it as a WAV file under the cache folder and reports it to the callback.
package com.huawei.hms.audioeditor.sdk.engine.dubbing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.audioeditor.sdk.AudioFileEffect;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class HAEAiDubbingEngine {
    /** speak() flags: queue after the running task, or drop the queue first (both run at once here). */
    public static final int QUEUE_APPEND = 0;
    public static final int QUEUE_FLUSH = 1;

    private static final int RATE = 16000;
    private static final List<HAEAiDubbingSpeaker> SPEAKERS = Arrays.asList(
            new HAEAiDubbingSpeaker("zh-Hans", "1", "温柔女声", "中文"),
            new HAEAiDubbingSpeaker("zh-Hans", "2", "沉稳男声", "中文"),
            new HAEAiDubbingSpeaker("zh-Hans", "3", "活泼童声", "中文"),
            new HAEAiDubbingSpeaker("en-US", "4", "English voice", "English"));

    private final File outDir;
    private final Handler main = new Handler(Looper.getMainLooper());
    private HAEAiDubbingConfig config;
    private HAEAiDubbingCallback callback;

    public HAEAiDubbingEngine(Context context, HAEAiDubbingConfig config) {
        this.outDir = new File(context.getCacheDir(), "ai_dubbing");
        this.config = config;
    }

    /** The speakers of a language, or all of them for a null language. */
    public List<HAEAiDubbingSpeaker> getSpeaker(String language) {
        List<HAEAiDubbingSpeaker> list = new ArrayList<>();
        for (HAEAiDubbingSpeaker speaker : SPEAKERS) {
            if (language == null || language.equals(speaker.getLanguage())) list.add(speaker);
        }
        return list;
    }

    public void updateConfig(HAEAiDubbingConfig config) {
        this.config = config;
    }

    public void setAiDubbingCallback(HAEAiDubbingCallback callback) {
        this.callback = callback;
    }

    /** Starts a task and returns its id; the result reaches the callback. */
    public String speak(String text, int flags) {
        String taskId = UUID.randomUUID().toString();
        HAEAiDubbingCallback target = callback;
        if (text == null || text.trim().isEmpty()) {
            main.post(() -> {
                if (target != null) target.onError(taskId, new HAEAiDubbingError(HAEAiDubbingError.ERROR_EMPTY_TEXT, "empty text"));
            });
            return taskId;
        }
        float speed = (float) Math.pow(2, (config.getSpeed() - 50) / 50.0);
        float gain = config.getVolume() / 100f;
        float base = 90f + 45f * (config.getType() % 5);
        int syllable = (int) (RATE * 0.16f / speed);
        float[] samples = new float[syllable * text.length()];
        for (int c = 0; c < text.length(); c++) {
            char ch = text.charAt(c);
            if (!Character.isLetterOrDigit(ch)) continue;
            float f = base * (1f + (ch % 12) / 12f);
            for (int i = 0; i < syllable; i++) {
                double t = (double) i / RATE, env = Math.sin(Math.PI * i / syllable);
                samples[c * syllable + i] = (float) (gain * env
                        * (0.6 * Math.sin(2 * Math.PI * f * t) + 0.3 * Math.sin(4 * Math.PI * f * t)));
            }
        }
        File file = new File(outDir, taskId + ".wav");
        try {
            AudioFileEffect.writeWav(file, samples, RATE);
        } catch (IOException e) {
            main.post(() -> {
                if (target != null) target.onError(taskId, new HAEAiDubbingError(HAEAiDubbingError.ERROR_WRITE, e.getMessage()));
            });
            return taskId;
        }
        main.post(() -> {
            if (target != null) target.onAudioAvailable(taskId, file.getAbsolutePath());
        });
        return taskId;
    }

    public void close() {
        callback = null;
    }
}
