package app.floatwindow;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valsaria.vocoder.data.bean.VoiceBean;
import com.valsaria.vocoder.utils.AudioPlayerManager;
import com.valsaria.vocoder.widget.MyFloatVoicePackageListAdapter;
import com.valsaria.vocoder.widget.VoicePlayCountdown;

/**
 * Preview tap for a voice package item: one preview runs at a time per adapter, with a 3-second
 * countdown.
 */
public final class VoicePackageItemClickListener implements View.OnClickListener {

    public final MyFloatVoicePackageListAdapter adapter;
    public final TextView timeText;
    public final ImageView iconView;
    public final VoiceBean voice;

    public VoicePackageItemClickListener(MyFloatVoicePackageListAdapter adapter, TextView timeText, ImageView iconView, VoiceBean voice) {
        this.adapter = adapter;
        this.timeText = timeText;
        this.iconView = iconView;
        this.voice = voice;
    }

    @Override
    public final void onClick(View view) {
        MyFloatVoicePackageListAdapter adapter1 = adapter;
        // While isCountingDown is set, taps on every item of this adapter are ignored; this class
        // only sets it, never clears it.
        if (!adapter1.isCountingDown) {
            adapter1.isCountingDown = true;
            CountDownTimer countDownTimer = adapter1.countDownTimer;
            // Cancels any earlier item's countdown and stops the shared player before the new
            // preview.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                adapter1.countDownTimer = null;
            }
            AudioPlayerManager.instance.stop();
            TextView timeText1 = timeText;
            ImageView iconView1 = iconView;
            CountDownTimer countDownTimer1 = adapter1.countDownTimer;
            if (countDownTimer1 != null) {
                countDownTimer1.cancel();
                adapter1.countDownTimer = null;

                timeText1.setVisibility(View.GONE);
                iconView1.setVisibility(View.VISIBLE);
            }

            VoiceBean voiceBean = voice;
            String url = voiceBean.getUrl();
            ImageView v = iconView;
            // Hides this item's icon and shows countdown text that starts at "3s".
            v.setVisibility(View.GONE);
            TextView tv = timeText;
            tv.setVisibility(View.VISIBLE);
            tv.setText("3s");
            // Stored on the adapter so the next accepted tap can cancel it.
            adapter1.countDownTimer = new VoicePlayCountdown(adapter, tv, v, url).start();
        }
    }
}
