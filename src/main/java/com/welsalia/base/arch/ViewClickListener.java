/*
 * Handles taps on the floating bar's labels, with the FloatWindow as target. The works row's play
 * and status labels play fw.audioPath with a PlaybackStateListener, unless a voice is being
 * generated or there is no path. Any other label picks one of three panels by its id and by
 * fw.isRightDocked, and runs HidePanelsTask. If the chosen panel was not visible before the tap,
 * the listener then prepares it according to its type and shows it.
 */
package com.welsalia.base.arch;

import android.view.View;

import com.valsaria.vocoder.R;
import com.valsaria.vocoder.db.VoiceContDataBase;
import com.valsaria.vocoder.db.entity.VoiceContEntity;
import com.valsaria.vocoder.utils.AudioPlayerManager;
import com.valsaria.vocoder.widget.MyFloatCollectView;
import com.valsaria.vocoder.widget.MyFloatWhineView;
import com.valsaria.vocoder.widget.MyFloatWorksView;
import app.floatwindow.HidePanelsTask;

import java.util.List;

import app.floatwindow.FloatWindow;
import app.floatwindow.PlaybackStateListener;

/**
 * Kind 2: the labels of the floating bar. The works row's status and play labels play the last
 * changed voice; every other label opens (or closes) its row's panel on the side away from the
 * docked edge.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ViewClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        FloatWindow fw = (FloatWindow) target;
        int id = v.getId();
        if (id == R.id.text_works_play || id == R.id.text_works_status) {
            // A tap during generation or without a path does nothing; either way the method
            // returns, so these labels never toggle a panel.
            if (!fw.isGenerating && fw.audioPath != null) {
                AudioPlayerManager.instance.play(fw.audioPath, new PlaybackStateListener(fw));
            }
            return;
        }
        View panel;
        if (id == R.id.whine_title || id == R.id.tv_whine_count || id == R.id.text_whine_status || id == R.id.text_whine_play) {
            panel = fw.isRightDocked ? fw.whineListView : fw.whineView;
        } else if (id == R.id.works_title || id == R.id.works_count) {
            panel = fw.isRightDocked ? fw.worksListView : fw.worksAdapterView;
        } else {
            // Ids outside the two lists above, such as the package labels, fall through to the
            // collect panels.
            panel = fw.isRightDocked ? fw.collectListView : fw.collectAdapterView;
        }
        // Read before HidePanelsTask runs, so the choice follows what was on screen at the tap: a
        // panel that was visible is left to the task and not shown again.
        boolean open = panel.getVisibility() != View.VISIBLE;
        new HidePanelsTask(fw, 1).run();
        if (!open) {
            return;
        }
        if (panel instanceof MyFloatWhineView) {
            // The panel changes the newest saved recording.
            MyFloatWhineView whine = (MyFloatWhineView) panel;
            List<VoiceContEntity> works = VoiceContDataBase.getInstance().voiceContDao().getAll();
            whine.setRecordFilePath(works.isEmpty() ? null : works.get(0).getPath());
            whine.reset();
            // The arrow goes on the side opposite to fw.isRightDocked.
            whine.setArrowSeat(!fw.isRightDocked);
        } else if (panel instanceof MyFloatWorksView) {
            ((MyFloatWorksView) panel).loadFromDatabase();
        } else if (id == R.id.package_title || id == R.id.text_package_status || id == R.id.text_package_play) {
            ((MyFloatCollectView) panel).rightTab.performClick();
        } else {
            ((MyFloatCollectView) panel).leftTab.performClick();
        }
        panel.setVisibility(View.VISIBLE);
    }
}
