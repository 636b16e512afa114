// Stand-in for Huawei's HMS Audio Editor SDK: the callback of the file effects (applyAudioFile).
package com.huawei.hms.audioeditor.sdk;

public interface ChangeSoundCallback {
    void onSuccess(String outAudioPath);

    void onProgress(int progress);

    void onFail(int errorCode);

    void onCancel();
}
