/*
 * Renders one voice row: the content text, a play/stop label from the play flag, a favourite label
 * from the collect flag, and one shared click listener on the play, favourite and share buttons.
 * Both setters set the single dirty bit and request a rebind. executeBindings then rewrites every
 * view from the current bean and listener. No observable fields are tracked, so a flag changed on
 * the bean only shows after setViewModel or invalidateAll runs again.
 */
package com.valsaria.vocoder.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valsaria.vocoder.BR;
import com.valsaria.vocoder.R;
import com.valsaria.vocoder.data.bean.VoiceBean;

/**
 * item_voice: the text (binding_1); play/stop following isPlayFlag (binding_2), favourite
 * following collectFlag (binding_3) and share (binding_4) report to onItemClickListener.
 */
public class ItemVoiceBindingImpl extends ItemVoiceBinding {
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public ItemVoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, all filled from binding tags: root 0, text 1, play 2, favourite 3, share 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemVoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit covers every change; executeBindings always rebinds everything.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only viewModel and onItemClickListener belong to this layout; any other id returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((VoiceBean) variable);
        } else if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable VoiceBean viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onItemClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared first, so a setter called while the views are updated schedules another
            // bind.
            mDirtyFlags = 0;
        }
        VoiceBean viewModel = mViewModel;
        // Boolean.TRUE.equals makes a null flag count as false, e.g. a bean with no play flag
        // shows the play label.
        boolean playing = viewModel != null && Boolean.TRUE.equals(viewModel.isPlayFlag());
        boolean collected = viewModel != null && Boolean.TRUE.equals(viewModel.getCollectFlag());
        mboundView1.setText(viewModel == null ? null : viewModel.getContent());
        mboundView2.setText(playing ? R.string.voice_stop : R.string.voice_play);
        mboundView3.setText(collected ? R.string.voice_collected : R.string.voice_collect);
        // The same listener goes on all three buttons; a null listener removes clicks from all of
        // them at once.
        mboundView2.setOnClickListener(mOnItemClickListener);
        mboundView3.setOnClickListener(mOnItemClickListener);
        mboundView4.setOnClickListener(mOnItemClickListener);
    }

    /**
     * Declared last, but initialised before the constructor body calls invalidateAll, which
     * replaces the value with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
