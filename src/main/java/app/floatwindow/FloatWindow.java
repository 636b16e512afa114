/*
 * Builds and manages a floating overlay window made from one inflated layout with whine, works,
 * collect and package rows. The constructor registers a receiver for generate, play and stop
 * broadcasts, and looks up the child views. It also places the window at the right edge halfway
 * down the screen and attaches click and drag listeners. show() adds the view with a pop-in
 * animation, updateLayout() applies params changed by dragging, and close() stops recording and
 * queues removal on the UI thread. The public fields are read and written by the surrounding
 * listener and task classes.
 */
package app.floatwindow;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewManager;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.welsalia.base.arch.ViewClickListener;
import com.valsaria.vocoder.R;
import com.valsaria.vocoder.utils.AudioPlayerManager;
import com.valsaria.vocoder.utils.AudioRecordManager;
import com.valsaria.vocoder.utils.FloatWindowManager;
import com.valsaria.vocoder.widget.MyFloatCollectView;
import com.valsaria.vocoder.widget.MyFloatWhineView;
import com.valsaria.vocoder.widget.MyFloatWorksView;

import java.util.Timer;

import ui.listeners.DispatchingClickListener;
import logging.Logger;
import tasks.RunnableTask;

public final class FloatWindow {
    /**
     * Taken from the activity; DragTouchListener also reads the display width from it when
     * snapping.
     */
    public final WindowManager windowManager;
    /**
     * Position and flags of the overlay. Because gravity is TOP | LEFT, x and y are screen pixels
     * from the top-left corner, and DragTouchListener writes them directly.
     */
    public WindowManager.LayoutParams layoutParams;
    public View rootView;
    public LinearLayout container;
    public final Activity activity;
    public RelativeLayout whineRowLeft, packageRowLeft;
    public RelativeLayout collectRowLeft, worksRowLeft;
    public LinearLayout worksLayoutTop, packageLayoutTop, collectLayoutTop, whineLayoutTop;
    public TextView whineTitle, worksTitle, collectTitle, packageTitle;
    public TextView whineCount, worksCount;
    public TextView whineStatusText, worksStatusText, collectStatusText, packageStatusText;
    public TextView whinePlayText, recordingStatusText, collectPlayText, packagePlayText;
    public LinearLayout packageLayoutBottom, collectLayoutBottom, whineLayoutBottom, worksLayoutBottom;
    public MyFloatWorksView worksAdapterView, worksListView;
    public MyFloatWhineView whineView, whineListView;
    public MyFloatCollectView collectAdapterView, collectListView;

    /**
     * True when the window sits on the right edge; it starts true to match the initial position.
     * ShowTextTask and ShowPlayIconTask use it to pick which label to write.
     */
    public boolean isRightDocked = true;

    public boolean isPlaying = false;
    public boolean isGenerating = false;
    /**
     * Path from the "path" extra of the last generate-complete or play broadcast.
     */
    public String audioPath;

    public ValueAnimator animator;
    /** Registered on the activity in the constructor; close() unregisters it. */
    public BroadcastReceiver receiver;

    /**
     * Created without a Looper argument, so it is bound to the thread that builds the window.
     * RefreshTimerTask posts through it so that timer ticks reach that thread.
     */
    public final Handler handler = new Handler();
    /**
     * close() cancels this timer when it is present and resets recordingDuration to 0.
     */
    public Timer recordTimer;
    public long recordingDuration = 0;


    public FloatWindow(FragmentActivity activity) {
        // Handles four actions. Generate start sets isGenerating and sets the works play label's
        // text. Generate complete clears the flag, stores the path and posts the play icon to the
        // UI thread. Play starts the shared player, and stop stops it.
        BroadcastReceiver mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("com.shem.vcs.app.view.action_generate_audio")) {
                    isGenerating = true;
                    if(isPlaying){
                        recordingStatusText.setText("变声中");
                    } else{
                        recordingStatusText.setText("变声中");
                    }
                } else if (intent.getAction().equals("com.shem.vcs.app.view.action_generate_complate")) {
                    isGenerating = false;
                    audioPath = intent.getStringExtra("path");
                    // 调整图标大小
                    Drawable drawable = activity.getDrawable(R.drawable.ic_float_play);
                    drawable.setBounds(0, 0,
                            drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    activity.runOnUiThread(new RunnableTask(4, FloatWindow.this, drawable));
                } else if (intent.getAction().equals("com.shem.vcs.app.view.action_play_audio")) {
                    audioPath = intent.getStringExtra("path");
                    // Each play broadcast gives the player a fresh PlaybackStateListener, whose
                    // callbacks swap the play and pause icons.
                    AudioPlayerManager.instance.play(audioPath, new PlaybackStateListener(FloatWindow.this));
                } else if (intent.getAction().equals("com.shem.vcs.app.view.action_stop_audio")) {
                    AudioPlayerManager.instance.stop();
                }
            }
        };
        // This single instance is attached to all fourteen title, count, status and play labels
        // further down.
        ViewClickListener clickListener = new ViewClickListener(this, 2);


        this.activity = activity;
        this.windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.shem.vcs.app.view.action_generate_audio");
        intentFilter.addAction("com.shem.vcs.app.view.action_generate_complate");
        intentFilter.addAction("com.shem.vcs.app.view.action_play_audio");
        intentFilter.addAction("com.shem.vcs.app.view.action_stop_audio");
        receiver = mReceiver;
        // RECEIVER_NOT_EXPORTED, available from API 33, keeps other apps from delivering these
        // actions; older versions register without a flag.
        if (Build.VERSION.SDK_INT >= 33) {
            activity.registerReceiver(mReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            activity.registerReceiver(mReceiver, intentFilter);
        }

        // 初始化悬浮窗布局
        rootView = LayoutInflater.from(activity).inflate(R.layout.layout_float_window, null);

        // 初始化各个组件
        container = rootView.findViewById(R.id.linearLayout);
        ImageView closeButton = rootView.findViewById(R.id.close_button);

        whineRowLeft = rootView.findViewById(R.id.whine_row_left);
        packageRowLeft = rootView.findViewById(R.id.package_row_left);
        collectRowLeft = rootView.findViewById(R.id.collect_row_left);
        worksRowLeft = rootView.findViewById(R.id.works_row_left);

        worksLayoutTop = rootView.findViewById(R.id.works_layout_top);
        packageLayoutTop = rootView.findViewById(R.id.package_layout_top);

        worksLayoutTop = rootView.findViewById(R.id.works_layout_top);
        packageLayoutTop = rootView.findViewById(R.id.package_layout_top);
        collectLayoutTop = rootView.findViewById(R.id.collect_layout_top);
        whineLayoutTop = rootView.findViewById(2131363215);

        whineTitle = rootView.findViewById(R.id.whine_title);
        worksTitle = rootView.findViewById(R.id.works_title);
        collectTitle = rootView.findViewById(R.id.collect_title);
        packageTitle = rootView.findViewById(R.id.package_title);
        whineCount = rootView.findViewById(2131363765);
        worksCount = rootView.findViewById(R.id.works_count);

        whineView = rootView.findViewById(R.id.whine_view);
        whineListView = rootView.findViewById(R.id.whine_list_view);

        worksAdapterView = rootView.findViewById(R.id.works_view);
        worksListView = rootView.findViewById(R.id.works_list_view);

        collectAdapterView = rootView.findViewById(R.id.collect_view);
        collectListView = rootView.findViewById(R.id.collect_list_view);

        packageLayoutBottom = rootView.findViewById(R.id.package_layout_bottom);
        collectLayoutBottom = rootView.findViewById(R.id.collect_layout_bottom);
        whineLayoutBottom = rootView.findViewById(R.id.whine_layout_bottom);
        worksLayoutBottom = rootView.findViewById(R.id.works_layout_bottom);

        whineStatusText = rootView.findViewById(R.id.text_whine_status);
        worksStatusText = rootView.findViewById(R.id.text_works_status);
        collectStatusText = rootView.findViewById(R.id.text_collect_status);
        packageStatusText = rootView.findViewById(R.id.text_package_status);

        whinePlayText = rootView.findViewById(R.id.text_whine_play);
        // The works row's play label is held as recordingStatusText; the receiver and
        // ShowPlayIconTask write status text and icons into it.
        recordingStatusText = rootView.findViewById(R.id.text_works_play);
        collectPlayText = rootView.findViewById(R.id.text_collect_play);
        packagePlayText = rootView.findViewById(R.id.text_package_play);


        // 设置布局参数
        layoutParams = new WindowManager.LayoutParams();
        // From Android O, overlay windows must use TYPE_APPLICATION_OVERLAY; earlier versions use
        // TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }

        // When the device model string is "px3", TYPE_PHONE is used whatever the API level.
        if (android.os.Build.MODEL.equals("px3")) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }

        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;

        // 设置标志，允许与下方Activity交互，但不允许获取焦点
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;

        // 获取屏幕尺寸
        DisplayMetrics display = activity.getResources().getDisplayMetrics();
        // Measured here so that the window starts docked to the right edge, not past it.
        rootView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // With a 1080 x 2340 display and a 200-pixel-wide view, the window starts at x = 880, y =
        // 1170, flush with the right edge and with its top at mid-height.
        int initialX = display.widthPixels - rootView.getMeasuredWidth();
        int initialY = display.heightPixels / 2;

        // WRAP_CONTENT lets the window take the view's own size, which matches the measured width
        // used to compute x.
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.x = initialX;
        layoutParams.y = initialY;

        // 设置点击事件
        whineTitle.setOnClickListener(clickListener);
        packageTitle.setOnClickListener(clickListener);

        worksTitle.setOnClickListener(clickListener);
        whineCount.setOnClickListener(clickListener);

        collectTitle.setOnClickListener(clickListener);
        worksCount.setOnClickListener(clickListener);

        whineStatusText.setOnClickListener(clickListener);
        whinePlayText.setOnClickListener(clickListener);

        worksStatusText.setOnClickListener(clickListener);
        recordingStatusText.setOnClickListener(clickListener);

        collectStatusText.setOnClickListener(clickListener);
        collectPlayText.setOnClickListener(clickListener);

        packageStatusText.setOnClickListener(clickListener);
        packagePlayText.setOnClickListener(clickListener);

        // DragTouchListener consumes every touch, and on a short touch it finds this
        // DispatchingClickListener by reflection and calls it.
        container.setOnClickListener(new DispatchingClickListener(this, 2));

        // 设置触摸事件
        container.setOnTouchListener(new DragTouchListener(this));
    }

    /**
     * Applies layoutParams to the attached view and posts ShowDockedLabelsTask to the UI thread;
     * it is called on every drag move. It returns quietly when the view or params are null, and
     * any exception from updateViewLayout is only printed.
     */
    public static void updateLayout(FloatWindow floatWindow) {
        if(floatWindow.rootView == null || floatWindow.layoutParams == null){
            return;
        }
        ViewManager manager = floatWindow.windowManager;
        if (manager != null)
            try {
                floatWindow.activity.runOnUiThread(new ShowDockedLabelsTask(floatWindow, 1));
                manager.updateViewLayout(floatWindow.rootView, floatWindow.layoutParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    public final void show() {
        ViewManager manager = windowManager;
        if (manager != null) {
            AnimatorSet animSet = new AnimatorSet();

            // Alpha goes from 0 to 1 while scale runs 0.3, 1.05, 0.9, 1, giving an
            // overshoot-and-settle pop.
            animSet.playTogether(ObjectAnimator.ofFloat(rootView, "alpha", 0f, 1f, 1f, 1f),
                    ObjectAnimator.ofFloat(rootView, "scaleX", .3f, 1.05f, .9f, 1f),
                    ObjectAnimator.ofFloat(rootView, "scaleY", .3f, 1.05f, .9f, 1f)
            );
            animSet.start();
            // WindowManager.addView throws if rootView is already attached, so show() must not be
            // called twice without a removal in between.
            manager.addView(rootView, layoutParams);
            FloatWindowManager.getInstance().floatVisible = true;
        } else {
            Logger.log("当前windownManager为空..........", new Object[0]);
        }
    }

    public final void close() {
        // Recording is stopped and the timer cancelled before removal is queued, so no new
        // RefreshTimerTask runs after close.
        AudioRecordManager.getInstance().stopRecording();
        Timer timer = recordTimer;
        if(timer != null){
            timer.cancel();
        }
        recordingDuration = 0;
        // Removal runs later in CloseWindowTask on the UI thread, so close() returns before the
        // window is gone.
        activity.runOnUiThread(new CloseWindowTask(this, 2));

        activity.sendBroadcast(new Intent("com.shem.vcs.app.activity.action_close_template_page"));
    }

}
