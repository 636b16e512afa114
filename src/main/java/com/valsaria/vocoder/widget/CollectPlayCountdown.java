/*
 * Runs a four-second countdown that ticks once per second in a text view, then plays an audio URL.
 * When it ends, the text hides and the icon shows. The adapter's isCountingDown flag is cleared.
 * The playback callbacks then show the stop image while audio plays and the play image once it
 * completes or stops.
 */
package com.valsaria.vocoder.widget;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valsaria.vocoder.R;
import com.valsaria.vocoder.utils.AudioPlayerManager;

public final class CollectPlayCountdown extends CountDownTimer {
    public final MyFloatCollectListAdapter adapter;
    public final TextView textView;
    public final ImageView imageView;
    public final String playUrl;


    public CollectPlayCountdown(MyFloatCollectListAdapter adapter, TextView textView, ImageView imageView, String playUrl) {
        super(4000L, 1000L);
        this.adapter = adapter;
        this.textView = textView;
        this.imageView = imageView;
        this.playUrl = playUrl;
    }

    @Override
    public void onFinish() {
        textView.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
        this.adapter.isCountingDown = false;

        AudioPlayerManager.INSTANCE.play(playUrl, new AudioPlayerManager.PlayerCallback() {
            @Override
            public void onStart() {
                imageView.setImageResource(R.mipmap.collect_stop_img);
            }

            @Override
            public void onComplete() {
                imageView.setImageResource(R.mipmap.collect_play_img);
            }

            @Override
            public void onStop() {
                imageView.setImageResource(R.mipmap.collect_play_img);
            }
        });
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 3999 ms left shows 3 and the label counts down in whole
        // seconds.
        String text = (millisUntilFinished / 1000) + "s后播放";

        textView.setText(text);
    }
}
