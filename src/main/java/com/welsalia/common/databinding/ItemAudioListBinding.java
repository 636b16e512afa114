/*
 * Declares the typed binding of the favourite voice row: the three button views found in the
 * layout and two bindable variables, the voice and one click listener for the buttons.
 * ItemAudioListBindingImpl implements the setters and the binding.
 */
package com.welsalia.common.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valsaria.vocoder.data.bean.VoiceBean;

/** Typed binding for item_audio_list: one favourite voice with its play, share and delete buttons. */
public abstract class ItemAudioListBinding extends ViewDataBinding {
    public final ImageView ivDelete;
    public final ImageView ivPlayControl;
    public final ImageView ivShare;

    @Bindable
    protected View.OnClickListener mOnItemClickListener;

    @Bindable
    protected VoiceBean mViewModel;

    /**
     * localFieldCount is the number of observable fields the binding watches.
     */
    protected ItemAudioListBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivDelete, ImageView ivPlayControl, ImageView ivShare) {
        super(bindingComponent, root, localFieldCount);
        this.ivDelete = ivDelete;
        this.ivPlayControl = ivPlayControl;
        this.ivShare = ivShare;
    }

    public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);

    public abstract void setViewModel(@Nullable VoiceBean viewModel);
}
