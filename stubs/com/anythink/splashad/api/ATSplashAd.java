// Stand-in for the AnyThink (TopOn) ads SDK, which no public registry serves. No ad service is
// rebuilt: ads always fill, and showing one calls the listeners in their order on the main thread.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.AutoAdPlacements;

/**
 * A splash ad. loadAd() reports the ad source's attempt and fill, then onAdLoaded(false); show()
 * puts a plain "AD" view into the container and reports onAdShow; a tap on the view is onAdClick;
 * the skip view or SHOW_MILLIS later ends it with onAdDismiss (the view is left for the app to remove).
 */
public class ATSplashAd {
    public static final long SHOW_MILLIS = 3000;

    private final Context context;
    private final ATAdInfo info;
    private final ATSplashAdListener listener;
    private ATAdSourceStatusListener statusListener;
    private boolean ready;
    private boolean dismissed;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener) {
        this.context = context;
        this.info = new ATAdInfo(placementId);
        this.listener = listener;
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener statusListener) {
        this.statusListener = statusListener;
    }

    public void loadAd() {
        AutoAdPlacements.main().post(() -> {
            if (statusListener != null) {
                statusListener.onAdSourceAttempt(info);
                statusListener.onAdSourceLoadFilled(info);
            }
            ready = true;
            listener.onAdLoaded(false);
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity, ViewGroup container) {
        show(activity, container, null);
    }

    public void show(Activity activity, ViewGroup container, ATSplashSkipInfo skipInfo) {
        if (!ready) return;
        ready = false;
        dismissed = false;
        TextView ad = new TextView(context);
        ad.setText("AD");
        ad.setGravity(Gravity.CENTER);
        ad.setBackgroundColor(Color.DKGRAY);
        ad.setTextColor(Color.WHITE);
        ad.setOnClickListener(v -> listener.onAdClick(info));
        container.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onAdShow(info);
        if (skipInfo != null && skipInfo.skipView != null) {
            skipInfo.skipView.setOnClickListener(v -> dismiss(true));
        }
        AutoAdPlacements.main().postDelayed(() -> dismiss(false), SHOW_MILLIS);
    }

    private void dismiss(boolean skipped) {
        if (dismissed) return;
        dismissed = true;
        listener.onAdDismiss(info, new ATSplashAdExtraInfo(skipped));
    }
}
