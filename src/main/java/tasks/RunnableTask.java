package tasks;

import com.huawei.hms.audioeditor.sdk.materials.bean.MaterialsCutContent;
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.SoundEffectPanelFragment;

/** Runs the job selected by {@code kind} on its two objects; kind 2 adds a picked sound effect to the editor. */
public final class RunnableTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public RunnableTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                SoundEffectPanelFragment.o((SoundEffectPanelFragment) first, (MaterialsCutContent) second);
                break;
            default:
                break;
        }
    }
}
