// Stand-in for Huawei's audio editor UI (no registry serves it), as the decompiled panel under
// com/huawei calls it. Not the editor: a plain host for SoundEffectPanelFragment.
package com.huawei.hms.audioeditor.ui.p;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

/** The editor's timeline view model: the audio files added to it, in order. */
public class TimelineViewModel extends ViewModel {
    private final List<String[]> tracks = new ArrayList<>();

    /** Adds the audio file under its name. */
    public void addAudio(String name, String localPath, boolean replace) {
        if (replace) tracks.clear();
        tracks.add(new String[]{name, localPath});
    }
}
