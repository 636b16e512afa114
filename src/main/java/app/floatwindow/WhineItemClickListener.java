package app.floatwindow;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valsaria.vocoder.db.entity.VoiceContEntity;
import com.valsaria.vocoder.utils.AudioPlayerManager;
import com.valsaria.vocoder.utils.EmptyUtils;
import com.valsaria.vocoder.widget.MyFloatWhineListAdapter;

/**
 * Preview tap for a whine list item. It uses the same single-preview guard as the other lists, and
 * the adapter starts the countdown.
 */
public final class WhineItemClickListener implements View.OnClickListener {

    public final MyFloatWhineListAdapter adapter;
    public final VoiceContEntity content;
    public final TextView titleText;
    public final ImageView iconView;

    public WhineItemClickListener(MyFloatWhineListAdapter adapter, VoiceContEntity voiceContEntity, TextView timeView, ImageView iconView) {
        this.adapter = adapter;
        this.content = voiceContEntity;
        // The countdown text view passed in as timeView is kept here as titleText.
        this.titleText = timeView;
        this.iconView = iconView;
    }

    @Override
    public final void onClick(View view) {
        MyFloatWhineListAdapter adapter1 = adapter;
        if (!adapter1.isCountingDown) {
            // While isCountingDown is set, taps on every item of this adapter are ignored; this
            // class only sets it, never clears it.
            adapter1.isCountingDown = true;
            CountDownTimer countDownTimer = adapter1.countDownTimer;
            // Cancels any earlier item's countdown and stops the shared player before the new
            // preview.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                adapter1.countDownTimer = null;
            }
            AudioPlayerManager.instance.stop();
            CountDownTimer countDownTimer1 = adapter1.countDownTimer;
            if (countDownTimer1 != null) {
                countDownTimer1.cancel();
                adapter1.countDownTimer = null;
            }
            VoiceContEntity voiceContEntity = content;
            if (EmptyUtils.isNotEmpty(voiceContEntity.getPath())) {
                adapter1.startCountdown(titleText, iconView, voiceContEntity.getPath());
            } else {
                adapter1.startCountdown(titleText, iconView, voiceContEntity.getPath());
            }
        }
    }
}
