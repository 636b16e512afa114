// Stand-in for Huawei's HMS Audio Editor SDK: what the AI dubbing engine reports for a task
// (called on the main thread).
package com.huawei.hms.audioeditor.sdk.engine.dubbing;

public interface HAEAiDubbingCallback {
    /** The text of the task is spoken into the WAV file at audioPath. */
    void onAudioAvailable(String taskId, String audioPath);

    void onError(String taskId, HAEAiDubbingError error);
}
