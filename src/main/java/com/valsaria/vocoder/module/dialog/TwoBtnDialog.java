/*
 * Builds a two-button dialog through newInstance, which packs title, message and both button
 * labels into the arguments Bundle; initView reads them back, overrides the layout's text only for
 * non-empty values, then routes both buttons to the shared clickListener.
 */
package com.valsaria.vocoder.module.dialog;

import android.os.Bundle;
import android.widget.TextView;

import com.valsaria.vocoder.R;
import com.valsaria.vocoder.module.base.BaseDialog;
import com.valsaria.vocoder.utils.EmptyUtils;

import holder.ViewHolder;

public class TwoBtnDialog extends BaseDialog {

    public TextView tvBtnLeft;
    public TextView tvBtnRight;
    public TextView tvTitle;
    public TextView tvMessage;

    public static TwoBtnDialog newInstance(String title,
                                           String message,
                                           String btnLeft,
                                           String btnRight){
        TwoBtnDialog dialog=new TwoBtnDialog();
        Bundle bundle=new Bundle();
        // These keys must match the ones initView reads.
        bundle.putString("title",title);
        bundle.putString("message",message);
        bundle.putString("btn_left",btnLeft);
        bundle.putString("btn_right",btnRight);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_two_btn;
    }

    @Override
    public final void initView(ViewHolder holder) {
        tvTitle=holder.getView(R.id.tv_title);
        tvMessage=holder.getView(R.id.tv_message);
        // The left (negative) button is the tv_cancel view and the right one the tv_confirm view.
        tvBtnLeft = holder.getView(R.id.tv_cancel);
        tvBtnRight = holder.getView(R.id.tv_confirm);

        if(null!=getArguments()){
            // getString with a default returns "" for a missing key or a null value, so a null
            // passed to newInstance arrives here as "" and the layout's own text stays; e.g.
            // newInstance(null, msg, null, null) changes only the message.
            String title=getArguments().getString("title","");
            if(EmptyUtils.isNotEmpty(title)){
                tvTitle.setText(title);
            }
            String message=getArguments().getString("message","");
            if(EmptyUtils.isNotEmpty(message)){
                tvMessage.setText(message);
            }
            String btnLeft=getArguments().getString("btn_left","");
            if(EmptyUtils.isNotEmpty(btnLeft)){
                tvBtnLeft.setText(btnLeft);
            }
            String btnRight=getArguments().getString("btn_right","");
            if(EmptyUtils.isNotEmpty(btnRight)){
                tvBtnRight.setText(btnRight);
            }
        }

        // Listeners are attached even without arguments, so the buttons report clicks when the
        // dialog was made without newInstance.
        tvBtnLeft.setOnClickListener(clickListener);
        tvBtnRight.setOnClickListener(clickListener);

    }
}
