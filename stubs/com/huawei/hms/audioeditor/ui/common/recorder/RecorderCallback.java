// Stand-in for Huawei's audio editor UI (no registry serves it): only the entry points that the
// decompiled dispatchers under com/huawei call. The editor itself is not rebuilt: they do nothing.
package com.huawei.hms.audioeditor.ui.common.recorder;

/** The recorder's callback: level and time while recording, then the end. */
public interface RecorderCallback {
    void a(int volDb, float time);

    void a();
}
