/*
 * Base for the app's dialog fragments, configured through public fields set before show. onCreate
 * applies the theme, and onCreateView inflates getLayoutId() and passes a ViewHolder over it to
 * initView. Once the window exists, onStart applies cancel-on-outside, transparency, dimming,
 * animation and size from the same fields.
 */
package com.valsaria.vocoder.module.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import holder.ViewHolder;

/**
 * The app's dialogs: {@link #getLayoutId()} names the layout, {@link #initView(ViewHolder)} wires
 * it; the rows a dialog offers report to {@link #clickListener}. With {@link #customStyle} the
 * dialog takes {@link #styleRes} as its theme, otherwise {@link #styleRes} is its window animation.
 */
public abstract class BaseDialog extends DialogFragment {
    public View.OnClickListener clickListener;
    /** Space in dp kept free on each side of the dialog; 0 leaves the width to the layout. */
    public int margin = 0;
    public Context context;
    public boolean outsideCancelable = false;
    /**
     * Fills the screen in both directions, whereas fullWidth alone only widens.
     */
    public boolean isFullScreen = false;
    public boolean fullWidth = false;
    public boolean customStyle = false;
    public int styleRes = 0;
    /**
     * When non-zero, this is used as the window animation whatever customStyle says.
     */
    public int animStyle = 0;
    /** Whether the screen behind the dialog is dimmed. */
    public boolean dimBehind = true;

    public abstract int getLayoutId();

    /** {@link #outsideCancelable} under the name most callers set. */
    public boolean getCancelOnTouchOutside() {
        return outsideCancelable;
    }

    public void setCancelOnTouchOutside(boolean cancelable) {
        outsideCancelable = cancelable;
    }

    public abstract void initView(ViewHolder holder);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run in onCreate, before the dialog is built; with customStyle off, theme 0 keeps
        // the default.
        setStyle(STYLE_NO_TITLE, customStyle ? styleRes : 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        initView(new ViewHolder(view));
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Without a dialog window, as when the fragment is not shown as a dialog, no window
        // setting is applied.
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        getDialog().setCanceledOnTouchOutside(outsideCancelable);
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (!dimBehind) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        // Example: animStyle 0, customStyle false and styleRes R give R. With customStyle true the
        // result is 0, so no animation is set and the theme's own animation applies.
        int animation = animStyle != 0 ? animStyle : (customStyle ? 0 : styleRes);
        if (animation != 0) {
            window.setWindowAnimations(animation);
        }
        window.setLayout(fullWidth || isFullScreen ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                isFullScreen ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT);
        // Overrides the size set above. With widthPixels 1080, density 3 and margin 16, the width
        // is 1080 − 96 = 984 px. The height is then wrap content, even when isFullScreen is set.
        if (margin > 0) {
            float density = getResources().getDisplayMetrics().density;
            window.setLayout(getResources().getDisplayMetrics().widthPixels - (int) (2 * margin * density),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
