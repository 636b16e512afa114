package app.floatwindow;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valsaria.vocoder.data.bean.VoiceBean;
import com.valsaria.vocoder.utils.AudioPlayerManager;
import com.valsaria.vocoder.widget.CollectPlayCountdown;
import com.valsaria.vocoder.widget.MyFloatCollectListAdapter;

public final class CollectItemClickListener implements View.OnClickListener {

    public final MyFloatCollectListAdapter adapter;
    public final TextView timeText;
    public final ImageView iconView;
    public final VoiceBean voice;

    public CollectItemClickListener(MyFloatCollectListAdapter adapter, TextView timeText, ImageView iconView, VoiceBean voice) {
        this.adapter = adapter;
        this.timeText = timeText;
        this.iconView = iconView;
        this.voice = voice;
    }

    @Override
    public final void onClick(View view) {
        MyFloatCollectListAdapter adapter1 = adapter;
        // While isCountingDown is set, taps on every item of this adapter are ignored; this class
        // only sets it, never clears it.
        if (!adapter1.isCountingDown) {
            adapter1.isCountingDown = true;
            CountDownTimer countDownTimer = adapter1.countDownTimer;
            // Cancels any earlier item's countdown and stops the shared player before a new
            // preview starts.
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

            VoiceBean voiceBean = voice;
            String url = voiceBean.getUrl();
            ImageView v = iconView;
            // Swaps the item's icon for countdown text that starts at "3s".
            v.setVisibility(View.GONE);
            TextView tv = timeText;
            tv.setVisibility(View.VISIBLE);
            tv.setText("3s");
            // Stored on the adapter so the next accepted tap can cancel it.
            adapter1.countDownTimer = new CollectPlayCountdown(adapter, tv, v, url).start();
        }
    }
}
