/*
 * Implements the favourite voice row binding. It finds the row's views once, records changes to
 * its variables as dirty bits, and rebinds the play icon, the text and the button listeners when
 * pending bindings run. Setters mark the row dirty and ask for a rebind; executeBindings clears
 * the bits and reapplies everything.
 */
package com.welsalia.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valsaria.vocoder.BR;
import com.valsaria.vocoder.R;
import com.valsaria.vocoder.data.bean.VoiceBean;

import bindingadapter.ViewBindingAdapters;

/** item_audio_list: the voice's text, a play or stop icon after its play flag, and the row's buttons. */
public class ItemAudioListBindingImpl extends ItemAudioListBinding {
    private final TextView mboundView2;
    /**
     * Any nonzero value means a rebind is pending; -1 marks everything dirty before the first
     * bind.
     */
    private long mDirtyFlags = -1L;

    public ItemAudioListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the 5 tagged views: index 0 is the root, 1 the play control, 2 the text, 3 share
        // and 4 delete.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemAudioListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[4], (ImageView) bindings[1], (ImageView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        ivDelete.setTag(null);
        ivPlayControl.setTag(null);
        ivShare.setTag(null);
        // Tags the root with this binding so the binding can be found from the view later.
        setRootTag(root);
        // Forces a first full bind even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
        rebind();
    }

    @Override
    public void setViewModel(@Nullable VoiceBean viewModel) {
        mViewModel = viewModel;
        rebind();
    }

    private void rebind() {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false, so the caller knows this layout has no such variable; a value
        // of the wrong type throws ClassCastException.
        if (variableId == BR.onItemClickListener) {
            setOnItemClickListener((View.OnClickListener) variable);
        } else if (variableId == BR.viewModel) {
            setViewModel((VoiceBean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the variables are read, so a setter called during this bind schedules
            // another one.
            mDirtyFlags = 0;
        }
        VoiceBean voice = mViewModel;
        // A null voice and a null play flag both show the play icon.
        boolean playing = voice != null && Boolean.TRUE.equals(voice.isPlayFlag());
        ivPlayControl.setImageResource(playing ? R.drawable.ic_local_stop_24 : R.drawable.play_green);
        mboundView2.setText(voice == null ? null : voice.getContent());
        // The same listener goes to all three buttons, so only the tapped view passed to it tells
        // the buttons apart.
        ViewBindingAdapters.setOnClick(ivPlayControl, mOnItemClickListener);
        ViewBindingAdapters.setOnClick(ivShare, mOnItemClickListener);
        ViewBindingAdapters.setOnClick(ivDelete, mOnItemClickListener);
    }
}
