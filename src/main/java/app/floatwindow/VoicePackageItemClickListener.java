/*
 * Click handler for one row of the voice package list. If the adapter is not already counting
 * down, it marks it as counting, cancels any earlier countdown and stops the shared player. It
 * then swaps the row's icon for a "3s" label and starts a VoicePlayCountdown with the voice URL.
 */
package app.floatwindow;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valsaria.vocoder.data.bean.VoiceBean;
import com.valsaria.vocoder.utils.AudioPlayerManager;
import com.valsaria.vocoder.widget.MyFloatVoicePackageListAdapter;
import com.valsaria.vocoder.widget.VoicePlayCountdown;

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
        // While isCountingDown is true, every click on a row of this adapter is ignored. The flag
        // is set here before anything else and is not cleared in this class.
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

                timeText.setVisibility(View.GONE);
                iconView.setVisibility(View.VISIBLE);
            }

            String url = voice.getUrl();
            iconView.setVisibility(View.GONE);
            timeText.setVisibility(View.VISIBLE);
            timeText.setText("3s");
            // The started timer is kept on the adapter so that a later accepted click can cancel
            // it.
            adapter.countDownTimer = new VoicePlayCountdown(adapter, timeText, iconView, url).start();
        }
    }
}
