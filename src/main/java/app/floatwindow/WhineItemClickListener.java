/*
 * Click handler for one row of the whine list, whose items are stored voice entities with a file
 * path. If the adapter is not already counting down, it sets the flag, cancels any running
 * countdown and stops the shared audio player. It then asks the adapter to start a countdown for
 * this row's time text, icon and path.
 */
package app.floatwindow;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valsaria.vocoder.db.entity.VoiceContEntity;
import com.valsaria.vocoder.utils.AudioPlayerManager;
import com.valsaria.vocoder.utils.EmptyUtils;
import com.valsaria.vocoder.widget.MyFloatWhineListAdapter;

public final class WhineItemClickListener implements View.OnClickListener {

    public final MyFloatWhineListAdapter adapter;
    public final VoiceContEntity content;
    public final TextView timeText;
    public final ImageView iconView;

    public WhineItemClickListener(MyFloatWhineListAdapter adapter, VoiceContEntity voiceContEntity, TextView timeView, ImageView iconView) {
        this.adapter = adapter;
        this.content = voiceContEntity;
        this.timeText = timeView;
        this.iconView = iconView;
    }

    @Override
    public final void onClick(View view) {
        // Nothing happens while the adapter's isCountingDown flag is set; this method sets it and
        // does not clear it.
        if (!adapter.isCountingDown) {
            adapter.isCountingDown = true;
            CountDownTimer countDownTimer = adapter.countDownTimer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
                adapter.countDownTimer = null;
            }
            AudioPlayerManager.instance.stop();
            if (adapter.countDownTimer != null) {
                adapter.countDownTimer.cancel();
                adapter.countDownTimer = null;
            }
            // Both branches pass the same arguments, so an empty or null path still reaches
            // startCountdown.
            if (EmptyUtils.isNotEmpty(content.getPath())) {
                adapter.startCountdown(timeText, iconView, content.getPath());
            } else {
                adapter.startCountdown(timeText, iconView, content.getPath());
            }
        }
    }
}
